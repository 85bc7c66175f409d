/*
 * Builds the view for one station departure. The outer node holds three sizing values, the stop
 * icon, an inner row and a divider. The inner row adds sizing, spacing, background, click action,
 * a cancellation flag and logging parameters, then the header and margin sub-layouts. The margin
 * layout wraps the primary text, which shows either stop-time or departure-time text depending on
 * the departure time and its canceled status. Every read of the view model goes through u_3, which
 * is created lazily from the bound type and then reused by all the builders.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.textview.CenterBaselineTextView;
import com.google.android.apps.gmm.directions.layout.departure.TransitTimeFormatter;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.maps.proto.ItineraryShiftStatus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TransitStationLayout
  extends bs<StationDeparture>
{
  @Override
  protected final h_2 a()
  {
    // Six outer entries: three sizing values, the stop icon, the inner row and the divider.
    m[] properties = new m[6];
    properties[0] = v.J(Integer.valueOf(1));
    // matchParent and wrapContent are reused for the inner row below, so changing them here
    // changes both levels.
    Integer matchParent = -1;
    properties[1] = v.B(matchParent);
    Integer wrapContent = -2;
    properties[2] = v.r(wrapContent);
    // Creates the view model from the bound type on first use.
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[3] = v.a(u_3.getStopIcon());
    // The inner row's thirteen entries are gathered first and wrapped by v.j into the fifth outer
    // entry.
    m[] rowProperties = new m[13];
    rowProperties[0] = v.J(Integer.valueOf(0));
    rowProperties[1] = v.B(matchParent);
    rowProperties[2] = v.r(wrapContent);
    // Dimension value: whole numbers are packed directly, fractional ones are scaled by 128.
    rowProperties[3] = v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(76.0)
        ? (com.google.common.o.a_2.a(9728.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19457));
    rowProperties[4] = ModSpacing.createAccessoryLayout();
    rowProperties[5] = v.u(Dimensions.mediumSize());
    rowProperties[6] = v.p(Dimensions.mediumSize());
    // Each read repeats the null check, so whichever builder runs first creates u_3; once it is
    // set, the check is skipped and the same object is reused.
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rowProperties[7] = StationLayouts2.backgroundColor(u_3);
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rowProperties[8] = v.a(u_3.getClickAction());
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rowProperties[9] = v.k(u_3.isCancelled());
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The row's logging parameters are passed to cm.a together with the UE3_PARAMS key.
    Ue3LoggingParams loggingParams = u_3.getLoggingParams();
    rowProperties[10] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams, com.google.android.libraries.curvular.a_2.e);
    // Both sub-layout builders get an empty array rather than null, so overrides can read
    // extraProperties without a null check.
    rowProperties[11] = buildHeaderLayout(new m[0]);
    rowProperties[12] = buildMarginLayout(new m[0]);
    properties[4] = v.j(rowProperties);
    properties[5] = StationLayoutViews.buildDividerLayout();
    return v.j(properties);
  }
  
  /**
   * Builds six entries, including a platform-cell row and a card, both from u_3, and then gives
   * the caller's extra properties to the node's a method.
   */
  protected h_2 buildHeaderLayout(m... extraProperties)
  {
    m[] properties = new m[6];
    properties[0] = v.J(Integer.valueOf(1));
    properties[1] = v.B(Integer.valueOf(0));
    properties[2] = v.r(Integer.valueOf(-2));
    properties[3] = v.c(Float.valueOf(1.0F));
    if (this.u_3 == null)
    {
      Type type = b();
      this.u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // rowDeparture and the platform cell below refer to the same u_3 object, because nothing in
    // between replaces it.
    StationDeparture rowDeparture = this.u_3;
    m[] rowChildren = new m[1];
    if (this.u_3 == null)
    {
      Type type = b();
      this.u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rowChildren[0] = StationLayouts2.createPlatformCell(this.u_3);
    properties[4] = StationLayouts2.createStationRow(rowDeparture, rowChildren);
    if (this.u_3 == null)
    {
      Type type = b();
      this.u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The card takes the departure and one muted-color child, built the same way as the row above.
    StationDeparture cardDeparture = this.u_3;
    m[] cardChildren = new m[1];
    if (this.u_3 == null)
    {
      Type type = b();
      this.u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    cardChildren[0] = StationLayouts2.mutedColor(this.u_3);
    properties[5] = StationLayouts2.createStationCard(cardDeparture, cardChildren);
    return v.j(properties).a(extraProperties);
  }
  
  /**
   * Returns a new style on each call with a false flag and the value 8388629; buildSecondaryLayout
   * calls this, so an override changes that layout.
   */
  protected l createGravityStyle()
  {
    m[] properties = { v.h(Boolean.valueOf(false)), v.k(Integer.valueOf(8388629)) };
    return new l(properties);
  }
  
  /**
   * Static, so it reads no view model; callers such as buildPrimaryTextLayout pass their
   * model-based properties in as extraProperties.
   */
  protected static h_2 buildHeadline6Layout(m... extraProperties)
  {
    m[] properties = new m[6];
    Integer wrapContent = -2;
    properties[0] = v.B(wrapContent);
    properties[1] = v.r(wrapContent);
    properties[2] = v.X(4);
    properties[3] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6));
    // 1536 is 12 × 128, but the low byte here is 0x12 rather than 0x11, and the other branch gives
    // 3074.
    properties[4] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
    properties[5] = Typography.black54Color();
    return CenterBaselineTextView.create(properties).a(extraProperties);
  }
  
  /**
   * Nests the primary text in the secondary layout with one packed value: 7168 is 56 × 128 with
   * low byte 0x11, otherwise 14337.
   */
  protected h_2 buildMarginLayout(m... extraProperties)
  {
    return buildSecondaryLayout(v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
        ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)), buildPrimaryTextLayout())
        .a(extraProperties);
  }
  
  /**
   * Builds the headline text for the departure; being final, subclasses can only add to it through
   * extraProperties.
   */
  protected final h_2 buildPrimaryTextLayout(m... extraProperties)
  {
    m[] properties = new m[6];
    properties[0] = v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    properties[1] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The flag from the departure time is combined by cm.b with the CANCELED status into
    // useStopTimeText, which picks between the two texts built below.
    Boolean departureTimeFlag = cm.a(u_3.getDepartureTime());
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean useStopTimeText = cm.b(departureTimeFlag, u_3.isServiceAlert(ItineraryShiftStatus.CANCELED));
    // Stop-time text is formatted from getDepartureStop and departure-time text from
    // getDepartureTime; both are built every time, and only one is chosen.
    m[] stopTimeProperties = new m[3];
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    stopTimeProperties[0] = v.d(TransitTimeFormatter.formatTime(u_3.getDepartureStop()));
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    stopTimeProperties[1] = v.a(TransitTimeFormatter.formatTimeDescription(u_3.getDepartureStop()));
    // This third entry uses the shared value from getNowValue rather than one taken from the
    // departure.
    stopTimeProperties[2] = CenterBaselineTextView.create(TransitTimeFormatter.getNowValue());
    l stopTimeText = new l(stopTimeProperties);
    m[] departureTimeProperties = new m[3];
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    departureTimeProperties[0] = v.d(TransitTimeFormatter.formatTime(u_3.getDepartureTime()));
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    departureTimeProperties[1] = v.a(TransitTimeFormatter.formatTimeDescription(u_3.getDepartureTime()));
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The third entry here calls formatArrivalTime on the departure time; no separate arrival
    // field is read.
    departureTimeProperties[2] = CenterBaselineTextView.create(TransitTimeFormatter.formatArrivalTime(u_3.getDepartureTime()));
    properties[2] = cm.a(useStopTimeText, stopTimeText, new l(departureTimeProperties));
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The status color comes from StatusColorHelper, with the black_alpha_87 color given as its
    // second argument.
    properties[3] = StatusColorHelper.scheduleStatusColor(u_3, b_2.a(R.color.qu_black_alpha_87));
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The choice between 17 and 1 for v.Q depends only on whether the service alert is CANCELED.
    properties[4] = cm.a(u_3.isServiceAlert(ItineraryShiftStatus.CANCELED),
        v.Q(Integer.valueOf(17)),
        v.Q(Integer.valueOf(1)));
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The platform cell is also used in the header row, so the same u_3 feeds both places.
    properties[5] = StationLayouts2.createPlatformCell(u_3);
    // The six entries become extras of the headline layout, and the caller's extras are then given
    // to a on the result.
    return buildHeadline6Layout(properties).a(extraProperties);
  }
  
  /**
   * Six base entries; the margin layout adds its packed value and the primary text as extras after
   * them.
   */
  protected final h_2 buildSecondaryLayout(m... extraProperties)
  {
    m[] properties = new m[6];
    properties[0] = v.J(Integer.valueOf(0));
    Integer wrapContent = -2;
    properties[1] = v.B(wrapContent);
    properties[2] = v.r(wrapContent);
    // 1536 is 12 × 128 with low byte 0x11; the other constant is 3073, not the 3074 used by the
    // headline.
    properties[3] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    properties[4] = v.t(Integer.valueOf(16));
    // createGravityStyle is not final and is called on each build, so a subclass override takes
    // effect here.
    properties[5] = createGravityStyle();
    return v.j(properties).a(extraProperties);
  }
}
