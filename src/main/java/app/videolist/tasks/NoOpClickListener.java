/*
 * Click listener that swallows taps: onClick only reads ActivityVideoList.defaultValue and changes
 * nothing.
 */
package app.videolist.tasks;

import android.view.View;

import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList;

public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
        int i = ActivityVideoList.defaultValue;
    }
}
