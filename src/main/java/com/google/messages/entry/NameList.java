/*
 * Holds two repeated string lists and repeated Attachment messages as fields 1, 2 and 3, and
 * converts them to and from a tagged binary form. a(output) writes every non-null element under
 * its field's tag and then the superclass's output. a() sums the same elements, charging one tag
 * byte per string. a(input) appends each run of elements to the arrays already held, reading until
 * tag 0 or a superclass refusal.
 */
package com.google.messages.entry;

import com.google.ag.ai;
import com.google.ag.b.j_2;
import com.google.ag.b.m;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.config.schema.Attachment;

public final class NameList extends com.google.ag.b.d_2<NameList> {

	private String[] tags;
    private String[] aliases;
    public Attachment[] attachments;
    {
        tags = m.e;
        aliases = m.e;
        attachments = new Attachment[0];
    }


    public NameList() {
        aa_3 = -1;
    }


    @Override
    public final void a(com.google.ag.b.b_2 output) {
        {
            String[] array = tags;
            if (array != null && array.length > 0) {
                for (int i = 0; i < tags.length; i++) {
                    String value = tags[i];
                    if (value != null) {
                        // Tag 10 is field 1 with wire type 2; one tag is written per non-null
                        // element, so {"a", null, "b"} writes two entries.
                        output.a(10);
                        output.a(value);
                    }
                }
            }
        }
        {
            String[] array = aliases;
            if (array != null && array.length > 0) {
                for (int i = 0; i < aliases.length; i++) {
                    String value = aliases[i];
                    if (value != null) {
                        // Tag 18 for field 2, with the same per-element scheme.
                        output.a(18);
                        output.a(value);
                    }
                }
            }
        }
        {
            Attachment[] array = attachments;
            if (array != null && array.length > 0) {
                for (int i = 0; i < attachments.length; i++) {
                    Attachment value = attachments[i];
                    // Each attachment is its own field 3 entry; null elements are skipped.
                    if (value != null) {
                        ai writer = output.a();
                        writer.a(3, value);
                        writer.h();
                        output.b = output.a.position();
                    }
                }
            }
        }

        super.a(output);
    }


    @Override
    protected final int a() {
        int size = super.a();
        {
            String[] array = tags;
            if (array != null && array.length > 0) {
                int dataSize = 0;
                // count covers only non-null strings, the same elements the write path emits.
                int count = 0;
                for (int i = 0; i < tags.length; i++) {
                    String value = tags[i];
                    if (value != null) {
                        count++;
                        int length = com.google.ag.b.b_2.a((CharSequence) value);
                        dataSize += length + com.google.ag.b.b_2.b(length);
                    }
                }
                // one byte of tag per element
                size = size + dataSize + count;
            }
        }
        {
            String[] array = aliases;
            if (array != null && array.length > 0) {
                int dataSize = 0;
                int count = 0;
                for (int i = 0; i < aliases.length; i++) {
                    String value = aliases[i];
                    if (value != null) {
                        count++;
                        int length = com.google.ag.b.b_2.a((CharSequence) value);
                        dataSize += length + com.google.ag.b.b_2.b(length);
                    }
                }
                // one byte of tag per element
                size = size + dataSize + count;
            }
        }
        {
            Attachment[] array = attachments;
            if (array != null && array.length > 0) {
                for (int i = 0; i < attachments.length; i++) {
                    Attachment value = attachments[i];
                    if (value != null) {
                        // Sized with field number 3, the same number used when writing.
                        size += ai.c(3, value);
                    }
                }
            }
        }
        return size;
    }


    @Override
    public final j_2 a(
            com.google.ag.b.a_2 input) {
        while (true) {
            // Reads one tag per pass until tag 0 or a superclass refusal.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // m.a(input, 10) gives how many strings this run adds; they go after any
                    // already held, e.g. 2 held and 3 read give a 5-slot array filled at indexes 2
                    // to 4.
                    int arrayLength = m.a(input, 10);
                    String[] current = tags;
                    int length;
                    if (current != null)
                        length = current.length;
                    else
                        length = 0;

                    String[] field = new String[arrayLength + length];
                    if (length != 0)
                        System.arraycopy(current, 0, field, 0, length);

                    // every element but the last is followed by the next tag
                    for (; length < field.length - 1; length++) {
                        field[length] = input.b();
                        input.a();
                    }

                    // The last string is read without its following tag, which the outer loop
                    // reads next.
                    field[length] = input.b();
                    tags = field;
                    break;
                }
                case 18: {
                    // Same append scheme for aliases under tag 18.
                    int arrayLength = m.a(input, 18);
                    String[] current = aliases;
                    int length;
                    if (current != null)
                        length = current.length;
                    else
                        length = 0;

                    String[] field = new String[arrayLength + length];
                    if (length != 0)
                        System.arraycopy(current, 0, field, 0, length);

                    // every element but the last is followed by the next tag
                    for (; length < field.length - 1; length++) {
                        field[length] = input.b();
                        input.a();
                    }

                    field[length] = input.b();
                    aliases = field;
                    break;
                }
                case 26: {
                    // Attachments append the same way, each parsed as a nested message.
                    int arrayLength = m.a(input, 26);
                    Attachment[] current = attachments;
                    int length;
                    if (current != null)
                        length = current.length;
                    else
                        length = 0;

                    Attachment[] field = new Attachment[arrayLength + length];
                    if (length != 0)
                        System.arraycopy(current, 0, field, 0, length);

                    // every element but the last is followed by the next tag
                    for (; length < field.length - 1; length++) {
                        field[length] = (Attachment) input.a((dp) Attachment.DEFAULT_INSTANCE.a(br.d, null));
                        input.a();
                    }

                    field[length] = (Attachment) input.a((dp) Attachment.DEFAULT_INSTANCE.a(br.d, null));
                    attachments = field;
                    break;
                }
                default: {
                    // Other tags go to the superclass; false ends parsing with what was read so
                    // far.
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

}
