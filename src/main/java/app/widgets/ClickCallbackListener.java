package app.widgets;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs the callback on a click; kind 1 is the player's zoom button.
 */
public final class ClickCallbackListener implements View.OnClickListener {
    public final Function0 callback;
    public final int kind;

    public ClickCallbackListener(Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // kind is not read here; every kind just runs the callback.
        this.callback.invoke();
    }
}
