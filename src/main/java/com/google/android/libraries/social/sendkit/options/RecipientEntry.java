/*
 * Encodes, sizes and parses a message with an enum type (tag 8, field 1 as a varint), a note
 * string (tag 18), and nested SendRequest and ContactInfo messages as fields 3 and 4. Unlike
 * Recipient's entries, the nested messages are written and sized through separate stream and size
 * helpers rather than cached aa_3 sizes.
 */
package com.google.android.libraries.social.sendkit.options;

import com.google.ag.ai;
import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.h_2;
import com.google.ag.b.j_2;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.libraries.social.sendkit.proto.ContactInfo;
import com.google.android.libraries.social.sendkit.proto.RecipientType;
import com.google.android.libraries.social.sendkit.proto.SendRequest;

public final class RecipientEntry extends com.google.ag.b.d_2<RecipientEntry> {
    private static volatile RecipientEntry[] EMPTY_ARRAY;
    public RecipientType type;
    public String note;
    public SendRequest attachment;
    public ContactInfo contact;

    public static RecipientEntry[] emptyArray() {
        if (EMPTY_ARRAY == null) {
            synchronized (h_2.a) {
                if (EMPTY_ARRAY == null) EMPTY_ARRAY = new RecipientEntry[0];
            }
        }
        return EMPTY_ARRAY;
    }

    public RecipientEntry() {
        // type, attachment and contact start null and are written only once set.
        this.note = null;
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        if (this.type != null && this.type != null) {
            output.a(8);
            int val = this.type.value;
            // Negative values are written as a long, which is why the size pass counts 10 bytes
            // for them, the length of a sign-extended negative varint.
            if (val >= 0) output.a(val);
            else output.a((long) val);
        }
        if (this.note != null) {
            output.a(18);
            output.a(this.note);
        }
        if (this.attachment != null) {
            ai stream = output.a();
            stream.a(3, this.attachment);
            stream.h();
            // output.b is re-read from output.a.position() after the separate stream writes,
            // before the next field is encoded.
            output.b = output.a.position();
        }
        if (this.contact != null) {
            ai stream = output.a();
            stream.a(4, this.contact);
            stream.h();
            output.b = output.a.position();
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int computedSize = super.a();
        if (this.type != null && this.type != null) {
            int val = this.type.value;
            computedSize += b_2.b(8) + (val >= 0 ? b_2.b(val) : 10);
        }
        if (this.note != null) {
            int length = b_2.a((CharSequence) this.note);
            computedSize += b_2.b(16) + b_2.b(length) + length;
        }
        if (this.attachment != null) computedSize += ai.c(3, this.attachment);
        if (this.contact != null) computedSize += ai.c(4, this.contact);
        return computedSize;
    }

    @Override
    public final j_2 a(a_2 input) {
        int tag;
        while (true) {
            tag = input.a();
            switch (tag) {
                case 0: return this;
                case 8:
                    // The position before the value is saved so that an unknown enum number can be
                    // rewound and re-read.
                    int pos = input.b - input.c;
                    int val = input.d();
                    // Only numbers 0 to 5 become a RecipientType; e.g. 7 falls to default and type
                    // is left unchanged.
                    switch (val) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.type = RecipientType.forNumber(val);
                            break;
                        default:
                            // Unknown enum value: rewind and keep it as an unknown field.
                            input.a(pos, input.e);
                            this.a(input, tag);
                    }
                    break;
                case 18:
                    // A repeated occurrence of the tag overwrites the note, so the last one wins.
                    this.note = input.b();
                    break;
                case 26:
                    // The result of the read is assigned, replacing any earlier attachment.
                    this.attachment = (SendRequest) input.a((dp) SendRequest.defaultInstance.a(br.d, null));
                    break;
                case 34:
                    this.contact = (ContactInfo) input.a((dp) ContactInfo.defaultInstance.a(br.d, null));
                    break;
                default:
                    // Other tags go to the superclass, and a false result ends parsing.
                    if (!super.a(input, tag)) return this;
            }
        }
    }
}
