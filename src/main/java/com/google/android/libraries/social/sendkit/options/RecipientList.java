/*
 * Top-level message holding the recipients as repeated Recipient values under tag 10, field 1;
 * AutocompleteFilter hands it to RecipientIndex to decide which suggestions are already
 * recipients. Writing, sizing and parsing follow the same pattern as Recipient's entries.
 */
package com.google.android.libraries.social.sendkit.options;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;

public final class RecipientList extends com.google.ag.b.d_2<RecipientList> {
    public Recipient[] recipients;

    public RecipientList() {
        // Starts with the shared empty array and with aa_3 at -1, the not-yet-sized marker.
        this.recipients = Recipient.emptyArray();
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        if (this.recipients != null && this.recipients.length > 0) {
            for (int i = 0; i < this.recipients.length; i++) {
                j_2 element = this.recipients[i];
                if (element != null) {
                    output.a(10);
                    // The length prefix uses the size cached by the last a() pass, computing it
                    // with b() only when none is cached.
                    if (element.aa_3 < 0) element.aa_3 = element.b();
                    output.a(element.aa_3);
                    element.a(output);
                }
            }
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int computedSize = super.a();
        if (this.recipients != null && this.recipients.length > 0) {
            for (int i = 0; i < this.recipients.length; i++) {
                j_2 element = this.recipients[i];
                if (element != null) {
                    int size = element.b();
                    element.aa_3 = size;
                    // Each recipient costs its tag, its length prefix and its payload bytes.
                    computedSize += b_2.b(8) + b_2.b(size) + size;
                }
            }
        }
        return computedSize;
    }

    @Override
    public final j_2 a(a_2 input) {
        int tag;
        while (true) {
            tag = input.a();
            switch (tag) {
                case 0: return this;
                case 10:
                    int length = m.a(input, 10);
                    // Merging appends: parsing two runs of 2 and 3 recipients yields 5, with the
                    // second run placed after the first.
                    int base = this.recipients == null ? 0 : this.recipients.length;
                    Recipient[] newArray = new Recipient[base + length];
                    if (base != 0) System.arraycopy(this.recipients, 0, newArray, 0, base);
                    for (int j = base; j < newArray.length - 1; j++) {
                        newArray[j] = new Recipient();
                        input.a(newArray[j]);
                        // Reads the tag between elements of one run; the last element leaves it
                        // for the outer loop.
                        input.a();
                    }
                    newArray[newArray.length - 1] = new Recipient();
                    input.a(newArray[newArray.length - 1]);
                    this.recipients = newArray;
                    break;
                default:
                    // Unknown tags go to the superclass, and a false result stops parsing.
                    if (!super.a(input, tag)) return this;
            }
        }
    }
}
