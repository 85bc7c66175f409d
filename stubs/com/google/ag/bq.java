// Stand-in for the protocol-buffer runtime: an extension of message type C with values of type T:
// the containing type's default instance a, the default value b, the descriptor c and, for a
// message extension, its default instance d. Each extension is known by its containing type and
// number, so that its values read back.
package com.google.ag;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class bq<C extends df, T> {
    private static final Map<String, bq<?, ?>> BY_NUMBER = new ConcurrentHashMap<>();

    public final C a;
    public final T b;
    public final bp c;
    public final df d;

    public bq(C containingTypeDefaultInstance, T defaultValue, df messageDefaultInstance, bp descriptor) {
        this.a = containingTypeDefaultInstance;
        this.b = defaultValue;
        this.c = descriptor;
        this.d = messageDefaultInstance;
        if (containingTypeDefaultInstance != null) {
            BY_NUMBER.put(key(containingTypeDefaultInstance.getClass(), descriptor.d), this);
        }
    }

    private static String key(Class<?> containingType, int number) {
        return containingType.getName() + "#" + number;
    }

    /** The extension of containingType with this number, if one was made. */
    static bq<?, ?> find(Class<?> containingType, int number) {
        return BY_NUMBER.get(key(containingType, number));
    }

    /** A value as the extension set stores it, read as the extension's type: an enum by number. */
    public final Object a(Object value) {
        if (c.e.k == fv.ENUM && value instanceof Integer && c.a != null) {
            return c.a.a((Integer) value);
        }
        return value;
    }
}
