/*
 * Wraps one optional EntryData as nested field 1 and converts it to and from a tagged binary form.
 * The write and size methods skip it when null and add the superclass's part, and the parse loop
 * reads it under tag 10 until tag 0 or a superclass refusal.
 */
package com.google.messages.entry;

import com.google.ag.ai;
import com.google.ag.b.j_2;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.config.schema.EntryData;

public final class EntryHolder extends com.google.ag.b.d_2<EntryHolder> {

	public EntryData entry;
	
    public EntryHolder() {
        entry = null;
        aa_3 = -1;
    }

    @Override
    public final void a(com.google.ag.b.b_2 output) {
        {
            EntryData value = entry;
            if (value != null) {
                ai writer = output.a();
                writer.a(1, value);
                writer.h();
                output.b = output.a.position();
            }
        }

        super.a(output);
    }

    @Override
    protected final int a() {
        int size = super.a();
        EntryData value = entry;
        // With entry null the result is just the superclass count.
        return value != null ? size + ai.c(1, value) : size;
    }

    @Override
    public final j_2 a(
            com.google.ag.b.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated tag 10 replaces the earlier entry rather than combining with it.
                    entry = (EntryData) input.a((dp) EntryData.DEFAULT_INSTANCE.a(br.d, null));
                    break;
                default: {
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

}
