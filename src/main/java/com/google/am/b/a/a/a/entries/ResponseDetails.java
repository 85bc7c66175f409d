/*
 * Holds a response record of strings, enums, an int and nested messages, and converts it to and
 * from the protocol buffer wire format. The write method emits fields in ascending number order
 * (1, 2, 3, 7 through 13, then 105 and 106), followed by the inherited content. The size method
 * sums the same fields, so the two must change together. Parsing goes through mergeFromStream: it
 * appends repeated fields, merges into existing nested messages, and can pass enum values outside
 * the accepted sets to the inherited unknown-key handler. Depending on the field, null, zero or
 * Integer.MIN_VALUE marks a value as absent.
 */
package com.google.am.b.a.a.a.entries;

import com.google.ag.ai;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.e_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;
import com.google.am.lookup.LookupType;
import com.google.am.lookup.LookupTypeValues;
import com.google.am.lookup.ProfileSettings;
import com.google.am.lookup.QuotaFilterType;
import com.google.am.lookup.ReachabilityRequest;
import com.google.pagecache.proto.index.PageRecordDetail;

public final class ResponseDetails extends d_2<ResponseDetails> {

    public static final e_2<PageRecordDetail, ResponseDetails> PARSER = new e_2<>(11, ResponseDetails.class,
            1319268074);

    /**
     * Field 11; written and sized through the separate writer path, and replaced rather than
     * merged when read again.
     */
    private ProfileSettings profileSettings;

    /**
     * Field 3; written as the stored value minus one, and zero means unset, so zero is never
     * written.
     */
    private int lookupTypeValue;

    /**
     * Field 7; the parser only adds values read as 0, 1, 2 or 4.
     */
    private LookupType[] lookupTypes = new LookupType[0];

    private ReachabilityRequest reachabilityRequest;

    private SharingDetails sharingDetails = null;

    /**
     * Field 10; the parser only adds values read as 0 or 1.
     */
    private QuotaFilterType[] quotaFilterTypes = new QuotaFilterType[0];

    /**
     * Field 1; each non-null element becomes one entry of its own on the wire.
     */
    public String[] values = m.e;
    /**
     * Field 2; Integer.MIN_VALUE marks it unset, and the parser only stores values 0 to 3.
     */
    public int type = Integer.MIN_VALUE;
    public ChartState chartState = null;

    public DataProvider dataProvider = null;

    public AffinitySpec affinitySpec = null;

    public PostalAddress postalAddress = null;

    public ResponseDetails() {
        aa_3 = -1;
    }

