/*
 * Holds a message with an integer code (field 1), a string (field 2), a repeated list of
 * ActionEntry messages (field 3), a boolean (field 4) and a nested ComparisonSpec (field 5).
 * computeSize sums the encoded size and stores the size of each nested message in its cachedSize,
 * which writeTo reuses as the length prefix. Both methods skip null slots in items. mergeFrom
 * appends each run of field-3 elements by building a larger array. Scalars keep the last value
 * read, and info merges into its existing instance.
 */
package com.google.android.gms.internal;

public final class ComponentEntry extends ExtendableMessage<ComponentEntry> {
    /**
     * Shared zero-length array for emptyArray; volatile so a thread that reads it non-null sees
     * the finished array.
     */
    private static volatile ComponentEntry[] emptyCache;
    public Integer code = null;
    public String label = null;
    /**
     * Starts as the shared array from ActionEntry.emptyArray, so a fresh entry has zero items
     * rather than null; parsing installs a new array instead of writing into the shared one.
     */
    public ActionEntry[] items = ActionEntry.emptyArray();
    /**
     * No accessor is defined here; it is set by mergeFrom and read by equals, hashCode, writeTo
     * and computeSize.
     */
    private Boolean enabled = null;
    public ComparisonSpec info = null;

    /**
     * Same double-checked lazy creation as in ActionEntry, under the same ArrayUtil.lock;
     * ProtoEnvelope uses the result as the default for its details field.
     */
    public static ComponentEntry[] emptyArray() {
        if (emptyCache == null) {
            synchronized (ArrayUtil.lock) {
                if (emptyCache == null) {
                    emptyCache = new ComponentEntry[0];
                }
            }
        }
        return emptyCache;
    }

