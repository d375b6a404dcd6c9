/*
 * Touch-exploration helper that exposes a chip as up to two virtual accessibility nodes.
 * collectVirtualViews always lists id 0 and adds id 1 only when chip.c() is true, the chip's
 * ChipContentDrawable shows its close icon, and chip.w is non-null. populateNode gives id 1 the
 * close icon's description, bounds from Chip.a, a click action and the chip's enabled state. Every
 * other id gets an empty description and the Chip.L rect.
 */
package app.chip;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.miravex.backgroundrecorderv2.R;

import java.util.ArrayList;

import nodeinfo.NodeAction;
import nodeinfo.NodeInfo;

import touch.TouchHelperBase;

public final class ChipAccessibilityHelper extends TouchHelperBase {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void collectVirtualViews(ArrayList arrayList) {
        arrayList.add(0);
        Rect rect = Chip.L;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipContentDrawable drawable = chip.t;
            if (drawable != null && drawable.closeIconVisible && chip.w != null) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final void populateNode(int virtualViewId, NodeInfo node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        if (virtualViewId != 1) {
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.L);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            // Without a custom description, the resource template is filled with the chip text, or
            // with "" when the text is empty, and then trimmed, so no surrounding whitespace is
            // left.
            accessibilityNodeInfo.setContentDescription(chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, TextUtils.isEmpty(text) ? "" : text).trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
        // Only the close-icon node gets a click action and mirrors the chip's enabled state.
        node.addAction(NodeAction.CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }
}
