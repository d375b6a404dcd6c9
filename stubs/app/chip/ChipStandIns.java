// Stand-ins for Material Chip's private members and its ChipDrawable, which only app/chip reaches.
package app.chip;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.widget.CompoundButton;

class Chip extends com.google.android.material.chip.Chip {
    static final Rect L = new Rect();
    ChipContentDrawable t;
    View.OnClickListener w;
    CompoundButton.OnCheckedChangeListener x;

    Chip(Context context) {
        super(context);
    }

    static Rect a(Chip chip) {
        return L;
    }

    boolean c() {
        return t != null;
    }
}

class ChipContentDrawable {
    boolean closeIconVisible;
    boolean drawsText;
    CharSequence text;

    /**
     * Leaves the outline untouched here, unlike ChipDrawable.
     */
    void getOutline(Outline outline) {
    }
}
