/*
 * Encodes, sizes and decodes a search request in the protocol buffer wire layout, where each tag
 * is the field number times eight plus a wire type. a(output) writes every field that is set, a()
 * adds up the bytes those same writes take, and a(input) reads tags until a 0 tag and stores each
 * value. All three share the eleven fields, in which zero, null or an empty array means absent and
 * nothing is written. Writer and sizer walk the fields in the same order with the same skip rules,
 * so a change to one must be mirrored in the other and in the reader's tag cases.
 */
package app.model.message;

import com.google.ag.ai;
import com.google.ag.b.j_2;
import com.google.ag.b.m;
import com.google.ag.br;
import com.google.ag.dp;

import app.messages.Account2;
import app.messages.Ping2;
import app.messages.Placement;
import app.messages.PrimesRecordProto;
import app.messages.TypeEnum;

public final class SearchRequest extends com.google.ag.b.d_2<SearchRequest> {

    /**
     * Internal enum value where 0 means unset; it goes out as the value minus one under field 1,
     * so an internal 3 is written as 2.
     */
    public int scope;
    /**
     * Same scheme as scope, under field 2.
     */
    public int priority;
    /**
     * Boxed so that null can mean absent; a set value is written as a varint under field 3.
     */
    public Long limit;
    /**
     * Repeated nested messages under field 4; parsing appends to this array instead of replacing
     * it.
     */
    private Account2[] filters;
    /**
     * Repeated nested messages under field 5, handled like filters.
     */
    private Ping2[] sorts;
    public PrimesRecordProto details;
    public Long offset;
    /**
     * Written as a fixed eight-byte value under field 8 (tag 65, wire type 1) rather than as a
     * varint.
     */
    public Long updatedAt;
    public String title;
    public String description;
    public Placement header;

    /**
     * Starts every field as absent; the arrays begin empty rather than null.
     */
    public SearchRequest() {
        this.scope = 0;
        this.priority = 0;
        this.updatedAt = null;
        this.title = null;
        this.description = null;
        this.limit = null;
        this.filters = new Account2[0];
        this.sorts = new Ping2[0];
        this.offset = null;
        this.aa_3 = -1;
    }

    /**
     * Writes set fields in ascending field number; each nested message goes through a stream from
     * output.a() under its field number, and super.a(output) runs last.
     */
    @Override
    public final void a(com.google.ag.b.b_2 output) {
        int i;
        if (this.scope != 0) {
            int number = this.scope;
            if (number == 0) {
                throw null;
            }
            // 8 is field 1 with wire type 0 (1 times 8 plus 0).
            output.a(8);
            // A negative value is widened to long, which as a varint takes ten bytes; the sizer
            // counts exactly ten bytes for this case.
            if (number - 1 < 0) {
                output.a((long) (number - 1));
            } else {
                output.a(number - 1);
            }
        }
        if (this.priority != 0) {
            int number = this.priority;
            if (number == 0) {
                throw null;
            }
            // 16 is field 2 with wire type 0.
            output.a(16);
            if (number - 1 < 0) {
                output.a((long) (number - 1));
            } else {
                output.a(number - 1);
            }
        }
        Long limitValue = this.limit;
        if (limitValue != null) {
            long longValue = limitValue;
            // 24 is field 3 with wire type 0.
            output.a(24);
            output.a(longValue);
        }
        Account2[] filterArray = this.filters;
        // Null entries are skipped, so an array [a, null, b] goes out as two field-4 messages and
        // decodes back as two entries.
        if (filterArray != null && filterArray.length > 0) {
            i = 0;
            while (true) {
                Account2[] currentFilters = this.filters;
                if (i >= currentFilters.length) {
                    break;
                }
                Account2 filter = currentFilters[i];
                if (filter != null) {
                    ai stream = output.a();
                    stream.a(4, filter);
                    stream.h();
                    // Copies the underlying position back into output.b after the nested write so
                    // the outer writer resumes after those bytes; the same step follows every
                    // nested message below.
                    output.b = output.a.position();
                }
                i++;
            }
        }
        Ping2[] sortArray = this.sorts;
        if (sortArray != null && sortArray.length > 0) {
            i = 0;
            while (true) {
                Ping2[] currentSorts = this.sorts;
                if (i >= currentSorts.length) {
                    break;
                }
                Ping2 sort = currentSorts[i];
                if (sort != null) {
                    ai stream = output.a();
                    stream.a(5, sort);
                    stream.h();
                    output.b = output.a.position();
                }
                i++;
            }
        }
        PrimesRecordProto detailsValue = this.details;
        if (detailsValue != null) {
            ai stream = output.a();
            // Field 6 holds a single nested message, written only when non-null.
            stream.a(6, detailsValue);
            stream.h();
            output.b = output.a.position();
        }
        Long offsetValue = this.offset;
        if (offsetValue != null) {
            long longValue = offsetValue;
            // 56 is field 7 with wire type 0.
            output.a(56);
            output.a(longValue);
        }
        Long updatedAtValue = this.updatedAt;
        if (updatedAtValue != null) {
            long longValue = updatedAtValue;
            // 65 is field 8 with wire type 1, a fixed 64-bit value.
            output.a(65);
            output.c(longValue);
        }
        String titleValue = this.title;
        if (titleValue != null) {
            output.a(9, titleValue);
        }
        String descriptionValue = this.description;
        if (descriptionValue != null) {
            output.a(10, descriptionValue);
        }
        Placement headerValue = this.header;
        if (headerValue != null) {
            ai stream = output.a();
            stream.a(11, headerValue);
            stream.h();
            output.b = output.a.position();
        }
        super.a(output);
    }

