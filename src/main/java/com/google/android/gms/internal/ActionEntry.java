/*
 * Holds a protobuf-style message with four optional fields, where null means absent: a nested
 * SubMessage (field 1), a nested ComparisonSpec (field 2), a boolean (field 3) and a string (field
 * 4). computeSize totals the encoded byte count and stores each nested message's size in its
 * cachedSize. writeTo reuses that stored size as the length prefix, so sizing first spares writeTo
 * from recomputing nested sizes. mergeFrom reads tags in a loop, overwriting scalars, merging into
 * existing nested messages and passing any other tag to parseUnknownField.
 */
package com.google.android.gms.internal;

public final class ActionEntry extends ExtendableMessage<ActionEntry> {
    /**
     * Shared zero-length array handed out by emptyArray; volatile so a thread that sees it
     * non-null also sees the finished array.
     */
    private static volatile ActionEntry[] emptyCache;
    public SubMessage target = null;
    public ComparisonSpec condition = null;
    public Boolean negated = null;
    public String label = null;

    /**
     * Creates the array on first call under ArrayUtil.lock, with a second null check inside so two
     * racing threads cannot each create one; ComponentEntry uses the result as the default for its
     * items field.
     */
    public static ActionEntry[] emptyArray() {
        if (emptyCache == null) {
            synchronized (ArrayUtil.lock) {
                if (emptyCache == null) {
                    emptyCache = new ActionEntry[0];
                }
            }
        }
        return emptyCache;
    }

