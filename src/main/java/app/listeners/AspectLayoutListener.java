package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.miravex.backgroundrecorderv2.module.video.VideoPlayer;

/**
 * The aspect fit that VideoPlayer.onPrepared defers until the controls layout has its size: the
 * same letterbox or pillarbox sizing of the texture view, done once on the next layout.
 */
public final class AspectLayoutListener implements View.OnLayoutChangeListener {
    public final VideoPlayer player;
    public final float videoRatio;

    public AspectLayoutListener(VideoPlayer player, float videoRatio) {
        this.player = player;
        this.videoRatio = videoRatio;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so it runs only once, even when it returns early below.
        view.removeOnLayoutChangeListener(this);
        int width = view.getWidth();
        int height = view.getHeight();
        ViewGroup.LayoutParams params = this.player.textureView.getLayoutParams();
        if (params == null) {
            return;
        }
        // Letterbox when the video is wider than the view: for 1080x1920 (0.5625) and 16:9 (1.78),
        // this gives 1080x607. A height of 0 makes the division infinite or NaN, so the else
        // branch runs.
        if (this.videoRatio > width / (float) height) {
            params.width = width;
            params.height = (int) (width / this.videoRatio);
        } else {
            // Pillarbox: the view's full height, with the width scaled down to the video's ratio.
            params.width = (int) (height * this.videoRatio);
            params.height = height;
        }
        this.player.textureView.setLayoutParams(params);
    }
}
