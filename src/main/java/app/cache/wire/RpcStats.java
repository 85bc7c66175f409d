/*
 * Message with four optional fields: version (tag 8), rpcStatus (tag 16), timestamp (tag 24) and
 * duration (tag 32). The int fields use Integer.MIN_VALUE for unset and the Long fields use null,
 * and the writer and the size method skip unset fields in the same order. Parsing checks version
 * with RpcLabel.validate (0 to 8) and checks rpcStatus inline (0 to 11). A value that fails its
 * check is rewound and passed to a(input, tag).
 */
package app.cache.wire;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;

public final class RpcStats extends d_2<RpcStats> {
    /**
     * It is private, so within this class only the tag 32 parse case assigns it, yet it is written
     * and sized like timestamp.
     */
    private Long duration = null;
    public int rpcStatus = Integer.MIN_VALUE;
    public Long timestamp = null;
    public int version = Integer.MIN_VALUE;

    public RpcStats() {
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        int i = this.version;
        if (i != Integer.MIN_VALUE) {
            output.a(8);
            if (i >= 0) {
                output.a(i);
            } else {
                output.a((long) i);
            }
        }
        int i2 = this.rpcStatus;
        if (i2 != Integer.MIN_VALUE) {
            output.a(16);
            if (i2 >= 0) {
                output.a(i2);
            } else {
                output.a((long) i2);
            }
        }
        Long l = this.timestamp;
        if (l != null) {
            long longValue = l.longValue();
            output.a(24);
            output.a(longValue);
        }
        Long l2 = this.duration;
        if (l2 != null) {
            long longValue2 = l2.longValue();
            output.a(32);
            output.a(longValue2);
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int size = super.a();
        int i = this.version;
        // negative values are written as 10-byte varints
        int i2 = 10;
        if (i != Integer.MIN_VALUE) {
            int i3 = b_2.b(8);
            int valueSize = i >= 0 ? b_2.b(i) : 10;
            size += valueSize + i3;
        }
        int i4 = this.rpcStatus;
        if (i4 != Integer.MIN_VALUE) {
            int i5 = b_2.b(16);
            if (i4 >= 0) {
                i2 = b_2.b(i4);
            }
            size += i2 + i5;
        }
        Long l = this.timestamp;
        if (l != null) {
            long longValue = l.longValue();
            size += b_2.b(24) + b_2.b(longValue);
        }
        Long l2 = this.duration;
        if (l2 != null) {
            long longValue2 = l2.longValue();
            // This early return still includes every field, because duration is sized last.
            return size + b_2.b(32) + b_2.b(longValue2);
        }
        return size;
    }

    @Override
    public final j_2 a(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    int position = input.b - input.c;
                    try {
                        this.version = RpcLabel.validate(input.d());
                        continue;
                    } catch (IllegalArgumentException e) {
                        // rewind and keep the unrecognized value as an unknown field
                        input.a(position, input.e);
                        a(input, tag);
                        continue;
                    }
                case 16:
                    int position2 = input.b - input.c;
                    try {
                        int d = input.d();
                        // The inline 0 to 11 check throws the same exception type as the validate
                        // methods, so the catch below handles it the same way. For example, 12
                        // throws and is rewound.
                        if (d < 0 || d > 11) {
                            throw new IllegalArgumentException(new StringBuilder(41).append(d).append(" is not a valid enum RpcStatus").toString());
                        }
                        this.rpcStatus = d;
                        continue;
                    } catch (IllegalArgumentException e2) {
                        // Rewinds to position2, which was taken before the status value was read,
                        // then hands the tag to a(input, tag) as the version case does.
                        input.a(position2, input.e);
                        a(input, tag);
                        continue;
                    }
                case 24:
                    this.timestamp = Long.valueOf(input.e());
                    continue;
                case 32:
                    this.duration = Long.valueOf(input.e());
                    continue;
                default:
                    if (!super.a(input, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }
}
