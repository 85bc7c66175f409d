// Stand-in for the protocol-buffer runtime (nano): a message that keeps the fields it does not
// know, as their tags and bytes, and writes them back.
package com.google.ag.b;

import java.io.ByteArrayOutputStream;

public abstract class d_2<M extends d_2<M>> extends j_2 {
    private ByteArrayOutputStream unknown;

    @Override
    protected int a() {
        return unknown == null ? 0 : unknown.size();
    }

    @Override
    public void a(b_2 output) {
        if (unknown != null) {
            output.a(unknown.toByteArray());
        }
    }

    /** Keeps the field with tag, just read, as unknown; false for an end-group tag. */
    protected final boolean a(a_2 input, int tag) {
        int start = input.b;
        if (!input.skip(tag)) {
            return false;
        }
        if (unknown == null) {
            unknown = new ByteArrayOutputStream();
        }
        b_2 tagBytes = new b_2(new byte[5], 0, 5);
        tagBytes.a(tag);
        unknown.write(tagBytes.a.array(), 0, tagBytes.a.position());
        unknown.write(input.rawBytes(), start, input.b - start);
        return true;
    }
}
