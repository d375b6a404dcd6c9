package app.media;

/** A recording size the camera supports; the settings store it as "WxHxF". */
public final class VideoSize {
    /**
     * Width and height in pixels; frameRate in frames per second.
     */
    public final int width;
    public final int height;
    public final int frameRate;

    public VideoSize(int width, int height, int frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }
}
