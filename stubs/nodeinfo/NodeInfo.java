// Stand-in for androidx.core AccessibilityNodeInfoCompat as the chip helper copy uses it.
package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfo {
    public AccessibilityNodeInfo info;

    /**
     * Does nothing here; androidx adds the action.
     */
    public void addAction(NodeAction action) {
    }
}
