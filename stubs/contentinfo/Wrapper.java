// Stand-in for androidx.core ContentInfoCompat.Compat31Impl: holds the platform ContentInfo.
package contentinfo;

import android.view.ContentInfo;

public final class Wrapper {
    /**
     * Keeps nothing; the library holds the ContentInfo.
     */
    public Wrapper(ContentInfo info) {
    }
}
