/*
 * Immutable holder of two values whose equality and hash use both fields, with null allowed in
 * either.
 */
package com.google.android.libraries.aplos.util;

public final class Pair2<F, S> {
    public final F first;
    public final S second;

    public Pair2(F f, S s) {
        this.first = f;
        this.second = s;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Pair2) {
            Pair2 pair2 = (Pair2) obj;
            // Each field matches when both references are identical, which covers two nulls, or
            // when the other pair's value equals this one's.
            return (pair2.first == this.first || (pair2.first != null && pair2.first.equals(this.first)))
                    && (pair2.second == this.second || (pair2.second != null && pair2.second.equals(this.second)));
        }
        return false;
    }

    public final int hashCode() {
        int i = 0;
        int hashCode = this.first == null ? 0 : this.first.hashCode();
        if (this.second != null) {
            i = this.second.hashCode();
        }
        // A null field adds 0; because of XOR, (a, b) and (b, a) hash alike.
        return hashCode ^ i;
    }
}
