/*
 * Holds a query statistics record (flags, enum codes, lists of numbers and strings, and nested
 * records) and converts it to and from the protocol buffer wire format by field number. The size
 * method a() adds up the encoded length of each present field and stores the length of detail in
 * its aa_3. The writer a(b_2) reuses that stored length as the field's length prefix, so running a
 * size pass first avoids computing it again. The writer emits fields in ascending field number and
 * lets the base class d_2 write last. The reader a(a_2) loops over tags, appends repeated values
 * to what is already held, and returns at tag 0 or when the base class declines a tag. Null
 * objects, enum ints of 0 and zero-length arrays count as absent in both sizing and writing.
 */
package com.google.messages.entry;

import com.google.ag.ai;
import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.c_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.config.schema.SortOrder;
import com.google.config.schema.CacheLevel;
import com.google.config.schema.RetryPolicy;
import com.google.config.schema.ErrorCode;
import com.google.config.schema.ResultStatus;
import com.google.config.schema.DeviceType;
import com.google.config.schema.ClientInfo;
import com.google.config.schema.UserProfile;
import com.google.config.schema.SessionInfo;
import com.google.config.schema.ResourceRecord;
import com.google.config.schema.EmptyRequest;
import com.google.config.schema.Ping;

/**
 * Extends d_2 parameterized on itself; the inherited aa_3 serves as a cached encoded size, with -1
 * meaning not yet computed, as the handling of detail shows.
 */
public final class QueryStatsRecord extends d_2<QueryStatsRecord> {
    /**
     * Field 24, written as a nested record under that number and read from tag 194; null means
     * absent.
     */
    private EmptyRequest metrics;
    /**
     * Enum fields 23, 25, 5 and 14 are kept as plain ints where 0 means absent; a nonzero value v
     * goes on the wire as v - 1, so a stored 3 is sent as 2.
     */
    private int cacheLevel;
    private int resultStatus;
    private int retryPolicy;
    private int deviceType;
    /**
     * Nested records for fields 21, 29 and 20; each parsed occurrence replaces the previous object
     * rather than merging into it.
     */
    private UserProfile userProfile;
    private ClientInfo clientInfo;
    private SessionInfo sessionInfo;

    /**
     * Optional flags use Boolean so null can mean absent; cacheHit is field 1, partial field 7 and
     * sampled field 12, each encoded as a single byte 0 or 1.
     */
    private Boolean cacheHit;
    /**
     * Repeated string fields 8, 9 and 19; null elements are skipped when sizing and writing.
     */
    private String[] queryTerms;
    private String[] queryTags;
    private String[] urlPaths;
    /**
     * Repeated 64-bit fields 6, 2 and 3, written with one tag per element but read in both the
     * per-element and the packed forms.
     */
    private long[] durationsMs;
    /**
     * Repeated nested records, field 17; the field is public, so other code can replace the array
     * directly, and null elements are skipped.
     */
    public ResourceRecord[] spans;
    private long[] timestampsMs;
    private long[] sizesBytes;
    private Boolean partial;
    private String[] labels;
    /**
     * Field 16, a single 64-bit varint with a two-byte tag.
     */
    private Long startOffset;
    /**
     * Field 22, written with a length prefix taken from its own cached aa_3; repeated occurrences
     * on input merge into the same object.
     */
    public NameList detail;
    /**
     * Field 4, length-delimited; the last occurrence read wins.
     */
    public String requestId;
    /**
     * Repeated enum field 13; the parser keeps only codes 0 through 7 and passes any other code to
     * the inherited unknown-field handling.
     */
    private ErrorCode[] errorCodes;
    /**
     * Repeated enum fields 10 and 11; the parser accepts only numbers 0, 2 and 3 for either.
     */
    private SortOrder[] orderings;
    private SortOrder[] sortOrders;
    private Boolean sampled;
    /**
     * Repeated nested records, field 28.
     */
    private Ping[] shards;

    /**
     * Optional fields start as null references and enum ints stay at 0. String and long lists
     * start from m.e and m.d, and object lists start as new zero-length arrays.
     */
    public QueryStatsRecord() {
        this.cacheHit = null;
        this.queryTerms = m.e;
        this.queryTags = m.e;
        this.urlPaths = m.e;
        this.durationsMs = m.d;
        this.spans = new ResourceRecord[0];
        this.timestampsMs = m.d;
        this.sizesBytes = m.d;
        this.partial = null;
        this.labels = m.e;
        this.startOffset = null;
        this.detail = null;
        this.requestId = null;
        this.errorCodes = new ErrorCode[0];
        this.orderings = new SortOrder[0];
        this.sortOrders = new SortOrder[0];
        this.sampled = null;
        this.shards = new Ping[0];
        // Marks the cached encoded size as not yet computed; the same -1 convention lets the
        // writer test detail.aa_3 < 0 before asking for a fresh size.
        this.aa_3 = -1;
    }

