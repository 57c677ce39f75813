// Replacement for the unavailable com.google.firebase:firebase-firestore: an in-memory store, one per FirebaseApp.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.Timestamp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

/**
 * Keeps every collection in memory for the life of the process, so nothing is persisted or shared
 * between devices as with real Firestore; each write runs every watch at once.
 */
public class FirebaseFirestore {
    private static final Map<FirebaseApp, FirebaseFirestore> INSTANCES = new WeakHashMap<>();

    private final WeakReference<FirebaseApp> app;
    /** collection path -> (document id -> data); stored maps are never changed in place. */
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Watch> watches = new ArrayList<>();
    final Handler main = new Handler(Looper.getMainLooper());

    private FirebaseFirestore(FirebaseApp app) {
        this.app = new WeakReference<>(app);
    }

    /** FirebaseApp compares by name, so a new app of the same name is told apart by identity. */
    public static synchronized FirebaseFirestore getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        FirebaseFirestore db = INSTANCES.get(app);
        if (db == null || db.app.get() != app) {
            INSTANCES.remove(app);
            db = new FirebaseFirestore(app);
            INSTANCES.put(app, db);
        }
        return db;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    synchronized TreeMap<String, Map<String, Object>> docs(String coll) {
        return new TreeMap<>(collections.getOrDefault(coll, new TreeMap<>()));
    }

    synchronized Map<String, Object> read(String coll, String id) {
        TreeMap<String, Map<String, Object>> docs = collections.get(coll);
        return docs == null ? null : docs.get(id);
    }

    /** Stores (or with null deletes) a document, then lets every listener look at the change. */
    synchronized void write(String coll, String id, Map<String, Object> data) {
        TreeMap<String, Map<String, Object>> docs = collections.computeIfAbsent(coll, k -> new TreeMap<>());
        if (data == null) docs.remove(id);
        else docs.put(id, data);
        for (Watch w : new ArrayList<>(watches)) w.check(coll, id);
    }

    synchronized ListenerRegistration listen(Watch w) {
        watches.add(w);
        w.check(null, null);
        return () -> {
            synchronized (FirebaseFirestore.this) {
                watches.remove(w);
            }
        };
    }

    /** A snapshot listener; check(null, null) sends the first event. Called with the store locked. */
    interface Watch {
        void check(String coll, String id);
    }

    static Map<String, Object> encode(Map<?, ?> map) {
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) out.put(String.valueOf(e.getKey()), encode(e.getValue()));
        return out;
    }

    static Object encode(Object v) {
        // The device's current time is stored at the write, unlike Firestore, which sets the time
        // on the server.
        if (v == FieldValue.SERVER_TIMESTAMP) return Timestamp.now();
        if (v instanceof Date) return new Timestamp((Date) v);
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Float) return ((Float) v).doubleValue();
        return v;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    static boolean sameKind(Object a, Object b) {
        return rank(a) == rank(b);
    }

    /** Firestore's order of stored values: null, booleans, numbers, times, strings. */
    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        switch (ra) {
            case 1: return Boolean.compare((Boolean) a, (Boolean) b);
            case 2: return a instanceof Long && b instanceof Long ? Long.compare((Long) a, (Long) b)
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3: return ((Timestamp) a).compareTo((Timestamp) b);
            case 4: return ((String) a).compareTo((String) b);
            // Lists, maps and other types share one rank and compare as equal here, unlike in
            // Firestore's full order of types.
            default: return 0;
        }
    }
}
