/*
 * Holds a session's kind, a repeated list of ItemGroup, a Record context, a SessionDetail, a
 * ClientInfo summary and a timestamp, written as fields 1 to 6. Its size method stores each
 * ItemGroup's computed size in that group's aa_3, as ItemGroup does for its own payload and
 * detail, and its read method builds fresh ItemGroups that read their own children. The context
 * goes through the separate ai codec, like the pricing and metrics fields of the other messages.
 */
package app.session.model;

import com.google.ag.ai;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;

import app.people.FlagTable;
import app.people.Record;

public final class SessionRecord extends com.google.ag.b.d_2<SessionRecord> {
    private Record context;
    public ClientInfo summary = null;
    private Long timestamp = null;
    public SessionDetail detail = null;
    /**
     * Starts as the shared empty array from ItemGroup.defaultArray, so it must never be written in
     * place; parsing copies into a longer array instead.
     */
    public ItemGroup[] items = ItemGroup.defaultArray();
    public int kind;

    public SessionRecord() {
        this.aa_3 = -1;
    }

    @Override // com.google.ag.b.d_2, com.google.ag.b.j_2
    public final void a(b_2 output) {
        // A kind of 0 writes nothing; any other kind goes out as kind minus 1 under tag 8, so a
        // kind of 5 is written as 4.
        int i = this.kind;
        if (!(i == 0 || i == 0)) {
            int i2 = i - 1;
            if (i == 0) {
                throw null;
            }
            output.a(8);
            if (i2 >= 0) {
                output.a(i2);
            } else {
                output.a((long) i2);
            }
        }
        // Each non-null group is written as its own field-2 message; null slots are skipped and
        // leave no gap in the output.
        if (this.items != null && this.items.length > 0) {
            for (int i3 = 0; i3 < this.items.length; i3++) {
                ItemGroup itemGroup = this.items[i3];
                if (itemGroup != null) {
                    output.a(2, (j_2) itemGroup);
                }
            }
        }
        if (this.context != null) {
            Record context2 = this.context;
            ai aiVar = output.a();
            aiVar.a(3, context2);
            aiVar.h();
            // Sets b_2's position field from its buffer after the ai writer has written the
            // context, keeping the two in agreement.
            output.b = output.a.position();
        }
        if (this.detail != null) {
            output.a(4, (j_2) this.detail);
        }
        if (this.summary != null) {
            output.a(5, (j_2) this.summary);
        }
        if (this.timestamp != null) {
            long longValue = this.timestamp.longValue();
            // Tag 48 is field 6 as a varint (6 shifted left three bits).
            output.a(48);
            output.a(longValue);
        }
        super.a(output);
    }

    @Override // com.google.ag.b.d_2, com.google.ag.b.j_2
    protected final int a() {
        int computeSize = super.a();
        int i = this.kind;
        // The size mirrors the write: the tag plus kind minus 1 as a varint, or 10 bytes when that
        // value is negative.
        if (!(i == 0 || i == 0)) {
            int i2 = i - 1;
            if (i != 0) {
                int b = computeSize + b_2.b(8);
                if (i2 >= 0) {
                    computeSize = b + b_2.b(i2);
                } else {
                    computeSize = b + 10;
                }
            } else {
                throw null;
            }
        }
        if (this.items != null && this.items.length > 0) {
            for (int i3 = 0; i3 < this.items.length; i3++) {
                j_2 j_22 = this.items[i3];
                if (j_22 != null) {
                    int b2 = b_2.b(16);
                    int a2 = j_22.b();
                    j_22.aa_3 = a2;
                    computeSize += b2 + a2 + b_2.b(a2);
                }
            }
        }
        if (this.context != null) {
            computeSize += ai.c(3, this.context);
        }
        if (this.detail != null) {
            j_2 j_23 = this.detail;
            int b3 = b_2.b(32);
            int a3 = j_23.b();
            j_23.aa_3 = a3;
            computeSize += b3 + a3 + b_2.b(a3);
        }
        if (this.summary != null) {
            j_2 j_24 = this.summary;
            int b4 = b_2.b(40);
            int a4 = j_24.b();
            j_24.aa_3 = a4;
            computeSize += b4 + a4 + b_2.b(a4);
        }
        if (this.timestamp != null) {
            computeSize += b_2.b(48) + b_2.b(this.timestamp.longValue());
        }
        return computeSize;
    }

    @Override // com.google.ag.b.j_2
    public final j_2 a(a_2 input) {
        while (true) {
            int a2 = input.a();
            switch (a2) {
                case 0:
                    break;
                case 8: {
                    // Saves the offset before the value so that a number outside 0..14 can be
                    // rewound and handed to the inherited unknown-field handler, leaving kind
                    // unchanged.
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
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                            // The stored kind is whatever FlagTable.optionForIndex returns for the
                            // wire value, not the raw number.
                            this.kind = FlagTable.optionForIndex(d);
                            continue;
                        default:
                            input.a(i, input.e);
                            a(input, a2);
                            continue;
                    }
                }
                case 18: {
                    // Appends a run of groups: a3 from m.a gives the number of new slots, older
                    // groups are copied to the front, and every new slot gets a fresh ItemGroup
                    // filled from the stream; with 2 stored groups and a3 of 3, the new array has
                    // 5 slots and indexes 2 to 4 are filled.
                    int a3 = m.a(input, 18);
                    int length = this.items == null ? 0 : this.items.length;
                    ItemGroup[] itemGroupArr = new ItemGroup[(a3 + length)];
                    if (length != 0) {
                        System.arraycopy(this.items, 0, itemGroupArr, 0, length);
                    }
                    while (length < itemGroupArr.length - 1) {
                        itemGroupArr[length] = new ItemGroup();
                        input.a(itemGroupArr[length]);
                        // The next tag is read between elements but not after the last, so the
                        // outer loop reads the tag that follows the run.
                        input.a();
                        length++;
                    }
                    itemGroupArr[length] = new ItemGroup();
                    input.a(itemGroupArr[length]);
                    this.items = itemGroupArr;
                    continue;
                }
                case 26:
                    // Each tag 26 assigns a fresh parse to context, while detail and summary below
                    // are created once and merged into on repeats.
                    this.context = (Record) input.a((dp) Record.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                case 34:
                    if (this.detail == null) {
                        this.detail = new SessionDetail();
                    }
                    input.a(this.detail);
                    continue;
                case 42:
                    if (this.summary == null) {
                        this.summary = new ClientInfo();
                    }
                    input.a(this.summary);
                    continue;
                case 48:
                    // The timestamp is read as a varint long and written back under tag 48.
                    this.timestamp = Long.valueOf(input.e());
                    continue;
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
