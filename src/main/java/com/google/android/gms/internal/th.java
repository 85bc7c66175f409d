/*
 * Holds three strings, one int and five optional child messages, and moves them to and from a
 * stream. The size method b() walks the same fields as the writer a(zc) and stores each child's
 * size in that child's J, which the writer reuses instead of recomputing. The reader a(zb) fills
 * fields by tag until tag 0, or until the base class declines a tag. equals and hashCode cover
 * every field plus I, in the same order the writer emits them.
 */
package com.google.android.gms.internal;

public final class th extends ze<th> {
    /**
     * Written and sized only when non-null and non-empty, so "" and null both produce no output,
     * though equals still tells them apart.
     */
    public String a = "";
    public tp b = null;
    public int c = 0;
    public String d = "";
    private String f = "";
    private tn g = null;
    public ti e = null;
    private to h = null;
    private tj i = null;

    public th() {
        // A J of -1 marks the size as not yet stored; a parent's writer checks J < 0 before
        // reusing it.
        this.J = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof th)) {
            return false;
        }
        th other = (th) o;
        // Each field is compared null-safely, and the first mismatch returns false, so null and ""
        // differ here.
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
        if (this.c != other.c) {
            return false;
        }
        if (this.d == null) {
            if (other.d != null) {
                return false;
            }
        } else if (!this.d.equals(other.d)) {
            return false;
        }
        if (this.f == null) {
            if (other.f != null) {
                return false;
            }
        } else if (!this.f.equals(other.f)) {
            return false;
        }
        if (this.g == null) {
            if (other.g != null) {
                return false;
            }
        } else if (!this.g.equals(other.g)) {
            return false;
        }
        if (this.e == null) {
            if (other.e != null) {
                return false;
            }
        } else if (!this.e.equals(other.e)) {
            return false;
        }
        if (this.h == null) {
            if (other.h != null) {
                return false;
            }
        } else if (!this.h.equals(other.h)) {
            return false;
        }
        if (this.i == null) {
            if (other.i != null) {
                return false;
            }
        } else if (!this.i.equals(other.i)) {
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
        // Starts from the class name's hash plus 527 and folds in each field with a factor of 31.
        // A fresh th (strings "", whose hash is 0, children null, c 0) yields (nameHash + 527) *
        // 31^10, wrapping on int overflow.
        int hash = getClass().getName().hashCode() + 527;
        hash = hash * 31 + (this.a == null ? 0 : this.a.hashCode());
        hash = hash * 31 + (this.b == null ? 0 : this.b.hashCode());
        hash = hash * 31 + this.c;
        hash = hash * 31 + (this.d == null ? 0 : this.d.hashCode());
        hash = hash * 31 + (this.f == null ? 0 : this.f.hashCode());
        hash = hash * 31 + (this.g == null ? 0 : this.g.hashCode());
        hash = hash * 31 + (this.e == null ? 0 : this.e.hashCode());
        hash = hash * 31 + (this.h == null ? 0 : this.h.hashCode());
        hash = hash * 31 + (this.i == null ? 0 : this.i.hashCode());
        hash = hash * 31 + (this.I == null || this.I.d == 0 ? 0 : this.I.hashCode());
        return hash;
    }

    @Override
    public final void a(zc output) throws uq, wa, zd {
        // Passed as field number 1; this is the same string the reader takes under case 10.
        if (this.a != null) {
            if (!this.a.equals("")) {
                output.a(1, this.a);
            }
        }
        // Each child goes out as a constant, then its length, then its own a(output). The length
        // comes from J, and b() is called here only when no earlier size pass stored it.
        zk message = this.b;
        if (message != null) {
            output.a(18);
            // A non-negative J is trusted as is, so every change to a child must come before the
            // size pass that sets its J.
            if (message.J < 0) {
                message.J = message.b();
            }
            output.a(message.J);
            message.a(output);
        }
        // Zero is left out. Negative values go through the long overload, and b() counts a fixed
        // 10 for them.
        int number = this.c;
        if (number != 0) {
            output.a(24);
            if (number < 0) {
                output.a((long) number);
            } else {
                output.a(number);
            }
        }
        if (this.d != null) {
            if (!this.d.equals("")) {
                output.a(4, this.d);
            }
        }
        if (this.f != null) {
            if (!this.f.equals("")) {
                output.a(5, this.f);
            }
        }
        // g, e, h and i follow the same pattern as b, in the same order as the reader's cases 50,
        // 58, 66 and 74.
        message = this.g;
        if (message != null) {
            output.a(50);
            if (message.J < 0) {
                message.J = message.b();
            }
            output.a(message.J);
            message.a(output);
        }
        message = this.e;
        if (message != null) {
            output.a(58);
            if (message.J < 0) {
                message.J = message.b();
            }
            output.a(message.J);
            message.a(output);
        }
        message = this.h;
        if (message != null) {
            output.a(66);
            if (message.J < 0) {
                message.J = message.b();
            }
            output.a(message.J);
            message.a(output);
        }
        message = this.i;
        if (message != null) {
            output.a(74);
            if (message.J < 0) {
                message.J = message.b();
            }
            output.a(message.J);
            message.a(output);
        }
        // super.a(output) runs last, after every known field.
        super.a(output);
    }

    @Override
    public final int b() {
        // Starts from the base class size and, for each field the writer would emit, adds that
        // field's size. The skips for null, empty strings and zero c match the writer's.
        int size = super.b();
        if (this.a != null) {
            if (!this.a.equals("")) {
                String value = this.a;
                // For a string, this adds zc.b of a constant, plus zc.a of the value, plus zc.b of
                // that result.
                int tagSize = zc.b(8);
                int length = zc.a(value);
                size += length + zc.b(length) + tagSize;
            }
        }
        zk message = this.b;
        // Unlike the writer, this always recomputes the child size and overwrites J, so calling
        // b() refreshes every stored child length before a write.
        if (message != null) {
            int tagSize = zc.b(16);
            int messageSize = message.b();
            message.J = messageSize;
            size += zc.b(messageSize) + messageSize + tagSize;
        }
        int number = this.c;
        if (number != 0) {
            int tagSize = zc.b(24);
            size += (number >= 0 ? zc.b(number) : 10) + tagSize;
        }
        if (this.d != null) {
            if (!this.d.equals("")) {
                String value = this.d;
                int tagSize = zc.b(32);
                int length = zc.a(value);
                size += length + zc.b(length) + tagSize;
            }
        }
        if (this.f != null) {
            if (!this.f.equals("")) {
                String value = this.f;
                int tagSize = zc.b(40);
                int length = zc.a(value);
                size += length + zc.b(length) + tagSize;
            }
        }
        message = this.g;
        if (message != null) {
            int tagSize = zc.b(48);
            int messageSize = message.b();
            message.J = messageSize;
            size += zc.b(messageSize) + messageSize + tagSize;
        }
        message = this.e;
        if (message != null) {
            int tagSize = zc.b(56);
            int messageSize = message.b();
            message.J = messageSize;
            size += zc.b(messageSize) + messageSize + tagSize;
        }
        message = this.h;
        if (message != null) {
            int tagSize = zc.b(64);
            int messageSize = message.b();
            message.J = messageSize;
            size += zc.b(messageSize) + messageSize + tagSize;
        }
        message = this.i;
        if (message != null) {
            int tagSize = zc.b(72);
            int messageSize = message.b();
            message.J = messageSize;
            size += zc.b(messageSize) + messageSize + tagSize;
        }
        return size;
    }

    @Override
    public final zk a(zb input) {
        while (true) {
            // Reading ends at tag 0, or when the base class refuses a tag; both return this.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.a = input.b();
                    continue;
                case 18:
                    // An existing child is reused rather than replaced, so a second tag 18 reads
                    // into the same tp object.
                    if (this.b == null) {
                        this.b = new tp();
                    }
                    input.a(this.b);
                    continue;
                case 24:
                    this.c = input.d();
                    continue;
                case 34:
                    this.d = input.b();
                    continue;
                case 42:
                    this.f = input.b();
                    continue;
                case 50:
                    if (this.g == null) {
                        this.g = new tn();
                    }
                    input.a(this.g);
                    continue;
                case 58:
                    if (this.e == null) {
                        this.e = new ti();
                    }
                    input.a(this.e);
                    continue;
                case 66:
                    if (this.h == null) {
                        this.h = new to();
                    }
                    input.a(this.h);
                    continue;
                case 74:
                    if (this.i == null) {
                        this.i = new tj();
                    }
                    input.a(this.i);
                    continue;
                // Tags not listed go to the base class. True reads the next tag, false stops
                // parsing.
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
