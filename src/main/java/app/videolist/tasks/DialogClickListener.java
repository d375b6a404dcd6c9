/*
 * A single click listener that runs one of five actions, chosen by kind, using first and second as
 * that action's inputs. Kind 0 hands a row's VideoFile to the adapter's export listener. Kinds 1
 * to 3 pass a dialog's chosen value, or a bare cancel, to a callback and then dismiss the dialog.
 * Any other kind opens a URL from an activity. The types of first and second are fixed per kind
 * and are checked only by the casts when the click arrives, so a mismatch fails at click time.
 */
package app.videolist.tasks;

import android.view.View;
import android.widget.Toast;

import com.miravex.backgroundrecorderv2.openapps.ActivityAppOther;

import app.camerasettings.DurationDialog;
import app.camerasettings.NoOpAction;
import app.model.VideoFile;
import app.time.AlarmTimeState;
import navigation.IntentNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 3 have their own cases, and every other value, negatives
     * included, reaches the URL branch.
     */
    public final int kind;
    /**
     * Per kind, this is the adapter, the result or cancel callback, or the URL string; second is
     * the item, dialog or activity it acts on.
     */
    public final Object first;
    public final Object second;

    public DialogClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            case 0:
                VideoListAdapter videoListAdapter = (VideoListAdapter) obj2;
                Intrinsics.checkNotNullParameter(videoListAdapter, "this$0");
                videoListAdapter.exportListener.invoke((VideoFile) obj);
                return;
            case 1:
                kotlin.jvm.functions.Function1 resultCallback = (kotlin.jvm.functions.Function1) obj2;
                Intrinsics.checkNotNullParameter(resultCallback, "$result");
                DurationDialog pickerDialog = (DurationDialog) obj;
                Intrinsics.checkNotNullParameter(pickerDialog, "this$0");
                // The picker's position is converted with toSeconds before the callback sees it,
                // and the dialog closes only after the callback returns.
                resultCallback.invoke(pickerDialog.toSeconds(pickerDialog.position));
                pickerDialog.dialog.dismiss();
                return;
            case 2:
                kotlin.jvm.functions.Function0 cancelCallback = (kotlin.jvm.functions.Function0) obj2;
                Intrinsics.checkNotNullParameter(cancelCallback, "$cancel");
                AlarmTimeState cancelDialog = (AlarmTimeState) obj;
                Intrinsics.checkNotNullParameter(cancelDialog, "this$0");
                cancelCallback.invoke();
                cancelDialog.dialog.dismiss();
                return;
            case 3:
                kotlin.jvm.functions.Function2 dateSelectCallback = (kotlin.jvm.functions.Function2) obj2;
                Intrinsics.checkNotNullParameter(dateSelectCallback, "$result");
                AlarmTimeState dateDialog = (AlarmTimeState) obj;
                Intrinsics.checkNotNullParameter(dateDialog, "this$0");
                // Hour and minute are read from the dialog and passed as the callback's two
                // arguments, then the dialog is dismissed.
                dateSelectCallback.invoke(dateDialog.hour, dateDialog.minute);
                dateDialog.dialog.dismiss();
                return;
            default:
                int i2 = ActivityAppOther.INITIAL_VALUE;
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "$url");
                ActivityAppOther activityAppOther = (ActivityAppOther) obj;
                Intrinsics.checkNotNullParameter(activityAppOther, "this$0");
                // An empty URL keeps the activity open and shows an "Error" toast; any other
                // string is opened and the activity finishes.
                if (!str.equals("")) {
                    IntentNavigator.openUrl(activityAppOther, str);
                    activityAppOther.finish();
                    return;
                }
                Toast.makeText(activityAppOther, "Error", 0).show();
                return;
        }
    }

    /**
     * Shorthand for kind 2 with NoOpAction.INSTANCE as the cancel callback, so a tap runs that and
     * then dismisses the dialog.
     */
    public DialogClickListener(AlarmTimeState dialog) {
        this.kind = 2;
        this.first = NoOpAction.INSTANCE;
        this.second = dialog;
    }
}
