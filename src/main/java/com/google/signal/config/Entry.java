/*
 * Wraps an optional Container as field 2 and converts it to and from the protobuf wire format.
 * Presence is tracked by state rather than by payload being non-null. Writing and sizing emit the
 * payload only when state is 0, and parsing sets state to 0 whenever it reads the field.
 */
package com.google.signal.config;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.h_2;
import com.google.ag.b.j_2;

public final class Entry extends d_2<Entry> {
    private static volatile Entry[] emptyCache;
    public Container payload = null;
    // 0 when payload is set.
    public int state = -1;

    public static Entry[] emptyArray() {
        if (emptyCache == null) {
            synchronized (h_2.a) {
                if (emptyCache == null) {
                    emptyCache = new Entry[0];
                }
            }
        }
        return emptyCache;
    }

    public Entry() {
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        // Setting payload without also setting state to 0 leaves the payload out of both the
        // output and the size.
        if (this.state == 0) {
            output.a(2, this.payload);
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int size = super.a();
        if (this.state != 0) {
            return size;
        }
        j_2 message = this.payload;
        // 16 is 2 << 3, the field-2 tag. The result adds the length prefix and the payload's size,
        // and that size is stored on the payload first.
        int tagSize = b_2.b(16);
        int messageSize = message.b();
        message.aa_3 = messageSize;
        return size + (tagSize + (b_2.b(messageSize) + messageSize));
    }

    @Override
    public final j_2 a(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 18:
                    // An existing payload is reused, so repeated field-2 entries are all read into
                    // the same Container instead of replacing it.
                    if (this.payload == null) {
                        this.payload = new Container();
                    }
                    input.a(this.payload);
                    this.state = 0;
                    break;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
