/*
 * Zero-argument callback that carries out a confirmed delete of the player's video. If the uri's
 * string form names an existing file, the file is deleted directly and the player finishes with a
 * result. Otherwise, on Android 11 and later, a MediaStore request goes out through the player's
 * trashRequestLauncher. Older versions just reload the video. DeleteResultHandler creates it as
 * the confirm action of its dialog.
 */
package app.player.viewmodel;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.miravex.backgroundrecorderv2.videodetail.ActivityPlayer;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteFileTask extends Lambda implements Function0 {
    public final ActivityPlayer player;
    public final Uri uri;

    public DeleteFileTask(Uri uri, ActivityPlayer activityPlayer) {
        super(0);
        this.uri = uri;
        this.player = activityPlayer;
    }

    @Override
    public final Object invoke() {
        Uri uri = this.uri;
        if (uri != null) {
            File file = new File(uri.toString());
            boolean exists = file.exists();
            ActivityPlayer activityPlayer = this.player;
            if (exists) {
                file.delete();
                activityPlayer.finishWithResult();
            } else if (Build.VERSION.SDK_INT >= 30) {
                PendingIntent createTrashRequest;
                // The MediaStore request methods take a collection, so the single uri is wrapped
                // in a one-element list.
                ArrayList arrayList = new ArrayList();
                arrayList.add(uri);
                boolean fromTrash = activityPlayer.fromTrash;
                ActivityResultLauncher launcher = activityPlayer.trashRequestLauncher;
                // items already in the trash are deleted for good, others are moved to the trash
                if (fromTrash) {
                    createTrashRequest = MediaStore.createDeleteRequest(activityPlayer.getContentResolver(), arrayList);
                    IntentSender intentSender = createTrashRequest.getIntentSender();
                    launcher.launch(new IntentSenderRequest.Builder(intentSender).build());
                } else {
                    createTrashRequest = PlatformHelpers.createTrashRequest(activityPlayer.getContentResolver(), arrayList);
                    IntentSender intentSender = createTrashRequest.getIntentSender();
                    launcher.launch(new IntentSenderRequest.Builder(intentSender).build());
                }
            } else {
                // Below Android 11 no trash or delete request is built here; the player reloads
                // the same uri.
                activityPlayer.loadVideo(uri);
            }
        }
        // Unit is returned in every branch; a null uri does nothing at all.
        return Unit.INSTANCE;
    }
}
