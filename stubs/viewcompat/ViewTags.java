// Stand-in for androidx.core ViewCompat's private per-view map (read but not used by its callers).
package viewcompat;

import java.util.WeakHashMap;

public final class ViewTags {
    public static final WeakHashMap tags = new WeakHashMap();
}
