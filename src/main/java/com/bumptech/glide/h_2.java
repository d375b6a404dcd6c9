package com.bumptech.glide;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.miravex.backgroundrecorderv2.R;

import kotlin.jvm.functions.Function1;

import menu.PlayerMenuAction;

/**
 * The player's popup menu (an app class, not Glide): a PopupWindow held in p with two entries,
 * share (restore when the video comes from the trash) and delete. A tap closes the menu and hands
 * the chosen action to onAction.
 */
public class h_2 {
    /**
     * Always a PopupWindow once the constructor has run; callers cast it.
     */
    public Object p;

    public h_2(Activity activity, boolean fromTrash, Function1 onAction) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // Focusable, so the menu takes the touches and a tap outside closes it.
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is set so that the tap-outside close also works on older Android versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        // The labels are read by ordinal, so their order must stay SHARE then DELETE. A new enum
        // constant without a label would throw here.
        String[] labels = {activity.getString(fromTrash ? R.string.player_restore : R.string.player_share), activity.getString(R.string.player_delete)};
        for (PlayerMenuAction action : PlayerMenuAction.values()) {
            TextView item = new TextView(activity);
            item.setText(labels[action.ordinal()]);
            item.setTextColor(0xFF000000);
            int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
            item.setPadding(padding, padding, padding * 2, padding);
            item.setOnClickListener((View view) -> {
                popupWindow.dismiss();
                // The menu is closed before the action runs, so a dialog the action opens is not
                // left under it.
                onAction.invoke(action);
            });
            content.addView(item);
        }
        this.p = popupWindow;
    }
}
