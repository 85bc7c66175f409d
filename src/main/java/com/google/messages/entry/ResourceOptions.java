/*
 * Holds a nested Location2 header, four strings, a repeated string list and two optional Booleans,
 * and converts them to and from the protocol buffer wire format through the d_2 base. a(b_2)
 * writes each present field in field-number order, and a() returns the byte count of those same
 * writes. a(a_2) reads tags until it meets a zero tag or one the base declines. Any throwable
 * raised while writing leaves a(b_2) through rethrow without being wrapped.
 */
package com.google.messages.entry;

import com.google.ag.ai;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.c_2;
import com.google.ag.b.d_2;
import com.google.ag.b.h_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;
import com.google.config.schema.Location2;

public final class ResourceOptions extends d_2<ResourceOptions> {
    private static volatile ResourceOptions[] emptyArray;
    private String alias;
    public Boolean enabled;
    private String footer;
    public Location2 header;
    private Boolean hidden;
    private String note;
    /**
     * Null entries are skipped both when writing and when counting, and a null or empty array
     * writes nothing.
     */
    private String[] tags;
    public String title;

    public static ResourceOptions[] emptyArray() {
        if (emptyArray == null) {
            synchronized (h_2.a) {
                if (emptyArray == null) {
                    emptyArray = new ResourceOptions[0];
                }
            }
        }
        return emptyArray;
    }

    /**
     * tags starts as m.e rather than null. The other declared fields start null, so they are left
     * out of the output.
     */
    public ResourceOptions() {
        this.title = null;
        this.enabled = null;
        this.note = null;
        this.tags = m.e;
        this.alias = null;
        this.hidden = null;
        this.footer = null;
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        try {
            if (this.header != null) {
                ai codedOutput = output.a();
                codedOutput.a(1, this.header);
                codedOutput.h();
                output.b = output.a.position();
            }
            if (this.title != null) {
                output.a(18);
                output.a(this.title);
            }
            // A Boolean goes out as tag 24 (field 3 shifted three bits, wire type 0) followed by
            // one raw byte, 1 or 0. The byte is put straight into the buffer, so remaining space
            // is checked first; if the buffer is full, c_2 is thrown carrying its position and
            // limit.
            if (this.enabled != null) {
                int value = this.enabled.booleanValue() ? 1 : 0;
                output.a(24);
                if (!output.a.hasRemaining()) {
                    throw new c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte) value);
            }
            if (this.note != null) {
                output.a(34);
                output.a(this.note);
            }
            // Every non-null element is written as its own field-5 entry with tag 42, so elements
            // keep their array order.
            if (this.tags != null && this.tags.length > 0) {
                for (String str : this.tags) {
                    if (str != null) {
                        output.a(42);
                        output.a(str);
                    }
                }
            }
            if (this.alias != null) {
                output.a(50);
                output.a(this.alias);
            }
            // Uses the same one-byte encoding as enabled, under tag 56 for field 7.
            if (this.hidden != null) {
                int value = this.hidden.booleanValue() ? 1 : 0;
                output.a(56);
                if (!output.a.hasRemaining()) {
                    throw new c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte) value);
            }
            if (this.footer != null) {
                output.a(66);
                output.a(this.footer);
            }
            super.a(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Must match a(b_2) byte for byte. A Boolean counts the size of its tag plus its single value
     * byte.
     */
    @Override
    protected final int a() {
        int size = super.a();
        if (this.header != null) {
            size += ai.c(1, this.header);
        }
        if (this.title != null) {
            int tagSize = b_2.b(16);
            int length = b_2.a((CharSequence) this.title);
            size += length + b_2.b(length) + tagSize;
        }
        if (this.enabled != null) {
            this.enabled.booleanValue();
            size += b_2.b(24) + 1;
        }
        if (this.note != null) {
            int tagSize = b_2.b(32);
            int length = b_2.a((CharSequence) this.note);
            size += length + b_2.b(length) + tagSize;
        }
        // Only non-null entries are counted, matching the writer's loop. For example, with two
        // non-null entries this adds both strings' sizes plus 2 for their tags.
        if (this.tags != null && this.tags.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (String str : this.tags) {
                if (str != null) {
                    dataCount++;
                    int length = b_2.a((CharSequence) str);
                    dataSize += length + b_2.b(length);
                }
            }
            // Each element's tag takes a single byte.
            size = size + dataSize + dataCount;
        }
        if (this.alias != null) {
            int tagSize = b_2.b(48);
            int length = b_2.a((CharSequence) this.alias);
            size += length + b_2.b(length) + tagSize;
        }
        if (this.hidden != null) {
            this.hidden.booleanValue();
            size += b_2.b(56) + 1;
        }
        if (this.footer != null) {
            int tagSize = b_2.b(64);
            int length = b_2.a((CharSequence) this.footer);
            return size + (length + b_2.b(length) + tagSize);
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
                case 10:
                    this.header = (Location2) input.a((dp) Location2.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                case 18:
                    this.title = input.b();
                    continue;
                case 24:
                    // Any nonzero value read makes the flag true.
                    this.enabled = input.d() != 0;
                    continue;
                case 34:
                    this.note = input.b();
                    continue;
                case 42:
                    // Appends to any tags already held, reading the number of entries given by
                    // arrayLength from m.a. With 2 entries held and 3 reported, newArray has 5
                    // slots and the old 2 are copied over. Slots 2 and 3 are each read and then
                    // followed by input.a(), the call the loop uses to fetch a tag. Slot 4 is read
                    // without that call, so the outer loop fetches the following tag.
                    int arrayLength = m.a(input, 42);
                    int i = this.tags == null ? 0 : this.tags.length;
                    String[] newArray = new String[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.tags, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.b();
                        input.a();
                        i++;
                    }
                    newArray[i] = input.b();
                    this.tags = newArray;
                    continue;
                case 50:
                    this.alias = input.b();
                    continue;
                case 56:
                    this.hidden = input.d() != 0;
                    continue;
                case 66:
                    this.footer = input.b();
                    continue;
                default:
                    // Unknown tags go to the base class; a false result stops parsing and returns
                    // this message.
                    if (!super.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
