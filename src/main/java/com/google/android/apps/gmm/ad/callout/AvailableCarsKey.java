/*
 * Wraps a non-null identifier string as a CarsKey whose equality and hash depend only on that
 * string, so two keys built from the same string compare equal and hash alike.
 */
package com.google.android.apps.gmm.ad.callout;

final class AvailableCarsKey extends CarsKey {
    private final String identifier;

    AvailableCarsKey(final String str) {
        // A null identifier is rejected here, so getIdentifier, equals and hashCode can use it
        // without null checks.
        if (str != null) {
            this.identifier = str;
        } else {
            throw new NullPointerException("Null identifier");
        }
    }

    @Override
    final String getIdentifier() {
        return this.identifier;
    }

    @Override
    public final String toString() {
        final String identifier = this.identifier;
        // The 29 added to the identifier length covers the 28-character prefix plus the closing
        // brace, so for "abc" the builder starts with capacity 32.
        return new StringBuilder(String.valueOf(identifier).length() + 29).append("AvailableCarsKey{identifier=").append(identifier).append("}").toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            // Any CarsKey subtype with an equal identifier counts as equal, not only
            // AvailableCarsKey.
            if (object instanceof CarsKey) {
                object = (CarsKey)object;
                if (this.identifier.equals(((CarsKey)object).getIdentifier())) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1000003 ^ this.identifier.hashCode();
    }
}