    /**
     * Writes the set fields in ascending number order and the inherited content last; null fields
     * and null array slots are skipped.
     */
    @Override
    public final void a(b_2 output) {
        String[] strArr = this.values;
        if (strArr != null && strArr.length > 0) {
            int i = 0;
            while (true) {
                String[] current = this.values;
                if (i >= current.length) {
                    break;
                }
                String str = current[i];
                if (str != null) {
                    output.a(1, str);
                }
                i++;
            }
        }
        int type = this.type;
        // 16 is field 2 as a varint (2 << 3 | 0). Negative values are widened to long, and the
        // size method counts those as 10 bytes, the length of a sign-extended negative varint.
        if (type != Integer.MIN_VALUE) {
            output.a(16);
            if (type >= 0) {
                output.a(type);
            } else {
                output.a((long) type);
            }
        }
        int lookupTypeValue = this.lookupTypeValue;
        // Zero is skipped as unset; a stored 3, for example, goes out under key 24 (field 3) as 2.
        if (lookupTypeValue != 0 && lookupTypeValue != 0) {
            int encoded = lookupTypeValue - 1;
            if (lookupTypeValue != 0) {
                output.a(24);
                if (encoded >= 0) {
                    output.a(encoded);
                } else {
                    output.a((long) encoded);
                }
            } else {
                throw null;
            }
        }
        LookupType[] lookupTypeArr = this.lookupTypes;
        if (lookupTypeArr != null && lookupTypeArr.length > 0) {
            int i = 0;
            while (true) {
                LookupType[] current = this.lookupTypes;
                if (i >= current.length) {
                    break;
                }
                LookupType lookupType = current[i];
                if (lookupType != null) {
                    int number = lookupType.number;
                    // Key 56 is field 7 as a varint. Every element gets its own key, so the field
                    // is written unpacked, although the parser also accepts the packed key 58.
                    output.a(56);
                    if (number >= 0) {
                        output.a(number);
                    } else {
                        output.a((long) number);
                    }
                }
                i++;
            }
        }
        AffinitySpec affinitySpec = this.affinitySpec;
        if (affinitySpec != null) {
            output.a(8, affinitySpec);
        }
        PostalAddress postalAddress = this.postalAddress;
        if (postalAddress != null) {
            output.a(9, postalAddress);
        }
        QuotaFilterType[] quotaFilterTypeArr = this.quotaFilterTypes;
        if (quotaFilterTypeArr != null && quotaFilterTypeArr.length > 0) {
            int i = 0;
            while (true) {
                QuotaFilterType[] current = this.quotaFilterTypes;
                if (i >= current.length) {
                    break;
                }
                QuotaFilterType quotaFilterType = current[i];
                if (quotaFilterType != null) {
                    int number = quotaFilterType.number;
                    // Key 80 is field 10 as a varint, written unpacked like field 7.
                    output.a(80);
                    if (number >= 0) {
                        output.a(number);
                    } else {
                        output.a((long) number);
                    }
                }
                i++;
            }
        }
        ProfileSettings profileSettings = this.profileSettings;
        if (profileSettings != null) {
            // Fields 11 and 13 use the writer returned by output.a(); after h() is called on it,
            // output.b is reset from output.a.position() so later writes on output resume after
            // these bytes.
            ai codedOutput = output.a();
            codedOutput.a(11, profileSettings);
            codedOutput.h();
            output.b = output.a.position();
        }
        SharingDetails sharingDetails = this.sharingDetails;
        if (sharingDetails != null) {
            output.a(12, sharingDetails);
        }
        ReachabilityRequest reachabilityRequest = this.reachabilityRequest;
        if (reachabilityRequest != null) {
            ai codedOutput = output.a();
            codedOutput.a(13, reachabilityRequest);
            codedOutput.h();
            output.b = output.a.position();
        }
        ChartState chartState = this.chartState;
        if (chartState != null) {
            // Fields 105 and 106 come last among the known fields, just before the inherited
            // content.
            output.a(105, chartState);
        }
        DataProvider dataProvider = this.dataProvider;
        if (dataProvider != null) {
            output.a(106, dataProvider);
        }
        super.a(output);
    }

