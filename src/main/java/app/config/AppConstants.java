package app.config;

import storage.StorageConfig;

/**
 * App-wide constants of the video list.
 */
public final class AppConstants {
    /** Narrows a MediaStore scan to the app's own videos: the gallery sub-folder they are saved in. */
    public static final String videoFilter = StorageConfig.RELATIVE_PATH;

    /**
     * No instances; the class holds constants only.
     */
    private AppConstants() {
    }
}
