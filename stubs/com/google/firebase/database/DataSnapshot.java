// Stand-in for Firebase DataSnapshot (not served here): the value at a path when it was read; null when absent.
package com.google.firebase.database;

public final class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
