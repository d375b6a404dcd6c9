// Stand-in for androidx.fragment's FragmentActivity and its fragment controller (library internals).
package androidx.fragment.app;

public class r_2 {
    public Controller s;

    public static class Controller {
        public void M() {
        }
    }
}
