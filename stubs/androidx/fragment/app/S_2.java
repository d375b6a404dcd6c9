// Stand-in for androidx.fragment's SpecialEffectsController.Operation (library internal).
package androidx.fragment.app;

public class S_2 {
    public void a() {
    }
}
