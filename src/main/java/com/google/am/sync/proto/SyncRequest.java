/*
 * Defines a request message that writes, sizes and parses itself in the protocol buffer wire
 * format. It holds two strings, two single sub-messages and seven repeated sub-message arrays. The
 * size pass a() visits the same fields in the same order as the write pass a(b_2), and both skip
 * null fields and null array elements, so the computed length matches the bytes written. Record
 * and ItemEnvelope elements go through the coded stream ai and are sized with ai.c, while the
 * other sub-messages go through b_2 and have their sizes cached in aa_3. Keys the parser does not
 * handle go to the superclass's a(input, tag).
 */
package com.google.am.sync.proto;

import com.google.ag.ai;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;
import com.google.config.schema.ItemEnvelope;
import com.google.config.schema.Record;
import com.google.messages.entry.Document;
import com.google.messages.entry.Entry;
import com.google.messages.entry.QueryStatsRecord;
import com.google.messages.entry.ResourceDescriptor;
import com.google.messages.entry.ResourceOptions;
import com.google.messages.entry.ResourceReference;

/**
 * Field numbers used on the wire are 1, 2, 3, 4, 9, 10, 12, 26, 31, 38 and 46, in the order the
 * fields are declared.
 */
public final class SyncRequest extends d_2<SyncRequest> {
    /**
     * Field 1; when null it is neither written nor counted in the size.
     */
    public String name = null;
    public QueryStatsRecord header = null;
    /**
     * Starts as an empty array rather than null, and each parsed run of field 3 is appended to it.
     */
    public ResourceDescriptor[] entries = ResourceDescriptor.emptyArray();
    public ResourceOptions[] items = ResourceOptions.emptyArray();
    /**
     * Field 9; filled only by the parser in the code shown.
     */
    private Entry[] records = Entry.defaultInstances();
    public Record[] events = new Record[0];
    public ResourceReference[] groups = ResourceReference.emptyArray();
    /**
     * Field 26; its key takes two bytes on the wire, which is why its size term is b_2.b(208)
     * rather than a one-byte key.
     */
    private String cursor = null;
    private ItemEnvelope[] tags = new ItemEnvelope[0];
    /**
     * Field 38; like header, it is created on first parse and then merged into.
     */
    public SubscriberChain options = null;
    public Document[] attachments = Document.defaultInstances();

    public SyncRequest() {
        // aa_3 starts at -1, and an enclosing message's a() stores this message's computed size in
        // the same field, just as a() here does for each of its own children.
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        int i;
        if (this.name != null) {
            output.a(1, this.name);
        }
        if (this.header != null) {
            output.a(2, this.header);
        }
        // A null or empty array writes nothing, and each element goes out under its own field-3
        // key.
        if (this.entries != null && this.entries.length > 0) {
            for (i = 0; i < this.entries.length; i++) {
                j_2 element = this.entries[i];
                if (element != null) {
                    output.a(3, element);
                }
            }
        }
        if (this.items != null && this.items.length > 0) {
            for (i = 0; i < this.items.length; i++) {
                j_2 element = this.items[i];
                if (element != null) {
                    output.a(4, element);
                }
            }
        }
        if (this.records != null && this.records.length > 0) {
            for (i = 0; i < this.records.length; i++) {
                j_2 element = this.records[i];
                if (element != null) {
                    output.a(9, element);
                }
            }
        }
        if (this.events != null && this.events.length > 0) {
            for (i = 0; i < this.events.length; i++) {
                Record event = this.events[i];
                if (event != null) {
                    // Lite messages go through the underlying coded stream, then the buffer position is synced.
                    ai codedOutput = output.a();
                    codedOutput.a(10, event);
                    codedOutput.h();
                    output.b = output.a.position();
                }
            }
        }
        if (this.groups != null && this.groups.length > 0) {
            for (i = 0; i < this.groups.length; i++) {
                j_2 element = this.groups[i];
                if (element != null) {
                    output.a(12, element);
                }
            }
        }
        if (this.cursor != null) {
            output.a(26, this.cursor);
        }
        // Same coded-stream route as the events block, here under field 31.
        if (this.tags != null && this.tags.length > 0) {
            for (i = 0; i < this.tags.length; i++) {
                ItemEnvelope envelope = this.tags[i];
                if (envelope != null) {
                    ai codedOutput = output.a();
                    codedOutput.a(31, envelope);
                    codedOutput.h();
                    output.b = output.a.position();
                }
            }
        }
        if (this.options != null) {
            output.a(38, this.options);
        }
        if (this.attachments != null && this.attachments.length > 0) {
            for (i = 0; i < this.attachments.length; i++) {
                j_2 element = this.attachments[i];
                if (element != null) {
                    output.a(46, element);
                }
            }
        }
        // Runs after every known field, so whatever the superclass writes follows field 46.
        super.a(output);
    }