    /**
     * Starts from the inherited size and adds every field the write method emits, in the same
     * order and with the same null and unset checks.
     */
    @Override
    protected final int a() {
        int size;
        int serializedSize = super.a();
        String[] strArr = this.values;
        // Declared here but used only by the loop that counts field 10 keys further down.
        int filterIndex = 0;
        if (strArr == null || strArr.length <= 0) {
            size = serializedSize;
        } else {
            int index = 0;
            int dataSize = 0;
            int count = 0;
            while (true) {
                String[] current = this.values;
                if (index >= current.length) {
                    break;
                }
                String str = current[index];
                if (str != null) {
                    count++;
                    int length = b_2.a((CharSequence) str);
                    dataSize += length + b_2.b(length);
                }
                index++;
            }
            // dataSize holds each string's prefix and encoded length, and count adds one byte per
            // non-null string for its one-byte key 10; two non-null strings add 2 for their keys.
            size = serializedSize + dataSize + count;
        }
        int type = this.type;
        if (type != Integer.MIN_VALUE) {
            int tagSize = b_2.b(16);
            // 10 bytes for a negative value matches the long write path used for it.
            size += tagSize + (type >= 0 ? b_2.b(type) : 10);
        }
        int lookupTypeValue = this.lookupTypeValue;
        if (!(lookupTypeValue == 0 || lookupTypeValue == 0)) {
            int encoded = lookupTypeValue - 1;
            if (lookupTypeValue != 0) {
                int tagSize = b_2.b(24);
                size += tagSize + (encoded >= 0 ? b_2.b(encoded) : 10);
            } else {
                throw null;
            }
        }
        LookupType[] lookupTypeArr = this.lookupTypes;
        if (lookupTypeArr != null && lookupTypeArr.length > 0) {
            int index = 0;
            int dataSize = 0;
            while (true) {
                LookupType[] current = this.lookupTypes;
                if (index >= current.length) {
                    break;
                }
                LookupType lookupType = current[index];
                if (lookupType != null) {
                    int number = lookupType.number;
                    dataSize += number >= 0 ? b_2.b(number) : 10;
                }
                index++;
            }
            size += dataSize;
            // Values are summed first; this second pass adds one byte per non-null element for key
            // 56, which fits in a single byte, and null slots add neither.
            int tagIndex = 0;
            while (true) {
                LookupType[] current = this.lookupTypes;
                if (tagIndex >= current.length) {
                    break;
                }
                if (current[tagIndex] != null) {
                    size++;
                }
                tagIndex++;
            }
        }
        j_2 affinitySpec = this.affinitySpec;
        if (affinitySpec != null) {
            // 64 is field 8 shifted left three bits; 72 and 96 below are fields 9 and 12 in the
            // same way.
            int tagSize = b_2.b(64);
            int messageSize = affinitySpec.b();
            affinitySpec.aa_3 = messageSize;
            size += tagSize + b_2.b(messageSize) + messageSize;
        }
        j_2 postalAddress = this.postalAddress;
        if (postalAddress != null) {
            int tagSize = b_2.b(72);
            int messageSize = postalAddress.b();
            postalAddress.aa_3 = messageSize;
            size += tagSize + b_2.b(messageSize) + messageSize;
        }
        QuotaFilterType[] quotaFilterTypeArr = this.quotaFilterTypes;
        if (quotaFilterTypeArr != null && quotaFilterTypeArr.length > 0) {
            int index = 0;
            int dataSize = 0;
            while (true) {
                QuotaFilterType[] current = this.quotaFilterTypes;
                if (index >= current.length) {
                    break;
                }
                QuotaFilterType quotaFilterType = current[index];
                if (quotaFilterType != null) {
                    int number = quotaFilterType.number;
                    dataSize += number >= 0 ? b_2.b(number) : 10;
                }
                index++;
            }
            size += dataSize;
            while (true) {
                QuotaFilterType[] current = this.quotaFilterTypes;
                if (filterIndex >= current.length) {
                    break;
                }
                if (current[filterIndex] != null) {
                    size++;
                }
                filterIndex++;
            }
        }
        ProfileSettings profileSettings = this.profileSettings;
        if (profileSettings != null) {
            // Fields 11 and 13 take their full size, key included, from ai.c, matching the
            // separate writer used to emit them.
            size += ai.c(11, profileSettings);
        }
        j_2 sharingDetails = this.sharingDetails;
        if (sharingDetails != null) {
            int tagSize = b_2.b(96);
            int messageSize = sharingDetails.b();
            sharingDetails.aa_3 = messageSize;
            size += tagSize + b_2.b(messageSize) + messageSize;
        }
        ReachabilityRequest reachabilityRequest = this.reachabilityRequest;
        if (reachabilityRequest != null) {
            size += ai.c(13, reachabilityRequest);
        }
        j_2 chartState = this.chartState;
        if (chartState != null) {
            // 840 and 848 are fields 105 and 106 shifted left three bits; above 127, these keys
            // take two varint bytes instead of the one byte used by the lower fields.
            int tagSize = b_2.b(840);
            int messageSize = chartState.b();
            chartState.aa_3 = messageSize;
            size += tagSize + b_2.b(messageSize) + messageSize;
        }
        j_2 dataProvider = this.dataProvider;
        if (dataProvider != null) {
            int tagSize = b_2.b(848);
            int messageSize = dataProvider.b();
            dataProvider.aa_3 = messageSize;
            size += tagSize + b_2.b(messageSize) + messageSize;
        }
        return size;
    }

