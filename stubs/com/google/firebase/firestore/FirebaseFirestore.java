// Stand-in for Firestore: one in-memory store of collections, each a map of documents by id.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    /**
     * A null name is accepted here; Firestore throws for a null path.
     */
    public CollectionReference collection(String name) {
        Map<String, Map<String, Object>> documents = collections.get(name);
        if (documents == null) {
            documents = new HashMap<>();
            collections.put(name, documents);
        }
        return new CollectionReference(documents);
    }
}
