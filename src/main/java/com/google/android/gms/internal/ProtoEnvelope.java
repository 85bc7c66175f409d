/*
 * Holds a message with an integer typeId (field 1), a repeated list of SourceEntry messages (field
 * 2) and a repeated list of ComponentEntry messages (field 3). computeSize adds up the encoded
 * size and stores every non-null element's size in its cachedSize. writeTo reuses those stored
 * sizes as length prefixes and skips null slots. mergeFrom appends each run of repeated elements
 * by copying into a larger array, while typeId keeps the last value read.
 */
package com.google.android.gms.internal;

public final class ProtoEnvelope extends ExtendableMessage<ProtoEnvelope> {
    /**
     * Shared zero-length array for emptyArray; volatile so a thread that reads it non-null sees
     * the finished array.
     */
    private static volatile ProtoEnvelope[] emptyCache;
    public Integer typeId = null;
    /**
     * Both lists start as the shared empty arrays from SourceEntry and ComponentEntry, so a fresh
     * envelope has zero elements rather than null.
     */
    public SourceEntry[] entries = SourceEntry.emptyArray();
    public ComponentEntry[] details = ComponentEntry.emptyArray();

    /**
     * Lazily creates one shared empty array, checking null again inside ArrayUtil.lock so racing
     * threads cannot create two.
     */
    public static ProtoEnvelope[] emptyArray() {
        if (emptyCache == null) {
            synchronized (ArrayUtil.lock) {
                if (emptyCache == null) {
                    emptyCache = new ProtoEnvelope[0];
                }
            }
        }
        return emptyCache;
    }

