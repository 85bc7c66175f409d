/*
 * Holds a feature identifier as two signed 64-bit halves, high and low, which together decide
 * equality, hashing and ordering. The identifier is read from text in one of two forms: a hex pair
 * "0xHIGH:0xLOW", or a decimal cdocid, which becomes low with high set to 0. toString writes the
 * hex pair, and the parser accepts that output back, including halves whose top bit is set.
 * Conversions to and from several generated message types copy high into the message's first field
 * and low into its second.
 */
package com.google.android.apps.gmm.map.geometry;

import f.meta.RuntimeMarker;
import com.google.ag.br;
import com.google.geo.feature.api.proto.FeatureIdProto;
import com.google.geo.feature.api.proto.FeatureIdProtoBuilder;
import com.google.maps.entity.TimeRange;
import com.google.maps.entity.TimeRangeBuilder;
import com.google.photos.response.detail.ResponseDetail;
import com.google.photos.response.detail.ResponseDetailBuilder;
import com.google.ah.search.result.Timing;
import com.google.ah.search.result.TimingBuilder;
import com.google.proto.records.TimingRecord;
import com.google.proto.records.TimingRecordBuilder;

import java.io.Serializable;

public class FeatureId implements Serializable, Comparable {

  public static final long serialVersionUID = 3249100930050580838L;

  /**
   * Both halves are 0, so isValid rejects this value.
   */
  public static final FeatureId ZERO = new FeatureId(0, 0);

  /**
   * A cdocid-based id always has high 0 and keeps the cdocid in low.
   */
  public final long low, high;

  public FeatureId(long cdocid) {
    this(0, cdocid);
  }

  /**
   * The first argument is stored in high and the second in low; every conversion method below
   * writes them back in that order.
   */
  public FeatureId(long startMillis, long endMillis) {
    high = startMillis;
    low = endMillis;
  }

  /*
   * Accepts either a pair of hex numbers "0x<high>:0x<low>", where a 16 digit
   * number may have its top bit set, or a decimal cdocid.
   */
  public static FeatureId parse(String featId) {
    if (featId == null) {
      throw new NullPointerException();
    }
    String[] parts = featId.split(":");
    // Any string that does not split into exactly two parts is tried as a decimal cdocid instead.
    if (parts.length != 2) {
      // it might be a CDOCID: an optional minus sign followed by at most 20 digits
      int featIdLen = featId.length();
      if (featIdLen != 0) {
        int charOffset = featId.charAt(0) == '-' ? 1 : 0;
        // The 20-character limit counts digits only, because charOffset already skips a leading
        // minus; for example, "-123" checks three digits.
        if (featIdLen - charOffset <= 20) {
          boolean digitsOnly = true;
          for (; charOffset < featIdLen; ++charOffset) {
            char ch = featId.charAt(charOffset);
            if (ch < '0' || ch > '9') {
              digitsOnly = false;
              break;
            }
          }
          if (digitsOnly) {
            long cdocProtoId;
            try {
              // A leading minus goes through Long.parseLong; other digit strings go through a
              // separate call. Any NumberFormatException, such as from a lone "-", is rethrown as
              // IllegalArgumentException.
              cdocProtoId = featId.indexOf('-') != 0
                  ? com.google.common.q.m.a(featId, 10) : Long.parseLong(featId);
            } catch (NumberFormatException e) {
              throw new IllegalArgumentException("malformed cdocid " + featId);
            }
            return new FeatureId(cdocProtoId);
          }
        }
      }
      throw new IllegalArgumentException("malformed feature id " + featId);
    }

    if (!parts[0].startsWith("0x")) {
      throw new IllegalArgumentException();
    }
    if (!parts[1].startsWith("0x")) {
      throw new IllegalArgumentException();
    }

    long p1;
    String part1 = parts[0].substring(2);
    // Long.parseLong rejects 16-digit hex above 7fffffffffffffff, so 8 (the 2^63 bit) is taken off
    // the top digit before parsing and Long.MIN_VALUE adds it back. For example,
    // 0x8000000000000001 parses as 1 plus MIN_VALUE. A non-hex first digit throws
    // NumberFormatException, a subclass of IllegalArgumentException.
    if (part1.length() == 16 && Integer.parseInt(String.valueOf(part1.charAt(0)), 16) > 7) {
      p1 = Long.parseLong(Integer.toString(Integer.
          parseInt(String.valueOf(part1.charAt(0)), 16) - 8
          ) + part1.substring(1), 16) + Long.MIN_VALUE;
    } else {
      p1 = Long.parseLong(part1, 16);
    }
    long p2;
    String part2 = parts[1].substring(2);
    if (part2.length() == 16 && Integer.parseInt(String.valueOf(part2.charAt(0)), 16) > 7) {
      p2 = Long.parseLong(Integer.toString(Integer.
          parseInt(String.valueOf(part2.charAt(0)), 16) - 8
          ) + part2.substring(1), 16) + Long.MIN_VALUE;
    } else {
      p2 = Long.parseLong(part2, 16);
    }

    return new FeatureId(p1, p2);
  }

  /** As parseOrNull: null for a string that holds no feature id, such as an empty one. */
  public static FeatureId from(String featId) {
    return parseOrNull(featId);
  }

