// Stand-in for Firebase DatabaseReference (not served here): one path of the in-process value tree.
package com.google.firebase.database;

import java.util.List;

public final class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> keys;

    DatabaseReference(FirebaseDatabase database, List<String> keys) {
        this.database = database;
        this.keys = keys;
    }

    /** The listener gets the current value, then the value after each change. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(keys, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(listener);
    }

    /**
     * Returns nothing here, while Firebase's setValue returns a Task.
     */
    public void setValue(Object value) {
        database.write(keys, value);
    }
}