    /**
     * A cachedSize of -1 marks the size as not yet computed; an enclosing writeTo computes it when
     * it sees a negative value.
     */
    public ActionEntry() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    /**
     * Fields match when both are null or both are equal by value; a null unknownFields and one
     * with count 0 are treated alike as empty.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ActionEntry)) {
            return false;
        }
        ActionEntry actionEntry = (ActionEntry) obj;
        if (this.target == null) {
            if (actionEntry.target != null) {
                return false;
            }
        } else if (!this.target.equals(actionEntry.target)) {
            return false;
        }
        if (this.condition == null) {
            if (actionEntry.condition != null) {
                return false;
            }
        } else if (!this.condition.equals(actionEntry.condition)) {
            return false;
        }
        if (this.negated == null) {
            if (actionEntry.negated != null) {
                return false;
            }
        } else if (!this.negated.equals(actionEntry.negated)) {
            return false;
        }
        if (this.label == null) {
            if (actionEntry.label != null) {
                return false;
            }
        } else if (!this.label.equals(actionEntry.label)) {
            return false;
        }
        return (this.unknownFields == null || this.unknownFields.count == 0) ? actionEntry.unknownFields == null || actionEntry.unknownFields.count == 0 : this.unknownFields.equals(actionEntry.unknownFields);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // The hash starts from 527 plus the class name's hash and folds in target, condition,
        // negated and label with multiplier 31, using 0 for null; unknownFields adds to it only
        // when non-empty, matching how equals treats empty and null.
        int hashCode = (this.target == null ? 0 : this.target.hashCode()) + ((getClass().getName().hashCode() + 527) * 31);
        int hashCode2 = ((this.condition == null ? 0 : this.condition.hashCode()) + (hashCode * 31)) * 31;
        hashCode = ((this.label == null ? 0 : this.label.hashCode()) + (((this.negated == null ? 0 : this.negated.hashCode()) + hashCode2) * 31)) * 31;
        if (!(this.unknownFields == null || this.unknownFields.count == 0)) {
            i = this.unknownFields.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Present fields go out in field-number order, followed by super.writeTo; each nested message
     * is written as tag, varint length, body, where 10 = 1<<3|2 is field 1 with the
     * length-delimited wire type and 18 is field 2.
     */
    @Override
    public final void writeTo(CodedOutput codedOutput) throws InvalidProtoException, ProtoEncodingException, ParseException2 {
        if (this.target != null) {
            NestedMessage nestedMessage = this.target;
            codedOutput.writeRawVarint32(10);
            // A negative cachedSize means computeSize has not run for this nested message, so the
            // length prefix is computed here first.
            if (nestedMessage.cachedSize < 0) {
                nestedMessage.cachedSize = nestedMessage.computeSize();
            }
            codedOutput.writeRawVarint32(nestedMessage.cachedSize);
            nestedMessage.writeTo(codedOutput);
        }
        if (this.condition != null) {
            NestedMessage nestedMessage2 = this.condition;
            codedOutput.writeRawVarint32(18);
            if (nestedMessage2.cachedSize < 0) {
                nestedMessage2.cachedSize = nestedMessage2.computeSize();
            }
            codedOutput.writeRawVarint32(nestedMessage2.cachedSize);
            nestedMessage2.writeTo(codedOutput);
        }
        if (this.negated != null) {
            codedOutput.writeBool(3, this.negated.booleanValue());
        }
        if (this.label != null) {
            codedOutput.writeString(4, this.label);
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSize() {
        // Each present field adds tag size, length-prefix size and body size on top of the
        // superclass count; as a side effect target and condition get a fresh cachedSize, which
        // writeTo later uses as their length prefixes.
        int computeSize = super.computeSize();
        if (this.target != null) {
            NestedMessage nestedMessage = this.target;
            // 8 is field 1 shifted left by three; its varint size equals that of the written tag
            // 10, since both are below 128 and take one byte.
            int computeRawVarint32Size = CodedOutput.computeRawVarint32Size(8);
            int computeSize2 = nestedMessage.computeSize();
            nestedMessage.cachedSize = computeSize2;
            computeSize += (computeSize2 + CodedOutput.computeRawVarint32Size(computeSize2)) + computeRawVarint32Size;
        }
        if (this.condition != null) {
            NestedMessage nestedMessage2 = this.condition;
            int computeRawVarint32Size = CodedOutput.computeRawVarint32Size(16);
            int computeSize3 = nestedMessage2.computeSize();
            nestedMessage2.cachedSize = computeSize3;
            computeSize += (computeSize3 + CodedOutput.computeRawVarint32Size(computeSize3)) + computeRawVarint32Size;
        }
        if (this.negated != null) {
            this.negated.booleanValue();
            // A boolean encodes as a single varint byte, so this field costs the tag size plus 1.
            computeSize += CodedOutput.computeRawVarint32Size(24) + 1;
        }
        if (this.label != null) {
            // Example: if computeStringSize gives 3 for the label, the field costs 1 tag byte + 1
            // length byte + 3 = 5.
            int computeRawVarint32Size = CodedOutput.computeRawVarint32Size(32);
            int computeStringSize = CodedOutput.computeStringSize(this.label);
            computeSize += (computeStringSize + CodedOutput.computeRawVarint32Size(computeStringSize)) + computeRawVarint32Size;
        }
        return computeSize;
    }

    @Override
    public final NestedMessage mergeFrom(CodedInput codedInput) {
        // The loop ends on tag 0 or when parseUnknownField returns false, then returns this; a
        // repeated tag 10 or 18 merges into the existing nested message rather than replacing it,
        // while negated and label keep the last value read.
        while (true) {
            int readTag = codedInput.readTag();
            switch (readTag) {
                case 0:
                    break;
                case 10:
                    if (this.target == null) {
                        this.target = new SubMessage();
                    }
                    codedInput.readMessage(this.target);
                    continue;
                case 18:
                    if (this.condition == null) {
                        this.condition = new ComparisonSpec();
                    }
                    codedInput.readMessage(this.condition);
                    continue;
                case 24:
                    // Any nonzero varint reads as true, so 0 gives false and both 1 and 5 give
                    // true.
                    this.negated = Boolean.valueOf(codedInput.readInt32() != 0);
                    continue;
                case 34:
                    this.label = codedInput.readString();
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
}
