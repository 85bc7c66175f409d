/*
 * Holds one int that callers change in place, with equality and hash taken only from the current
 * value, so changing it while stored in a hash-based collection changes its hash.
 */
package com.google.android.apps.gmm.shared.account;

/**
 * Mutable int holder.
 */
public final class MutableInt {
    public int value;

    public MutableInt() {
        this(0);
    }

    public MutableInt(final int value) {
        this.value = value;
    }

    @Override
    public boolean equals(@f.a.a_2 final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof MutableInt)) {
            return false;
        }
        final MutableInt compared = (MutableInt) object;
        return value == compared.value;
    }

    @Override
    public int hashCode() {
        // The value is the hash, so two holders with equal values always hash alike.
        return value;
    }
}