    public ProtoEnvelope() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoEnvelope)) {
            return false;
        }
        ProtoEnvelope protoEnvelope = (ProtoEnvelope) obj;
        if (this.typeId == null) {
            if (protoEnvelope.typeId != null) {
                return false;
            }
        } else if (!this.typeId.equals(protoEnvelope.typeId)) {
            return false;
        }
        // Both arrays are compared through ArrayUtil.equals before unknownFields, where null and
        // count 0 both count as empty.
        if (ArrayUtil.equals(this.entries, protoEnvelope.entries) && ArrayUtil.equals(this.details, protoEnvelope.details)) {
            return (this.unknownFields == null || this.unknownFields.count == 0) ? protoEnvelope.unknownFields == null || protoEnvelope.unknownFields.count == 0 : this.unknownFields.equals(protoEnvelope.unknownFields);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Hash order is typeId, entries, details, folded with multiplier 31 from 527 plus the
        // class name's hash; unknownFields adds to it only when non-empty, matching equals.
        int hashCode = (((this.typeId == null ? 0 : this.typeId.hashCode()) + ((getClass().getName().hashCode() + 527) * 31)) * 31) + ArrayUtil.hashCode(this.entries);
        int hashCode2 = ((hashCode * 31) + ArrayUtil.hashCode(this.details)) * 31;
        if (!(this.unknownFields == null || this.unknownFields.count == 0)) {
            i = this.unknownFields.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) throws InvalidProtoException, ProtoEncodingException, ParseException2 {
        // Index for the details loop below; entries uses its own counter i2.
        int i = 0;
        if (this.typeId != null) {
            int intValue = this.typeId;
            codedOutput.writeRawVarint32(8);
            // Negative ids are sign-extended and written as a 10-byte 64-bit varint, matching the
            // 10 that computeSize counts.
            if (intValue < 0) {
                codedOutput.writeRawVarint64((long) intValue);
            } else {
                codedOutput.writeRawVarint32(intValue);
            }
        }
        // Each non-null SourceEntry is written as its own record with tag 18 (field 2,
        // length-delimited) and a length prefix; null slots are skipped.
        if (this.entries != null && this.entries.length > 0) {
            for (int i2 = 0; i2 < this.entries.length; i2++) {
                NestedMessage nestedMessage = this.entries[i2];
                if (nestedMessage != null) {
                    codedOutput.writeRawVarint32(18);
                    if (nestedMessage.cachedSize < 0) {
                        nestedMessage.cachedSize = nestedMessage.computeSize();
                    }
                    codedOutput.writeRawVarint32(nestedMessage.cachedSize);
                    nestedMessage.writeTo(codedOutput);
                }
            }
        }
        // Same pattern for details with tag 26 (field 3); a length prefix is computed here only if
        // cachedSize is still negative.
        if (this.details != null && this.details.length > 0) {
            while (i < this.details.length) {
                NestedMessage nestedMessage2 = this.details[i];
                if (nestedMessage2 != null) {
                    codedOutput.writeRawVarint32(26);
                    if (nestedMessage2.cachedSize < 0) {
                        nestedMessage2.cachedSize = nestedMessage2.computeSize();
                    }
                    codedOutput.writeRawVarint32(nestedMessage2.cachedSize);
                    nestedMessage2.writeTo(codedOutput);
                }
                i++;
            }
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSize() {
        int computeSize = super.computeSize();
        // typeId costs the tag size plus its varint size, or 10 bytes when negative.
        if (this.typeId != null) {
            int intValue = this.typeId;
            computeSize += CodedOutput.computeRawVarint32Size(8) + (intValue >= 0 ? CodedOutput.computeRawVarint32Size(intValue) : 10);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                NestedMessage nestedMessage = this.entries[i];
                if (nestedMessage != null) {
                    // 16 is field 2 shifted left by three; its varint size equals that of the
                    // written tag 18, one byte, since both are below 128.
                    int computeRawVarint32Size = CodedOutput.computeRawVarint32Size(16);
                    int computeSize2 = nestedMessage.computeSize();
                    // Storing the size here lets writeTo use it as this element's length prefix
                    // without measuring again.
                    nestedMessage.cachedSize = computeSize2;
                    computeSize += (computeSize2 + CodedOutput.computeRawVarint32Size(computeSize2)) + computeRawVarint32Size;
                }
            }
        }
        if (this.details != null && this.details.length > 0) {
            for (int i = 0; i < this.details.length; i++) {
                NestedMessage nestedMessage2 = this.details[i];
                if (nestedMessage2 != null) {
                    int computeRawVarint32Size2 = CodedOutput.computeRawVarint32Size(24);
                    int computeSize3 = nestedMessage2.computeSize();
                    nestedMessage2.cachedSize = computeSize3;
                    computeSize += (computeSize3 + CodedOutput.computeRawVarint32Size(computeSize3)) + computeRawVarint32Size2;
                }
            }
        }
        return computeSize;
    }

    @Override
    public final NestedMessage mergeFrom(CodedInput codedInput) {
        // Loops until tag 0 or until parseUnknownField returns false, then returns this; each list
        // tag starts a run of elements that is appended in one step.
        while (true) {
            int readTag = codedInput.readTag();
            switch (readTag) {
                case 0:
                    break;
                case 8:
                    this.typeId = codedInput.readInt32();
                    continue;
                case 18: {
                    // The count from RepeatedFieldUtil.arrayLength sets how many new elements are
                    // read. Example: with 1 existing entry and a count of 2, a 3-slot array
                    // receives the old entry, slot 1 is filled in the loop and slot 2 after it.
                    int arrayLength = RepeatedFieldUtil.arrayLength(codedInput, 18);
                    int length = this.entries == null ? 0 : this.entries.length;
                    SourceEntry[] sourceEntries = new SourceEntry[arrayLength + length];
                    if (length != 0) {
                        System.arraycopy(this.entries, 0, sourceEntries, 0, length);
                    }
                    while (length < sourceEntries.length - 1) {
                        SourceEntry sourceEntry = new SourceEntry();
                        sourceEntries[length] = sourceEntry;
                        codedInput.readMessage(sourceEntry);
                        // Consumes the tag ahead of the next element in the run; the last element
                        // is read after the loop without it, so the outer readTag sees the
                        // following field.
                        codedInput.readTag();
                        length++;
                    }
                    SourceEntry sourceEntry2 = new SourceEntry();
                    sourceEntries[length] = sourceEntry2;
                    codedInput.readMessage(sourceEntry2);
                    // Swapping in the new array leaves the previous one, including the shared
                    // empty default, unchanged.
                    this.entries = sourceEntries;
                    continue;
                }
                case 26: {
                    // Same append-by-copy as field 2, here for ComponentEntry elements under tag
                    // 26.
                    int arrayLength = RepeatedFieldUtil.arrayLength(codedInput, 26);
                    int length = this.details == null ? 0 : this.details.length;
                    ComponentEntry[] componentEntries = new ComponentEntry[arrayLength + length];
                    if (length != 0) {
                        System.arraycopy(this.details, 0, componentEntries, 0, length);
                    }
                    while (length < componentEntries.length - 1) {
                        ComponentEntry componentEntry = new ComponentEntry();
                        componentEntries[length] = componentEntry;
                        codedInput.readMessage(componentEntry);
                        codedInput.readTag();
                        length++;
                    }
                    ComponentEntry componentEntry2 = new ComponentEntry();
                    componentEntries[length] = componentEntry2;
                    codedInput.readMessage(componentEntry2);
                    this.details = componentEntries;
                    continue;
                }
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
