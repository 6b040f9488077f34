// Stand-in for Firestore's DocumentReference: set stores the document and completes at once.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final Map<String, Map<String, Object>> documents;
    private final String id;

    DocumentReference(Map<String, Map<String, Object>> documents, String id) {
        this.documents = documents;
        this.id = id;
    }

    /** Takes a map of fields, as the app's callers pass. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        // Non-map data throws ClassCastException here; Firestore also accepts plain objects.
        documents.put(id, new HashMap<>((Map<String, Object>) data));
        return Tasks.forResult(null);
    }

    /** The stored document, or null; what a test reads back. */
    public Map<String, Object> getData() {
        return documents.get(id);
    }
}
