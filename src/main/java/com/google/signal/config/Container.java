/*
 * Holds an optional Header as field 1 and a repeated list of Option messages as field 2, and
 * converts them to and from the protobuf wire format. a(b_2) writes the fields that are set, in
 * field order. a() computes the matching encoded size. a(a_2) reads tags until it meets 0 or a tag
 * that the inherited handler rejects, filling the fields as it goes. Header goes through the
 * stream and the default-instance parser used for the Header-style types, while options use the
 * same message calls as the other classes here.
 */
package com.google.signal.config;

import com.google.ag.ai;
import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.signal.Header;

public final class Container extends d_2<Container> {
    public Header header;
    /**
     * Starts as the shared empty array, so code can loop over it without a null check. Parsing
     * swaps in a new, longer array rather than writing into this one.
     */
    public Option[] options = Option.emptyArray();

    public Container() {
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        if (this.header != null) {
            ai stream = output.a();
            stream.a(1, this.header);
            stream.h();
            output.b = output.a.position();
        }
        if (this.options != null && this.options.length > 0) {
            for (int i = 0; i < this.options.length; i++) {
                Option option = this.options[i];
                // Null slots are skipped here and in a(), so a sparse array writes and counts only
                // its filled entries.
                if (option != null) {
                    output.a(2, option);
                }
            }
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int size = super.a();
        if (this.header != null) {
            size += ai.c(1, this.header);
        }
        if (this.options == null || this.options.length <= 0) {
            return size;
        }
        for (int i = 0; i < this.options.length; i++) {
            j_2 option = this.options[i];
            if (option != null) {
                // 16 is 2 << 3, the field-2 tag without its wire-type bits. The total for each
                // option adds this tag, the length prefix and the option's own size, and that size
                // is stored on the option first.
                int tagSize = b_2.b(16);
                int messageSize = option.b();
                option.aa_3 = messageSize;
                size += (tagSize + b_2.b(messageSize)) + messageSize;
            }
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
                // Tag 10 is field 1 with wire type 2 (length-delimited). A repeated header
                // replaces the earlier one, because the field is simply reassigned.
                case 10:
                    this.header = (Header) input.a((dp) Header.DEFAULT_INSTANCE.a(br.d, null));
                    break;
                case 18:
                    // New entries are appended after any options already present, so parsing into
                    // an existing Container keeps the earlier options.
                    int added = m.a(input, 18);
                    Option[] existing = this.options;
                    Option[] grown = new Option[((existing == null ? 0 : existing.length) + added)];
                    int length = existing == null ? 0 : existing.length;
                    if (length != 0) {
                        System.arraycopy(existing, 0, grown, 0, length);
                    }
                    // Example: 2 existing options and added 3 give grown a length of 5. This loop
                    // fills slots 2 and 3 and reads the tag between entries. Slot 4 is filled
                    // below without reading past it, which leaves the next tag to the outer loop.
                    while (length < grown.length - 1) {
                        grown[length] = new Option();
                        input.a(grown[length]);
                        input.a();
                        length++;
                    }
                    grown[length] = new Option();
                    input.a(grown[length]);
                    this.options = grown;
                    break;
                default:
                    // Tags not handled here go to the inherited handler, and a false result ends
                    // parsing and returns this.
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