    public ComponentEntry() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ComponentEntry)) {
            return false;
        }
        ComponentEntry componentEntry = (ComponentEntry) obj;
        if (this.code == null) {
            if (componentEntry.code != null) {
                return false;
            }
        } else if (!this.code.equals(componentEntry.code)) {
            return false;
        }
        if (this.label == null) {
            if (componentEntry.label != null) {
                return false;
            }
        } else if (!this.label.equals(componentEntry.label)) {
            return false;
        }
        // items is compared through ArrayUtil.equals, between label and enabled.
        if (!ArrayUtil.equals(this.items, componentEntry.items)) {
            return false;
        }
        if (this.enabled == null) {
            if (componentEntry.enabled != null) {
                return false;
            }
        } else if (!this.enabled.equals(componentEntry.enabled)) {
            return false;
        }
        if (this.info == null) {
            if (componentEntry.info != null) {
                return false;
            }
        } else if (!this.info.equals(componentEntry.info)) {
            return false;
        }
        return (this.unknownFields == null || this.unknownFields.count == 0) ? componentEntry.unknownFields == null || componentEntry.unknownFields.count == 0 : this.unknownFields.equals(componentEntry.unknownFields);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Hash order is code, label, items (via ArrayUtil.hashCode), enabled, info, each folded
        // with multiplier 31 from 527 plus the class name's hash, with 0 for null fields.
        int hashCode = (((this.label == null ? 0 : this.label.hashCode()) + (((this.code == null ? 0 : this.code.hashCode()) + ((getClass().getName().hashCode() + 527) * 31)) * 31)) * 31) + ArrayUtil.hashCode(this.items);
        int hashCode2 = ((this.info == null ? 0 : this.info.hashCode()) + (((this.enabled == null ? 0 : this.enabled.hashCode()) + (hashCode * 31)) * 31)) * 31;
        if (!(this.unknownFields == null || this.unknownFields.count == 0)) {
            i = this.unknownFields.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) throws InvalidProtoException, ProtoEncodingException, ParseException2 {
        if (this.code != null) {
            int intValue = this.code;
            codedOutput.writeRawVarint32(8);
            // Negative codes are sign-extended and written as a 10-byte 64-bit varint, matching
            // the 10 that computeSize counts for them.
            if (intValue < 0) {
                codedOutput.writeRawVarint64((long) intValue);
            } else {
                codedOutput.writeRawVarint32(intValue);
            }
        }
        if (this.label != null) {
            codedOutput.writeString(2, this.label);
        }
        // Each non-null item becomes its own record with tag 26 (field 3, length-delimited) and a
        // length prefix, so three items give three records; null elements are left out.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                NestedMessage nestedMessage = this.items[i];
                if (nestedMessage != null) {
                    codedOutput.writeRawVarint32(26);
                    if (nestedMessage.cachedSize < 0) {
                        nestedMessage.cachedSize = nestedMessage.computeSize();
                    }
                    codedOutput.writeRawVarint32(nestedMessage.cachedSize);
                    nestedMessage.writeTo(codedOutput);
                }
            }
        }
        if (this.enabled != null) {
            codedOutput.writeBool(4, this.enabled.booleanValue());
        }
        if (this.info != null) {
            NestedMessage nestedMessage2 = this.info;
            codedOutput.writeRawVarint32(42);
            if (nestedMessage2.cachedSize < 0) {
                nestedMessage2.cachedSize = nestedMessage2.computeSize();
            }
            codedOutput.writeRawVarint32(nestedMessage2.cachedSize);
            nestedMessage2.writeTo(codedOutput);
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSize() {
        int computeSize = super.computeSize();
        if (this.code != null) {
            int intValue = this.code;
            computeSize += CodedOutput.computeRawVarint32Size(8) + (intValue >= 0 ? CodedOutput.computeRawVarint32Size(intValue) : 10);
        }
        if (this.label != null) {
            int computeRawVarint32Size = CodedOutput.computeRawVarint32Size(16);
            int computeStringSize = CodedOutput.computeStringSize(this.label);
            computeSize += (computeStringSize + CodedOutput.computeRawVarint32Size(computeStringSize)) + computeRawVarint32Size;
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                NestedMessage nestedMessage = this.items[i];
                if (nestedMessage != null) {
                    // Each non-null item adds tag size, length varint size and body size; for an
                    // item of 20 bytes that is 1 + 1 + 20 = 22, and its cachedSize becomes 20.
                    int computeRawVarint32Size = CodedOutput.computeRawVarint32Size(24);
                    int computeSize2 = nestedMessage.computeSize();
                    nestedMessage.cachedSize = computeSize2;
                    computeSize += (computeSize2 + CodedOutput.computeRawVarint32Size(computeSize2)) + computeRawVarint32Size;
                }
            }
        }
        if (this.enabled != null) {
            this.enabled.booleanValue();
            computeSize += CodedOutput.computeRawVarint32Size(32) + 1;
        }
        if (this.info != null) {
            int computeRawVarint32Size = CodedOutput.computeRawVarint32Size(40);
            // info's cachedSize is refreshed here, and writeTo later uses it as the field-5 length
            // prefix.
            int computeSize3 = this.info.computeSize();
            this.info.cachedSize = computeSize3;
            computeSize += (computeSize3 + CodedOutput.computeRawVarint32Size(computeSize3)) + computeRawVarint32Size;
        }
        return computeSize;
    }

    @Override
    public final NestedMessage mergeFrom(CodedInput codedInput) {
        // Loops until tag 0 or until parseUnknownField returns false; tag 8 is field 1, 18 field
        // 2, 32 field 4 and 42 field 5.
        while (true) {
            int readTag = codedInput.readTag();
            switch (readTag) {
                case 0:
                    break;
                case 8:
                    this.code = codedInput.readInt32();
                    continue;
                case 18:
                    this.label = codedInput.readString();
                    continue;
                case 26: {
                    // The count from RepeatedFieldUtil.arrayLength sets how many new elements are
                    // read. Example: with 2 existing items and a count of 3, a 5-slot array
                    // receives the old 2, slots 2 and 3 are filled in the loop and slot 4 after
                    // it.
                    int arrayLength = RepeatedFieldUtil.arrayLength(codedInput, 26);
                    int length = this.items == null ? 0 : this.items.length;
                    ActionEntry[] actionEntries = new ActionEntry[arrayLength + length];
                    if (length != 0) {
                        System.arraycopy(this.items, 0, actionEntries, 0, length);
                    }
                    while (length < actionEntries.length - 1) {
                        ActionEntry actionEntry = new ActionEntry();
                        actionEntries[length] = actionEntry;
                        codedInput.readMessage(actionEntry);
                        // Consumes the tag ahead of the next element in the run; the last element
                        // is read after the loop without this call, so the outer loop's readTag
                        // sees whatever follows.
                        codedInput.readTag();
                        length++;
                    }
                    ActionEntry actionEntry2 = new ActionEntry();
                    actionEntries[length] = actionEntry2;
                    codedInput.readMessage(actionEntry2);
                    // Swapping in the new array leaves the old one untouched, including the shared
                    // empty default.
                    this.items = actionEntries;
                    continue;
                }
                case 32:
                    // Any nonzero varint reads as true.
                    this.enabled = Boolean.valueOf(codedInput.readInt32() != 0);
                    continue;
                case 42:
                    // A repeated field 5 merges into the existing ComparisonSpec instead of
                    // replacing it.
                    if (this.info == null) {
                        this.info = new ComparisonSpec();
                    }
                    codedInput.readMessage(this.info);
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
