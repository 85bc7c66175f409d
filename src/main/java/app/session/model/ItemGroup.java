/*
 * Groups an item's name and tag with an optional ItemPayload and ItemDetail, serialised as fields
 * 1 to 4 through the same trio of write, size and read methods as the other messages here. Nested
 * messages are length-prefixed, so the size method computes each child's size and stores it in the
 * child's aa_3.
 */
package app.session.model;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.h_2;
import com.google.ag.b.j_2;

public final class ItemGroup extends com.google.ag.b.d_2<ItemGroup> {
    private static volatile ItemGroup[] cachedItems;
    private String tag = null;
    public ItemPayload extra = null;
    public String name = null;
    public ItemDetail info = null;

    /**
     * Returns one shared empty array, created lazily under the h_2.a lock with double-checked
     * locking, so every empty repeated field of this type can use the same instance.
     */
    public static ItemGroup[] defaultArray() {
        if (cachedItems == null) {
            synchronized (h_2.a) {
                if (cachedItems == null) {
                    cachedItems = new ItemGroup[0];
                }
            }
        }
        return cachedItems;
    }

    public ItemGroup() {
        this.aa_3 = -1;
    }

    @Override // com.google.ag.b.d_2, com.google.ag.b.j_2
    public final void a(b_2 output) {
        if (this.name != null) {
            output.a(1, this.name);
        }
        if (this.tag != null) {
            output.a(2, this.tag);
        }
        if (this.extra != null) {
            output.a(3, (j_2) this.extra);
        }
        if (this.info != null) {
            output.a(4, (j_2) this.info);
        }
        super.a(output);
    }

    @Override // com.google.ag.b.d_2, com.google.ag.b.j_2
    protected final int a() {
        int computeSize = super.a();
        if (this.name != null) {
            // A string field costs its tag size, its encoded length and the varint size of that
            // length; a 5-byte name costs 1 + 5 + 1 = 7 bytes.
            int b = b_2.b(8);
            int a2 = b_2.a((CharSequence) this.name);
            computeSize += b + a2 + b_2.b(a2);
        }
        if (this.tag != null) {
            int b2 = b_2.b(16);
            int a3 = b_2.a((CharSequence) this.tag);
            computeSize += b2 + a3 + b_2.b(a3);
        }
        if (this.extra != null) {
            j_2 j_22 = this.extra;
            int b3 = b_2.b(24);
            int a4 = j_22.b();
            j_22.aa_3 = a4;
            computeSize += b3 + a4 + b_2.b(a4);
        }
        if (this.info != null) {
            j_2 j_23 = this.info;
            int b4 = b_2.b(32);
            int a5 = j_23.b();
            j_23.aa_3 = a5;
            return computeSize + b4 + a5 + b_2.b(a5);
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
                    this.name = input.b();
                    continue;
                case 18:
                    this.tag = input.b();
                    continue;
                // Tag 26 is field 3, length-delimited; a repeated occurrence merges into the
                // existing payload, because a new one is only created while the field is still
                // null.
                case 26:
                    if (this.extra == null) {
                        this.extra = new ItemPayload();
                    }
                    input.a(this.extra);
                    continue;
                case 34:
                    if (this.info == null) {
                        this.info = new ItemDetail();
                    }
                    input.a(this.info);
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
