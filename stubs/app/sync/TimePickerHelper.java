// Stand-in for Firebase Realtime Database core.Path (not served here), under the name app/sync uses.
package app.sync;

import snapshot.ChildKey;

public class TimePickerHelper {
    public static final TimePickerHelper EMPTY = new TimePickerHelper();

    /**
     * Always true, unlike Firebase's Path, which is empty only at the root.
     */
    public boolean isEmpty() {
        return true;
    }

    public ChildKey front() {
        return null;
    }

    public TimePickerHelper popFront() {
        return this;
    }

    public TimePickerHelper child(ChildKey key) {
        return this;
    }

    public static TimePickerHelper relative(TimePickerHelper from, TimePickerHelper to) {
        return to;
    }
}