    /**
     * Writes each present field in ascending field number, with a tag before every element, then
     * lets the base class write its part. Any Throwable raised while writing, including c_2 on a
     * full buffer, goes through rethrowUnchecked, so it leaves unchanged although the method
     * declares no checked exception.
     */
    @Override
    public final void a(b_2 buffer) {
        try {
            // Index for the shards loop near the end, declared up front; the other loops use their
            // own counters.
            int i = 0;
            if (this.cacheHit != null) {
                // Tag 8 is field 1 with varint wire type; the boolean is written as one raw byte,
                // which is a complete varint for 0 or 1.
                int flag = this.cacheHit.booleanValue() ? 1 : 0;
                buffer.a(8);
                // The byte is put straight into buffer.a, so room is checked here first. Without
                // the check, put would fail with the byte buffer's own overflow exception instead
                // of a c_2 carrying position and limit.
                if (!buffer.a.hasRemaining()) {
                    throw new c_2(buffer.a.position(), buffer.a.limit());
                }
                buffer.a.put((byte) flag);
            }
            // Tag 16 is field 2 as a varint; each value gets its own tag, so three timestamps
            // produce three tag-value pairs rather than one packed block.
            if (this.timestampsMs != null && this.timestampsMs.length > 0) {
                for (int index = 0; index < this.timestampsMs.length; index++) {
                    buffer.a(16);
                    buffer.a(this.timestampsMs[index]);
                }
            }
            if (this.sizesBytes != null && this.sizesBytes.length > 0) {
                for (int index = 0; index < this.sizesBytes.length; index++) {
                    buffer.a(24);
                    buffer.a(this.sizesBytes[index]);
                }
            }
            // Tag 34 is field 4 with length-delimited wire type; the size method charges this call
            // a length prefix plus the encoded string bytes.
            if (this.requestId != null) {
                buffer.a(34);
                buffer.a(this.requestId);
            }
            // Zero means absent, so nothing is written; otherwise the stored value is lowered by
            // one, so a stored 1 goes out as 0.
            if (!(this.retryPolicy == 0 || this.retryPolicy == 0)) {
                int value = this.retryPolicy - 1;
                buffer.a(40);
                // Negative ints take the long overload so they are sign-extended to ten varint
                // bytes, the same 10 the size method charges for them.
                if (value < 0) {
                    buffer.a((long) value);
                } else {
                    buffer.a(value);
                }
            }
            if (this.durationsMs != null && this.durationsMs.length > 0) {
                for (int index = 0; index < this.durationsMs.length; index++) {
                    buffer.a(48);
                    buffer.a(this.durationsMs[index]);
                }
            }
            // Tag 56 is field 7, written as one raw byte with the same room check as cacheHit.
            if (this.partial != null) {
                int flag = this.partial.booleanValue() ? 1 : 0;
                buffer.a(56);
                if (!buffer.a.hasRemaining()) {
                    throw new c_2(buffer.a.position(), buffer.a.limit());
                }
                buffer.a.put((byte) flag);
            }
            // Tags 66 and 74 are fields 8 and 9, length-delimited; a null entry is dropped, so the
            // list read back can be shorter than the array held here.
            if (this.queryTerms != null && this.queryTerms.length > 0) {
                for (int index = 0; index < this.queryTerms.length; index++) {
                    String str = this.queryTerms[index];
                    if (str != null) {
                        buffer.a(66);
                        buffer.a(str);
                    }
                }
            }
            if (this.queryTags != null && this.queryTags.length > 0) {
                for (int index = 0; index < this.queryTags.length; index++) {
                    String str = this.queryTags[index];
                    if (str != null) {
                        buffer.a(74);
                        buffer.a(str);
                    }
                }
            }
            // Tag 80 is field 10; each SortOrder is written by its number, with one tag per
            // element, and null entries are skipped.
            if (this.orderings != null && this.orderings.length > 0) {
                for (int index = 0; index < this.orderings.length; index++) {
                    SortOrder sortOrder = this.orderings[index];
                    if (sortOrder != null) {
                        int number = sortOrder.number;
                        buffer.a(80);
                        if (number < 0) {
                            buffer.a((long) number);
                        } else {
                            buffer.a(number);
                        }
                    }
                }
            }
            // Tag 88 is field 11, encoded the same way as field 10.
            if (this.sortOrders != null && this.sortOrders.length > 0) {
                for (int index = 0; index < this.sortOrders.length; index++) {
                    SortOrder sortOrder = this.sortOrders[index];
                    if (sortOrder != null) {
                        int number = sortOrder.number;
                        buffer.a(88);
                        if (number < 0) {
                            buffer.a((long) number);
                        } else {
                            buffer.a(number);
                        }
                    }
                }
            }
            // Tag 96 is field 12, one raw byte.
            if (this.sampled != null) {
                int flag = this.sampled.booleanValue() ? 1 : 0;
                buffer.a(96);
                if (!buffer.a.hasRemaining()) {
                    throw new c_2(buffer.a.position(), buffer.a.limit());
                }
                buffer.a.put((byte) flag);
            }
            // Tag 104 is field 13, with each error code written by its number.
            if (this.errorCodes != null && this.errorCodes.length > 0) {
                for (int index = 0; index < this.errorCodes.length; index++) {
                    ErrorCode errorCode = this.errorCodes[index];
                    if (errorCode != null) {
                        int number = errorCode.number;
                        buffer.a(104);
                        if (number < 0) {
                            buffer.a((long) number);
                        } else {
                            buffer.a(number);
                        }
                    }
                }
            }
            // Tag 112 is field 14, using the same minus-one rule as retryPolicy.
            if (!(this.deviceType == 0 || this.deviceType == 0)) {
                int value = this.deviceType - 1;
                buffer.a(112);
                if (value < 0) {
                    buffer.a((long) value);
                } else {
                    buffer.a(value);
                }
            }
            // Tag 122 is field 15.
            if (this.labels != null && this.labels.length > 0) {
                for (int index = 0; index < this.labels.length; index++) {
                    String str = this.labels[index];
                    if (str != null) {
                        buffer.a(122);
                        buffer.a(str);
                    }
                }
            }
            // Tag 128 is field 16, the first field here whose tag needs two varint bytes.
            if (this.startOffset != null) {
                long longValue = this.startOffset.longValue();
                buffer.a(128);
                buffer.a(longValue);
            }
            // Field 17 records go through the writer that buffer.a() returns, given the field
            // number rather than a tag. Afterwards buffer.b is set to the position that write left
            // in buffer.a, keeping the two in step before the next direct write.
            if (this.spans != null && this.spans.length > 0) {
                for (int index = 0; index < this.spans.length; index++) {
                    ResourceRecord resourceRecord = this.spans[index];
                    if (resourceRecord != null) {
                        ai output = buffer.a();
                        output.a(17, resourceRecord);
                        output.h();
                        buffer.b = buffer.a.position();
                    }
                }
            }
            // Tag 154 is field 19.
            if (this.urlPaths != null && this.urlPaths.length > 0) {
                for (int index = 0; index < this.urlPaths.length; index++) {
                    String str = this.urlPaths[index];
                    if (str != null) {
                        buffer.a(154);
                        buffer.a(str);
                    }
                }
            }
            // Fields 20 and 21 are single nested records, written the same way as the spans.
            if (this.sessionInfo != null) {
                ai output = buffer.a();
                output.a(20, this.sessionInfo);
                output.h();
                buffer.b = buffer.a.position();
            }
            if (this.userProfile != null) {
                ai output = buffer.a();
                output.a(21, this.userProfile);
                output.h();
                buffer.b = buffer.a.position();
            }
            // Tag 178 is field 22. Its length prefix is the cached aa_3, which detail.b() computes
            // only while it is still negative, so a size pass done first is reused. detail then
            // writes its own body into the same buffer.
            if (this.detail != null) {
                buffer.a(178);
                if (this.detail.aa_3 < 0) {
                    this.detail.aa_3 = this.detail.b();
                }
                buffer.a(this.detail.aa_3);
                this.detail.a(buffer);
            }
            // Tag 184 is field 23, with the minus-one rule again.
            if (!(this.cacheLevel == 0 || this.cacheLevel == 0)) {
                int value = this.cacheLevel - 1;
                buffer.a(184);
                if (value < 0) {
                    buffer.a((long) value);
                } else {
                    buffer.a(value);
                }
            }
            // Field 24, a nested record.
            if (this.metrics != null) {
                ai output = buffer.a();
                output.a(24, this.metrics);
                output.h();
                buffer.b = buffer.a.position();
            }
            // Tag 200 is field 25.
            if (!(this.resultStatus == 0 || this.resultStatus == 0)) {
                int value = this.resultStatus - 1;
                buffer.a(200);
                if (value < 0) {
                    buffer.a((long) value);
                } else {
                    buffer.a(value);
                }
            }
            // Field 28: each non-null shard is written as a nested record, using the counter i
            // declared at the start.
            if (this.shards != null && this.shards.length > 0) {
                while (i < this.shards.length) {
                    Ping ping = this.shards[i];
                    if (ping != null) {
                        ai output = buffer.a();
                        output.a(28, ping);
                        output.h();
                        buffer.b = buffer.a.position();
                    }
                    i++;
                }
            }
            // Field 29 is the last of this class's own fields.
            if (this.clientInfo != null) {
                ai output = buffer.a();
                output.a(29, this.clientInfo);
                output.h();
                buffer.b = buffer.a.position();
            }
            // The base class writes after all own fields, so its bytes end the record.
            super.a(buffer);
        } catch (Throwable thrown) {
            // Nothing is wrapped: the caller sees the exact Throwable raised while writing.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns the encoded byte count of all present fields plus the base class's part, following
     * the writer field by field so a length prefix computed from it matches what a(b_2) emits.
     * Each tag below 128 is counted as 1 byte, and tags from field 16 up are measured with b_2.b.
     * As a side effect it refreshes detail.aa_3.
     */
    @Override
    protected final int a() {
        int size;
        int baseSize = super.a();
        if (this.cacheHit != null) {
            this.cacheHit.booleanValue();
            // One byte for the tag and one for the 0 or 1 value, so a set cacheHit adds 2.
            baseSize += b_2.b(8) + 1;
        }
        if (this.timestampsMs == null || this.timestampsMs.length <= 0) {
            size = baseSize;
        } else {
            int dataSize = 0;
            for (int index = 0; index < this.timestampsMs.length; index++) {
                dataSize += b_2.b(this.timestampsMs[index]);
            }
            // Tag 16 is below 128, so each element needs one tag byte; timestamps {5, 300} give 1
            // + 2 value bytes plus 2 tag bytes, 5 in all.
            size = baseSize + dataSize + (this.timestampsMs.length * 1);
        }
        if (this.sizesBytes != null && this.sizesBytes.length > 0) {
            int dataSize = 0;
            for (int index = 0; index < this.sizesBytes.length; index++) {
                dataSize += b_2.b(this.sizesBytes[index]);
            }
            size = size + dataSize + (this.sizesBytes.length * 1);
        }
        if (this.requestId != null) {
            // Counts one tag byte, since 32 and the written tag 34 both fit in one varint byte.
            // The string adds its encoded length plus the bytes of its length prefix, so a 5-byte
            // id costs 1 + 1 + 5 = 7.
            int tagSize = b_2.b(32);
            int length = b_2.a((CharSequence) this.requestId);
            size += length + b_2.b(length) + tagSize;
        }
        if (!(this.retryPolicy == 0 || this.retryPolicy == 0)) {
            int value = this.retryPolicy - 1;
            // A negative value costs 10 bytes because the long write in a(b_2) sign-extends it;
            // otherwise it costs its varint size. A stored retryPolicy of 3 becomes value 2, which
            // is 1 byte, plus 1 tag byte.
            size += (value >= 0 ? b_2.b(value) : 10) + b_2.b(40);
        }
        if (this.durationsMs != null && this.durationsMs.length > 0) {
            int dataSize = 0;
            for (int index = 0; index < this.durationsMs.length; index++) {
                dataSize += b_2.b(this.durationsMs[index]);
            }
            size = size + dataSize + (this.durationsMs.length * 1);
        }
        if (this.partial != null) {
            this.partial.booleanValue();
            size += b_2.b(56) + 1;
        }
        if (this.queryTerms != null && this.queryTerms.length > 0) {
            int dataSize = 0;
            int count = 0;
            for (int index = 0; index < this.queryTerms.length; index++) {
                String str = this.queryTerms[index];
                if (str != null) {
                    count++;
                    int length = b_2.a((CharSequence) str);
                    dataSize += length + b_2.b(length);
                }
            }
            // Only non-null strings count, matching the writer that skips nulls; each costs one
            // tag byte, its length prefix and its bytes.
            size = size + dataSize + (count * 1);
        }
        if (this.queryTags != null && this.queryTags.length > 0) {
            int dataSize = 0;
            int count = 0;
            for (int index = 0; index < this.queryTags.length; index++) {
                String str = this.queryTags[index];
                if (str != null) {
                    count++;
                    int length = b_2.a((CharSequence) str);
                    dataSize += length + b_2.b(length);
                }
            }
            size = size + dataSize + (count * 1);
        }
        // Values are measured first, then a second pass counts non-null entries for their one-byte
        // tags; two orderings with numbers 2 and 3 add 1 + 1 + 2 = 4.
        if (this.orderings != null && this.orderings.length > 0) {
            int dataSize = 0;
            for (int index = 0; index < this.orderings.length; index++) {
                SortOrder sortOrder = this.orderings[index];
                if (sortOrder != null) {
                    int number = sortOrder.number;
                    dataSize += number >= 0 ? b_2.b(number) : 10;
                }
            }
            int withData = size + dataSize;
            int count = 0;
            for (int index = 0; index < this.orderings.length; index++) {
                if (this.orderings[index] != null) {
                    count++;
                }
            }
            size = withData + (count * 1);
        }
        if (this.sortOrders != null && this.sortOrders.length > 0) {
            int dataSize = 0;
            for (int index = 0; index < this.sortOrders.length; index++) {
                SortOrder sortOrder = this.sortOrders[index];
                if (sortOrder != null) {
                    int number = sortOrder.number;
                    dataSize += number >= 0 ? b_2.b(number) : 10;
                }
            }
            int withData = size + dataSize;
            int count = 0;
            for (int index = 0; index < this.sortOrders.length; index++) {
                if (this.sortOrders[index] != null) {
                    count++;
                }
            }
            size = withData + (count * 1);
        }
        if (this.sampled != null) {
            this.sampled.booleanValue();
            size += b_2.b(96) + 1;
        }
        if (this.errorCodes != null && this.errorCodes.length > 0) {
            int dataSize = 0;
            for (int index = 0; index < this.errorCodes.length; index++) {
                ErrorCode errorCode = this.errorCodes[index];
                if (errorCode != null) {
                    int number = errorCode.number;
                    dataSize += number >= 0 ? b_2.b(number) : 10;
                }
            }
            int withData = size + dataSize;
            int count = 0;
            for (int index = 0; index < this.errorCodes.length; index++) {
                if (this.errorCodes[index] != null) {
                    count++;
                }
            }
            size = withData + (count * 1);
        }
        // Same minus-one sizing as retryPolicy, with the one-byte tag 112.
        if (!(this.deviceType == 0 || this.deviceType == 0)) {
            int value = this.deviceType - 1;
            size += (value >= 0 ? b_2.b(value) : 10) + b_2.b(112);
        }
        if (this.labels != null && this.labels.length > 0) {
            int dataSize = 0;
            int count = 0;
            for (int index = 0; index < this.labels.length; index++) {
                String str = this.labels[index];
                if (str != null) {
                    count++;
                    int length = b_2.a((CharSequence) str);
                    dataSize += length + b_2.b(length);
                }
            }
            size = size + dataSize + (count * 1);
        }
        if (this.startOffset != null) {
            long longValue = this.startOffset.longValue();
            // Tag 128 needs two bytes, so a startOffset of 1 adds 1 + 2 = 3.
            size += b_2.b(longValue) + b_2.b(128);
        }
        if (this.spans != null && this.spans.length > 0) {
            int messagesSize = size;
            for (int index = 0; index < this.spans.length; index++) {
                ResourceRecord resourceRecord = this.spans[index];
                if (resourceRecord != null) {
                    // ai.c(17, record) is the counterpart of the writer's output.a(17, record) and
                    // covers the nested record's full encoding under field 17.
                    messagesSize += ai.c(17, resourceRecord);
                }
            }
            size = messagesSize;
        }
        if (this.urlPaths != null && this.urlPaths.length > 0) {
            int dataSize = 0;
            int count = 0;
            for (int index = 0; index < this.urlPaths.length; index++) {
                String str = this.urlPaths[index];
                if (str != null) {
                    count++;
                    int length = b_2.a((CharSequence) str);
                    dataSize += length + b_2.b(length);
                }
            }
            // Field 19 needs a two-byte tag.
            size = size + dataSize + (count * 2);
        }
        if (this.sessionInfo != null) {
            size += ai.c(20, this.sessionInfo);
        }
        if (this.userProfile != null) {
            size += ai.c(21, this.userProfile);
        }
        // Refreshes detail.aa_3 on each size pass so the writer uses a current length; tag 176 and
        // the written tag 178 both take two varint bytes.
        if (this.detail != null) {
            int tagSize = b_2.b(176);
            int detailSize = this.detail.b();
            this.detail.aa_3 = detailSize;
            size += detailSize + b_2.b(detailSize) + tagSize;
        }
        // Tag 184 takes two bytes.
        if (!(this.cacheLevel == 0 || this.cacheLevel == 0)) {
            int value = this.cacheLevel - 1;
            size += (value >= 0 ? b_2.b(value) : 10) + b_2.b(184);
        }
        if (this.metrics != null) {
            size += ai.c(24, this.metrics);
        }
        // Tag 200 also takes two bytes, so a stored resultStatus of 2 adds 1 + 2 = 3.
        if (!(this.resultStatus == 0 || this.resultStatus == 0)) {
            int value = this.resultStatus - 1;
            size += (value >= 0 ? b_2.b(value) : 10) + b_2.b(200);
        }
        if (this.shards != null && this.shards.length > 0) {
            int messagesSize = size;
            for (int index = 0; index < this.shards.length; index++) {
                Ping ping = this.shards[index];
                if (ping != null) {
                    messagesSize += ai.c(28, ping);
                }
            }
            size = messagesSize;
        }
        // clientInfo, field 29, is added last, in the same order as the writer.
        return this.clientInfo != null ? size + ai.c(29, this.clientInfo) : size;
    }

    /**
     * Merges fields read from streamByteReader into this record and returns this, stopping at tag
     * 0 or when the base class's a(reader, tag) returns false. Scalars and single nested records
     * take the last value seen, and repeated fields append to what is already held. Enum values
     * outside the accepted numbers are rewound and passed to the inherited a(reader, tag) instead
     * of being stored.
     */
    @Override
    public final j_2 a(a_2 streamByteReader) {
        while (true) {
            // Reading 0 as the tag ends parsing and returns the record as filled so far.
            int tag = streamByteReader.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Any nonzero varint counts as true.
                    this.cacheHit = Boolean.valueOf(streamByteReader.d() != 0);
                    continue;
                case 16: {
                    // m.a gives the number of consecutive field-2 elements to read, this one
                    // included. The new values are appended, so 2 held plus 3 read gives an array
                    // of 5.
                    int arrayLength = m.a(streamByteReader, 16);
                    int length;
                    if (this.timestampsMs == null) {
                        length = 0;
                    } else {
                        length = this.timestampsMs.length;
                    }
                    long[] values = new long[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.timestampsMs, 0, values, 0, length);
                    }
                    // Every element but the last is followed by reader.a(), which consumes the
                    // repeated tag. The last is read without one, so the outer loop's own
                    // reader.a() reads whatever follows. This needs arrayLength of at least 1,
                    // since the final read is unconditional.
                    while (length < values.length - 1) {
                        values[length] = streamByteReader.e();
                        streamByteReader.a();
                        length++;
                    }
                    values[length] = streamByteReader.e();
                    this.timestampsMs = values;
                    continue;
                }
                case 18: {
                    // Packed values: count them first, then rewind and read them.
                    int oldLimit = streamByteReader.b(streamByteReader.d());
                    // Start offset saved relative to c so the reader can be rewound to it after
                    // counting.
                    int startPosition = streamByteReader.b - streamByteReader.c;
                    int count = 0;
                    // d acts as the active limit and b as the position: counting stops when no
                    // limit is set or no bytes remain before it.
                    while (streamByteReader.d != Integer.MAX_VALUE && streamByteReader.d - streamByteReader.b > 0) {
                        streamByteReader.e();
                        count++;
                    }
                    // Rewinds to the first packed value so the second loop reads the same values
                    // again.
                    streamByteReader.a(startPosition, streamByteReader.e);
                    int length;
                    if (this.timestampsMs == null) {
                        length = 0;
                    } else {
                        length = this.timestampsMs.length;
                    }
                    // Packed values append after existing ones, as in the unpacked form, so a
                    // record may mix both encodings for field 2.
                    long[] values = new long[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.timestampsMs, 0, values, 0, length);
                    }
                    while (length < values.length) {
                        values[length] = streamByteReader.e();
                        length++;
                    }
                    this.timestampsMs = values;
                    // Restores the outer limit saved when the packed length was pushed, before g()
                    // is called, in the same order as every packed branch here.
                    streamByteReader.d = oldLimit;
                    streamByteReader.g();
                    continue;
                }
                case 24: {
                    // Field 3 as separate elements, handled like field 2.
                    int arrayLength = m.a(streamByteReader, 24);
                    int length;
                    if (this.sizesBytes == null) {
                        length = 0;
                    } else {
                        length = this.sizesBytes.length;
                    }
                    long[] values = new long[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.sizesBytes, 0, values, 0, length);
                    }
                    while (length < values.length - 1) {
                        values[length] = streamByteReader.e();
                        streamByteReader.a();
                        length++;
                    }
                    values[length] = streamByteReader.e();
                    this.sizesBytes = values;
                    continue;
                }
                case 26: {
                    // Field 3 packed, with the same two-pass reading as tag 18.
                    int oldLimit = streamByteReader.b(streamByteReader.d());
                    int startPosition = streamByteReader.b - streamByteReader.c;
                    int count = 0;
                    while (streamByteReader.d != Integer.MAX_VALUE && streamByteReader.d - streamByteReader.b > 0) {
                        streamByteReader.e();
                        count++;
                    }
                    streamByteReader.a(startPosition, streamByteReader.e);
                    int length;
                    if (this.sizesBytes == null) {
                        length = 0;
                    } else {
                        length = this.sizesBytes.length;
                    }
                    long[] values = new long[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.sizesBytes, 0, values, 0, length);
                    }
                    while (length < values.length) {
                        values[length] = streamByteReader.e();
                        length++;
                    }
                    this.sizesBytes = values;
                    streamByteReader.d = oldLimit;
                    streamByteReader.g();
                    continue;
                }
                case 34:
                    // Field 4; a later occurrence replaces an earlier one.
                    this.requestId = streamByteReader.b();
                    continue;
                case 40: {
                    // The position is saved before the varint so an unaccepted value can be
                    // rewound and re-read as an unknown field.
                    int position = streamByteReader.b - streamByteReader.c;
                    int value = streamByteReader.d();
                    switch (value) {
                        // Only 0, 1 and 2 are stored; a 5, for example, leaves retryPolicy
                        // unchanged and goes to the inherited unknown-field handling with tag 40.
                        case 0:
                        case 1:
                        case 2:
                            this.retryPolicy = RetryPolicy.forNumber(value);
                            continue;
                        default:
                            streamByteReader.a(position, streamByteReader.e);
                            a(streamByteReader, tag);
                            continue;
                    }
                }
                case 48: {
                    // Field 6 per element, appended as for field 2.
                    int arrayLength = m.a(streamByteReader, 48);
                    int length;
                    if (this.durationsMs == null) {
                        length = 0;
                    } else {
                        length = this.durationsMs.length;
                    }
                    long[] values = new long[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.durationsMs, 0, values, 0, length);
                    }
                    while (length < values.length - 1) {
                        values[length] = streamByteReader.e();
                        streamByteReader.a();
                        length++;
                    }
                    values[length] = streamByteReader.e();
                    this.durationsMs = values;
                    continue;
                }
                case 50: {
                    // Field 6 packed.
                    int oldLimit = streamByteReader.b(streamByteReader.d());
                    int startPosition = streamByteReader.b - streamByteReader.c;
                    int count = 0;
                    while (streamByteReader.d != Integer.MAX_VALUE && streamByteReader.d - streamByteReader.b > 0) {
                        streamByteReader.e();
                        count++;
                    }
                    streamByteReader.a(startPosition, streamByteReader.e);
                    int length;
                    if (this.durationsMs == null) {
                        length = 0;
                    } else {
                        length = this.durationsMs.length;
                    }
                    long[] values = new long[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.durationsMs, 0, values, 0, length);
                    }
                    while (length < values.length) {
                        values[length] = streamByteReader.e();
                        length++;
                    }
                    this.durationsMs = values;
                    streamByteReader.d = oldLimit;
                    streamByteReader.g();
                    continue;
                }
                case 56:
                    // Field 7; nonzero means true.
                    this.partial = Boolean.valueOf(streamByteReader.d() != 0);
                    continue;
                case 66: {
                    // Field 8 strings are appended in wire order after the terms already held.
                    int arrayLength = m.a(streamByteReader, 66);
                    int length;
                    if (this.queryTerms == null) {
                        length = 0;
                    } else {
                        length = this.queryTerms.length;
                    }
                    String[] values = new String[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.queryTerms, 0, values, 0, length);
                    }
                    while (length < values.length - 1) {
                        values[length] = streamByteReader.b();
                        streamByteReader.a();
                        length++;
                    }
                    values[length] = streamByteReader.b();
                    this.queryTerms = values;
                    continue;
                }
                case 74: {
                    // Field 9, appended the same way.
                    int arrayLength = m.a(streamByteReader, 74);
                    int length;
                    if (this.queryTags == null) {
                        length = 0;
                    } else {
                        length = this.queryTags.length;
                    }
                    String[] values = new String[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.queryTags, 0, values, 0, length);
                    }
                    while (length < values.length - 1) {
                        values[length] = streamByteReader.b();
                        streamByteReader.a();
                        length++;
                    }
                    values[length] = streamByteReader.b();
                    this.queryTags = values;
                    continue;
                }
                case 80: {
                    int arrayLength = m.a(streamByteReader, 80);
                    // Sized for every element in the run; unaccepted values leave trailing slots
                    // unused, which the merge below trims.
                    SortOrder[] parsed = new SortOrder[arrayLength];
                    int validCount = 0;
                    for (int index = 0; index < arrayLength; index++) {
                        // Skips the repeated tag before every element after the first.
                        if (index != 0) {
                            streamByteReader.a();
                        }
                        int position = streamByteReader.b - streamByteReader.c;
                        int value = streamByteReader.d();
                        switch (value) {
                            // SortOrder numbers accepted here are 0, 2 and 3; 1 and any other
                            // number are rewound and passed to the inherited a(reader, tag).
                            case 0:
                            case 2:
                            case 3:
                                int next = validCount + 1;
                                parsed[validCount] = SortOrder.forNumber(value);
                                validCount = next;
                                break;
                            default:
                                streamByteReader.a(position, streamByteReader.e);
                                a(streamByteReader, tag);
                                break;
                        }
                    }
                    if (validCount != 0) {
                        int length;
                        if (this.orderings != null) {
                            length = this.orderings.length;
                        } else {
                            length = 0;
                        }
                        // The parsed array is used directly only when nothing was held and no
                        // element was dropped. Otherwise a right-sized copy is built, so 1 held
                        // plus 2 accepted out of 3 read gives 3 entries.
                        if (length != 0 || validCount != parsed.length) {
                            SortOrder[] merged = new SortOrder[(length + validCount)];
                            if (length != 0) {
                                System.arraycopy(this.orderings, 0, merged, 0, length);
                            }
                            System.arraycopy(parsed, 0, merged, length, validCount);
                            this.orderings = merged;
                        } else {
                            this.orderings = parsed;
                        }
                    }
                    continue;
                }
                case 82: {
                    // Field 10 packed. The first pass counts accepted numbers only and consumes
                    // unaccepted ones without handling them.
                    int oldLimit = streamByteReader.b(streamByteReader.d());
                    int startPosition = streamByteReader.b - streamByteReader.c;
                    int count = 0;
                    while (streamByteReader.d != Integer.MAX_VALUE && streamByteReader.d - streamByteReader.b > 0) {
                        switch (streamByteReader.d()) {
                            case 0:
                            case 2:
                            case 3:
                                count++;
                                break;
                        }
                    }
                    // If no number is accepted, the reader is not rewound, so the whole packed run
                    // stays consumed and orderings is unchanged.
                    if (count != 0) {
                        streamByteReader.a(startPosition, streamByteReader.e);
                        int length;
                        if (this.orderings != null) {
                            length = this.orderings.length;
                        } else {
                            length = 0;
                        }
                        SortOrder[] values = new SortOrder[(count + length)];
                        if (length != 0) {
                            System.arraycopy(this.orderings, 0, values, 0, length);
                        }
                        while (streamByteReader.d != Integer.MAX_VALUE && streamByteReader.d - streamByteReader.b > 0) {
                            int position = streamByteReader.b - streamByteReader.c;
                            int value = streamByteReader.d();
                            switch (value) {
                                case 0:
                                case 2:
                                case 3:
                                    int next = length + 1;
                                    values[length] = SortOrder.forNumber(value);
                                    length = next;
                                    break;
                                default:
                                    // Unaccepted values in the second pass are rewound and handed
                                    // on with tag 80, the unpacked form of the field.
                                    streamByteReader.a(position, streamByteReader.e);
                                    a(streamByteReader, 80);
                                    break;
                            }
                        }
                        // values has room for exactly count new entries, the accepted numbers
                        // found in the first pass.
                        this.orderings = values;
                    }
                    streamByteReader.d = oldLimit;
                    streamByteReader.g();
                    continue;
                }
                case 88: {
                    // Field 11 per element, with the same acceptance and merge as field 10.
                    int arrayLength = m.a(streamByteReader, 88);
                    SortOrder[] parsed = new SortOrder[arrayLength];
                    int validCount = 0;
                    for (int index = 0; index < arrayLength; index++) {
                        if (index != 0) {
                            streamByteReader.a();
                        }
                        int position = streamByteReader.b - streamByteReader.c;
                        int value = streamByteReader.d();
                        switch (value) {
                            case 0:
                            case 2:
                            case 3:
                                int next = validCount + 1;
                                parsed[validCount] = SortOrder.forNumber(value);
                                validCount = next;
                                break;
                            default:
                                streamByteReader.a(position, streamByteReader.e);
                                a(streamByteReader, tag);
                                break;
                        }
                    }
                    if (validCount != 0) {
                        int length;
                        if (this.sortOrders != null) {
                            length = this.sortOrders.length;
                        } else {
                            length = 0;
                        }
                        if (length != 0 || validCount != parsed.length) {
                            SortOrder[] merged = new SortOrder[(length + validCount)];
                            if (length != 0) {
                                System.arraycopy(this.sortOrders, 0, merged, 0, length);
                            }
                            System.arraycopy(parsed, 0, merged, length, validCount);
                            this.sortOrders = merged;
                        } else {
                            this.sortOrders = parsed;
                        }
                    }
                    continue;
                }
                case 90: {
                    // Field 11 packed, mirroring tag 82; rejected values go on with tag 88.
                    int oldLimit = streamByteReader.b(streamByteReader.d());
                    int startPosition = streamByteReader.b - streamByteReader.c;
                    int count = 0;
                    while (streamByteReader.d != Integer.MAX_VALUE && streamByteReader.d - streamByteReader.b > 0) {
                        switch (streamByteReader.d()) {
                            case 0:
                            case 2:
                            case 3:
                                count++;
                                break;
                        }
                    }
                    if (count != 0) {
                        streamByteReader.a(startPosition, streamByteReader.e);
                        int length;
                        if (this.sortOrders != null) {
                            length = this.sortOrders.length;
                        } else {
                            length = 0;
                        }
                        SortOrder[] values = new SortOrder[(count + length)];
                        if (length != 0) {
                            System.arraycopy(this.sortOrders, 0, values, 0, length);
                        }
                        while (streamByteReader.d != Integer.MAX_VALUE && streamByteReader.d - streamByteReader.b > 0) {
                            int position = streamByteReader.b - streamByteReader.c;
                            int value = streamByteReader.d();
                            switch (value) {
                                case 0:
                                case 2:
                                case 3:
                                    int next = length + 1;
                                    values[length] = SortOrder.forNumber(value);
                                    length = next;
                                    break;
                                default:
                                    streamByteReader.a(position, streamByteReader.e);
                                    a(streamByteReader, 88);
                                    break;
                            }
                        }
                        this.sortOrders = values;
                    }
                    streamByteReader.d = oldLimit;
                    streamByteReader.g();
                    continue;
                }
                case 96:
                    // Field 12; nonzero means true.
                    this.sampled = Boolean.valueOf(streamByteReader.d() != 0);
                    continue;
                case 104: {
                    // Field 13 per element; codes 0 through 7 are kept and the rest go to the
                    // inherited handling.
                    int arrayLength = m.a(streamByteReader, 104);
                    ErrorCode[] parsed = new ErrorCode[arrayLength];
                    int validCount = 0;
                    for (int index = 0; index < arrayLength; index++) {
                        if (index != 0) {
                            streamByteReader.a();
                        }
                        int position = streamByteReader.b - streamByteReader.c;
                        int value = streamByteReader.d();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                int next = validCount + 1;
                                parsed[validCount] = ErrorCode.forNumber(value);
                                validCount = next;
                                break;
                            default:
                                streamByteReader.a(position, streamByteReader.e);
                                a(streamByteReader, tag);
                                break;
                        }
                    }
                    if (validCount != 0) {
                        int length;
                        if (this.errorCodes != null) {
                            length = this.errorCodes.length;
                        } else {
                            length = 0;
                        }
                        if (length != 0 || validCount != parsed.length) {
                            ErrorCode[] merged = new ErrorCode[(length + validCount)];
                            if (length != 0) {
                                System.arraycopy(this.errorCodes, 0, merged, 0, length);
                            }
                            System.arraycopy(parsed, 0, merged, length, validCount);
                            this.errorCodes = merged;
                        } else {
                            this.errorCodes = parsed;
                        }
                    }
                    continue;
                }
                case 106: {
                    // Field 13 packed; rejected codes are handed on with tag 104.
                    int oldLimit = streamByteReader.b(streamByteReader.d());
                    int startPosition = streamByteReader.b - streamByteReader.c;
                    int count = 0;
                    while (streamByteReader.d != Integer.MAX_VALUE && streamByteReader.d - streamByteReader.b > 0) {
                        switch (streamByteReader.d()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                count++;
                                break;
                        }
                    }
                    if (count != 0) {
                        streamByteReader.a(startPosition, streamByteReader.e);
                        int length;
                        if (this.errorCodes != null) {
                            length = this.errorCodes.length;
                        } else {
                            length = 0;
                        }
                        ErrorCode[] values = new ErrorCode[(count + length)];
                        if (length != 0) {
                            System.arraycopy(this.errorCodes, 0, values, 0, length);
                        }
                        while (streamByteReader.d != Integer.MAX_VALUE && streamByteReader.d - streamByteReader.b > 0) {
                            int position = streamByteReader.b - streamByteReader.c;
                            int value = streamByteReader.d();
                            switch (value) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                    int next = length + 1;
                                    values[length] = ErrorCode.forNumber(value);
                                    length = next;
                                    break;
                                default:
                                    streamByteReader.a(position, streamByteReader.e);
                                    a(streamByteReader, 104);
                                    break;
                            }
                        }
                        this.errorCodes = values;
                    }
                    streamByteReader.d = oldLimit;
                    streamByteReader.g();
                    continue;
                }
                case 112: {
                    // Field 14; DeviceType numbers 0 through 8 are stored, and others are rewound
                    // to the unknown-field handling.
                    int position = streamByteReader.b - streamByteReader.c;
                    int value = streamByteReader.d();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            this.deviceType = DeviceType.forNumber(value);
                            continue;
                        default:
                            streamByteReader.a(position, streamByteReader.e);
                            a(streamByteReader, tag);
                            continue;
                    }
                }
                case 122: {
                    // Field 15 labels, appended after those already held.
                    int arrayLength = m.a(streamByteReader, 122);
                    int length;
                    if (this.labels == null) {
                        length = 0;
                    } else {
                        length = this.labels.length;
                    }
                    String[] values = new String[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.labels, 0, values, 0, length);
                    }
                    while (length < values.length - 1) {
                        values[length] = streamByteReader.b();
                        streamByteReader.a();
                        length++;
                    }
                    values[length] = streamByteReader.b();
                    this.labels = values;
                    continue;
                }
                case 128:
                    // Field 16; the last value wins.
                    this.startOffset = Long.valueOf(streamByteReader.e());
                    continue;
                case 138: {
                    // Field 17: each element is read as a nested record, using the object that
                    // ResourceRecord.DEFAULT_INSTANCE.a(br.d, null) returns, and the new records
                    // are appended after the existing spans.
                    int arrayLength = m.a(streamByteReader, 138);
                    int length;
                    if (this.spans == null) {
                        length = 0;
                    } else {
                        length = this.spans.length;
                    }
                    ResourceRecord[] values = new ResourceRecord[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.spans, 0, values, 0, length);
                    }
                    while (length < values.length - 1) {
                        values[length] = (ResourceRecord) streamByteReader.a((dp) ResourceRecord.DEFAULT_INSTANCE.a(br.d, null));
                        streamByteReader.a();
                        length++;
                    }
                    values[length] = (ResourceRecord) streamByteReader.a((dp) ResourceRecord.DEFAULT_INSTANCE.a(br.d, null));
                    this.spans = values;
                    continue;
                }
                case 154: {
                    // Field 19 paths, appended.
                    int arrayLength = m.a(streamByteReader, 154);
                    int length;
                    if (this.urlPaths == null) {
                        length = 0;
                    } else {
                        length = this.urlPaths.length;
                    }
                    String[] values = new String[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.urlPaths, 0, values, 0, length);
                    }
                    while (length < values.length - 1) {
                        values[length] = streamByteReader.b();
                        streamByteReader.a();
                        length++;
                    }
                    values[length] = streamByteReader.b();
                    this.urlPaths = values;
                    continue;
                }
                case 162:
                    // Fields 20 and 21 each replace any object already held rather than merging
                    // into it.
                    this.sessionInfo = (SessionInfo) streamByteReader.a((dp) SessionInfo.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                case 170:
                    this.userProfile = (UserProfile) streamByteReader.a((dp) UserProfile.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                case 178:
                    // Field 22 merges into the NameList already held; a new one is made only when
                    // none exists yet.
                    if (this.detail == null) {
                        this.detail = new NameList();
                    }
                    streamByteReader.a(this.detail);
                    continue;
                case 184: {
                    // Field 23; CacheLevel numbers 0 through 2 are accepted.
                    int position = streamByteReader.b - streamByteReader.c;
                    int value = streamByteReader.d();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.cacheLevel = CacheLevel.forNumber(value);
                            continue;
                        default:
                            streamByteReader.a(position, streamByteReader.e);
                            a(streamByteReader, tag);
                            continue;
                    }
                }
                case 194:
                    // Field 24 replaces any earlier metrics.
                    this.metrics = (EmptyRequest) streamByteReader.a((dp) EmptyRequest.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                case 200: {
                    // Field 25; ResultStatus numbers 0 through 2 are accepted.
                    int position = streamByteReader.b - streamByteReader.c;
                    int value = streamByteReader.d();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.resultStatus = ResultStatus.forNumber(value);
                            continue;
                        default:
                            streamByteReader.a(position, streamByteReader.e);
                            a(streamByteReader, tag);
                            continue;
                    }
                }
                case 226: {
                    // Field 28 shards are appended as nested records.
                    int arrayLength = m.a(streamByteReader, 226);
                    int length;
                    if (this.shards == null) {
                        length = 0;
                    } else {
                        length = this.shards.length;
                    }
                    Ping[] values = new Ping[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.shards, 0, values, 0, length);
                    }
                    while (length < values.length - 1) {
                        values[length] = (Ping) streamByteReader.a((dp) Ping.DEFAULT_INSTANCE.a(br.d, null));
                        streamByteReader.a();
                        length++;
                    }
                    values[length] = (Ping) streamByteReader.a((dp) Ping.DEFAULT_INSTANCE.a(br.d, null));
                    this.shards = values;
                    continue;
                }
                case 234:
                    // Field 29 replaces any earlier clientInfo.
                    this.clientInfo = (ClientInfo) streamByteReader.a((dp) ClientInfo.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                default:
                    // Other tags go to the base class; a false result stops parsing with the
                    // record as read so far.
                    if (!super.a(streamByteReader, tag)) {
                        return this;
                    }
                    continue;
            }
        }
    }

    // Lets checked exceptions from the buffer pass through without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
