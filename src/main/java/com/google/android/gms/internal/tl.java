package com.google.android.gms.internal;

public final class tl extends ze<tl> {
    private String a = "";
    private String b = "";
    private String c = "";
    private String d = "";

    public tl() {
        // J starts at -1, so a parent's writer computes this size on first use.
        this.J = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof tl)) {
            return false;
        }
        tl other = (tl) o;
        // Null-safe comparison per field; the first differing field returns false.
        if (this.a == null) {
            if (other.a != null) {
                return false;
            }
        } else if (!this.a.equals(other.a)) {
            return false;
        }
        if (this.b == null) {
            if (other.b != null) {
                return false;
            }
        } else if (!this.b.equals(other.b)) {
            return false;
        }
        if (this.c == null) {
            if (other.c != null) {
                return false;
            }
        } else if (!this.c.equals(other.c)) {
            return false;
        }
        if (this.d == null) {
            if (other.d != null) {
                return false;
            }
        } else if (!this.d.equals(other.d)) {
            return false;
        }
        return (this.I == null || this.I.d == 0) ? other.I == null || other.I.d == 0 : this.I.equals(other.I);
    }

    @Override
    public final int hashCode() {
        // With all four strings "", each adds 0, so a fresh tl hashes to (nameHash + 527) * 31^5,
        // with int overflow.
        int hash = getClass().getName().hashCode() + 527;
        hash = hash * 31 + (this.a == null ? 0 : this.a.hashCode());
        hash = hash * 31 + (this.b == null ? 0 : this.b.hashCode());
        hash = hash * 31 + (this.c == null ? 0 : this.c.hashCode());
        hash = hash * 31 + (this.d == null ? 0 : this.d.hashCode());
        hash = hash * 31 + (this.I == null || this.I.d == 0 ? 0 : this.I.hashCode());
        return hash;
    }

    @Override
    public final void a(zc output) throws uq, wa, zd {
        // Writes a to d in that order, skipping both null and "". A tl with every string empty
        // writes only what super.a adds.
        if (this.a != null) {
            if (!this.a.equals("")) {
                output.a(1, this.a);
            }
        }
        if (this.b != null) {
            if (!this.b.equals("")) {
                output.a(2, this.b);
            }
        }
        if (this.c != null) {
            if (!this.c.equals("")) {
                output.a(3, this.c);
            }
        }
        if (this.d != null) {
            if (!this.d.equals("")) {
                output.a(4, this.d);
            }
        }
        super.a(output);
    }

    @Override
    public final int b() {
        // Must cover exactly the fields the writer emits, with the same skips, since a parent
        // stores this result in J and writes it as the length.
        int size = super.b();
        if (this.a != null) {
            if (!this.a.equals("")) {
                String value = this.a;
                int tagSize = zc.b(8);
                int length = zc.a(value);
                size += length + zc.b(length) + tagSize;
            }
        }
        if (this.b != null) {
            if (!this.b.equals("")) {
                String value = this.b;
                int tagSize = zc.b(16);
                int length = zc.a(value);
                size += length + zc.b(length) + tagSize;
            }
        }
        if (this.c != null) {
            if (!this.c.equals("")) {
                String value = this.c;
                int tagSize = zc.b(24);
                int length = zc.a(value);
                size += length + zc.b(length) + tagSize;
            }
        }
        if (this.d != null) {
            if (!this.d.equals("")) {
                String value = this.d;
                int tagSize = zc.b(32);
                int length = zc.a(value);
                size += length + zc.b(length) + tagSize;
            }
        }
        return size;
    }

    @Override
    public final zk a(zb input) {
        while (true) {
            // Each known tag replaces its string, so a repeated tag keeps the last value; other
            // tags go to the base class.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.a = input.b();
                    break;
                case 18:
                    this.b = input.b();
                    break;
                case 26:
                    this.c = input.b();
                    break;
                case 34:
                    this.d = input.b();
                    break;
                default:
                    // When the base class accepts the tag, control leaves the switch and the loop
                    // continues; false ends parsing and returns this.
                    if (!super.a(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