  @RuntimeMarker
  public static FeatureId parseOrNull(@RuntimeMarker String featId) {
    try {
      // A null string, and any IllegalArgumentException from parse (NumberFormatException
      // included), give null.
      return featId != null ? parse(featId) : null;
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  public static boolean isValid(@RuntimeMarker FeatureId id) {
    // Only low is checked, so an id with a non-zero high and low 0 still counts as invalid.
    return id != null && id.low != 0;
  }

  public static boolean isNonZero(long id) {
    return id != 0;
  }

  public final String toHexString() {
    // Long.toHexString prints the unsigned value without leading zeros; for example, high 0 and
    // low 255 give "0x0:0xff".
    String pHigh = Long.toHexString(this.high);
    String pLow = Long.toHexString(this.low);
    // The extra 5 covers the "0x" and ":0x" literals.
    StringBuilder sb = new StringBuilder(
        String.valueOf(pHigh).length() + 5 + String.valueOf(pLow).length());
    sb.append("0x").append(pHigh).append(":0x").append(pLow);
    return sb.toString();
  }

  @Override
  public final String toString() {
    return toHexString();
  }

  /**
   * high goes to startMillis_ with presence bit 1 and low to endMillis_ with bit 2; the next three
   * methods follow the same pattern with their own field names.
   */
  public final Timing toIdProto() {
    TimingBuilder proto = (TimingBuilder) Timing.DEFAULT_INSTANCE.a(br.e, null);
    proto.G();
    Timing timing = (Timing) proto.b_3;
    timing.bitField0_ |= 1;
    timing.startMillis_ = high;
    proto.G();
    timing = (Timing) proto.b_3;
    timing.bitField0_ |= 2;
    timing.endMillis_ = low;
    return (Timing) proto.L();
  }

  public final TimingRecord toCdocProto() {
    TimingRecordBuilder proto = (TimingRecordBuilder) TimingRecord.DEFAULT_INSTANCE.a(br.e, null);
    proto.G();
    TimingRecord record = (TimingRecord) proto.b_3;
    record.sequence_ |= 0x1;
    record.startMicros_ = high;
    proto.G();
    record = (TimingRecord) proto.b_3;
    record.sequence_ |= 0x2;
    record.endMicros_ = low;
    return (TimingRecord) proto.L();
  }

  public final ResponseDetail toFeatureProto() {
    ResponseDetailBuilder proto = (ResponseDetailBuilder) ResponseDetail.DEFAULT_INSTANCE.a(br.e,
        null);
    proto.G();
    ResponseDetail detail = (ResponseDetail) proto.b_3;
    detail.bitField0_ |= 0x1;
    detail.startMillis = high;
    proto.G();
    detail = (ResponseDetail) proto.b_3;
    detail.bitField0_ |= 0x2;
    detail.endMillis = low;
    return (ResponseDetail) proto.L();
  }

  public final TimeRange toDmProto() {
    TimeRangeBuilder proto = (TimeRangeBuilder) TimeRange.DEFAULT_INSTANCE.a(br.e, null);
    proto.G();
    TimeRange range = (TimeRange) proto.b_3;
    range.bitField |= 1;
    range.startTime = high;
    proto.G();
    range = (TimeRange) proto.b_3;
    range.bitField |= 2;
    range.endTime = low;
    return (TimeRange) proto.L();
  }

  public final FeatureIdProto toProto() {
    FeatureIdProtoBuilder proto = (FeatureIdProtoBuilder) FeatureIdProto.DEFAULT_INSTANCE.a(br.e, null);
    proto.G();
    FeatureIdProto id = (FeatureIdProto) proto.b_3;
    // Value 3 sets both presence bits at once, because high and low are written in a single step.
    id.bitField0 |= 3;
    id.high = high;
    id.low = low;
    return (FeatureIdProto) proto.L();
  }

  public static FeatureId fromFeatureProto(ResponseDetail proto) {
    // A null message gives null; startMillis maps back to high and endMillis to low, the reverse
    // of toFeatureProto.
    return proto != null ? new FeatureId(proto.startMillis, proto.endMillis) : null;
  }

  public static FeatureId fromCdocProto(TimingRecord proto) {
    // The reverse of toCdocProto, with null mapping to null.
    return proto != null ? new FeatureId(proto.startMicros_, proto.endMicros_) : null;
  }

  @Override
  public int hashCode() {
    // XOR folds the upper and lower 32 bits of both halves into one int; for example, high 0 and
    // low 5 give 5.
    return (int) (high >>> 32 ^ (high ^ low) ^ low >>> 32);
  }

  @Override
  public boolean equals(@RuntimeMarker Object o) {
    return o instanceof FeatureId && high == ((FeatureId) o).high
        && this.low == ((FeatureId) o).low;
  }

  public final int compare(FeatureId o) {
    if (o == null) {
      throw new NullPointerException();
    }
    // The order is signed: high decides first and low breaks ties, so an id with a negative high
    // sorts before ZERO.
    if (high < o.high) {
      return -1;
    }
    if (high == o.high) {
      int res = low < o.low ? -1 : low == o.low ? 0 : 1;
      return res;
    }
    return 1;
  }

  @Override
  public final int compareTo(Object o) {
    // A non-FeatureId argument throws ClassCastException from the cast, and null throws
    // NullPointerException in compare.
    return compare((FeatureId) o);
  }
}
