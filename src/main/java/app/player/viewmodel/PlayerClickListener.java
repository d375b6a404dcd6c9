/*
 * Click listener for the player screen whose mode picks the action. Mode 0 finishes the activity.
 * Any other mode shows or hides the PopupWindow held in the player's popupMenu.
 */
package app.player.viewmodel;

import android.view.View;
import android.widget.PopupWindow;

import com.miravex.backgroundrecorderv2.videodetail.ActivityPlayer;

public final class PlayerClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityPlayer player;

    public PlayerClickListener(ActivityPlayer activityPlayer, int mode) {
        this.mode = mode;
        this.player = activityPlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityPlayer activityPlayer = this.player;
        // mode 0 closes the player, any other mode toggles the popup menu
        switch (this.mode) {
            case 0:
                activityPlayer.finish();
                return;
            default:
                com.bumptech.glide.h_2 popupHolder = activityPlayer.popupMenu;
                // Nothing happens if the popup holder has not been set yet.
                if (popupHolder != null) {
                    PopupWindow popupWindow = (PopupWindow) popupHolder.p;
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        return;
                    } else {
                        // The clicked view is the anchor, so the menu drops down below the control
                        // that was tapped.
                        popupWindow.showAsDropDown(view);
                        return;
                    }
                }
                return;
        }
    }
}
