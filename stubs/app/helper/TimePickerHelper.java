// Stand-in for emoji2's EmojiCompatInitializer background load runnable (library internal).
package app.helper;

import java.util.concurrent.ThreadPoolExecutor;

import app.support.EmojiInitializer;
import app.support.PreferenceUtils;

public final class TimePickerHelper implements Runnable {
    public TimePickerHelper(EmojiInitializer loader, PreferenceUtils callback, ThreadPoolExecutor executor, int kind) {
    }

    /**
     * Loads nothing here; emoji2's runnable loads the metadata.
     */
    @Override
    public void run() {
    }
}
