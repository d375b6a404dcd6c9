/*
 * Repositions the zoom control whenever the preview's layout changes. It reacts only when zoom is
 * supported and the control panel's height differs from the last height seen. When the preview is
 * shown and the panel and zoom knob both have positive heights, it shows the panel, sets the
 * knob's vertical position from the current zoom and calls the owner's updateZoom. Otherwise it
 * hides the panel.
 */
package app.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewLayoutListener implements View.OnLayoutChangeListener {
    public final FloatingCameraRecorder owner;

    public PreviewLayoutListener(FloatingCameraRecorder floatingCameraRecorder) {
        this.owner = floatingCameraRecorder;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        FloatingCameraRecorder this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.zoomSupported) {
            View view2 = this$0.controlPanel;
            // This amounts to a null check on the panel; without a panel nothing happens.
            if ((view2 != null ? Integer.valueOf(view2.getHeight()) : null) != null) {
                View view3 = this$0.controlPanel;
                // Repeated layouts with an unchanged panel height are ignored, so the knob is not
                // moved on every layout pass.
                if (view3 == null || this$0.lastPanelHeight != view3.getHeight()) {
                    View view4 = this$0.controlPanel;
                    Intrinsics.checkNotNull(view4);
                    // The height is recorded before the later checks, so a hidden-panel outcome
                    // still counts as seen.
                    this$0.lastPanelHeight = view4.getHeight();
                    if (this$0.isPreviewShown) {
                        View view5 = this$0.controlPanel;
                        if ((view5 != null ? Integer.valueOf(view5.getHeight()) : null) != null) {
                            View view6 = this$0.controlPanel;
                            Intrinsics.checkNotNull(view6);
                            // The zoom knob is placed only when both the panel and the knob
                            // have a positive height; otherwise the panel is hidden below.
                            if (view6.getHeight() > 0) {
                                View view7 = this$0.zoomKnob;
                                if ((view7 != null ? Integer.valueOf(view7.getHeight()) : null) != null) {
                                    View view8 = this$0.zoomKnob;
                                    Intrinsics.checkNotNull(view8);
                                    if (view8.getHeight() > 0) {
                                        View view9 = this$0.controlPanel;
                                        if (view9 != null) {
                                            view9.setVisibility(View.VISIBLE);
                                        }
                                        View view10 = this$0.controlPanel;
                                        Intrinsics.checkNotNull(view10);
                                        int height = view10.getHeight();
                                        View view11 = this$0.zoomKnob;
                                        Intrinsics.checkNotNull(view11);
                                        // Track length is panel height minus knob height plus 4
                                        // and is stored as zoomScale; for example, a 400 px panel
                                        // and a 40 px knob give 364.
                                        float offset = height - view11.getHeight() + 4;
                                        this$0.zoomScale = offset;
                                        // When zoomDelta is exactly 0 the knob goes to the full
                                        // offset; otherwise the position maps the current zoom
                                        // onto the track. For example, zoom 2 of max 4 on 364
                                        // gives 182, and zoom equal to max gives 0.
                                        if (this$0.zoomDelta != 0.0f) {
                                            float currentZoom = this$0.currentZoom;
                                            float maxZoom = this$0.maxZoom;
                                            offset = -(currentZoom - maxZoom) * offset / maxZoom;
                                        }
                                        this$0.zoomDelta = offset;
                                        View view12 = this$0.zoomKnob;
                                        Intrinsics.checkNotNull(view12);
                                        view12.setY(this$0.zoomDelta);
                                        // Called after the knob is moved, so updateZoom reads the
                                        // new position.
                                        this$0.updateZoom();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // Reached when the preview is hidden or either height is not positive.
                    View view13 = this$0.controlPanel;
                    if (view13 != null) {
                        view13.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
