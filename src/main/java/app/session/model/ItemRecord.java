/*
 * Pairs an optional int code and a text with a RequestMetrics message, written as fields 1 to 3 in
 * that order. Code and text use the b_2 and a_2 codec directly, while the metrics message is
 * written through the ai writer and parsed with the parser that RequestMetrics' default instance
 * returns.
 */
package app.session.model;

import com.google.ag.ai;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.j_2;

import app.people.RequestMetrics;

public final class ItemRecord extends com.google.ag.b.d_2<ItemRecord> {
    public RequestMetrics group;
    private String text = null;
    public Integer code = null;

    public ItemRecord() {
        this.aa_3 = -1;
    }

    @Override // com.google.ag.b.d_2, com.google.ag.b.j_2
    public final void a(b_2 output) {
        if (this.code != null) {
            int intValue = this.code.intValue();
            // Tag 8 is field 1 as a varint; a negative code is written sign-extended to 64 bits
            // and counted as 10 bytes by the size method, so a code of -1 costs 1 + 10 = 11 bytes.
            output.a(8);
            if (intValue >= 0) {
                output.a(intValue);
            } else {
                output.a((long) intValue);
            }
        }
        if (this.text != null) {
            output.a(2, this.text);
        }
        if (this.group != null) {
            RequestMetrics requestMetrics = this.group;
            ai aiVar = output.a();
            aiVar.a(3, requestMetrics);
            aiVar.h();
            output.b = output.a.position();
        }
        super.a(output);
    }

    @Override // com.google.ag.b.d_2, com.google.ag.b.j_2
    protected final int a() {
        int computeSize = super.a();
        if (this.code != null) {
            int intValue = this.code.intValue();
            int b = b_2.b(8);
            if (intValue >= 0) {
                computeSize += b + b_2.b(intValue);
            } else {
                computeSize += b + 10;
            }
        }
        if (this.text != null) {
            int b2 = b_2.b(16);
            int a2 = b_2.a((CharSequence) this.text);
            computeSize += b2 + a2 + b_2.b(a2);
        }
        if (this.group != null) {
            // The metrics size comes from ai.c for field 3, the same codec family that writes it,
            // and is added as the last term.
            return computeSize + ai.c(3, this.group);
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
                case 8:
                    // The code is stored exactly as read, with no range check, unlike the
                    // enumerated kinds in the other messages.
                    this.code = Integer.valueOf(input.d());
                    continue;
                case 18:
                    this.text = input.b();
                    continue;
                case 26:
                    // Each tag 26 assigns a fresh parse to group, unlike ItemGroup's nested
                    // fields, which merge into an existing object on repeats.
                    this.group = (RequestMetrics) input.a((dp) RequestMetrics.DEFAULT_INSTANCE.a(br.d, null));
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
