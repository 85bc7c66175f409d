/*
 * Holds a message with an integer code (field 1), a boolean (field 2) and three strings (fields 3
 * to 5), each null when absent. equals and hashCode compare field by field, counting unknownFields
 * only when non-empty. computeSize and writeTo walk the same present fields in the same order.
 * mergeFrom delegates to readFrom, which stores field 1 only for values 0 to 4 and passes any
 * other value to parseUnknownField.
 */
package com.google.android.gms.internal;

public final class ComparisonSpec extends ExtendableMessage<ComparisonSpec> {
    public Integer comparisonType = null;
    public Boolean flag = null;
    public String stringValue = null;
    public String prefix = null;
    public String suffix = null;

    /**
     * A cachedSize of -1 marks the size as not yet computed, so an enclosing writeTo computes it
     * before writing the length prefix.
     */
    public ComparisonSpec() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    /**
     * Two specs are equal when every field is null in both or equal by value, and their unknown
     * fields match, with null and count 0 both meaning empty.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ComparisonSpec)) {
            return false;
        }
        ComparisonSpec comparisonSpec = (ComparisonSpec) obj;
        if (this.comparisonType == null) {
            if (comparisonSpec.comparisonType != null) {
                return false;
            }
        } else if (!this.comparisonType.equals(comparisonSpec.comparisonType)) {
            return false;
        }
        if (this.flag == null) {
            if (comparisonSpec.flag != null) {
                return false;
            }
        } else if (!this.flag.equals(comparisonSpec.flag)) {
            return false;
        }
        if (this.stringValue == null) {
            if (comparisonSpec.stringValue != null) {
                return false;
            }
        } else if (!this.stringValue.equals(comparisonSpec.stringValue)) {
            return false;
        }
        if (this.prefix == null) {
            if (comparisonSpec.prefix != null) {
                return false;
            }
        } else if (!this.prefix.equals(comparisonSpec.prefix)) {
            return false;
        }
        if (this.suffix == null) {
            if (comparisonSpec.suffix != null) {
                return false;
            }
        } else if (!this.suffix.equals(comparisonSpec.suffix)) {
            return false;
        }
        return (this.unknownFields == null || this.unknownFields.count == 0) ? comparisonSpec.unknownFields == null || comparisonSpec.unknownFields.count == 0 : this.unknownFields.equals(comparisonSpec.unknownFields);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Hash order is comparisonType, flag, stringValue, prefix, suffix, each folded with
        // multiplier 31 from a start of 527 plus the class name's hash; comparisonType contributes
        // its int value, which is what Integer.hashCode returns.
        int intValue = ((((this.comparisonType == null ? 0 : this.comparisonType.intValue()) + ((getClass().getName().hashCode() + 527) * 31)) * 31) + (this.flag == null ? 0 : this.flag.hashCode())) * 31;
        int hashCode = ((this.suffix == null ? 0 : this.suffix.hashCode()) + (((this.prefix == null ? 0 : this.prefix.hashCode()) + ((intValue + (this.stringValue == null ? 0 : this.stringValue.hashCode())) * 31)) * 31)) * 31;
        if (!(this.unknownFields == null || this.unknownFields.count == 0)) {
            i = this.unknownFields.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) throws InvalidProtoException, ProtoEncodingException, ParseException2 {
        // Tag 8 is field 1 with the varint wire type; the remaining fields go through writeBool
        // and writeString with field numbers 2 to 5.
        if (this.comparisonType != null) {
            int intValue = this.comparisonType;
            codedOutput.writeRawVarint32(8);
            // A negative int is sign-extended to 64 bits before varint encoding, filling ten 7-bit
            // groups; for example -1 becomes sixty-four 1 bits and takes 10 bytes, which
            // computeSize counts the same way.
            if (intValue < 0) {
                codedOutput.writeRawVarint64((long) intValue);
            } else {
                codedOutput.writeRawVarint32(intValue);
            }
        }
        if (this.flag != null) {
            codedOutput.writeBool(2, this.flag.booleanValue());
        }
        if (this.stringValue != null) {
            codedOutput.writeString(3, this.stringValue);
        }
        if (this.prefix != null) {
            codedOutput.writeString(4, this.prefix);
        }
        if (this.suffix != null) {
            codedOutput.writeString(5, this.suffix);
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSize() {
        int computeSize = super.computeSize();
        if (this.comparisonType != null) {
            int intValue = this.comparisonType;
            // Non-negative values cost their varint size (1 byte up to 127, 2 up to 16383);
            // negative values always cost 10.
            computeSize += CodedOutput.computeRawVarint32Size(8) + (intValue >= 0 ? CodedOutput.computeRawVarint32Size(intValue) : 10);
        }
        if (this.flag != null) {
            this.flag.booleanValue();
            computeSize += CodedOutput.computeRawVarint32Size(16) + 1;
        }
        if (this.stringValue != null) {
            // A string costs tag size plus the varint size of its encoded length plus the encoded
            // length from computeStringSize.
            int computeRawVarint32Size = CodedOutput.computeRawVarint32Size(24);
            int computeStringSize = CodedOutput.computeStringSize(this.stringValue);
            computeSize += (CodedOutput.computeRawVarint32Size(computeStringSize) + computeStringSize) + computeRawVarint32Size;
        }
        if (this.prefix != null) {
            int computeRawVarint32Size = CodedOutput.computeRawVarint32Size(32);
            int computeStringSize = CodedOutput.computeStringSize(this.prefix);
            computeSize += (CodedOutput.computeRawVarint32Size(computeStringSize) + computeStringSize) + computeRawVarint32Size;
        }
        if (this.suffix != null) {
            int computeRawVarint32Size = CodedOutput.computeRawVarint32Size(40);
            int computeStringSize = CodedOutput.computeStringSize(this.suffix);
            computeSize += (CodedOutput.computeRawVarint32Size(computeStringSize) + computeStringSize) + computeRawVarint32Size;
        }
        return computeSize;
    }

    /**
     * Stops on tag 0 or when parseUnknownField returns false; tags 26, 34 and 42 are fields 3 to 5
     * with the length-delimited wire type, and 16 is field 2 as a varint.
     */
    private final ComparisonSpec readFrom(CodedInput codedInput) {
        while (true) {
            int readTag = codedInput.readTag();
            switch (readTag) {
                case 0:
                    break;
                case 8: {
                    // Computed before readInt32 so that, when the value is rejected, the catch
                    // block can pass it to rewindWithLimit before calling parseUnknownField.
                    int i = codedInput.d - codedInput.b;
                    try {
                        int i2 = codedInput.readInt32();
                        switch (i2) {
                            // Only values 0 to 4 are stored; for example 3 sets comparisonType to
                            // 3, while 7 reaches the default branch and throws.
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.comparisonType = Integer.valueOf(i2);
                                continue;
                            default:
                                // This exception is caught just below and does not leave readFrom;
                                // it only routes an out-of-range value into the unknown-field
                                // path.
                                throw new IllegalArgumentException(new StringBuilder(46).append(i2).append(" is not a valid enum ComparisonType").toString());
                        }
                    } catch (IllegalArgumentException e) {
                        // An unknown enum value is kept as an unknown field
                        codedInput.rewindWithLimit(i, codedInput.e);
                        parseUnknownField(codedInput, readTag);
                        continue;
                    }
                }
                case 16:
                    // Any nonzero varint reads as true.
                    this.flag = Boolean.valueOf(codedInput.readInt32() != 0);
                    continue;
                case 26:
                    this.stringValue = codedInput.readString();
                    continue;
                case 34:
                    this.prefix = codedInput.readString();
                    continue;
                case 42:
                    this.suffix = codedInput.readString();
                    continue;
                default:
                    if (!super.parseUnknownField(codedInput, readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Entry point required by the superclass; all parsing happens in readFrom.
     */
    @Override
    public final NestedMessage mergeFrom(CodedInput codedInput) {
        return readFrom(codedInput);
    }
}
