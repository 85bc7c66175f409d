/*
 * Encodes and decodes one metrics record in protobuf wire format. The size method a() totals the
 * bytes, a(output) writes every set field as a varint under tags 8 to 64 (fields 1 to 8), and
 * a(input) reads tags until tag 0 or until the base class declines one. Enum-like fields are
 * range-checked on read, and a value that fails the check is rewound and kept as unknown data.
 * AutocompleteEvent embeds this record as its field 10 and stores its computed size in aa_3.
 */
package app.cache.wire;

public final class ApiCallMetrics extends com.google.ag.b.d_2<ApiCallMetrics> {
    /**
     * Int fields use Integer.MIN_VALUE to mean "absent", so a field holding exactly that value is
     * neither sized nor written. The boxed fields use null for the same purpose.
     */
    public int channel;
    public int errorCode;
    public int label;
    private Integer sampleRate;
    public int sourceType;
    public int status;
    public Integer retryCount = null;
    public Long timestamp = null;

    public ApiCallMetrics() {
        this.label = Integer.MIN_VALUE;
        this.status = Integer.MIN_VALUE;
        this.errorCode = Integer.MIN_VALUE;
        this.sourceType = Integer.MIN_VALUE;
        this.channel = Integer.MIN_VALUE;
        this.sampleRate = null;
        // Resets the cached serialized size. A parent's size pass overwrites it with the real byte
        // count.
        this.aa_3 = -1;
    }

    /**
     * Writes fields in field-number order, each as a tag byte followed by a varint. Every check
     * here must match the size method, or the declared length of the embedded message will
     * disagree with the bytes written.
     */
    @Override
    public final void a(com.google.ag.b.b_2 output) {
        int i;
        if (this.label != Integer.MIN_VALUE) {
            output.a(8);
            i = this.label;
            // A negative int is widened to long and written as a sign-extended 64-bit varint,
            // which is why the size method counts 10 bytes for it.
            if (i >= 0) {
                output.a(i);
            } else {
                output.a((long) i);
            }
        }
        if (this.status != Integer.MIN_VALUE) {
            output.a(16);
            i = this.status;
            if (i >= 0) {
                output.a(i);
            } else {
                output.a((long) i);
            }
        }
        // The timestamp goes out as a plain 64-bit varint with no sign branch. Its size therefore
        // comes straight from b(long).
        if (this.timestamp != null) {
            long longValue = this.timestamp.longValue();
            output.a(24);
            output.a(longValue);
        }
        if (this.retryCount != null) {
            i = this.retryCount.intValue();
            output.a(32);
            if (i >= 0) {
                output.a(i);
            } else {
                output.a((long) i);
            }
        }
        if (this.errorCode != Integer.MIN_VALUE) {
            output.a(40);
            i = this.errorCode;
            if (i >= 0) {
                output.a(i);
            } else {
                output.a((long) i);
            }
        }
        if (this.sourceType != Integer.MIN_VALUE) {
            output.a(48);
            i = this.sourceType;
            if (i >= 0) {
                output.a(i);
            } else {
                output.a((long) i);
            }
        }
        if (this.channel != Integer.MIN_VALUE) {
            output.a(56);
            i = this.channel;
            if (i >= 0) {
                output.a(i);
            } else {
                output.a((long) i);
            }
        }
        if (this.sampleRate != null) {
            i = this.sampleRate.intValue();
            output.a(64);
            if (i >= 0) {
                output.a(i);
            } else {
                output.a((long) i);
            }
        }
        // The base class writes its own data after all known fields.
        super.a(output);
    }

