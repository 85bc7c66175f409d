/*
 * Encodes, sizes and parses a message holding repeated RecipientEntry values plus display name,
 * email and photo URL strings under tags 10, 18, 26 and 34. These tags follow the protobuf rule
 * tag = field number × 8 + 2 for length-delimited fields 1 to 4. Parsing merges into the existing
 * fields.
 */
package com.google.android.libraries.social.sendkit.options;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.h_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;

public final class Recipient extends com.google.ag.b.d_2<Recipient> {
    /**
     * Shared zero-length array, created lazily; volatile so that a thread seeing it non-null in
     * emptyArray also sees the finished array.
     */
    private static volatile Recipient[] EMPTY_ARRAY;
    public RecipientEntry[] entries;
    public String displayName;
    public String email;
    public String photoUrl;

    public static Recipient[] emptyArray() {
        if (EMPTY_ARRAY == null) {
            synchronized (h_2.a) {
                if (EMPTY_ARRAY == null) EMPTY_ARRAY = new Recipient[0];
            }
        }
        return EMPTY_ARRAY;
    }

    public Recipient() {
        // A fresh message has zero entries rather than null.
        this.entries = RecipientEntry.emptyArray();
        this.displayName = null;
        this.email = null;
        this.photoUrl = null;
        // -1 marks the serialized size as not yet computed.
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                j_2 el = this.entries[i];
                if (el != null) {
                    output.a(10);
                    // Reuses the size cached by an earlier a() pass; only a negative value
                    // triggers b().
                    if (el.aa_3 < 0) el.aa_3 = el.b();
                    output.a(el.aa_3);
                    el.a(output);
                }
            }
        }
        if (this.displayName != null) {
            output.a(18);
            output.a(this.displayName);
        }
        if (this.email != null) {
            output.a(26);
            output.a(this.email);
        }
        if (this.photoUrl != null) {
            output.a(34);
            output.a(this.photoUrl);
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int computedSize = super.a();
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                j_2 el = this.entries[i];
                if (el != null) {
                    int size = el.b();
                    el.aa_3 = size;
                    // Each entry adds its tag, its length prefix and its payload, and its size is
                    // cached so the writer need not recompute it.
                    computedSize += b_2.b(8) + b_2.b(size) + size;
                }
            }
        }
        if (this.displayName != null) {
            int length = b_2.a((CharSequence) this.displayName);
            computedSize += b_2.b(16) + b_2.b(length) + length;
        }
        if (this.email != null) {
            int length = b_2.a((CharSequence) this.email);
            computedSize += b_2.b(24) + b_2.b(length) + length;
        }
        if (this.photoUrl != null) {
            int length = b_2.a((CharSequence) this.photoUrl);
            computedSize += b_2.b(32) + b_2.b(length) + length;
        }
        return computedSize;
    }

    @Override
    public final j_2 a(a_2 input) {
        int tag;
        while (true) {
            tag = input.a();
            switch (tag) {
                // Tag 0 ends the loop and returns the merged message.
                case 0: return this;
                case 10:
                    int length = m.a(input, 10);
                    // Repeated entries are appended after any existing ones: e.g. 2 existing
                    // entries and a run of 3 give a 5-slot array with the old 2 copied first.
                    int base = this.entries == null ? 0 : this.entries.length;
                    RecipientEntry[] newArray = new RecipientEntry[base + length];
                    if (base != 0) System.arraycopy(this.entries, 0, newArray, 0, base);
                    for (int j = base; j < newArray.length - 1; j++) {
                        newArray[j] = new RecipientEntry();
                        input.a(newArray[j]);
                        // Between elements of the run, the next tag is read here; the last element
                        // skips this so the outer loop reads the tag that follows the run.
                        input.a();
                    }
                    newArray[newArray.length - 1] = new RecipientEntry();
                    input.a(newArray[newArray.length - 1]);
                    this.entries = newArray;
                    break;
                case 18:
                    this.displayName = input.b();
                    break;
                case 26:
                    this.email = input.b();
                    break;
                case 34:
                    this.photoUrl = input.b();
                    break;
                default:
                    // Unrecognized tags go to the superclass, and parsing stops and returns when
                    // it reports false.
                    if (!super.a(input, tag)) return this;
            }
        }
    }
}
