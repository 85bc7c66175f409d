/*
 * Holds a Level2 enum type as varint field 1 and an optional int value as varint field 2, and
 * converts them to and from the protobuf wire format. type is written only when nonzero, as its
 * stored number minus one. value is written only when valueState is 0, which parsing sets when it
 * reads field 2. Parsing accepts type wire numbers 0 to 3, and any other number is rewound and
 * handed to the inherited field handler.
 */
package com.google.signal.config;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.h_2;
import com.google.ag.b.j_2;
import com.google.signal.Level2;

public final class Option extends d_2<Option> {
    private static volatile Option[] emptyCache;
    // Stored enum values are the wire number plus one; 0 means unset.
    public int type;
    public Integer value;
    // 0 when value is present.
    public int valueState;

    public static Option[] emptyArray() {
        if (emptyCache == null) {
            synchronized (h_2.a) {
                if (emptyCache == null) {
                    emptyCache = new Option[0];
                }
            }
        }
        return emptyCache;
    }

    public Option() {
        // valueState starts at -1, so a new Option carries no value until parsing or the caller
        // sets valueState to 0.
        this.valueState = -1;
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        int i = this.type;
        if (!(i == 0 || i == 0)) {
            int number = i - 1;
            if (i != 0) {
                output.a(8);
                if (number < 0) {
                    output.a((long) number);
                } else {
                    output.a(number);
                }
            } else {
                throw null;
            }
        }
        // Setting value alone is not enough: valueState must also be 0 for the value to be written
        // or counted.
        if (this.valueState == 0) {
            int intValue = this.value.intValue();
            output.a(16);
            // Negative ints are written as long, so a value of -1 counts as 10 bytes after the tag
            // in a().
            if (intValue < 0) {
                output.a((long) intValue);
            } else {
                output.a(intValue);
            }
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int size = super.a();
        int i = this.type;
        if (!(i == 0 || i == 0)) {
            int number = i - 1;
            if (i == 0) {
                throw null;
            }
            // Example: a stored type of 4 is wire number 3, so it is sized as the field-1 tag plus
            // the length of 3.
            size += b_2.b(8) + (number >= 0 ? b_2.b(number) : 10);
        }
        if (this.valueState == 0) {
            i = this.value.intValue();
            size += b_2.b(16) + (i >= 0 ? b_2.b(i) : 10);
        }
        return size;
    }

    @Override
    public final j_2 a(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Saved so that a number outside 0 to 3 can be rewound before the field is
                    // passed to the inherited handler.
                    int position = input.b - input.c;
                    int number = input.d();
                    switch (number) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.type = Level2.fromNumber(number);
                            continue;
                        default:
                            input.a(position, input.e);
                            a(input, tag);
                            continue;
                    }
                case 16:
                    // Tag 16 is field 2 as a varint. The int is boxed and valueState is set to 0,
                    // so the write and size paths both see it.
                    this.value = Integer.valueOf(input.d());
                    this.valueState = 0;
                    break;
                default:
                    if (super.a(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
