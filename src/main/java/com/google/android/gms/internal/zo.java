/*
 * Holds a boolean, an int, a string and a repeated list of zp items, and moves them to and from
 * the protocol buffer wire layout, where each tag is the field number shifted left three bits plus
 * the wire type. b() sums the encoded size and stores each item's size in its J as it goes. a(zc)
 * writes only fields that differ from their defaults, then calls super.a. a(zb) reads tags until
 * it gets 0 or a tag nothing handles.
 */
package com.google.android.gms.internal;

public final class zo extends ze<zo> {
    public boolean a = false;
    public int b = 0;
    public String c = "";
    /**
     * Starts as the shared zero-length array from zp.a(); parsing builds a new array rather than
     * writing into this one, so every fresh zo can share it.
     */
    private zp[] d = zp.a();

    public zo() {
        // J stays -1 until a containing message's b() stores this message's size there, as zq.b()
        // does for its e.
        this.I = null;
        this.J = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof zo)) {
            return false;
        }
        zo other = (zo) o;
        if (this.a != other.a || this.b != other.b) {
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
        if (this.I == null || this.I.d == 0) {
            return other.I == null || other.I.d == 0;
        } else {
            return this.I.equals(other.I);
        }
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Starts from 527 (17 times 31) plus the class name's hash and folds in each field with a
        // factor of 31; 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int hashCode = ((((((getClass().getName().hashCode() + 527) * 31) + (this.a ? 1231 : 1237)) * 31) + this.b) * 31) + (this.c == null ? 0 : this.c.hashCode());
        int a = zi.a(this.d) + (hashCode * 31);
        if (!(this.I == null || this.I.d == 0)) {
            i = this.I.hashCode();
        }
        return (a * 31) + i;
    }

    @Override
    public final void a(zc output) throws uq, wa, zd {
        if (this.a) {
            output.a(1, this.a);
        }
        if (this.b != 0) {
            // Tag 16 is field 2, wire type 0. A negative int is widened to long so it is written
            // sign-extended, which b() counts as 10 bytes plus the tag.
            output.a(16);
            int i = this.b;
            if (i < 0) {
                output.a((long) i);
            } else {
                output.a(i);
            }
        }
        if (this.c != null && !this.c.equals("")) {
            output.a(3, this.c);
        }
        if (this.d != null && this.d.length > 0) {
            for (int i2 = 0; i2 < this.d.length; i2++) {
                zp item = this.d[i2];
                if (item != null) {
                    output.a(4, item);
                }
            }
        }
        super.a(output);
    }

    @Override
    public final int b() {
        int b = super.b();
        if (this.a) {
            // One byte for the boolean value on top of the tag's size.
            b += zc.b(8) + 1;
        }
        if (this.b != 0) {
            b += zc.b(16) + (this.b >= 0 ? zc.b(this.b) : 10);
        }
        if (this.c != null && !this.c.equals("")) {
            int size = zc.a(this.c);
            b += size + (zc.b(24) + zc.b(size));
        }
        if (this.d == null || this.d.length <= 0) {
            return b;
        }
        for (int i = 0; i < this.d.length; i++) {
            zp item = this.d[i];
            if (item != null) {
                int c = item.b();
                // Each item's size is computed once, kept in its J, then added along with the size
                // of its length prefix and of tag 32 (field 4).
                item.J = c;
                b += zc.b(c) + (c + zc.b(32));
            }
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
                case 8:
                    this.a = input.d() != 0;
                    break;
                case 16:
                    this.b = input.d();
                    break;
                case 26:
                    this.c = input.b();
                    break;
                case 34:
                    // a2 is taken as the number of consecutive field-4 items, and the array grows
                    // by that many after the old items are copied. The input.a() after every item
                    // but the last steps past the next repeated tag; the last item leaves the
                    // following tag for the outer loop.
                    int a2 = zn.a(input, 34);
                    int length = this.d == null ? 0 : this.d.length;
                    zp[] newItems = new zp[(a2 + length)];
                    if (length != 0) {
                        System.arraycopy(this.d, 0, newItems, 0, length);
                    }
                    while (length < newItems.length - 1) {
                        newItems[length] = new zp();
                        input.a(newItems[length]);
                        input.a();
                        length++;
                    }
                    newItems[length] = new zp();
                    input.a(newItems[length]);
                    this.d = newItems;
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
