/*
 * Holds an int b, which the reader accepts only as 0 to 3, and three child messages c, d and e,
 * with a recording which child is chosen. The reader sets a to 0, 1 or 2 as it reads each child,
 * so the last child read decides what the writer, the size method and hashCode use. The other
 * children may still be non-null, but they are skipped. The size method stores the chosen child's
 * size in its J for the writer to reuse.
 */
package com.google.android.gms.internal;

public final class tj extends ze<tj> {
    // Which of c, d or e is set (0, 1 or 2); -1 when none is.
    private int a = -1;
    private int b = 0;
    private tk c;
    private tl d;
    private tm e;

    public tj() {
        // Starts with no child chosen and all three null; a stays -1 until the reader sees tag 18,
        // 26 or 34.
        this.a = -1;
        this.c = null;
        this.a = -1;
        this.d = null;
        this.a = -1;
        this.e = null;
        this.J = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof tj)) {
            return false;
        }
        tj other = (tj) o;
        // equals compares b and all three children null-safely, whatever a holds.
        if (this.b != other.b) {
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
        int hash = getClass().getName().hashCode() + 527;
        hash = hash * 31 + this.b;
        // Only the child selected by a contributes. For example, with a of 1, d's hash is added,
        // while c and e add 0 even if non-null.
        tk first = this.a == 0 ? this.c : null;
        hash = hash * 31 + (first == null ? 0 : first.hashCode());
        tl second = this.a == 1 ? this.d : null;
        hash = hash * 31 + (second == null ? 0 : second.hashCode());
        tm third = this.a == 2 ? this.e : null;
        hash = hash * 31 + (third == null ? 0 : third.hashCode());
        hash = hash * 31 + (this.I == null || this.I.d == 0 ? 0 : this.I.hashCode());
        return hash;
    }

    @Override
    public final void a(zc output) throws uq, wa, zd {
        int platform = this.b;
        // A b of 0 is left out. Negatives use the long overload, and b() counts a fixed 10 for
        // them.
        if (platform != 0) {
            output.a(8);
            if (platform < 0) {
                output.a((long) platform);
            } else {
                output.a(platform);
            }
        }
        // At most one branch runs: one for a of 0, 1 or 2, none for -1. The chosen child is
        // non-null because the reader assigns it before setting a.
        if (this.a == 0) {
            zk message = this.c;
            output.a(18);
            if (message.J < 0) {
                message.J = message.b();
            }
            output.a(message.J);
            message.a(output);
        }
        if (this.a == 1) {
            zk message = this.d;
            output.a(26);
            if (message.J < 0) {
                message.J = message.b();
            }
            output.a(message.J);
            message.a(output);
        }
        if (this.a == 2) {
            zk message = this.e;
            output.a(34);
            if (message.J < 0) {
                message.J = message.b();
            }
            output.a(message.J);
            message.a(output);
        }
        super.a(output);
    }

    @Override
    public final int b() {
        // Adds the base size, then b if non-zero, then only the child selected by a, storing that
        // child's size in its J.
        int size = super.b();
        int platform = this.b;
        if (platform != 0) {
            int tagSize = zc.b(8);
            size = (platform >= 0 ? zc.b(platform) : 10) + tagSize + size;
        }
        if (this.a == 0) {
            zk message = this.c;
            int tagSize = zc.b(16);
            int messageSize = message.b();
            message.J = messageSize;
            size += zc.b(messageSize) + messageSize + tagSize;
        }
        if (this.a == 1) {
            zk message = this.d;
            int tagSize = zc.b(24);
            int messageSize = message.b();
            message.J = messageSize;
            size += zc.b(messageSize) + messageSize + tagSize;
        }
        if (this.a == 2) {
            zk message = this.e;
            int tagSize = zc.b(32);
            int messageSize = message.b();
            message.J = messageSize;
            size += zc.b(messageSize) + messageSize + tagSize;
        }
        return size;
    }

    private final tj b(zb input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // Saved before the value is read, so the catch can pass it back to input.a.
                    int position = input.d - input.b;
                    try {
                        int value = input.d();
                        // Only 0 to 3 are stored. For example, 5 throws, is caught below, and b
                        // keeps its previous value.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.b = value;
                                break;
                            default:
                                throw new IllegalArgumentException(new StringBuilder(46).append(value)
                                        .append(" is not a valid enum CallerPlatform").toString());
                        }
                    } catch (IllegalArgumentException ex) {
                        // Unknown enum value: rewind and keep it as an unknown field.
                        input.a(position, input.e);
                        a(input, tag);
                    }
                    break;
                }
                case 18:
                    if (this.c == null) {
                        this.c = new tk();
                    }
                    // Any existing child is reused. a is set after the read, so a later tag 26 or
                    // 34 moves the choice while c stays non-null.
                    input.a(this.c);
                    this.a = 0;
                    break;
                case 26:
                    if (this.d == null) {
                        this.d = new tl();
                    }
                    input.a(this.d);
                    this.a = 1;
                    break;
                case 34:
                    if (this.e == null) {
                        this.e = new tm();
                    }
                    input.a(this.e);
                    this.a = 2;
                    break;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final zk a(zb input) {
        // Delegates to b(zb), which returns this tj once parsing stops.
        return b(input);
    }
}
