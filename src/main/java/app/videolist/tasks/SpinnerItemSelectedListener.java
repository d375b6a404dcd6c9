/*
 * Spinner selection listener whose target and reaction depend on kind. Kind 0 stores the video
 * list root chosen on ActivityVideoList and reloads the list. Kind 1 unhides the list selection of
 * a PopupListWindow's drop-down, and kind 2 forwards the position to SearchView.q. Any other kind
 * sends the chosen position from ActivityCamera through sendMessageToService.
 */
package app.videolist.tasks;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import widget.SearchView;

import com.miravex.backgroundrecorderv2.home.ActivityCamera;
import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList;

import app.support.PreferenceUtils;
import kotlin.jvm.internal.Intrinsics;
import widget.DropDownList;
import widget.PopupListWindow;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final Object target;
    public final int kind;
    // The camera screen's mode spinner reports its first position by itself once laid out; that call is not a choice.
    private boolean initialSelectionSeen;

    public SpinnerItemSelectedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 0: {
                ActivityVideoList act = (ActivityVideoList) target;
                if (act.progressBar != null) act.progressBar.setVisibility(View.VISIBLE);
                act.resetDeleteState();
                Context context = act.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                // The spinner position is stored as-is, so position 2 becomes root 2.
                // VideoListResultCallback later reads this key and falls back to 1 for values
                // outside 0 to 3.
                PreferenceUtils.saveInt(position, context, "PREF_KEY_lIST_VIDEO_ROOT");
                // VideoListUiAction kind 4 is the step that hides the progress bar shown above.
                act.loadVideos(new VideoListUiAction(act, 4));
                break;
            }
            case 1: {
                // -1 is AdapterView.INVALID_POSITION, so no real row was chosen and nothing
                // changes.
                if (position != -1) {
                    DropDownList dropDown = ((PopupListWindow) target).dropDownList;
                    if (dropDown != null) dropDown.setListSelectionHidden(false);
                }
                break;
            }
            case 2: {
                SearchView sv = (SearchView) target;
                sv.q(position);
                break;
            }
            default: {
                int i = ActivityCamera.defaultValue;
                ActivityCamera act = (ActivityCamera) target;
                if (!initialSelectionSeen) {
                    initialSelectionSeen = true;
                    break;
                }
                // Message code 3 carries the position. The flag is per instance, so a newly
                // created listener skips its first call again.
                act.sendMessageToService(3, position);
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        switch (kind) {
        }
    }

    private void handleRootSelection(AdapterView parent) {
    }

    private void handleTypeSelection(AdapterView parent) {
    }

    private void handleSortSelection(AdapterView parent) {
    }

    private void handleFilterSelection(AdapterView parent) {
    }
}
