package app.chip;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.util.Set;

import drawing.DrawTarget;
import fontfamily.FontFamilyEntry;
import fontinfo.FontDescriptor;

import textdraw.TextMeasureHelper;
import textdraw.TextSizeListener;

/**
 * Callback with two targets chosen by kind: a Chip for kind 0 and a TextMeasureHelper for any
 * other kind. j ignores its int for the chip. For the helper, j marks the width dirty and notifies
 * the listener found through delegateRef. k re-applies the chip's text and requests layout and
 * redraw for kind 0. For other kinds, k does the same dirty-and-notify step only when its flag is
 * false.
 */
public final class ChipFontCallback extends com.bumptech.glide.c_2 {
    public final Object target;
    public final int kind;

    public ChipFontCallback(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    private final void noOp(int value) {
    }

    @Override
    public final void j(int reason) {
        switch (this.kind) {
            case 0:
                return;
            default:
                TextMeasureHelper helper = (TextMeasureHelper) this.target;
                // The flag is set before notifying, so a listener that reads the helper already
                // finds it marked dirty.
                helper.widthDirty = true;
                // When get() yields null, only the dirty flag changes.
                TextSizeListener listener = (TextSizeListener) helper.delegateRef.get();
                if (listener != null) {
                    listener.onTextSizeChanged();
                    return;
                }
                return;
        }
    }

    @Override
    public final void k(Typeface typeface, boolean resolvedSynchronously) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipContentDrawable drawable = chip.t;
                // Uses the drawable's text when it draws text itself and the view's current text
                // otherwise, then sets it again. chip.t must be non-null here.
                chip.setText(drawable.drawsText ? drawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A true flag skips the notification for the helper target.
                if (!resolvedSynchronously) {
                    TextMeasureHelper helper = (TextMeasureHelper) this.target;
                    helper.widthDirty = true;
                    TextSizeListener listener = (TextSizeListener) helper.delegateRef.get();
                    if (listener != null) {
                        listener.onTextSizeChanged();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    // The other roles of the c_2 base do not apply to a font callback: they do nothing here.

    @Override
    public final void f(DrawTarget target, float f5, float f7) {
    }

    @Override
    public final Typeface b(Context context, FontFamilyEntry entry, Resources resources, int style) {
        return null;
    }

    @Override
    public final Typeface c(Context context, FontDescriptor[] fonts, int style) {
        return null;
    }

    @Override
    public final void n(boolean z3) {
    }

    @Override
    public final void l(Set set) {
    }

    @Override
    public final void o(boolean z3) {
    }
}
