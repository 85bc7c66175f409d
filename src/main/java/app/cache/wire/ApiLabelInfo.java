package app.cache.wire;

/**
 * Pairs a label, which is range-checked by ApiLabel.validateValue, with an unchecked integer rank,
 * and encodes both as protobuf varints under tags 8 and 16. AutocompleteEvent embeds it as field
 * 9.
 */
public final class ApiLabelInfo extends com.google.ag.b.d_2<ApiLabelInfo> {
    public int label;
    private Integer rank;

    public ApiLabelInfo() {
        this.label = Integer.MIN_VALUE;
        this.rank = null;
        // Resets the cached size that AutocompleteEvent's size pass fills in.
        this.aa_3 = -1;
    }

    @Override
    public final void a(com.google.ag.b.b_2 output) {
        int i;
        if (this.label != Integer.MIN_VALUE) {
            output.a(8);
            i = this.label;
            if (i >= 0) {
                output.a(i);
            } else {
                // Negative values go out as 10-byte sign-extended varints, matching the 10 counted
                // in the size method.
                output.a((long) i);
            }
        }
        if (this.rank != null) {
            i = this.rank.intValue();
            output.a(16);
            if (i >= 0) {
                output.a(i);
            } else {
                output.a((long) i);
            }
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int size = super.a();
        if (this.label != Integer.MIN_VALUE) {
            size += com.google.ag.b.b_2.b(8) + (this.label >= 0 ? com.google.ag.b.b_2.b(this.label) : 10);
        }
        // With no rank, the size stops at the label cost. For example, label 2 alone gives 1+1=2
        // bytes.
        if (this.rank == null) {
            return size;
        }
        size += com.google.ag.b.b_2.b(16);
        int intValue = this.rank.intValue();
        return size + (intValue >= 0 ? com.google.ag.b.b_2.b(intValue) : 10);
    }

    @Override
    public final com.google.ag.b.j_2 a(com.google.ag.b.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    int i = input.b - input.c;
                    try {
                        this.label = ApiLabel.validateValue(input.d());
                        continue;
                    } catch (IllegalArgumentException e) {
                        // Rewind and keep the unrecognized enum value as an unknown field
                        input.a(i, input.e);
                        a(input, tag);
                        continue;
                    }
                case 16:
                    // Rank takes any int, including negatives.
                    this.rank = Integer.valueOf(input.d());
                    continue;
                default:
                    if (!super.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