    @Override
    protected final int a() {
        // Starts from the superclass size, so anything the superclass writes is counted too.
        int size = super.a();
        if (this.name != null) {
            // b_2.a gives the encoded length of the string, which can differ from its character
            // count, and b_2.b(length) adds the length prefix.
            int length = b_2.a((CharSequence) this.name);
            size += length + b_2.b(length) + b_2.b(8);
        }
        if (this.header != null) {
            j_2 headerMessage = this.header;
            int messageSize = headerMessage.b();
            // Leaves the child's size in its aa_3, so after this pass each non-null child carries
            // the size just computed for it.
            headerMessage.aa_3 = messageSize;
            size += b_2.b(messageSize) + messageSize + b_2.b(16);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                j_2 element = this.entries[i];
                if (element != null) {
                    int messageSize = element.b();
                    element.aa_3 = messageSize;
                    size += b_2.b(messageSize) + messageSize + b_2.b(24);
                }
            }
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                j_2 element = this.items[i];
                if (element != null) {
                    int messageSize = element.b();
                    element.aa_3 = messageSize;
                    size += b_2.b(messageSize) + messageSize + b_2.b(32);
                }
            }
        }
        if (this.records != null && this.records.length > 0) {
            for (int i = 0; i < this.records.length; i++) {
                j_2 element = this.records[i];
                if (element != null) {
                    int messageSize = element.b();
                    element.aa_3 = messageSize;
                    size += b_2.b(messageSize) + messageSize + b_2.b(72);
                }
            }
        }
        if (this.events != null && this.events.length > 0) {
            for (int i = 0; i < this.events.length; i++) {
                Record event = this.events[i];
                if (event != null) {
                    // ai.c takes the field number itself, and no separate prefix or key term is
                    // added here, unlike the b_2 branches.
                    size += ai.c(10, event);
                }
            }
        }
        if (this.groups != null && this.groups.length > 0) {
            for (int i = 0; i < this.groups.length; i++) {
                j_2 element = this.groups[i];
                if (element != null) {
                    int messageSize = element.b();
                    element.aa_3 = messageSize;
                    size += b_2.b(messageSize) + messageSize + b_2.b(96);
                }
            }
        }
        if (this.cursor != null) {
            int length = b_2.a((CharSequence) this.cursor);
            // Key term for field 26: 26 << 3 = 208.
            size += length + b_2.b(length) + b_2.b(208);
        }
        if (this.tags != null && this.tags.length > 0) {
            for (int i = 0; i < this.tags.length; i++) {
                ItemEnvelope envelope = this.tags[i];
                if (envelope != null) {
                    // Sized like events, under field 31.
                    size += ai.c(31, envelope);
                }
            }
        }
        if (this.options != null) {
            j_2 optionsMessage = this.options;
            int messageSize = optionsMessage.b();
            optionsMessage.aa_3 = messageSize;
            // Key term for field 38: 38 << 3 = 304.
            size += b_2.b(messageSize) + messageSize + b_2.b(304);
        }
        // Returns early when there are no attachments; otherwise each non-null attachment adds its
        // size under key term b_2.b(368), since 46 << 3 = 368.
        if (this.attachments == null || this.attachments.length <= 0) {
            return size;
        }
        for (int i = 0; i < this.attachments.length; i++) {
            j_2 element = this.attachments[i];
            if (element != null) {
                int messageSize = element.b();
                element.aa_3 = messageSize;
                size += b_2.b(messageSize) + messageSize + b_2.b(368);
            }
        }
        return size;
    }

    @Override
    public final j_2 a(a_2 input) {
        while (true) {
            int tag = input.a();
            int i;
            int arrayLength;
            switch (tag) {
                // A 0 key leaves the switch through break and reaches return this.
                case 0:
                    break;
                case 10:
                    // A repeated field-1 key overwrites the string, so the last value wins.
                    this.name = input.b();
                    continue;
                case 18:
                    // Created only when absent, so a second field-2 occurrence merges into the
                    // same header instead of replacing it.
                    if (this.header == null) {
                        this.header = new QueryStatsRecord();
                    }
                    input.a(this.header);
                    continue;
                case 26:
                    // The value from m.a is used as the number of elements added: the array grows
                    // by that count and the old elements are copied to its front. Example: 2
                    // existing entries and 3 new ones give a 5-slot array. Slots 2 and 3 are each
                    // read and followed by input.a(), which consumes the next key. Slot 4 is read
                    // last without consuming a key, so the outer loop reads the following key
                    // itself.
                    i = m.a(input, 26);
                    arrayLength = this.entries == null ? 0 : this.entries.length;
                    ResourceDescriptor[] newEntries = new ResourceDescriptor[(i + arrayLength)];
                    if (arrayLength != 0) {
                        System.arraycopy(this.entries, 0, newEntries, 0, arrayLength);
                    }
                    while (arrayLength < newEntries.length - 1) {
                        newEntries[arrayLength] = new ResourceDescriptor();
                        input.a(newEntries[arrayLength]);
                        input.a();
                        arrayLength++;
                    }
                    newEntries[arrayLength] = new ResourceDescriptor();
                    input.a(newEntries[arrayLength]);
                    this.entries = newEntries;
                    continue;
                case 34:
                    i = m.a(input, 34);
                    arrayLength = this.items == null ? 0 : this.items.length;
                    ResourceOptions[] newItems = new ResourceOptions[(i + arrayLength)];
                    if (arrayLength != 0) {
                        System.arraycopy(this.items, 0, newItems, 0, arrayLength);
                    }
                    while (arrayLength < newItems.length - 1) {
                        newItems[arrayLength] = new ResourceOptions();
                        input.a(newItems[arrayLength]);
                        input.a();
                        arrayLength++;
                    }
                    newItems[arrayLength] = new ResourceOptions();
                    input.a(newItems[arrayLength]);
                    this.items = newItems;
                    continue;
                case 74:
                    i = m.a(input, 74);
                    arrayLength = this.records == null ? 0 : this.records.length;
                    Entry[] newRecords = new Entry[(i + arrayLength)];
                    if (arrayLength != 0) {
                        System.arraycopy(this.records, 0, newRecords, 0, arrayLength);
                    }
                    while (arrayLength < newRecords.length - 1) {
                        newRecords[arrayLength] = new Entry();
                        input.a(newRecords[arrayLength]);
                        input.a();
                        arrayLength++;
                    }
                    newRecords[arrayLength] = new Entry();
                    input.a(newRecords[arrayLength]);
                    this.records = newRecords;
                    continue;
                case 82:
                    i = m.a(input, 82);
                    arrayLength = this.events == null ? 0 : this.events.length;
                    Record[] newEvents = new Record[(i + arrayLength)];
                    if (arrayLength != 0) {
                        System.arraycopy(this.events, 0, newEvents, 0, arrayLength);
                    }
                    while (arrayLength < newEvents.length - 1) {
                        // Each Record is produced by the parser taken from Record.DEFAULT_INSTANCE
                        // and stored as returned, rather than being merged into a pre-built
                        // instance.
                        newEvents[arrayLength] = (Record) input.a((dp) Record.DEFAULT_INSTANCE.a(br.d, null));
                        input.a();
                        arrayLength++;
                    }
                    newEvents[arrayLength] = (Record) input.a((dp) Record.DEFAULT_INSTANCE.a(br.d, null));
                    this.events = newEvents;
                    continue;
                case 98:
                    i = m.a(input, 98);
                    arrayLength = this.groups == null ? 0 : this.groups.length;
                    ResourceReference[] newGroups = new ResourceReference[(i + arrayLength)];
                    if (arrayLength != 0) {
                        System.arraycopy(this.groups, 0, newGroups, 0, arrayLength);
                    }
                    while (arrayLength < newGroups.length - 1) {
                        newGroups[arrayLength] = new ResourceReference();
                        input.a(newGroups[arrayLength]);
                        input.a();
                        arrayLength++;
                    }
                    newGroups[arrayLength] = new ResourceReference();
                    input.a(newGroups[arrayLength]);
                    this.groups = newGroups;
                    continue;
                case 210:
                    this.cursor = input.b();
                    continue;
                case 250:
                    // Field 31 arrives as key 250 (31 << 3 = 248, plus 2) and is appended like
                    // events.
                    i = m.a(input, 250);
                    arrayLength = this.tags == null ? 0 : this.tags.length;
                    ItemEnvelope[] newTags = new ItemEnvelope[(i + arrayLength)];
                    if (arrayLength != 0) {
                        System.arraycopy(this.tags, 0, newTags, 0, arrayLength);
                    }
                    while (arrayLength < newTags.length - 1) {
                        newTags[arrayLength] = (ItemEnvelope) input.a((dp) ItemEnvelope.DEFAULT_INSTANCE.a(br.d, null));
                        input.a();
                        arrayLength++;
                    }
                    newTags[arrayLength] = (ItemEnvelope) input.a((dp) ItemEnvelope.DEFAULT_INSTANCE.a(br.d, null));
                    this.tags = newTags;
                    continue;
                case 306:
                    // Key 306 is field 38, merged into an existing SubscriberChain just as header
                    // is.
                    if (this.options == null) {
                        this.options = new SubscriberChain();
                    }
                    input.a(this.options);
                    continue;
                case 370:
                    // Key 370 is field 46 and uses the same grow-and-append steps as entries.
                    i = m.a(input, 370);
                    arrayLength = this.attachments == null ? 0 : this.attachments.length;
                    Document[] newAttachments = new Document[(i + arrayLength)];
                    if (arrayLength != 0) {
                        System.arraycopy(this.attachments, 0, newAttachments, 0, arrayLength);
                    }
                    while (arrayLength < newAttachments.length - 1) {
                        newAttachments[arrayLength] = new Document();
                        input.a(newAttachments[arrayLength]);
                        input.a();
                        arrayLength++;
                    }
                    newAttachments[arrayLength] = new Document();
                    input.a(newAttachments[arrayLength]);
                    this.attachments = newAttachments;
                    continue;
                default:
                    // Unknown keys go to the superclass; if it returns false, break ends the loop
                    // and this is returned holding whatever was read so far.
                    if (!super.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
