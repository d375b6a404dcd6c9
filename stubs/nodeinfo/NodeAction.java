// Stand-in for androidx.core AccessibilityNodeInfoCompat.AccessibilityActionCompat.
package nodeinfo;

public class NodeAction {
    public static final NodeAction CLICK = new NodeAction();
}
