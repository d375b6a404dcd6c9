// Stand-in for androidx.customview's ExploreByTouchHelper in the form Material's chip helper copy extends it.
package touch;

import android.view.View;

import java.util.ArrayList;

import nodeinfo.NodeInfo;

public abstract class TouchHelperBase {
    public TouchHelperBase(View host) {
    }

    public abstract void collectVirtualViews(ArrayList virtualViewIds);

    public abstract void populateNode(int virtualViewId, NodeInfo node);
}
