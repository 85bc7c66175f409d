/*
 * Pairs a name string with a q value as a key whose equality and hash code both cover exactly
 * those two fields.
 */
package com.google.android.apps.gmm.localstream.header;

import com.google.ag.q;
import com.google.common.a.ba;

import java.util.Arrays;

final class CacheKey {
    private final String name;
    private final q value;

    CacheKey(String str, q qVar) {
        this.name = str;
        this.value = qVar;
    }

    @Override // java.lang.Object
    public final boolean equals(@f.a.a_2 Object obj) {
        // Equal only to another CacheKey whose name and value both match under ba.a; any other
        // type, null included, gives false.
        if (obj instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) obj;
            return ba.a(this.name, cacheKey.name) && ba.a(this.value, cacheKey.value);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, this.value});
    }
}
