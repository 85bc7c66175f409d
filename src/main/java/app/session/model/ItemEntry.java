package app.session.model;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.h_2;
import com.google.ag.b.j_2;

/**
 * An entry of an ItemPayload. No field of it is read by name, so every field it carries is kept
 * as an unknown field by the base class and written back unchanged.
 */
public final class ItemEntry extends com.google.ag.b.d_2<ItemEntry> {
    private static volatile ItemEntry[] cachedItems;

    public static ItemEntry[] defaultArray() {
        if (cachedItems == null) {
            synchronized (h_2.a) {
                if (cachedItems == null) {
                    cachedItems = new ItemEntry[0];
                }
            }
        }
        return cachedItems;
    }

    public ItemEntry() {
        this.aa_3 = -1;
    }

    @Override // com.google.ag.b.d_2, com.google.ag.b.j_2
    public final void a(b_2 output) {
        super.a(output);
    }

    @Override // com.google.ag.b.d_2, com.google.ag.b.j_2
    protected final int a() {
        return super.a();
    }

    @Override // com.google.ag.b.j_2
    public final j_2 a(a_2 input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !super.a(input, tag)) {
                return this;
            }
        }
    }
}
