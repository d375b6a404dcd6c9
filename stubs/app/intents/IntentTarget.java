// Stand-in for an unidentified library callback (not served here) that ScreenStateReceiver kind 1 calls.
package app.intents;

import android.content.Intent;

public interface IntentTarget {
    void onIntent(Intent intent);
}
