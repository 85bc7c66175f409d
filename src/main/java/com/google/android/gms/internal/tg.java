/*
 * Defines a message with no known fields and a static range check for SettingValue numbers 0 to 3,
 * which te uses when parsing its field 2. Parsing hands every tag to ze, and equality and hashing
 * depend only on non-empty unknown-field storage.
 */
package com.google.android.gms.internal;

public final class tg extends ze<tg> {
    /**
     * Returns its argument unchanged for 0 to 3 and throws IllegalArgumentException otherwise; te
     * catches that to keep the value as an unknown field.
     */
    public static int a(int i) {
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
                return i;
            default:
                throw new IllegalArgumentException(new StringBuilder(44).append(i).append(" is not a valid enum SettingValue").toString());
        }
    }

    public tg() {
        this.J = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof tg)) {
            return false;
        }
        tg other = (tg) o;
        // empty unknown-field storage counts as absent
        if (this.I == null || this.I.d == 0) {
            return other.I == null || other.I.d == 0;
        }
        return this.I.equals(other.I);
    }

    @Override
    public final int hashCode() {
        // Only unknown-field storage is folded in; empty storage hashes as if absent, matching
        // equals.
        int result = (getClass().getName().hashCode() + 527) * 31;
        return (this.I != null && this.I.d != 0 ? this.I.hashCode() : 0) + result;
    }

    @Override
    public final zk a(zb input) {
        while (true) {
            int tag = input.a();
            // There are no known tags, so every nonzero tag goes to the base class until it
            // declines one.
            switch (tag) {
                case 0:
                    break;
                default:
                    if (!super.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