    /**
     * Reads keys until 0, or until the inherited handler declines a key, and fills or appends to
     * this message's fields before returning this.
     */
    private final ResponseDetails mergeFromStream(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10: {
                    // Repeated strings are appended after those already held: the array is sized
                    // count plus held, and the next key is read between values but not after the
                    // last one.
                    int count = m.a(input, 10);
                    String[] strArr = this.values;
                    int length = strArr == null ? 0 : strArr.length;
                    String[] merged = new String[(count + length)];
                    if (length != 0) {
                        System.arraycopy(strArr, 0, merged, 0, length);
                    }
                    while (true) {
                        int mergedLength = merged.length;
                        if (length < mergedLength - 1) {
                            merged[length] = input.b();
                            input.a();
                            length++;
                        } else {
                            merged[length] = input.b();
                            this.values = merged;
                            break;
                        }
                    }
                    continue;
                }
                case 16: {
                    // The position is taken before reading. A rejected value is then handed from
                    // its start to the same inherited handler that takes unknown keys, so a value
                    // of 5, for example, leaves type unchanged.
                    int position = input.b - input.c;
                    try {
                        int value = input.d();
                        if (value < 0 || value > 3) {
                            throw new IllegalArgumentException(new StringBuilder(36).append(value).append(" is not a valid enum Type").toString());
                        }
                        this.type = value;
                        continue;
                    } catch (IllegalArgumentException e) {
                        input.a(position, input.e);
                        a(input, tag);
                        continue;
                    }
                }
                case 24: {
                    int position = input.b - input.c;
                    int value = input.d();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            // Only 0, 1 and 2 are stored, through LookupTypeValues.valueFor; any
                            // other value goes the unknown-key way and the field keeps its old
                            // value.
                            this.lookupTypeValue = LookupTypeValues.valueFor(value);
                            continue;
                        default:
                            input.a(position, input.e);
                            a(input, tag);
                            continue;
                    }
                }
                case 56: {
                    int count = m.a(input, 56);
                    // Unpacked field 7: the array holds count slots, but only found slots are
                    // filled, because values outside 0, 1, 2 and 4 go to the unknown-key path. For
                    // example, count 3 with values 1, 3 and 4 gives found 2.
                    LookupType[] lookupTypeArr = new LookupType[count];
                    int found = 0;
                    for (int index = 0; index < count; index++) {
                        if (index != 0) {
                            // The key before each later value is read here; the outer loop already
                            // read the first one.
                            input.a();
                        }
                        int position = input.b - input.c;
                        int value = input.d();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 4:
                                int next = found + 1;
                                lookupTypeArr[found] = LookupType.fromNumber(value);
                                found = next;
                                break;
                            default:
                                input.a(position, input.e);
                                a(input, tag);
                                break;
                        }
                    }
                    if (found != 0) {
                        LookupType[] current = this.lookupTypes;
                        int length = current == null ? 0 : current.length;
                        // When nothing was held and every value was accepted, the new array is
                        // used as it stands. Otherwise the held entries and the first found new
                        // ones are copied into an array of exactly the right size.
                        if (length != 0 || found != lookupTypeArr.length) {
                            LookupType[] merged = new LookupType[(length + found)];
                            if (length != 0) {
                                System.arraycopy(current, 0, merged, 0, length);
                            }
                            System.arraycopy(lookupTypeArr, 0, merged, length, found);
                            this.lookupTypes = merged;
                        } else {
                            this.lookupTypes = lookupTypeArr;
                        }
                    }
                    continue;
                }
                case 58: {
                    // Packed field 7 (key 58): the length prefix bounds the reads, and the limit
                    // returned here is restored when the run ends.
                    int oldLimit = input.b(input.d());
                    int position = input.b - input.c;
                    int found = 0;
                    // The first pass only counts accepted values so the merged array can be sized
                    // exactly; the stream is then moved back to position for a second pass that
                    // stores them.
                    while (input.d != Integer.MAX_VALUE && input.d - input.b > 0) {
                        switch (input.d()) {
                            case 0:
                            case 1:
                            case 2:
                            case 4:
                                found++;
                                break;
                            default:
                                break;
                        }
                    }
                    // When no value is accepted, nothing is stored and none of the packed values
                    // reach the unknown-key handler.
                    if (found != 0) {
                        input.a(position, input.e);
                        LookupType[] current = this.lookupTypes;
                        int length = current == null ? 0 : current.length;
                        LookupType[] merged = new LookupType[(found + length)];
                        if (length != 0) {
                            System.arraycopy(current, 0, merged, 0, length);
                        }
                        int next = length;
                        while (input.d != Integer.MAX_VALUE && input.d - input.b > 0) {
                            int valuePosition = input.b - input.c;
                            int value = input.d();
                            switch (value) {
                                case 0:
                                case 1:
                                case 2:
                                case 4:
                                    merged[next] = LookupType.fromNumber(value);
                                    next++;
                                    break;
                                default:
                                    input.a(valuePosition, input.e);
                                    // A rejected packed value is passed on under the unpacked key
                                    // 56, not 58.
                                    a(input, 56);
                                    break;
                            }
                        }
                        this.lookupTypes = merged;
                    }
                    // Restores the outer limit saved at the start of the run before the next key
                    // is read.
                    input.d = oldLimit;
                    input.g();
                    continue;
                }
                case 66:
                    // An existing nested message is merged into, so several field 8 occurrences
                    // combine; fields 9, 12, 105 and 106 below behave the same way.
                    if (this.affinitySpec == null) {
                        this.affinitySpec = new AffinitySpec();
                    }
                    input.a(this.affinitySpec);
                    continue;
                case 74:
                    if (this.postalAddress == null) {
                        this.postalAddress = new PostalAddress();
                    }
                    input.a(this.postalAddress);
                    continue;
                case 80: {
                    int count = m.a(input, 80);
                    // Mirrors the unpacked field 7 handling, but only 0 and 1 are accepted.
                    QuotaFilterType[] quotaFilterTypeArr = new QuotaFilterType[count];
                    int found = 0;
                    for (int index = 0; index < count; index++) {
                        if (index != 0) {
                            input.a();
                        }
                        int position = input.b - input.c;
                        int value = input.d();
                        switch (value) {
                            case 0:
                            case 1:
                                int next = found + 1;
                                quotaFilterTypeArr[found] = QuotaFilterType.fromNumber(value);
                                found = next;
                                break;
                            default:
                                input.a(position, input.e);
                                a(input, tag);
                                break;
                        }
                    }
                    if (found != 0) {
                        QuotaFilterType[] current = this.quotaFilterTypes;
                        int length = current == null ? 0 : current.length;
                        if (length != 0 || found != quotaFilterTypeArr.length) {
                            QuotaFilterType[] merged = new QuotaFilterType[(length + found)];
                            if (length != 0) {
                                System.arraycopy(current, 0, merged, 0, length);
                            }
                            System.arraycopy(quotaFilterTypeArr, 0, merged, length, found);
                            this.quotaFilterTypes = merged;
                        } else {
                            this.quotaFilterTypes = quotaFilterTypeArr;
                        }
                    }
                    continue;
                }
                case 82: {
                    // Packed field 10 (key 82) makes the same two passes as key 58, accepts only 0
                    // and 1, and passes rejected values on under key 80.
                    int oldLimit = input.b(input.d());
                    int position = input.b - input.c;
                    int found = 0;
                    while (input.d != Integer.MAX_VALUE && input.d - input.b > 0) {
                        switch (input.d()) {
                            case 0:
                            case 1:
                                found++;
                                break;
                            default:
                                break;
                        }
                    }
                    if (found != 0) {
                        input.a(position, input.e);
                        QuotaFilterType[] current = this.quotaFilterTypes;
                        int length = current == null ? 0 : current.length;
                        QuotaFilterType[] merged = new QuotaFilterType[(found + length)];
                        if (length != 0) {
                            System.arraycopy(current, 0, merged, 0, length);
                        }
                        int next = length;
                        while (input.d != Integer.MAX_VALUE && input.d - input.b > 0) {
                            int valuePosition = input.b - input.c;
                            int value = input.d();
                            switch (value) {
                                case 0:
                                case 1:
                                    merged[next] = QuotaFilterType.fromNumber(value);
                                    next++;
                                    break;
                                default:
                                    input.a(valuePosition, input.e);
                                    a(input, 80);
                                    break;
                            }
                        }
                        this.quotaFilterTypes = merged;
                    }
                    input.d = oldLimit;
                    input.g();
                    continue;
                }
                case 90:
                    // Each occurrence is parsed into a new object with the parser from
                    // ProfileSettings.DEFAULT_INSTANCE and replaces the earlier one; field 13
                    // below works the same way.
                    this.profileSettings = (ProfileSettings) input.a((dp) ProfileSettings.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                case 98:
                    if (this.sharingDetails == null) {
                        this.sharingDetails = new SharingDetails();
                    }
                    input.a(this.sharingDetails);
                    continue;
                case 106:
                    this.reachabilityRequest = (ReachabilityRequest) input.a((dp) ReachabilityRequest.DEFAULT_INSTANCE.a(br.d, null));
                    continue;
                case 842:
                    // Keys 842 and 850 are fields 105 and 106 with wire type 2.
                    if (this.chartState == null) {
                        this.chartState = new ChartState();
                    }
                    input.a(this.chartState);
                    continue;
                case 850:
                    if (this.dataProvider == null) {
                        this.dataProvider = new DataProvider();
                    }
                    input.a(this.dataProvider);
                    continue;
                default:
                    // Unknown keys go to the inherited handler; when it returns false, parsing
                    // stops and this message is returned.
                    if (!super.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Public entry point for parsing; all the work happens in mergeFromStream.
     */
    @Override
    public final j_2 a(a_2 input) {
        return mergeFromStream(input);
    }
}
