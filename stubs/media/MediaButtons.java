// Stand-in for androidx.media MediaButtonReceiver's class state (not served here); the media-session constructor only reads the flag.
package media;

public final class MediaButtons {
    public static int flag;

    private MediaButtons() {
    }
}
