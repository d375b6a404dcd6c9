/*
 * A single Comparator whose kind, fixed at construction, picks one of eleven orderings: camera
 * sizes by area, video files by descending sort key, entries, ranges, recycler items by priority,
 * variables by id, int arrays by first element, and by default views by elevation. Each case casts
 * both arguments to its type, so passing the wrong type fails at run time.
 */
package app.callbacks;

import viewcompat.ViewElevation;
import viewcompat.ViewTags;

import android.util.Size;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;
import java.util.WeakHashMap;

import checks.ResultUtils;
import kotlin.jvm.internal.Intrinsics;
import app.model.VideoFile;
import ranking.Entry;
import recycler.Item;
import recycler.Range;
import solver.Variable;

public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Size lhs = (Size) obj;
                Size rhs = (Size) obj2;
                Intrinsics.checkNotNullParameter(lhs, "lhs");
                Intrinsics.checkNotNullParameter(rhs, "rhs");
                // Areas are multiplied as long to avoid int overflow, then reduced to −1, 0 or 1;
                // for example, 1920×1080 against 1280×720 gives 1, so smaller sizes sort first.
                return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
            case 1:
                // The arguments are swapped, so kinds 1 to 4 all sort by sort key in descending
                // order.
                return ResultUtils.compareValues(((VideoFile) obj2).sortKey, ((VideoFile) obj).sortKey);
            case 2:
                return ResultUtils.compareValues(((VideoFile) obj2).sortKey, ((VideoFile) obj).sortKey);
            case 3:
                return ResultUtils.compareValues(((VideoFile) obj2).sortKey, ((VideoFile) obj).sortKey);
            case 4:
                return ResultUtils.compareValues(((VideoFile) obj2).sortKey, ((VideoFile) obj).sortKey);
            case 5:
                return ((Entry) obj).compareWith((Entry) obj2);
            case 6:
                Range range = (Range) obj;
                Range range2 = (Range) obj2;
                int diff = range.start - range2.start;
                // Orders by start, then by end when the starts are equal.
                return diff == 0 ? range.end - range2.end : diff;
            case 7:
                Item item = (Item) obj;
                Item item2 = (Item) obj2;
                RecyclerView recyclerView = item.recyclerView;
                // Items with a recycler view sort first, then immediate items, then higher
                // velocity, then shorter distance.
                if ((recyclerView == null) != (item2.recyclerView == null)) {
                    return recyclerView != null ? -1 : 1;
                }
                boolean immediate = item.immediate;
                if (immediate != item2.immediate) {
                    return !immediate ? 1 : -1;
                }
                int velocityDiff = item2.velocity - item.velocity;
                if (velocityDiff != 0) {
                    return velocityDiff;
                }
                int distanceDiff = item.distance - item2.distance;
                if (distanceDiff != 0) {
                    return distanceDiff;
                }
                return 0;
            case 8:
                Variable variable = (Variable) obj;
                Variable variable2 = (Variable) obj2;
                return variable.id - variable2.id;
            case 9:
                // Compares only the first element; arrays with equal first elements compare equal.
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
            default:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ViewTags.tags;
                float elevation = ViewElevation.getElevation(view);
                float elevation2 = ViewElevation.getElevation(view2);
                // Higher elevation sorts first.
                if (elevation > elevation2) {
                    return -1;
                }
                return elevation < elevation2 ? 1 : 0;
        }
    }
}
