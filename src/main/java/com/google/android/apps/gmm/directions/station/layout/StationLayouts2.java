/*
 * Builds the declarative layout trees for station departure rows and cards, along with shared text
 * styles and dimmed-state values. Row and card builders wrap their content in a
 * HorizontalFlowLayout. The card builders assemble their cells through CellsUtil.combine, each
 * cell a StationBadgeItem pairing a node with a condition. The shared separatorJoiner is handed to
 * every combine call, and isTextView lets its separator choice depend on the node types of
 * neighbouring cells.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.widget.TextView;

import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.curvular.ModLabelSpecs;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.layout.departure.TransitViewFactory;
import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.directions.station.view.StationCardInfo;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.cx;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.maps.proto.ItineraryShiftStatus;

import java.math.RoundingMode;

public final class StationLayouts2 {

  /**
   * One field-less instance, passed to CellsUtil.combine by both createStationCard overloads; its
   * combine picks between two separators using isTextView on the two neighbours.
   */
  public static final SeparatorCombiner separatorJoiner = new SeparatorJoiner();
  /**
   * Shared by every card built here; StationLabelFormatter casts each view model to
   * StationDeparture, so it must only be bound to StationDeparture view models.
   */
  private static final ad<StationDeparture, String> labelFormatter = new StationLabelFormatter();

  /** Layout for the flow layout of a station row. */
  static h_2 createStationRow(StationDeparture departure) {

    // Unlike the overload below, this applies the isDimmed choice between 0.56 and 1.0 inline and
    // builds its children with StationLayoutViews. It adds an icon layout as a third child and
    // takes no extra properties. The cast to DirectionsInfoModel requires the departure to also be
    // one, or it throws ClassCastException.
    return new f_2(
        HorizontalFlowLayout.class,
        new m[] {
          v.B(Integer.valueOf(-2)),
          v.r(Integer.valueOf(-2)),
          cm.a(
              departure.isDimmed(),
              v.a(Double.valueOf(0.56)),
              v.a((Number) Float.valueOf(1.0F))),
          StationLayoutViews.buildNearbyStationLayout(
              (DirectionsInfoModel) departure,
              new m[] {
                // 2dp as a packed complex dimension
                v.e(new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(2.0)
                        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 513))
              }),
          StationLayoutViews.buildTruncatedText(
              departure.getTitle(),
              new m[] {
                // 20dp as a packed complex dimension
                v.n(new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(20.0)
                        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 5121))
              }),
          StationLayoutViews.buildIconLayout(departure.getIcon(), new m[0])
        });
  }

  /** Stationview specific layout for a row of the station view. */
  static h_2 createStationRow(StationDeparture departure, m... properties) {
    // Builds its two children with StationLayouts, has no dimming or icon child, and passes the
    // caller's properties to the finished flow layout. In the packed sizes, 513 is 2 << 8 | 1 and
    // 5121 is 20 << 8 | 1. The other branch stores the value times 128 (256 or 2560) above bit 8
    // with 0x11 in the low byte, for example 256 << 8 | 0x11 = 65553.
    return new f_2(
        HorizontalFlowLayout.class,
        new m[] {
          v.B(Integer.valueOf(-2)),
          v.r(Integer.valueOf(-2)),
          StationLayouts.stationLayout(
              departure,
              new m[] {
                // 2dp as a packed complex dimension
                v.e(new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(2.0)
                        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 513))
              }),
          StationLayouts.bodyTextLayout(
              departure.getTitle(),
              new m[] {
                // 20dp as a packed complex dimension
                v.n(new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(20.0)
                        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 5121))
              })
        }).a(properties);
  }

  /** Card with the departure information. */
  static h_2 createStationCard(final StationDeparture departure) {
    // The flow layout is built first, with the same inline 0.56/1.0 isDimmed choice, and the
    // combined cells are added to it afterwards. The cells are label, name, secondary text,
    // wheelchair icon and platform, in that order.
    j_2<h_2> flowLayout = new f_2(
        HorizontalFlowLayout.class,
        new m[] {
          v.J(Integer.valueOf(0)),
          v.B(Integer.valueOf(-2)),
          v.r(Integer.valueOf(-2)),
          cm.a(
              departure.isDimmed(),
              v.a(Double.valueOf(0.56)),
              v.a((Number) Float.valueOf(1.0F)))
        });
    // The label's text comes from labelFormatter rather than a fixed string. Its color starts from
    // qu_black_alpha_54, which is handed to StatusColorHelper.scheduleStatusColor.
    h_2 labelView =
        bodyStyle(
            v.t(labelFormatter),
            v.Z(Integer.valueOf(1)),
            StatusColorHelper.scheduleStatusColor(
                departure,
                b_2.a(R.color.qu_black_alpha_54)));
    // Binds a placeholder Boolean to the label formatter so its value is computed at bind time.
    Boolean labelPlaceholder = new Boolean(false);
    // new Boolean gives an instance not identical to Boolean.FALSE or to any other call's
    // placeholder. The same object is registered here and then passed to the label's
    // StationBadgeItem, so both uses must keep the same reference.
    com.google.android.libraries.curvular.g.j_2.a.a(
        com.google.android.libraries.curvular.g.j_2.a(labelPlaceholder), new cx(labelFormatter));
    // The cast requires the departure to also be a StationCardInfo. The wheelchair and platform
    // cells take plain booleans from the departure, while the text cells take conditions built
    // from their own text.
    return flowLayout.a(
        CellsUtil.combine(
            separatorJoiner, new CombinableItem[] {
                new StationBadgeItem(labelView, cm.a(labelPlaceholder)),
                createNameCell((StationCardInfo) departure),
                new StationBadgeItem(bodyStyle(v.f(departure.getSecondaryText())),
                    cm.a(cm.a(departure.getSecondaryText()))),
                new StationBadgeItem(
                    StationLayoutViews.buildWheelchairAccessibleIcon(
                        new ac[] {v.s(departure.isWheelchairAccessible())}),
                    departure.isWheelchairAccessible()),
                createPlatformCell(departure)
            }
        )
    );
  }

  /**
   * In this card the flow layout itself carries the spacing and the icon container, and the
   * caller's properties are applied last. Its cells are status, time, name, secondary text,
   * wheelchair icon and platform. The literal 4098 is 16 << 8 | 2, with unit 2 for sp, and 1025 is
   * 4 << 8 | 1. The other branches store 2048 or 512 (value times 128) with low byte 0x12 or 0x11.
   */
  static h_2 createStationCard(StationDeparture departure, m... properties) {
    j_2<h_2> flowLayout = new f_2(
        HorizontalFlowLayout.class,
        new m[] {
          v.J(Integer.valueOf(0)),
          v.B(Integer.valueOf(-2)),
          v.r(Integer.valueOf(-2)),
          // 16sp as a packed complex dimension
          v.n(new com.google.android.libraries.curvular.j.a_2(
              !com.google.common.o.a_2.a(16.0)
                  ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                  : 4098)),
          // 4dp as a packed complex dimension
          v.j(new com.google.android.libraries.curvular.j.a_2(
              !com.google.common.o.a_2.a(4.0)
                  ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                  : 1025)),
          StationLayoutViews.buildIconContainer(
              departure.getIcon(),
              new m[] {
                v.b((af) new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(16.0)
                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                        : 4098)),
                v.f(new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(4.0)
                        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 1025))
              })
        });
    // Status and time cells are styled by TransitStatusStyles.buildStatusStyle starting from
    // mod_grey650, the same color captionStyle sets by default. The time cell's text comes from
    // TransitViewFactory.toCharSequence. Its condition is derived from both the secondary time
    // text and the CANCELED service alert.
    return flowLayout
        .a(
            CellsUtil.combine(
                separatorJoiner, new CombinableItem[] {
                    new StationBadgeItem(
                        captionStyle(
                            v.f(departure.getStatusText()),
                            cm.a(
                                cm.b(
                                    departure.isServiceAlert(ItineraryShiftStatus.CHANGED),
                                    departure.isServiceAlert(ItineraryShiftStatus.ON_TIME)),
                                v.Z(Integer.valueOf(1)),
                                v.Z(Integer.valueOf(0))),
                            TransitStatusStyles.buildStatusStyle(
                                departure,
                                b_2.a(R.color.mod_grey650))),
                        cm.a(cm.a(departure.getStatusText()))),
                    new StationBadgeItem(
                        captionStyle(
                            v.d(
                                TransitViewFactory.toCharSequence(departure.getTimeInfo())),
                            TransitStatusStyles.buildStatusStyle(
                                departure,
                                b_2.a(R.color.mod_grey650)),
                            cm.a(
                                departure.isLoading(),
                                v.Z(Integer.valueOf(1)),
                                v.Z(Integer.valueOf(0))),
                            v.r(
                                cm.b(
                                    cm.a(departure.getSecondaryTimeText()),
                                    departure.isServiceAlert(ItineraryShiftStatus.CANCELED)))
                        ),
                        cm.a(
                            cm.a(cm.a(departure.getSecondaryTimeText())),
                            cm.a(departure.isServiceAlert(ItineraryShiftStatus.CANCELED))
                        )
                    ),
                    new StationBadgeItem(
                        captionStyle(v.f(departure.getName())),
                        cm.a(cm.a(departure.getName()))),
                    new StationBadgeItem(
                        captionStyle(v.f(departure.getSecondaryText())),
                        cm.a(cm.a(departure.getSecondaryText()))),
                    new StationBadgeItem(
                        StationLayoutViews.buildWheelchairAccessibleIcon(
                            new ac[] {v.s(departure.isWheelchairAccessible())}),
                        departure.isWheelchairAccessible()),
                    createPlatformCell(departure)
                }
            )
        ).a(properties);
  }

  /** Name text, shown only if it is not empty. */
  public static CombinableItem createNameCell(StationCardInfo stationCardInfo) {
    // Used by the first createStationCard and by outside callers; the condition is built from the
    // same getName value that fills the text.
    return new StationBadgeItem(bodyStyle(v.f(stationCardInfo.getName())),
        cm.a(cm.a(stationCardInfo.getName())));
  }

  /** Platform icon, shown only when there is a platform. */
  private static CombinableItem createPlatformCell(StationDeparture stationDeparture) {
    // hasPlatform is read twice, once in the image's properties and once as the cell's own
    // condition, so both follow one value. The 22dp size packs as 22 << 8 | 1 = 5633, or as 2816
    // (22 × 128) with 0x11.
    return
        new StationBadgeItem(
            StationLayoutViews.buildScaledImage(
                stationDeparture.getPlatformIcon(),
                new ac[] {
                  v.a((CharSequence) stationDeparture.getPlatformContentDescription()),
                  // 22dp as a packed complex dimension
                  v.b((af) new com.google.android.libraries.curvular.j.a_2(
                      !com.google.common.o.a_2.a(22.0)
                          ? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                          : 5633)),
                  cm.a(
                      ViewPropertyKey.UE3_PARAMS,
                      stationDeparture.getPlatformUe3Params(),
                      com.google.android.libraries.curvular.a_2.e),
                  v.s(stationDeparture.hasPlatform())
                }),
            stationDeparture.hasPlatform()
        );
  }

  /** Time text, shown only if it is not empty. */
  public static CombinableItem createTimeCell(StationCardInfo stationCardInfo) {
    // Styled from captionStyle, with google_grey900 given to buildCombinedStatusStyle instead of
    // the mod_grey650 used by the card's time cell.
    return new StationBadgeItem(
        captionStyle(
            v.f(stationCardInfo.getTimeText()),
            v.Z(Integer.valueOf(1)),
            TransitStatusStyles.buildCombinedStatusStyle(
                stationCardInfo, b_2.a(R.color.google_grey900))),
        cm.a(cm.a(stationCardInfo.getTimeText())));
  }

  static boolean isTextView(h_2 node) {
    // Only an f_2 node whose a field is exactly TextView.class matches. instanceof makes null and
    // other node types return false, and a TextView subclass does not match because the check uses
    // ==.
    return node instanceof f_2 && ((f_2) node).a == TextView.class;
  }

  /** Sets the alpha to 0.56 while the card is dimmed. */
  public static ac<di> dimmedColor(StationCardInfo stationDeparture) {
    // The non-dimmed value is 1.0 here and in mutedColor. createStationRow and createStationCard
    // write the 0.56 expression inline instead of calling this, so edits here do not reach them.
    return cm.a(
        stationDeparture.isDimmed(),
        v.a(Double.valueOf(0.56)),
        v.a((Number) Float.valueOf(1.0F)));
  }

  /** Sets the alpha to 0.85 while the card is dimmed. */
  public static ac<di> mutedColor(StationCardInfo stationDeparture) {
    // Has the same shape as dimmedColor, but with 0.85 the dimmed card keeps more opacity than
    // with 0.56.
    return cm.a(
        stationDeparture.isDimmed(),
        v.a(Double.valueOf(0.85)),
        v.a((Number) Float.valueOf(1.0F)));
  }

  /** Picks the background for the dimmed and the normal state of the card. */
  public static ac<di> backgroundColor(StationCardInfo stationDeparture) {
    // Both states share qu_black_alpha_06 as the first color; only the second changes, qu_grey_100
    // when dimmed and qu_grey_white_1000 otherwise.
    return cm.a(
        stationDeparture.isDimmed(),
        v.a(
            Backgrounds.plainBackground(
                 b_2.a(R.color.qu_black_alpha_06),
                 b_2.a(R.color.qu_grey_100))),
        v.a(
            Backgrounds.plainBackground(
                 b_2.a(R.color.qu_black_alpha_06),
                 b_2.a(R.color.qu_grey_white_1000))));
  }

  /**
   * The defaults come first and the caller's properties are added after them.
   */
  public static h_2 captionStyle(m... properties) {
    return v.z(new m[] {
        v.r(Integer.valueOf(-2)),
        v.B(Integer.valueOf(-2)),
        v.t(Integer.valueOf(16)),
        v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Caption)),
        v.c(b_2.a(R.color.mod_grey650)),
        ModLabelSpecs.createLabelStyle()
    }).a(properties);
  }

  /**
   * Shares its first three defaults with captionStyle but takes its text appearance, color and
   * single-line ellipsis from Typography. SeparatorJoiner builds both of its separators with it.
   */
  public static h_2 bodyStyle(m... properties) {
    return v.z(new m[] {
        v.r(Integer.valueOf(-2)),
        v.B(Integer.valueOf(-2)),
        v.t(Integer.valueOf(16)),
        Typography.captionStyle(),
        Typography.black54Color(),
        Typography.singleLineEllipsisStyle()
    }).a(properties);
  }
}
