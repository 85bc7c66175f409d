/*
 * Holds two strings, a repeated list of zp messages and one optional zo message, and moves them to
 * and from the protocol buffer wire layout as fields 1 to 4. b() sums the size and stores each
 * nested message's size in its J. a(zc) writes non-empty strings, non-null children, and e
 * whenever it is set. a(zb) reads until it gets tag 0 or a tag nothing handles. a() gives the
 * shared empty zq array that zp uses as its default child list.
 */
package com.google.android.gms.internal;

public final class zq extends ze<zq> {
    /**
     * Built lazily by a() and volatile so that the double-checked lock publishes it correctly.
     */
    private static volatile zq[] a;
    private String b = "";
    private String c = "";
    private zp[] d = zp.a();
    /**
     * Null means absent: equals, hashCode, a(zc) and b() all skip a null e, and parsing creates it
     * only when field 4 appears.
     */
    private zo e = null;

    public static zq[] a() {
        if (a == null) {
            synchronized (zi.b) {
                if (a == null) {
                    a = new zq[0];
                }
            }
        }
        return a;
    }

    public zq() {
        this.I = null;
        this.J = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof zq)) {
            return false;
        }
        zq other = (zq) o;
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
        if (!zi.a(this.d, other.d)) {
            return false;
        }
        if (this.e == null) {
            if (other.e != null) {
                return false;
            }
        } else if (!this.e.equals(other.e)) {
            return false;
        }
        if (this.I == null || this.I.d == 0) {
            return other.I == null || other.I.d == 0;
        } else {
            return this.I.equals(other.I);
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = ((((this.c == null ? 0 : this.c.hashCode()) + (((this.b == null ? 0 : this.b.hashCode()) + ((getClass().getName().hashCode() + 527) * 31)) * 31)) * 31) + zi.a(this.d)) * 31;
        return (((this.e == null ? 0 : this.e.hashCode()) + hashCode) * 31) + (this.I == null || this.I.d == 0 ? 0 : this.I.hashCode());
    }

    @Override
    public final void a(zc output) throws uq, wa, zd {
        if (this.b != null && !this.b.equals("")) {
            output.a(1, this.b);
        }
        if (this.c != null && !this.c.equals("")) {
            output.a(2, this.c);
        }
        if (this.d != null && this.d.length > 0) {
            for (int i = 0; i < this.d.length; i++) {
                zp child = this.d[i];
                if (child != null) {
                    output.a(3, child);
                }
            }
        }
        // e is written whenever it is non-null, even when all of its own fields hold defaults.
        if (this.e != null) {
            output.a(4, this.e);
        }
        super.a(output);
    }

    @Override
    public final int b() {
        int b = super.b();
        if (this.b != null && !this.b.equals("")) {
            int size = zc.a(this.b);
            b += size + (zc.b(8) + zc.b(size));
        }
        if (this.c != null && !this.c.equals("")) {
            int size = zc.a(this.c);
            b += size + (zc.b(16) + zc.b(size));
        }
        if (this.d != null && this.d.length > 0) {
            for (int i = 0; i < this.d.length; i++) {
                zp child = this.d[i];
                if (child != null) {
                    int c = child.b();
                    child.J = c;
                    b += zc.b(c) + (c + zc.b(24));
                }
            }
        }
        if (this.e != null) {
            int c2 = this.e.b();
            this.e.J = c2;
            // The nested zo's size is kept in e.J, then added with the size of its length prefix
            // and of tag 32 (field 4).
            b += zc.b(c2) + (c2 + zc.b(32));
        }
        return b;
    }

    @Override
    public final zk a(zb input) {
        while (true) {
            int a = input.a();
            switch (a) {
                case 0:
                    return this;
                case 10:
                    this.b = input.b();
                    break;
                case 18:
                    this.c = input.b();
                    break;
                case 26:
                    // As with zo's field 4, the array grows by the number of consecutive field-3
                    // tags, and each zp child is parsed into a new object.
                    int a2 = zn.a(input, 26);
                    int length = this.d == null ? 0 : this.d.length;
                    zp[] newChildren = new zp[(a2 + length)];
                    if (length != 0) {
                        System.arraycopy(this.d, 0, newChildren, 0, length);
                    }
                    while (length < newChildren.length - 1) {
                        newChildren[length] = new zp();
                        input.a(newChildren[length]);
                        input.a();
                        length++;
                    }
                    newChildren[length] = new zp();
                    input.a(newChildren[length]);
                    this.d = newChildren;
                    break;
                case 34:
                    // Because an existing e is reused, repeated field-4 occurrences merge into one
                    // zo instead of replacing it.
                    if (this.e == null) {
                        this.e = new zo();
                    }
                    input.a(this.e);
                    break;
                default:
                    // A false result from super.a ends parsing and returns this.
                    if (!super.a(input, a)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
