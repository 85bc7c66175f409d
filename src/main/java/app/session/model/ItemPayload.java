/*
 * Carries an item's header entry, a repeated list of entries, an enabled flag, a ServiceInfo
 * pricing message and a list of Provenance flags, serialised as fields 1 to 5. Two codecs meet
 * here: header and entries are messages of the same family as this class and go through b_2 and
 * a_2 directly, while pricing is written through the ai writer taken from the output and read with
 * the parser taken from ServiceInfo's default instance. Flags are accepted both unpacked under tag
 * 24 and packed under tag 26, but are always written unpacked.
 */
package app.session.model;

import com.google.ag.ai;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;

import app.people.Provenance;
import app.people.ServiceInfo;

public final class ItemPayload extends com.google.ag.b.d_2<ItemPayload> {
    /**
     * Parsing never writes into this array in place; it builds a longer copy and swaps it in.
     */
    private ItemEntry[] entries = ItemEntry.defaultArray();
    private Boolean enabled = null;
    public ItemEntry header = null;
    public ServiceInfo pricing;
    /**
     * Holds only the numbers 0..6 read from the stream; any other number goes to the inherited
     * unknown-field handler instead.
     */
    public Provenance[] flags = new Provenance[0];

    public ItemPayload() {
        this.aa_3 = -1;
    }

