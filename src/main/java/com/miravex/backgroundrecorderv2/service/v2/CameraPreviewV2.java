/*
 * A TextureView that swallows every touch and, once an aspect ratio is set, measures itself to the
 * largest size with that ratio that fits within the space it is offered. Leaving aspectWidth or
 * aspectHeight at 0 makes it take the full measured size.
 */
package com.miravex.backgroundrecorderv2.service.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;

public final class CameraPreviewV2 extends TextureView {
    /**
     * Together with aspectHeight, this gives the target ratio; 0 in either one means no ratio.
     */
    public int aspectWidth;
    public int aspectHeight;

    public CameraPreviewV2(Context context, AttributeSet attr) {
        // The mask value 4 does not have bit 2 set, so the given attributes are kept.
        this(context, attr, 4);
    }

    public CameraPreviewV2(Context context, AttributeSet attr, int defaultsMask) {
        // bit 2 of the mask means the attribute set was left out
        super(context, (defaultsMask & 2) != 0 ? null : attr);
    }

    /**
     * Returning true without calling super takes every touch event, so no touch or click listener
     * on this view is ever reached.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth;
        int measureHeight;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // Dividing by aspectHeight or aspectWidth below is only safe when both are nonzero, hence
        // the early return.
        if (aspectWidth == INITIAL_VALUE || aspectHeight == INITIAL_VALUE) {
            setMeasuredDimension(viewWidth, viewHeight);
            return;
        }
        // Checks whether the full height would need more width than the view has. With 4:3 in
        // 1080x1920, 1920 * 4 / 3 = 2560 is more than 1080, so the width stays 1080 and the height
        // becomes 1080 * 3 / 4 = 810.
        if (viewWidth < (viewHeight * aspectWidth) / aspectHeight) {
            measureWidth = viewWidth;
            measureHeight = (viewWidth * aspectHeight) / aspectWidth;
        } else {
            // Integer division rounds down, so the result never exceeds the space offered.
            measureWidth = (viewHeight * aspectWidth) / aspectHeight;
            measureHeight = viewHeight;
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }
}
