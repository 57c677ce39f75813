// Replacement for the unavailable com.google.firebase:firebase-firestore: a document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class DocumentReference {
    private final FirebaseFirestore db;
    private final String coll;
    private final String id;

    DocumentReference(FirebaseFirestore db, String coll, String id) {
        this.db = db;
        this.coll = coll;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** A subcollection; it is kept apart from this document and outlives it. */
    public CollectionReference collection(String name) {
        return new CollectionReference(db, coll + "/" + id + "/" + name);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(id, db.read(coll, id)));
    }

    /** Replaces the document with a Map's entries or with the properties of an object's getters; a List is refused. */
    public Task<Void> set(Object data) {
        if (data instanceof java.util.Collection) throw new IllegalArgumentException("Invalid data. Data must be a "
                + "Map<String, Object> or a suitable POJO object, but it was of type: " + data.getClass().getName());
        db.write(coll, id, data instanceof Map ? FirebaseFirestore.encode((Map<?, ?>) data) : BeanMapper.fromObject(data));
        return Tasks.forResult(null);
    }

    /** Merges the fields into the document; fails when it does not exist. */
    public Task<Void> update(Map<String, Object> data) {
        synchronized (db) {
            Map<String, Object> old = db.read(coll, id);
            if (old == null) {
                return Tasks.forException(new FirebaseFirestoreException(
                        "NOT_FOUND: No document to update: " + coll + "/" + id));
            }
            Map<String, Object> merged = new HashMap<>(old);
            merged.putAll(FirebaseFirestore.encode(data));
            db.write(coll, id, merged);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value) {
        Map<String, Object> data = new HashMap<>();
        data.put(field, value);
        return update(data);
    }

    public Task<Void> delete() {
        db.write(coll, id, null);
        return Tasks.forResult(null);
    }

    /** Sends the current state now, then the document after each write that changes it. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return db.listen(new FirebaseFirestore.Watch() {
            Map<String, Object> last;

            @Override
            public void check(String c, String i) {
                if (c != null && !(c.equals(coll) && i.equals(id))) return;
                Map<String, Object> now = db.read(coll, id);
                if (c != null && Objects.equals(now, last)) return;
                last = now;
                DocumentSnapshot snap = new DocumentSnapshot(id, now);
                db.main.post(() -> listener.onEvent(snap, null));
            }
        });
    }
}
