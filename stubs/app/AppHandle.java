// Stand-in for the Firebase app handle (FirebaseApp); members o_2 uses.
package app;

public class AppHandle {
    public Object state;

    /**
     * Never throws here, unlike FirebaseApp on a deleted app.
     */
    public void ensureValid() {
    }
}
