package model;

import java.util.ArrayList;

/** A camera of the device: its numeric Camera2 id, the name shown for it and the video sizes it records. */
public final class CameraInfo {
    /**
     * This id is what PREF_KEY_GET_ID_CAMERA stores for the chosen camera.
     */
    public final int id;
    public final String name;
    public final ArrayList sizes;

    public CameraInfo(int id, String name, ArrayList sizes) {
        this.id = id;
        this.name = name;
        this.sizes = sizes;
    }
}
