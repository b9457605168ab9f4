// Small working replacement for the Firebase Realtime Database client (firebase-database is not
// served and its server can't be had): one tree of JSON values in memory, by slash-separated path.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private final JsonObject root = new JsonObject();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** The value at path, or null where nothing is stored. */
    synchronized JsonElement read(String path) {
        JsonElement node = root;
        for (String key : keys(path)) {
            if (!node.isJsonObject() || !node.getAsJsonObject().has(key)) {
                return null;
            }
            node = node.getAsJsonObject().get(key);
        }
        return node;
    }

    /** Stores value at path, making the parents it needs; a null value removes the path. */
    synchronized void write(String path, JsonElement value) {
        String[] keys = keys(path);
        JsonObject node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            JsonElement child = node.get(keys[i]);
            if (child == null || !child.isJsonObject()) {
                if (value == null) {
                    return;
                }
                child = new JsonObject();
                node.add(keys[i], child);
            }
            node = child.getAsJsonObject();
        }
        if (keys.length == 0) {
            root.entrySet().clear();
        } else if (value == null) {
            node.remove(keys[keys.length - 1]);
        } else {
            node.add(keys[keys.length - 1], value);
        }
    }

    private static String[] keys(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }
}