    /**
     * Returns the byte count a(output) would produce for the current field values, starting from
     * the inherited size and skipping exactly the fields the writer skips.
     */
    @Override
    protected final int a() {
        int i;
        int size = super.a();
        if (this.scope != 0) {
            int number = this.scope;
            if (number == 0) {
                throw null;
            }
            int tagSize = com.google.ag.b.b_2.b(8);
            if (number - 1 < 0) {
                // Ten bytes matches the long form the writer uses for a negative value.
                size += tagSize + 10;
            } else {
                size += tagSize + com.google.ag.b.b_2.b(number - 1);
            }
        }
        if (this.priority != 0) {
            int number = this.priority;
            if (number == 0) {
                throw null;
            }
            int tagSize = com.google.ag.b.b_2.b(16);
            if (number - 1 < 0) {
                size += tagSize + 10;
            } else {
                size += tagSize + com.google.ag.b.b_2.b(number - 1);
            }
        }
        Long limitValue = this.limit;
        if (limitValue != null) {
            long longValue = limitValue;
            size += com.google.ag.b.b_2.b(24) + com.google.ag.b.b_2.b(longValue);
        }
        Account2[] filterArray = this.filters;
        if (filterArray != null && filterArray.length > 0) {
            i = 0;
            while (true) {
                Account2[] currentFilters = this.filters;
                if (i >= currentFilters.length) {
                    break;
                }
                Account2 filter = currentFilters[i];
                if (filter != null) {
                    // Each non-null filter adds its full tagged, length-prefixed size; nulls add
                    // nothing, as in the writer.
                    size += ai.c(4, filter);
                }
                i++;
            }
        }
        Ping2[] sortArray = this.sorts;
        if (sortArray != null && sortArray.length > 0) {
            i = 0;
            while (true) {
                Ping2[] currentSorts = this.sorts;
                if (i >= currentSorts.length) {
                    break;
                }
                Ping2 sort = currentSorts[i];
                if (sort != null) {
                    size += ai.c(5, sort);
                }
                i++;
            }
        }
        PrimesRecordProto detailsValue = this.details;
        if (detailsValue != null) {
            size += ai.c(6, detailsValue);
        }
        Long offsetValue = this.offset;
        if (offsetValue != null) {
            long longValue = offsetValue;
            size = size + com.google.ag.b.b_2.b(56) + com.google.ag.b.b_2.b(longValue);
        }
        if (this.updatedAt != null) {
            // One tag plus eight fixed bytes, since updatedAt is written at fixed width whatever
            // its value.
            size += com.google.ag.b.b_2.b(64) + 8;
        }
        String titleValue = this.title;
        if (titleValue != null) {
            int tagSize = com.google.ag.b.b_2.b(72);
            int length = com.google.ag.b.b_2.a((CharSequence) titleValue);
            // A string costs its tag, its encoded length and the bytes that state that length; a
            // 3-byte title under a one-byte tag with a one-byte length prefix adds 5.
            size = tagSize + length + com.google.ag.b.b_2.b(length) + size;
        }
        String descriptionValue = this.description;
        if (descriptionValue != null) {
            int tagSize = com.google.ag.b.b_2.b(80);
            int length = com.google.ag.b.b_2.a((CharSequence) descriptionValue);
            size = tagSize + length + com.google.ag.b.b_2.b(length) + size;
        }
        Placement headerValue = this.header;
        return headerValue != null ? size + ai.c(11, headerValue) : size;
    }

