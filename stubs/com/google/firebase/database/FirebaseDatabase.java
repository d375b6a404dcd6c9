// Stand-in for Firebase Realtime Database (not served here): a small in-process value tree, empty at start.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** Each level maps a child key to a value or to the next level's map. */
    private final Map<String, Object> root = new HashMap<>();
    private final List<Object[]> listeners = new ArrayList<>();

    /**
     * Unlike Firebase, this needs no initialized FirebaseApp, and the values live only in memory,
     * so they are lost when the process ends.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return new DatabaseReference(this, keys);
    }

    synchronized void listen(List<String> keys, ValueEventListener listener) {
        listeners.add(new Object[] {keys, listener});
        deliver(keys, listener);
    }

    synchronized void unlisten(ValueEventListener listener) {
        listeners.removeIf(entry -> entry[1] == listener);
    }

    /** A null value removes the child, as in the real database; listeners above, at or below the path hear of it. */
    @SuppressWarnings("unchecked")
    synchronized void write(List<String> keys, Object value) {
        Map<String, Object> parent = root;
        for (String key : keys.subList(0, keys.size() - 1)) {
            Object child = parent.get(key);
            if (!(child instanceof Map)) {
                child = new HashMap<String, Object>();
                parent.put(key, child);
            }
            parent = (Map<String, Object>) child;
        }
        if (value == null) {
            parent.remove(keys.get(keys.size() - 1));
        } else {
            parent.put(keys.get(keys.size() - 1), value);
        }
        for (Object[] entry : listeners) {
            List<String> listened = (List<String>) entry[0];
            int n = Math.min(listened.size(), keys.size());
            if (listened.subList(0, n).equals(keys.subList(0, n))) {
                deliver(listened, (ValueEventListener) entry[1]);
            }
        }
    }

    private Object read(List<String> keys) {
        Object node = root;
        for (String key : keys) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    /** The value goes to the listener later on the main thread, as the real database does. */
    private void deliver(List<String> keys, ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(read(keys));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
