// Stand-in for Glide's StateVerifier (library internal).
package app.pooling;

public class StateVerifier {
    /**
     * Never throws, unlike Glide's, which throws once recycled.
     */
    public void verify() {
    }
}
