/*
 * Stores one key and one non-null value behind the Metadata accessors, with value-based equality,
 * hashing and a readable toString.
 */
package com.google.android.apps.gmm.shared.net.v2.core.request;

public final class KeyValueMetadata<T> extends Metadata<T> {
    private final String key;
    private final T value;

    /**
     * value is checked for null but key is not; equals and hashCode call methods on key, so a
     * non-null key is expected.
     */
    public KeyValueMetadata(String key, T value) {
        this.key = key;
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final T getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        // The 22 reserved chars cover the fixed text: 13 for "Metadata{key=", 8 for ", value=" and
        // 1 for "}".
        return new StringBuilder(valueOf.length() + 22 + valueOf2.length()).append("Metadata{key=").append(valueOf).append(", value=").append(valueOf2).append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through getKey and getValue, so any Metadata subclass with an equal key and
        // value counts as equal.
        if (!(o instanceof Metadata)) {
            return false;
        }
        Metadata<?> that = (Metadata) o;
        if (this.key.equals(that.getKey()) && this.value.equals(that.getValue())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the key and value hashes with the multiplier 1000003, using only the two fields
        // that equals compares.
        return (this.key.hashCode() ^ 1000003) * 1000003 ^ this.value.hashCode();
    }
}
