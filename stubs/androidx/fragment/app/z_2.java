// Stand-in for androidx.fragment's menu provider entry (library internal).
package androidx.fragment.app;

public class z_2 {
    public Provider a;

    public static class Provider {
        public boolean p() {
            return false;
        }
    }
}
