/*
 * Handles a choice from the player's popup menu, passed in as a PlayerMenuAction whose ordinal
 * picks the branch. Ordinal 0 shares the video. On Android 11 and later, when the player came from
 * the trash, it instead asks MediaStore through trashRequestLauncher to restore the item. Ordinal
 * 1 replaces any showing dialog with a delete confirmation whose confirm action is a
 * DeleteFileTask. nameRef is read only when the handler runs, so the dialog shows whatever name it
 * holds at that moment.
 */
package app.player.viewmodel;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.IntentSenderRequest;

import com.miravex.backgroundrecorderv2.R;
import com.miravex.backgroundrecorderv2.videodetail.ActivityPlayer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import menu.PlayerMenuAction;

import dialogs.MessageDialog;

public final class DeleteResultHandler extends Lambda implements Function1 {
    public final Ref.ObjectRef nameRef;
    public final ActivityPlayer player;
    public final Uri uri;

    public DeleteResultHandler(Uri uri, ActivityPlayer activityPlayer, Ref.ObjectRef nameRef) {
        super(1);
        this.uri = uri;
        this.player = activityPlayer;
        this.nameRef = nameRef;
    }

    @Override
    public final Object invoke(Object value) {
        PlayerMenuAction action = (PlayerMenuAction) value;
        int ordinal = action.ordinal();
        Uri uri = this.uri;
        ActivityPlayer activityPlayer = this.player;
        // Ordinals other than 0 and 1 fall through and do nothing.
        if (ordinal != 0) {
            if (ordinal == 1) {
                MessageDialog dialogHelper = activityPlayer.messageDialog;
                // A dialog that is already showing is dismissed first, so the confirmation does
                // not stack on top of it.
                if (dialogHelper != null && ((Dialog) dialogHelper.dialog).isShowing()) {
                    MessageDialog shownHelper = activityPlayer.messageDialog;
                    if (shownHelper != null) {
                        ((Dialog) shownHelper.dialog).dismiss();
                    }
                }
                // Example: with a delete_confirm text of "Delete" and a name of "clip.mp4", the
                // message reads "Delete clip.mp4"; a null name gives the text "null".
                String message = activityPlayer.getString(R.string.delete_confirm) + " " + ((String) this.nameRef.element);
                MessageDialog resetHelper = activityPlayer.messageDialog;
                if (resetHelper != null) {
                    // The same MessageDialog is reused, so any cancel action left from an earlier
                    // dialog is cleared before the confirmation is shown.
                    resetHelper.setCancelAction(null);
                }
                MessageDialog confirmHelper = activityPlayer.messageDialog;
                if (confirmHelper != null) {
                    confirmHelper.showConfirm("", message, new DeleteFileTask(uri, activityPlayer));
                }
            }
        } else if (uri != null) {
            // Reached only for ordinal 0 with a non-null uri; a null uri makes that choice a
            // no-op.
            if (Build.VERSION.SDK_INT < 30) {
                ActivityPlayer.shareVideo(uri, activityPlayer);
            } else if (activityPlayer.fromTrash) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(uri);
                // Passing false to createTrashRequest asks to move the item back out of the trash.
                PendingIntent createUntrashRequest = PlatformHelpers.createUntrashRequest(activityPlayer.getContentResolver(), arrayList);
                IntentSender intentSender = createUntrashRequest.getIntentSender();
                IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
                activityPlayer.trashRequestLauncher.launch(request);
            } else {
                ActivityPlayer.shareVideo(uri, activityPlayer);
            }
        }
        return Unit.INSTANCE;
    }
}
