/*
 * Holds one string, a, and reads, writes, sizes, compares and hashes it. The string is written
 * only when non-null and non-empty, and the reader stops at tag 0 or when the base class declines
 * a tag.
 */
package com.google.android.gms.internal;

public final class ti extends ze<ti> {
    public String a = "";

    public ti() {
        this.J = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ti)) {
            return false;
        }
        ti other = (ti) o;
        if (this.a == null) {
            if (other.a != null) {
                return false;
            }
        } else if (!this.a.equals(other.a)) {
            return false;
        }
        return (this.I == null || this.I.d == 0) ? other.I == null || other.I.d == 0 : this.I.equals(other.I);
    }

    @Override
    public final int hashCode() {
        int hash = getClass().getName().hashCode() + 527;
        // A fresh ti has a of "", whose hash is 0, so it hashes to (nameHash + 527) * 31 * 31,
        // with int overflow.
        hash = hash * 31 + (this.a == null ? 0 : this.a.hashCode());
        hash = hash * 31 + (this.I == null || this.I.d == 0 ? 0 : this.I.hashCode());
        return hash;
    }

    @Override
    public final void a(zc output) throws uq, wa, zd {
        if (this.a != null) {
            if (!this.a.equals("")) {
                output.a(1, this.a);
            }
        }
        super.a(output);
    }

    @Override
    public final int b() {
        int size = super.b();
        if (this.a != null) {
            if (!this.a.equals("")) {
                String value = this.a;
                int tagSize = zc.b(8);
                int length = zc.a(value);
                size += length + zc.b(length) + tagSize;
            }
        }
        return size;
    }

    @Override
    public final zk a(zb input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.a = input.b();
                    break;
                default:
                    // When the base class accepts the tag, control falls out of the switch and the
                    // loop reads the next tag.
                    if (!super.a(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
