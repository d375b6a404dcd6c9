package storage;

import android.os.Environment;

/**
 * Where the app's videos go in the shared storage: the gallery sub-folder (MediaStore relative path).
 */
public final class StorageConfig {
    /**
     * This gives "Movies/BackgroundRecorder" under shared storage.
     */
    public static final String RELATIVE_PATH = Environment.DIRECTORY_MOVIES + "/BackgroundRecorder";

    private StorageConfig() {
    }
}
