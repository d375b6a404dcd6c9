/*
 * Item-selection listener for three spinners on the camera settings screen, chosen by an int kind.
 * Kind 0 picks where recordings are saved and writes KEY_SAVE_ROOT, kind 1 stores the chosen
 * language position, and any other kind stores the audio type position. The save-location branch
 * also updates the note under the spinner. For the external option it requires a second external
 * files directory; without one it shows an error and moves the spinner back to position 1.
 * onNothingSelected does nothing for any kind.
 */
package app.camerasettings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.miravex.backgroundrecorderv2.R;
import com.miravex.backgroundrecorderv2.camerasetting.ActivityCameraSetting;

import androidx.core.content.ContextCompat;

import dialogs.MessageDialog;

import java.io.File;

import app.support.PreferenceUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final ActivityCameraSetting activity;
    /**
     * 0 means the save-location spinner, 1 the language spinner, and any other value the
     * audio-type spinner.
     */
    public final int kind;

    public SpinnerItemListener(ActivityCameraSetting activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private final void ignoreStorageSelection(AdapterView adapterView) {
    }

    private final void ignoreLanguageSelection(AdapterView adapterView) {
    }

    private final void ignoreAudioSelection(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                ActivityCameraSetting activityCameraSetting = this.activity;
                // Position 0 stores 0 and shows the gallery note.
                if (position == 0) {
                    String string = activityCameraSetting.getString(R.string.warring_gallery);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.warring_gallery)");
                    TextView textView = activityCameraSetting.saveRootText;
                    if (textView != null) {
                        textView.setText(string);
                    }
                    Context baseContext = activityCameraSetting.getBaseContext();
                    Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
                    PreferenceUtils.putInt(0, baseContext, "KEY_SAVE_ROOT");
                    return;
                }
                // Positions map to stored values as 0→0, 1→1, 2→2 when removable storage exists,
                // and any other position falls back to 1 without changing the note.
                if (position != 1) {
                    if (position != 2) {
                        Context baseContext2 = activityCameraSetting.getBaseContext();
                        Intrinsics.checkNotNullExpressionValue(baseContext2, "baseContext");
                        PreferenceUtils.putInt(1, baseContext2, "KEY_SAVE_ROOT");
                        return;
                    }
                    Context applicationContext = activityCameraSetting.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // getExternalFilesDirs returns one entry per storage volume with the primary
                    // volume first; an entry can be null when that volume is unavailable.
                    File[] dirs = ContextCompat.getExternalFilesDirs(applicationContext, null);
                    Intrinsics.checkNotNullExpressionValue(dirs, "getExternalFilesDirs(context, null)");
                    // The second external files dir, if any, is the removable storage.
                    File file = dirs.length > 1 ? dirs[1] : null;
                    if (file != null) {
                        // Exceptions from creating the directory are swallowed; when the file is
                        // non-null the path is still shown and choice 2 is stored.
                        try {
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    if (file == null) {
                        // A message dialog that is already showing is dismissed first, and only
                        // then is the storage error shown.
                        MessageDialog dialogHelper = activityCameraSetting.messageDialog;
                        if (dialogHelper != null && ((Dialog) dialogHelper.dialog).isShowing()) {
                            MessageDialog dialogHelper2 = activityCameraSetting.messageDialog;
                            if (dialogHelper2 != null) {
                                ((Dialog) dialogHelper2.dialog).dismiss();
                            }
                        }
                        MessageDialog dialogHelper3 = activityCameraSetting.messageDialog;
                        if (dialogHelper3 != null) {
                            String string2 = activityCameraSetting.getString(R.string.error);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.error)");
                            String string3 = activityCameraSetting.getString(R.string.khong_co_the_nho);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.khong_co_the_nho)");
                            dialogHelper3.show(string2, string3);
                        }
                        // Moving the spinner to position 1 puts the choice back on the temporary
                        // option. When the selection changes, this same listener then stores 1.
                        // This branch writes nothing under KEY_SAVE_ROOT itself.
                        AdapterView storageSpinner = activityCameraSetting.saveRootSpinner;
                        if (storageSpinner != null) {
                            storageSpinner.setSelection(1);
                            return;
                        }
                        return;
                    }
                    // The note is the external-storage warning, a newline, then the directory's
                    // absolute path.
                    String absolutePath = file.getAbsolutePath();
                    String string4 = activityCameraSetting.getString(R.string.warring_external_app);
                    StringBuilder sb = new StringBuilder();
                    sb.append(string4);
                    sb.append(" \n");
                    sb.append(absolutePath);
                    String sb2 = sb.toString();
                    TextView textView2 = activityCameraSetting.saveRootText;
                    if (textView2 != null) {
                        textView2.setText(sb2);
                    }
                    Context baseContext3 = activityCameraSetting.getBaseContext();
                    Intrinsics.checkNotNullExpressionValue(baseContext3, "baseContext");
                    PreferenceUtils.putInt(2, baseContext3, "KEY_SAVE_ROOT");
                    return;
                }
                String string5 = activityCameraSetting.getString(R.string.warring_temporary);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.warring_temporary)");
                TextView textView3 = activityCameraSetting.saveRootText;
                if (textView3 != null) {
                    textView3.setText(string5);
                }
                Context baseContext4 = activityCameraSetting.getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext4, "baseContext");
                PreferenceUtils.putInt(1, baseContext4, "KEY_SAVE_ROOT");
                return;
            case 1:
                ActivityCameraSetting activityCameraSetting2 = this.activity;
                Context baseContext5 = activityCameraSetting2.getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext5, "baseContext");
                // The raw position is stored, so the saved value depends on the order of the
                // adapter's items.
                PreferenceUtils.putInt(position, baseContext5, "LANGUAGE_KEY");
                // When isLoading is already true, the activity is finished with result -1
                // (RESULT_OK). The flag is set true afterwards in either case, so only a call made
                // after a call that left the flag true closes the screen.
                if (activityCameraSetting2.isLoading) {
                    Intent intent = new Intent();
                    intent.putExtra("CASE_ACTION", true);
                    activityCameraSetting2.setResult(-1);
                    activityCameraSetting2.finish();
                }
                activityCameraSetting2.isLoading = true;
                return;
            default:
                Context applicationContext2 = this.activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
                // The audio position goes to application-context preferences, e.g. picking the
                // second entry stores 1.
                PreferenceUtils.putInt(position, applicationContext2, "PREF_KEY_TYPE_AUDIO");
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // The switch is empty, so no kind reacts to a cleared selection.
        switch (this.kind) {
        }
    }
}
