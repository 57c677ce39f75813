// Replacement for the unavailable com.google.firebase:firebase-firestore: maps documents to and from the app's
// classes by the bean rules of the real library (property = accessor name less get/is/set, leading capitals lowered).
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class BeanMapper {
    private BeanMapper() {
    }

    /** The object's getter properties, as set(Object) stores them. */
    static Map<String, Object> fromObject(Object object) {
        Map<String, Object> out = new HashMap<>();
        try {
            for (Method m : object.getClass().getMethods()) {
                // A nested object or list is stored as given, not turned into a map or list of
                // stored values as Firestore does.
                if (isGetter(m)) out.put(property(m.getName()), FirebaseFirestore.encode(m.invoke(object)));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize object of type " + object.getClass().getName(), e);
        }
        return out;
    }

    /**
     * A new T filled through the setters of its getter properties; a key that differs in case from the setter
     * goes into a declared field of exactly that name. Other keys are left out.
     */
    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        Map<String, String> properties = new HashMap<>();
        for (Method m : type.getMethods()) {
            if (isGetter(m)) properties.put(property(m.getName()).toLowerCase(Locale.US), property(m.getName()));
        }
        Map<String, Method> setters = new HashMap<>();
        Map<String, Field> fields = new HashMap<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                String p = property(m.getName());
                if (m.getName().startsWith("set") && m.getParameterCount() == 1 && !m.isBridge()
                        && !Modifier.isStatic(m.getModifiers()) && p.equals(properties.get(p.toLowerCase(Locale.US)))) {
                    setters.putIfAbsent(p, m);
                }
            }
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && properties.containsKey(f.getName().toLowerCase(Locale.US))) {
                    fields.putIfAbsent(f.getName(), f);
                }
            }
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Map.Entry<String, Object> e : data.entrySet()) {
                Method setter = setters.get(e.getKey());
                Field field = fields.get(e.getKey());
                Class<?> target = setter != null ? setter.getParameterTypes()[0] : field != null ? field.getType() : null;
                // A key with no setter or field is dropped without the warning Firestore logs.
                if (target == null || (e.getValue() == null && target.isPrimitive())) continue;
                Object value = convert(e.getValue(), target, e.getKey());
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(object, value);
                } else {
                    field.setAccessible(true);
                    field.set(object, value);
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of type " + type.getName(), e);
        }
    }

    private static Object convert(Object v, Class<?> t, String key) {
        if (v == null) return null;
        if (v instanceof Number) {
            Number n = (Number) v;
            // A long outside the int range wraps silently here, where Firestore throws.
            if (t == int.class || t == Integer.class) return n.intValue();
            if (t == long.class || t == Long.class) return n.longValue();
            if (t == double.class || t == Double.class) return n.doubleValue();
            if (t == float.class || t == Float.class) return n.floatValue();
        }
        if (v instanceof Timestamp && t == Date.class) return ((Timestamp) v).toDate();
        if (t.isInstance(v) || (t == boolean.class && v instanceof Boolean)) return v;
        throw new RuntimeException("Could not deserialize object. Failed to convert value of type "
                + v.getClass().getName() + " to " + t.getSimpleName() + " (found in field '" + key + "')");
    }

    private static boolean isGetter(Method m) {
        String n = m.getName();
        return (n.startsWith("get") || n.startsWith("is")) && !n.equals("getClass") && m.getParameterCount() == 0
                && m.getReturnType() != void.class && !Modifier.isStatic(m.getModifiers()) && !m.isBridge();
    }

    private static String property(String methodName) {
        int prefix = methodName.startsWith("is") ? 2 : 3;
        char[] chars = methodName.substring(Math.min(prefix, methodName.length())).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) chars[i] = Character.toLowerCase(chars[i]);
        return new String(chars);
    }
}
