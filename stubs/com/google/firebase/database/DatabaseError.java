// Small working replacement for the Firebase Realtime Database client (see FirebaseDatabase);
// the in-memory tree never fails a read, so nothing makes one of these here.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
