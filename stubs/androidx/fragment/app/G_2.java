// Stand-in for androidx.fragment's FragmentManager launched-fragment queue and fragment store (library internals).
package androidx.fragment.app;

import java.util.ArrayDeque;

public class G_2 {
    public ArrayDeque C;
    public Store c;

    public static class Store {
        /**
         * Always null here; the store returns the matching fragment.
         */
        public p_2 findByWho(String who) {
            return null;
        }
    }
}