    /**
     * Sums, for each present field, the tag size plus the value size.
     */
    @Override
    protected final int a() {
        int size = super.a();
        if (this.label != Integer.MIN_VALUE) {
            // For example, label 3 costs b(8)=1 plus b(3)=1, which is 2 bytes. Label -1 costs 1
            // plus the fixed 10, which is 11 bytes.
            size += com.google.ag.b.b_2.b(8) + (this.label >= 0 ? com.google.ag.b.b_2.b(this.label) : 10);
        }
        if (this.status != Integer.MIN_VALUE) {
            size += com.google.ag.b.b_2.b(16) + (this.status >= 0 ? com.google.ag.b.b_2.b(this.status) : 10);
        }
        if (this.timestamp != null) {
            size += com.google.ag.b.b_2.b(24) + com.google.ag.b.b_2.b(this.timestamp.longValue());
        }
        if (this.retryCount != null) {
            int retries = this.retryCount.intValue();
            size += com.google.ag.b.b_2.b(32) + (retries >= 0 ? com.google.ag.b.b_2.b(retries) : 10);
        }
        if (this.errorCode != Integer.MIN_VALUE) {
            size += com.google.ag.b.b_2.b(40) + (this.errorCode >= 0 ? com.google.ag.b.b_2.b(this.errorCode) : 10);
        }
        if (this.sourceType != Integer.MIN_VALUE) {
            size += com.google.ag.b.b_2.b(48) + (this.sourceType >= 0 ? com.google.ag.b.b_2.b(this.sourceType) : 10);
        }
        if (this.channel != Integer.MIN_VALUE) {
            size += com.google.ag.b.b_2.b(56) + (this.channel >= 0 ? com.google.ag.b.b_2.b(this.channel) : 10);
        }
        if (this.sampleRate != null) {
            int rate = this.sampleRate.intValue();
            size += com.google.ag.b.b_2.b(64) + (rate >= 0 ? com.google.ag.b.b_2.b(rate) : 10);
        }
        return size;
    }

    /**
     * Decodes into this instance, so fields missing from the input keep their current values.
     * Returns this when it meets tag 0 or a tag the base class refuses.
     */
    @Override
    public final com.google.ag.b.j_2 a(com.google.ag.b.a_2 input) {
        while (true) {
            int tag = input.a();
            int i;
            StringBuilder stringBuilder;
            switch (tag) {
                case 0:
                    break;
                case 8:
                    // Records the read offset relative to the buffer start so that a rejected
                    // value can be re-read as unknown data.
                    i = input.b - input.c;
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
                    i = input.b - input.c;
                    try {
                        int value = input.d();
                        if (value >= 0) {
                            // Status accepts only 0 to 3. For example, 4 builds the exception
                            // below and is stored as an unknown field instead.
                            if (value <= 3) {
                                this.status = value;
                                continue;
                            }
                        }
                        stringBuilder = new StringBuilder(41);
                        stringBuilder.append(value);
                        stringBuilder.append(" is not a valid enum ApiStatus");
                        throw new IllegalArgumentException(stringBuilder.toString());
                    } catch (IllegalArgumentException e) {
                        input.a(i, input.e);
                        a(input, tag);
                        continue;
                    }
                case 24:
                    // timestamp, retryCount and sampleRate are stored without any range check.
                    this.timestamp = Long.valueOf(input.e());
                    continue;
                case 32:
                    this.retryCount = Integer.valueOf(input.d());
                    continue;
                case 40:
                    i = input.b - input.c;
                    try {
                        // errorCode and sourceType share the same validator, CacheStatus.validate.
                        this.errorCode = CacheStatus.validate(input.d());
                        continue;
                    } catch (IllegalArgumentException e) {
                        input.a(i, input.e);
                        a(input, tag);
                        continue;
                    }
                case 48:
                    i = input.b - input.c;
                    try {
                        this.sourceType = CacheStatus.validate(input.d());
                        continue;
                    } catch (IllegalArgumentException e) {
                        input.a(i, input.e);
                        a(input, tag);
                        continue;
                    }
                case 56:
                    i = input.b - input.c;
                    try {
                        this.channel = DataSource.validate(input.d());
                        continue;
                    } catch (IllegalArgumentException e) {
                        input.a(i, input.e);
                        a(input, tag);
                        continue;
                    }
                case 64:
                    this.sampleRate = Integer.valueOf(input.d());
                    continue;
                // Any other tag goes to the base class. A false return ends parsing.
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
