/*
 * Connects the recorder's preview TextureView to its camera. A texture that becomes available
 * opens the camera at the texture's size, a size change refits the preview transform, and
 * destruction lets the view release the texture. Both kinds behave the same except on destruction,
 * where any kind other than 0 also stops and releases the recorder's MediaRecorder.
 */
package app.callbacks;

import android.graphics.SurfaceTexture;
import android.media.MediaRecorder;
import android.view.TextureView;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewTextureListener implements TextureView.SurfaceTextureListener {
    public final FloatingCameraRecorder owner;
    /**
     * 0 leaves the MediaRecorder alone when the texture is destroyed; any other value tears it
     * down.
     */
    public final int kind;

    public PreviewTextureListener(FloatingCameraRecorder floatingCameraRecorder, int kind) {
        this.kind = kind;
        this.owner = floatingCameraRecorder;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(surfaceTexture, "texture");
                // openCamera receives the new texture's width and height in pixels.
                this.owner.openCamera(width, height);
                return;
            default:
                Intrinsics.checkNotNullParameter(surfaceTexture, "texture");
                this.owner.openCamera(width, height);
                return;
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
                // Returning true tells the TextureView to release the SurfaceTexture itself after
                // this call.
                return true;
            default:
                Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
                FloatingCameraRecorder floatingCameraRecorder = this.owner;
                // The recorder is stopped and released before the reference is dropped, so the
                // next recording starts from a null mediaRecorder. Each step is skipped when there
                // is no recorder; a stop that throws (nothing recorded yet) does not skip the release.
                MediaRecorder mediaRecorder = floatingCameraRecorder.mediaRecorder;
                if (mediaRecorder != null) {
                    try {
                        mediaRecorder.stop();
                    } catch (RuntimeException e) {
                    }
                }
                MediaRecorder mediaRecorder2 = floatingCameraRecorder.mediaRecorder;
                if (mediaRecorder2 != null) {
                    mediaRecorder2.release();
                }
                floatingCameraRecorder.mediaRecorder = null;
                return true;
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(surfaceTexture, "texture");
                // Each size change refits the transform to the new width and height.
                this.owner.configureTransform(width, height);
                return;
            default:
                Intrinsics.checkNotNullParameter(surfaceTexture, "texture");
                this.owner.configureTransform(width, height);
                return;
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
                // Frame updates need no handling for either kind.
                return;
            default:
                Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
                return;
        }
    }
}
