// Stand-in for Firestore's CollectionReference.
package com.google.firebase.firestore;

import java.util.Map;

public class CollectionReference {
    private final Map<String, Map<String, Object>> documents;

    CollectionReference(Map<String, Map<String, Object>> documents) {
        this.documents = documents;
    }

    /**
     * A null id is kept here; Firestore throws NullPointerException.
     */
    public DocumentReference document(String id) {
        return new DocumentReference(documents, id);
    }
}