    /**
     * Reads tags until tag 0 and then returns this; a later occurrence of a single-valued field
     * overwrites the earlier value, while fields 4 and 5 accumulate.
     */
    @Override
    public final j_2 a(com.google.ag.b.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    // Records where the enum value starts before reading it, so an out-of-range
                    // value can be rewound and passed on whole.
                    int position = input.b - input.c;
                    int value = input.d();
                    // Only 0 to 6 are accepted; a 9, for example, leaves scope unchanged and is
                    // rewound and handed with its tag to a(input, tag).
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            this.scope = TypeEnum.forNumber(value);
                            continue;
                        default:
                            input.a(position, input.e);
                            a(input, tag);
                            continue;
                    }
                case 16:
                    int position2 = input.b - input.c;
                    int value2 = input.d();
                    switch (value2) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            this.priority = TypeEnum.forNumber(value2);
                            continue;
                        default:
                            input.a(position2, input.e);
                            a(input, tag);
                            continue;
                    }
                case 24:
                    this.limit = Long.valueOf(input.e());
                    continue;
                case 34:
                    // count new slots are appended after the existing entries; with 2 existing
                    // filters and count 3 the array has 5 slots, 2 and 3 filled in the loop and
                    // slot 4 after it.
                    int count = m.a(input, 34);
                    Account2[] filterArray = this.filters;
                    int length = filterArray == null ? 0 : filterArray.length;
                    Account2[] newFilters = new Account2[(count + length)];
                    int i = length;
                    if (length != 0) {
                        System.arraycopy(this.filters, 0, newFilters, 0, length);
                        i = length;
                    }
                    while (i < newFilters.length - 1) {
                        newFilters[i] = (Account2) input.a((dp) Account2.DEFAULT_INSTANCE.a(br.d, null));
                        // Reads and discards the tag between elements; the last element is read
                        // outside the loop, so the tag after the run is left for the outer switch.
                        input.a();
                        i++;
                    }
                    newFilters[i] = (Account2) input.a((dp) Account2.DEFAULT_INSTANCE.a(br.d, null));
                    this.filters = newFilters;
                    continue;
                case 42:
                    // Same append scheme as filters, for field 5.
                    int count2 = m.a(input, 42);
                    Ping2[] sortArray = this.sorts;
                    int length2 = sortArray == null ? 0 : sortArray.length;
                    Ping2[] newSorts = new Ping2[(count2 + length2)];
                    int i2 = length2;
                    if (length2 != 0) {
                        System.arraycopy(this.sorts, 0, newSorts, 0, length2);
                        i2 = length2;
                    }
                    while (i2 < newSorts.length - 1) {
                        newSorts[i2] = (Ping2) input.a((dp) Ping2.DEFAULT_INSTANCE.a(br.d, null));
                        input.a();
                        i2++;
                    }
                    newSorts[i2] = (Ping2) input.a((dp) Ping2.DEFAULT_INSTANCE.a(br.d, null));
                    this.sorts = newSorts;
                    continue;
                case 50:
                    this.details = (PrimesRecordProto) input.a((dp) PrimesRecordProto.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                case 56:
                    this.offset = Long.valueOf(input.e());
                    continue;
                case 65:
                    // Fixed 64-bit read, matching the eight-byte write under tag 65.
                    this.updatedAt = Long.valueOf(input.f());
                    continue;
                case 74:
                    this.title = input.b();
                    continue;
                case 82:
                    this.description = input.b();
                    continue;
                case 90:
                    this.header = (Placement) input.a((dp) Placement.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                default:
                    // Tags not listed go to the inherited handler; if it returns false the switch
                    // exits and the message is returned with whatever was read so far.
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
