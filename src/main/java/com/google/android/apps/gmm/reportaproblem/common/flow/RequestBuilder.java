/*
 * Static helpers that fill a FieldProvenance proto builder. buildRequest creates a builder that
 * records the value source and, for any source other than a user-provided one, a PlaceInfo with
 * the given name and address. applyReason takes such a builder and maps a 1-based reason code onto
 * its reason field, unless the source is one of the filled kinds.
 */
package com.google.android.apps.gmm.reportaproblem.common.flow;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.maps.proto.ChangeReason;
import com.google.maps.proto.FieldProvenance;
import com.google.maps.proto.FieldProvenanceBuilder;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.proto.PlaceInfoBuilder;
import com.google.maps.proto.ValueSource;

public final class RequestBuilder {

  /**
   * Sources for which applyReason sets no reason.
   */
  private static final en<ValueSource> FILLED_SOURCES =
      en.a(ValueSource.AUTO_FILLED, ValueSource.PRE_FILLED, ValueSource.REVERSE_GEOCODED);

  /**
   * Builds the provenance of a value from its source, with the place name and description
   * unless the user provided the value. Without a source the result is absent.
   */
  public static Optional<FieldProvenanceBuilder> buildRequest(
      @f.a.a_2 ValueSource source, @f.a.a_2 String name,
                                                    @f.a.a_2 String address) {
    Optional request;
    // A null source yields Optional.absent() instead of a builder.
    if (source != null) {
      FieldProvenanceBuilder builder = (FieldProvenanceBuilder) (bl)
          FieldProvenance.DEFAULT_INSTANCE.a(br.e, null);
      builder.G();
      FieldProvenance report = (FieldProvenance) builder.b_3;
      if (source == null) {
        throw new NullPointerException();
      }
      // Each field write also sets its own flag bit: 1 for source, 2 for placeInfo, 8 for reason,
      // and within PlaceInfo 1 for name and 4 for description.
      report.flags |= 1;
      report.source = source.number;

      // USER_PROVIDED sources get no PlaceInfo, so name and address are ignored for them.
      if (!source.equals(ValueSource.USER_PROVIDED)) {
        PlaceInfoBuilder place = (PlaceInfoBuilder) (bl)
            PlaceInfo.DEFAULT_INSTANCE.a(br.e, null);
        // A null name or address is skipped, leaving that PlaceInfo field and its flag unset; with
        // both null, an empty PlaceInfo is still attached.
        if (name != null) {
          place.G();
          PlaceInfo placeInfo = (PlaceInfo) place.b_3;
          if (name == null) {
            throw new NullPointerException();
          }
          placeInfo.flags |= 1;
          placeInfo.name = name;
        }

        if (address != null) {
          place.G();
          PlaceInfo placeInfo = (PlaceInfo) place.b_3;
          if (address == null) {
            throw new NullPointerException();
          }
          placeInfo.flags |= 4;
          placeInfo.description = address;
        }
        builder.G();
        report = (FieldProvenance) builder.b_3;
        report.placeInfo = (PlaceInfo) (bk) place.L();
        report.flags |= 2;
      }
      if (builder == null) {
        throw new NullPointerException();
      }
      request = Optional.of(builder);
    } else {
      request = Optional.absent();
    }

    return request;
  }

  /**
   * Sets the reason for a change unless the source was filled in automatically.
   */
  public static void applyReason(
      FieldProvenanceBuilder builder,
      @f.a.a_2 ValueSource source, int reason) {
    if (!FILLED_SOURCES.contains(source)) {
      // Reason codes outside 1 to 5 keep this default value.
      int reasonProtoValue = ChangeReason.THIRD;
      // A reason of zero is rejected with a NullPointerException.
      if (reason == 0) {
        throw null;
      }
      // For example, reason 3 gives case 2, so FOURTH is chosen, and the stored field is that
      // value minus one.
      switch (reason - 1) {
        case 0:
          reasonProtoValue = ChangeReason.FIFTH;
          break;
        case 1:
          reasonProtoValue = ChangeReason.SIXTH;
          break;
        case 2:
          reasonProtoValue = ChangeReason.FOURTH;
          break;
        case 3:
          reasonProtoValue = ChangeReason.SECOND;
          break;
        case 4:
          reasonProtoValue = ChangeReason.FIRST;
          break;
      }

      builder.G();
      FieldProvenance report = (FieldProvenance) builder.b_3;
      if (reasonProtoValue == 0) {
        throw new NullPointerException();
      }
      report.flags |= 8;
      int c2 = reasonProtoValue - 1;
      if (reasonProtoValue == 0) {
        throw null;
      }
      report.reason = c2;
    }
  }
}
