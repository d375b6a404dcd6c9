// Stand-in for androidx.fragment's FragmentManager.LaunchedFragmentInfo (library internal).
package androidx.fragment.app;

public class D_2 {
    public String p;
    public int q;
}
