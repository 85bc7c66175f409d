/*
 * Immutable namespace and type pair with a version number. It is written to a Parcel as a
 * length-prefixed block of tagged fields. Equality and hashing use only namespace and type, so two
 * instances that differ only in version compare equal.
 */
package com.google.android.gms.nearby.messages.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

import java.util.Arrays;

public final class NamespacedType extends zzbkv {
    public static final Parcelable.Creator<NamespacedType> CREATOR = new NamespacedTypeCreator();
    private final int version;

    private final String namespace;
    private final String type;

    NamespacedType(int version, String namespace, String type) {
        this.version = version;
        this.namespace = namespace;
        this.type = type;
    }

    /**
     * Public callers always get version 1.
     */
    public NamespacedType(String namespace, String type) {
        this(1, namespace, type);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // object header followed by a length placeholder that is filled in at the end
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // start marks the first byte after the length slot, so the value patched in later counts
        // only the body.
        int start = parcel.dataPosition();
        dg.a(parcel, 1, this.namespace);
        dg.a(parcel, 2, this.type);
        int version = this.version;
        // field 1000 with a four-byte value
        parcel.writeInt(263144);
        parcel.writeInt(version);
        int end = parcel.dataPosition();
        // Seeks back to the 4-byte length slot, writes the body size, then returns to end so later
        // writes follow this object. For example, if the two strings take 40 bytes and the version
        // field takes 8, the length written is 48.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Override
    public final String toString() {
        String namespace = this.namespace;
        String type = this.type;
        int namespaceLength = String.valueOf(namespace).length();
        // The capacity is the text lengths plus 17, the characters in "namespace=" and ", type=".
        // String.valueOf counts null as "null". For namespace "a" and type "b", the capacity is 19
        // and the result is "namespace=a, type=b".
        return new StringBuilder((namespaceLength + 17) + String.valueOf(type).length()).append("namespace=").append(namespace).append(", type=").append(type).toString();
    }

    @Override
    public final boolean equals(Object other) {
        boolean namespaceEqual = true;
        if (this == other) {
            return true;
        }
        // hashCode uses the same two fields, so unequal hashes reject early without harming
        // correctness.
        if ((other instanceof NamespacedType) && hashCode() == other.hashCode()) {
            NamespacedType that = (NamespacedType) other;
            String mine = this.namespace;
            String theirs = that.namespace;
            // A shared reference, including both null, counts as equal; otherwise equals decides,
            // and a null on one side only gives false.
            if (mine != theirs) {
                namespaceEqual = mine != null && mine.equals(theirs);
            }
            mine = this.type;
            theirs = that.type;
            if (mine == theirs || (mine != null && mine.equals(theirs))) {
                return namespaceEqual;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.namespace, this.type});
    }
}