    @Override // com.google.ag.b.d_2, com.google.ag.b.j_2
    public final void a(b_2 output) {
        if (this.header != null) {
            output.a(1, (j_2) this.header);
        }
        if (this.pricing != null) {
            ServiceInfo serviceInfo = this.pricing;
            // Pricing is written through the ai writer obtained from the output; afterwards the
            // output's position field b is set from a.position() so that b_2 agrees with what the
            // writer has written.
            ai aiVar = output.a();
            aiVar.a(2, serviceInfo);
            aiVar.h();
            output.b = output.a.position();
        }
        if (this.flags != null && this.flags.length > 0) {
            for (int i = 0; i < this.flags.length; i++) {
                Provenance provenance = this.flags[i];
                if (provenance != null) {
                    // Each non-null flag becomes its own tag-24 varint (field 3) holding its
                    // number; null slots are skipped.
                    int a2 = provenance.number;
                    output.a(24);
                    if (a2 >= 0) {
                        output.a(a2);
                    } else {
                        output.a((long) a2);
                    }
                }
            }
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i2 = 0; i2 < this.entries.length; i2++) {
                ItemEntry itemEntry = this.entries[i2];
                if (itemEntry != null) {
                    output.a(4, (j_2) itemEntry);
                }
            }
        }
        if (this.enabled != null) {
            output.a(5, this.enabled.booleanValue());
        }
        super.a(output);
    }

    @Override // com.google.ag.b.d_2, com.google.ag.b.j_2
    protected final int a() {
        int computeSize = super.a();
        if (this.header != null) {
            j_2 j_22 = this.header;
            int b = b_2.b(8);
            int a2 = j_22.b();
            j_22.aa_3 = a2;
            computeSize += b + a2 + b_2.b(a2);
        }
        if (this.pricing != null) {
            computeSize += ai.c(2, this.pricing);
        }
        // Size of the unpacked flags: the summed varint sizes of their numbers, counting 10 bytes
        // for a negative one, plus a one-byte tag for each non-null element; three flags numbered
        // 1, 2 and 5 cost 3 + 3 = 6 bytes.
        if (this.flags != null && this.flags.length > 0) {
            int i = 0;
            for (int i2 = 0; i2 < this.flags.length; i2++) {
                Provenance provenance = this.flags[i2];
                if (provenance != null) {
                    int a3 = provenance.number;
                    if (a3 >= 0) {
                        i += b_2.b(a3);
                    } else {
                        i += 10;
                    }
                }
            }
            computeSize += i;
            // one tag byte per non-null element
            for (int i3 = 0; i3 < this.flags.length; i3++) {
                if (this.flags[i3] != null) {
                    computeSize++;
                }
            }
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i4 = 0; i4 < this.entries.length; i4++) {
                j_2 j_23 = this.entries[i4];
                if (j_23 != null) {
                    int b2 = b_2.b(32);
                    int a4 = j_23.b();
                    j_23.aa_3 = a4;
                    computeSize += b2 + a4 + b_2.b(a4);
                }
            }
        }
        if (this.enabled != null) {
            this.enabled.booleanValue();
            // A boolean is one varint byte after its tag, so its value does not affect the size.
            computeSize += b_2.b(40) + 1;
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
                case 10:
                    if (this.header == null) {
                        this.header = new ItemEntry();
                    }
                    input.a(this.header);
                    continue;
                case 18:
                    this.pricing = (ServiceInfo) input.a((dp) ServiceInfo.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                case 24: {
                    // a3, the value m.a returns for tag 24, sets both how many values this loop
                    // reads and the length of the scratch array they go into.
                    int a3 = m.a(input, 24);
                    Provenance[] provenanceArr2 = new Provenance[a3];
                    int i = 0;
                    int i2 = 0;
                    while (i < a3) {
                        // Every pass after the first reads the next tag itself, because the outer
                        // loop already consumed the first tag of the run.
                        if (i != 0) {
                            input.a();
                        }
                        int i3 = input.b - input.c;
                        int d = input.d();
                        switch (d) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                provenanceArr2[i2] = Provenance.forNumber(d);
                                i2++;
                                break;
                            default:
                                // An unknown number is rewound to its start and handed to the
                                // inherited unknown-field handler; i2 counts only the known values
                                // kept.
                                input.a(i3, input.e);
                                a(input, a2);
                                break;
                        }
                        i++;
                    }
                    // New values are appended to any flags parsed earlier, and the scratch array
                    // is used as is only when there were none before and every value was known;
                    // two existing flags plus three new known ones give a new array of five.
                    if (i2 != 0) {
                        int length = this.flags == null ? 0 : this.flags.length;
                        if (length != 0 || i2 != provenanceArr2.length) {
                            Provenance[] provenanceArr = new Provenance[(length + i2)];
                            if (length != 0) {
                                System.arraycopy(this.flags, 0, provenanceArr, 0, length);
                            }
                            System.arraycopy(provenanceArr2, 0, provenanceArr, length, i2);
                            this.flags = provenanceArr;
                            continue;
                        }
                        this.flags = provenanceArr2;
                    }
                    continue;
                }
                case 26: {
                    // Packed form: the run is scanned twice, first only counting the values 0..6,
                    // then, after moving back to the run start saved in i5, filling an array of
                    // exactly the existing count plus that many.
                    int b = input.b(input.d());
                    int i5 = input.b - input.c;
                    int i7 = 0;
                    // first pass: count the known values in the packed run
                    while (input.d != Integer.MAX_VALUE && input.d - input.b > 0) {
                        switch (input.d()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                i7++;
                                break;
                            default:
                                break;
                        }
                    }
                    // With no known values the second pass is skipped entirely; with some, an
                    // unknown value met in the second pass goes to the inherited handler under the
                    // unpacked tag 24.
                    if (i7 != 0) {
                        input.a(i5, input.e);
                        int length2 = this.flags == null ? 0 : this.flags.length;
                        Provenance[] provenanceArr3 = new Provenance[(i7 + length2)];
                        if (length2 != 0) {
                            System.arraycopy(this.flags, 0, provenanceArr3, 0, length2);
                        }
                        while (input.d != Integer.MAX_VALUE && input.d - input.b > 0) {
                            int i8 = input.b - input.c;
                            int d3 = input.d();
                            switch (d3) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                    provenanceArr3[length2] = Provenance.forNumber(d3);
                                    length2++;
                                    break;
                                default:
                                    input.a(i8, input.e);
                                    a(input, 24);
                                    break;
                            }
                        }
                        this.flags = provenanceArr3;
                    }
                    // Puts back the bound saved in b before the run, so the outer loop is no
                    // longer confined to the packed run.
                    input.d = b;
                    input.g();
                    continue;
                }
                case 34: {
                    // Entries are appended like flags: a4 from m.a sizes the growth, existing
                    // entries are copied to the front, every new slot gets a fresh ItemEntry, and
                    // the next tag is read between elements but not after the last, leaving the
                    // outer loop to read it.
                    int a4 = m.a(input, 34);
                    int length3 = this.entries == null ? 0 : this.entries.length;
                    ItemEntry[] itemEntryArr = new ItemEntry[(a4 + length3)];
                    if (length3 != 0) {
                        System.arraycopy(this.entries, 0, itemEntryArr, 0, length3);
                    }
                    while (length3 < itemEntryArr.length - 1) {
                        itemEntryArr[length3] = new ItemEntry();
                        input.a(itemEntryArr[length3]);
                        input.a();
                        length3++;
                    }
                    itemEntryArr[length3] = new ItemEntry();
                    input.a(itemEntryArr[length3]);
                    this.entries = itemEntryArr;
                    continue;
                }
                case 40:
                    // Any nonzero varint reads as true.
                    this.enabled = Boolean.valueOf(input.d() != 0);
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
