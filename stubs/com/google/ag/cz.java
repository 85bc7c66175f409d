// Stand-in for the protocol-buffer runtime: the map of a map field, which a build freezes.
package com.google.ag;

import java.util.LinkedHashMap;
import java.util.Map;

public class cz<K, V> extends LinkedHashMap<K, V> {
    /** The frozen empty map that fields start with. */
    public static final cz a = new cz<>();

    static {
        a.b();
    }

    /** Whether the map may still be changed. */
    public boolean b = true;

    public cz() {
    }

    public cz(Map<K, V> entries) {
        super(entries);
    }

    /** Whether the map may still be changed. */
    public boolean a() {
        return b;
    }

    /** Freezes the map. */
    public void b() {
        b = false;
    }

    /** A changeable copy. */
    public cz<K, V> c() {
        return new cz<>(this);
    }

    private void ensureModifiable() {
        if (!b) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public V put(K key, V value) {
        ensureModifiable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> entries) {
        ensureModifiable();
        super.putAll(entries);
    }

    @Override
    public V remove(Object key) {
        ensureModifiable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        ensureModifiable();
        super.clear();
    }
}
