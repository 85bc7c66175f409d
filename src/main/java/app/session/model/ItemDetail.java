/*
 * Holds one item's title, subtitle, description, amount and kind, and converts it to and from a
 * tagged binary stream. The write method a(b_2) emits only the fields that are set, the size
 * method a() predicts the byte count of that same output, and the read method a(a_2) loops over
 * tags until it meets tag 0 or the inherited handler declines a tag, filling fields as it goes.
 * Write and size must change together, since each walks the same tags in the same order.
 */
package app.session.model;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.j_2;

import app.people.CodeTable;

public final class ItemDetail extends com.google.ag.b.d_2<ItemDetail> {
    public String description = null;
    public int kind;
    public String title = null;
    public String subtitle = null;
    public Long amount = null;

    public ItemDetail() {
        // Starts the stored size at -1; enclosing messages later overwrite aa_3 with the size they
        // compute for this message.
        this.aa_3 = -1;
    }

    @Override // com.google.ag.b.d_2, com.google.ag.b.j_2
    public final void a(b_2 output) {
        if (this.title != null) {
            output.a(1, this.title);
        }
        if (this.subtitle != null) {
            output.a(2, this.subtitle);
        }
        if (this.description != null) {
            output.a(3, this.description);
        }
        if (this.amount != null) {
            long longValue = this.amount.longValue();
            // Tag 32 is field 4 with the varint wire type (4 shifted left three bits, plus 0),
            // followed by the amount as a plain varint.
            output.a(32);
            output.a(longValue);
        }
        // A kind of 0 writes nothing; any other kind goes out as kind minus 1 under tag 40 (field
        // 5), so a kind of 3 is written as 2.
        int i = this.kind;
        if (!(i == 0 || i == 0)) {
            int i2 = i - 1;
            if (i == 0) {
                throw null;
            }
            output.a(40);
            if (i2 >= 0) {
                output.a(i2);
            } else {
                output.a((long) i2);
            }
        }
        super.a(output);
    }

    @Override // com.google.ag.b.d_2, com.google.ag.b.j_2
    protected final int a() {
        int computeSize = super.a();
        if (this.title != null) {
            int b = b_2.b(8);
            int a2 = b_2.a((CharSequence) this.title);
            computeSize += b + a2 + b_2.b(a2);
        }
        if (this.subtitle != null) {
            int b2 = b_2.b(16);
            int a3 = b_2.a((CharSequence) this.subtitle);
            computeSize += b2 + a3 + b_2.b(a3);
        }
        if (this.description != null) {
            int b3 = b_2.b(24);
            int a4 = b_2.a((CharSequence) this.description);
            computeSize += b3 + a4 + b_2.b(a4);
        }
        if (this.amount != null) {
            computeSize += b_2.b(32) + b_2.b(this.amount.longValue());
        }
        int i = this.kind;
        if (!(i == 0 || i == 0)) {
            int i2 = i - 1;
            if (i != 0) {
                int b4 = computeSize + b_2.b(40);
                if (i2 >= 0) {
                    return b4 + b_2.b(i2);
                }
                // A negative value is written as a sign-extended 64-bit varint, which takes 10
                // bytes.
                return b4 + 10;
            }
            throw null;
        } else {
            return computeSize;
        }
    }

    @Override // com.google.ag.b.j_2
    public final j_2 a(a_2 input) {
        while (true) {
            int a2 = input.a();
            switch (a2) {
                case 0:
                    break;
                case 10:
                    this.title = input.b();
                    continue;
                case 18:
                    this.subtitle = input.b();
                    continue;
                case 26:
                    this.description = input.b();
                    continue;
                case 32:
                    this.amount = Long.valueOf(input.e());
                    continue;
                case 40: {
                    // Saves the offset before the value so that a number outside 0..7 can be
                    // rewound and passed whole to the inherited unknown-field handler, leaving
                    // kind unchanged.
                    int i = input.b - input.c;
                    int d = input.d();
                    switch (d) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            // Any value from 0 to 7 is stored as whatever CodeTable.codeForIndex
                            // returns for it, not as the raw wire number.
                            this.kind = CodeTable.codeForIndex(d);
                            continue;
                        default:
                            input.a(i, input.e);
                            a(input, a2);
                            continue;
                    }
                }
                default:
                    if (!super.a(input, a2)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
