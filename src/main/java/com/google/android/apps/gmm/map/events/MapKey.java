/*
 * Key made of a MapObjectSpec and an optional name, with equals and hashCode over both fields.
 */
package com.google.android.apps.gmm.map.events;

import com.google.common.a.ba;

import java.util.Arrays;

import javax.annotation.Nullable;

public final class MapKey {
    private final MapObjectSpec spec;
    @Nullable
    private final String name;

    public MapKey(MapObjectSpec spec, @Nullable String name) {
        this.spec = spec;
        this.name = name;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[1];
        objArr[0] = this.spec;
        // Arrays.hashCode of a one-element array is 31 plus the element's hash, or 31 for null. So
        // the result is (31 + spec hash) XOR (31 + name hash), and a null name contributes 31.
        int hashCode = Arrays.hashCode(objArr);
        Object[] objArr2 = new Object[1];
        objArr2[0] = this.name;
        return hashCode ^ Arrays.hashCode(objArr2);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // A null argument or any other type fails the instanceof test and returns false; otherwise
        // spec and name must both pass the ba.a comparison.
        if (!(other instanceof MapKey)) {
            return false;
        }
        MapKey mapKey = (MapKey) other;
        if (!ba.a(this.spec, mapKey.spec) || !ba.a(this.name, mapKey.name)) {
            return false;
        }
        return true;
    }
}
