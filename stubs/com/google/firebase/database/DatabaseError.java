// Stand-in for Firebase DatabaseError (not served here); the in-process tree never cancels a listener.
package com.google.firebase.database;

public final class DatabaseError {
    private DatabaseError() {
    }
}
