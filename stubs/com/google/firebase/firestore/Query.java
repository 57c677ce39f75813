// Replacement for the unavailable com.google.firebase:firebase-firestore: a query evaluated on the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Evaluates a query on each get and after each write to its collection by scanning a fresh copy of
 * that collection: filters first, then implicit and explicit order, then cursors, then limit.
 * Unlike Firestore it checks few query rules and needs no index, so some queries that Firestore
 * rejects still return results here.
 */
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore db;
    final String path;
    private final List<Object[]> filters = new ArrayList<>();   // {field, op, value}
    private final List<Object[]> orders = new ArrayList<>();    // {field, descending}
    private long limit = -1;
    private Object[] startAt, endBefore;

    Query(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(db, path);
        q.filters.addAll(filters);
        q.orders.addAll(orders);
        q.limit = limit;
        q.startAt = startAt;
        q.endBefore = endBefore;
        return q;
    }

    private Query where(String field, String op, Object value) {
        Query q = copy();
        q.filters.add(new Object[]{field, op, FirebaseFirestore.encode(value)});
        return q;
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, "==", value);
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(field, ">", value);
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return where(field, ">=", value);
    }

    public Query whereLessThanOrEqualTo(String field, Object value) {
        return where(field, "<=", value);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        Query q = copy();
        q.orders.add(new Object[]{field, direction == Direction.DESCENDING});
        return q;
    }

    /** Applied after filters, order and cursors, whatever the order of the calls. */
    public Query limit(long limit) {
        Query q = copy();
        // Firestore rejects a limit below one; here a limit of 0 gives an empty result and a
        // negative one means no limit.
        q.limit = limit;
        return q;
    }

    public Query startAt(Object... fieldValues) {
        Query q = copy();
        q.startAt = fieldValues;
        return q;
    }

    public Query endBefore(Object... fieldValues) {
        Query q = copy();
        q.endBefore = fieldValues;
        return q;
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> docs = run();
        return Tasks.forResult(new QuerySnapshot(docs, changes(new ArrayList<>(), docs)));
    }

    /** Sends the current result now, then the result and its changes after each write that changes it. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return db.listen(new FirebaseFirestore.Watch() {
            List<QueryDocumentSnapshot> last = new ArrayList<>();

            @Override
            public void check(String coll, String id) {
                if (coll != null && !coll.equals(path)) return;
                List<QueryDocumentSnapshot> now = run();
                List<DocumentChange> changes = changes(last, now);
                if (coll != null && changes.isEmpty()) return;
                last = now;
                QuerySnapshot snap = new QuerySnapshot(now, changes);
                db.main.post(() -> listener.onEvent(snap, null));
            }
        });
    }

    /** REMOVED in the old order, then ADDED, then MODIFIED in the new order. */
    private static List<DocumentChange> changes(List<QueryDocumentSnapshot> before, List<QueryDocumentSnapshot> after) {
        Map<String, QueryDocumentSnapshot> old = new HashMap<>(), now = new HashMap<>();
        for (QueryDocumentSnapshot d : before) old.put(d.getId(), d);
        for (QueryDocumentSnapshot d : after) now.put(d.getId(), d);
        List<DocumentChange> out = new ArrayList<>();
        for (QueryDocumentSnapshot d : before) {
            if (!now.containsKey(d.getId())) out.add(new DocumentChange(d, DocumentChange.Type.REMOVED));
        }
        for (QueryDocumentSnapshot d : after) {
            if (!old.containsKey(d.getId())) out.add(new DocumentChange(d, DocumentChange.Type.ADDED));
        }
        for (QueryDocumentSnapshot d : after) {
            QueryDocumentSnapshot o = old.get(d.getId());
            if (o != null && !o.data.equals(d.data)) out.add(new DocumentChange(d, DocumentChange.Type.MODIFIED));
        }
        return out;
    }

    private List<QueryDocumentSnapshot> run() {
        List<Object[]> order = new ArrayList<>(orders);
        if (order.isEmpty()) {
            for (Object[] f : filters) {
                if (!"==".equals(f[1])) {
                    order.add(new Object[]{f[0], false});
                    break;
                }
            }
        }
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        docs:
        for (Map.Entry<String, Map<String, Object>> e : db.docs(path).entrySet()) {
            Map<String, Object> data = e.getValue();
            for (Object[] f : filters) {
                if (!data.containsKey(f[0]) || !matches(data.get(f[0]), (String) f[1], f[2])) continue docs;
            }
            for (Object[] o : order) {
                if (!data.containsKey(o[0])) continue docs;
            }
            QueryDocumentSnapshot d = new QueryDocumentSnapshot(e.getKey(), data);
            if ((startAt == null || cursor(order, d, startAt) >= 0) && (endBefore == null || cursor(order, d, endBefore) < 0)) {
                out.add(d);
            }
        }
        boolean idDescending = !order.isEmpty() && (Boolean) order.get(order.size() - 1)[1];
        out.sort((a, b) -> {
            for (Object[] o : order) {
                int c = FirebaseFirestore.compare(a.data.get(o[0]), b.data.get(o[0]));
                if (c != 0) return (Boolean) o[1] ? -c : c;
            }
            int c = a.getId().compareTo(b.getId());
            return idDescending ? -c : c;
        });
        return limit >= 0 && out.size() > limit ? new ArrayList<>(out.subList(0, (int) limit)) : out;
    }

    private static boolean matches(Object value, String op, Object bound) {
        if (!FirebaseFirestore.sameKind(value, bound)) return false;
        int c = FirebaseFirestore.compare(value, bound);
        switch (op) {
            case "==": return c == 0;
            case ">": return c > 0;
            case ">=": return c >= 0;
            default: return c <= 0;
        }
    }

    /** Compares a document's order-by values with a cursor, in the query's directions. */
    private static int cursor(List<Object[]> order, QueryDocumentSnapshot d, Object[] values) {
        // Cursor values beyond the order-by fields are ignored, and with no order at all every
        // document compares equal, where Firestore throws when there are more cursor values than
        // orderBy clauses.
        for (int i = 0; i < values.length && i < order.size(); i++) {
            Object[] o = order.get(i);
            int c = FirebaseFirestore.compare(d.data.get(o[0]), FirebaseFirestore.encode(values[i]));
            if (c != 0) return (Boolean) o[1] ? -c : c;
        }
        return 0;
    }
}
