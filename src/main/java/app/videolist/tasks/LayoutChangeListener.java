/*
 * Layout-change listener whose target and behavior depend on kind. Kind 0 waits for the next
 * layout of the view it is attached to, removes itself and scrolls ActivityVideoList's video
 * recycler to the top. The default kind realigns a SearchView's drop-down with its anchor view M_3
 * after every layout.
 */
package app.videolist.tasks;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.miravex.backgroundrecorderv2.R;
import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList;

import kotlin.jvm.internal.Intrinsics;
import widget.ViewLayoutUtils;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public LayoutChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "view");
                // Removing the listener first makes it one-shot, so later layouts no longer reset
                // the scroll position.
                v.removeOnLayoutChangeListener(this);
                RecyclerView recyclerView = ((ActivityVideoList) this.target).videoRecycler;
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                    return;
                }
                return;
            case 1:
                ((BottomAppBar.Behavior) this.target).getClass();
                throw null;
            default:
                SearchView searchView = (SearchView) this.target;
                View view = searchView.M_3;
                // Anchor widths of 0 or 1 are skipped, so the drop-down is only sized once the
                // anchor has a real width.
                if (view.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int paddingLeft = searchView.G.getPaddingLeft();
                    Rect rect = new Rect();
                    boolean isRtl = ViewLayoutUtils.isLayoutRtl(searchView);
                    int i9 = 0;
                    // When e0 is set, the drop-down also reserves room for the drop-down icon
                    // width plus its text padding.
                    if (searchView.e0) {
                        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.search_view_drop_down_icon_width);
                        i9 = resources.getDimensionPixelSize(R.dimen.search_view_drop_down_text_padding) + dimensionPixelSize;
                    }
                    AutoCompleteTextView autoCompleteTextView = searchView.E;
                    autoCompleteTextView.getDropDownBackground().getPadding(rect);
                    // Example in a left-to-right layout: an anchor width of 400, background
                    // padding of 8 on each side, a paddingLeft of 16 and no extra room give an
                    // offset of 16 - 8 = 8 and a width of 400 + 8 + 8 - 16 = 400. In right-to-left
                    // the offset is simply -8.
                    autoCompleteTextView.setDropDownHorizontalOffset(isRtl ? -rect.left : paddingLeft - (rect.left + i9));
                    autoCompleteTextView.setDropDownWidth((view.getWidth() + rect.left) + rect.right + i9 - paddingLeft);
                    return;
                }
                return;
        }
    }
}
