package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.maps.proto.BoundsMessage;
import com.google.maps.proto.BoundsMessageBuilder;
import org.joda.time.LocalDate;

/**
 * A calendar day without a zone. The month is zero-based: 0 is January. In the local date-time
 * proto the year is startX, the one-based month startY and the day endX.
 */
public abstract class CivilDate {

  public abstract int getYear();

  public abstract int getMonth();

  public abstract int getDay();

  public static CivilDate of(int year, int month, int day) {
    return new AutoCivilDate(year, month, day);
  }

  public static CivilDate of(LocalDate date) {
    return fromLocalDate(date);
  }

  public static CivilDate fromLocalDate(LocalDate date) {
    return of(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
  }

  public static CivilDate of(BoundsMessage proto) {
    return fromProto(proto);
  }

  public static CivilDate fromBounds(BoundsMessage proto) {
    return fromProto(proto);
  }

  public static CivilDate fromProto(BoundsMessage proto) {
    return of(proto.startX, proto.startY - 1, proto.endX);
  }

  /** The start of this day as a local date-time proto. */
  public BoundsMessage getBounds() {
    BoundsMessageBuilder builder =
        (BoundsMessageBuilder) (bl) BoundsMessage.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    BoundsMessage proto = (BoundsMessage) builder.b_3;
    proto.startX = getYear();
    proto.startY = getMonth() + 1;
    proto.endX = getDay();
    return (BoundsMessage) builder.build();
  }
}
