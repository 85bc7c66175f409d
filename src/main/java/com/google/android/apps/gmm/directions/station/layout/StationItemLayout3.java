/*
 * Builds the property tree for one station departure row. A root holds twelve properties,
 * including a header table and a departure table. The header table holds a title with icon, a top
 * text and a secondary text. The departure table holds a vehicle summary, trailing text, a status
 * indicator, a clipped text, a schedule text and a primary text. Every value is read from a
 * StationDeparture stored in u_3, which is created reflectively on first use and then reused for
 * every later read. Each child array is filled completely before it is wrapped into its parent's
 * slot, so the tree is assembled from the innermost level outward.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.layout.departure.TransitViewFactory;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.directions.views.LineNameDisplayMode;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.math.DoubleMath;
import com.google.maps.proto.ItineraryShiftStatus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Abstract and parameterized with StationDeparture, the type that the layout method casts its
 * lazily created view model to.
 */
public abstract class StationItemLayout3 extends com.google.android.libraries.curvular.bs<StationDeparture> {
   /**
    * Rebuilds the whole tree on every call. The flags decide whether the click and toggle
    * properties read the view model. Width goes into root slot 1 and height into slot 4, and the
    * single result is returned from the filled root array.
    */
   public final com.google.android.libraries.curvular.f.h_2 a(int flags, com.google.android.libraries.curvular.j.aw width,
         com.google.android.libraries.curvular.j.aw height) {
      // Twelve slots, filled in order from 0 to 11. The header table goes in slot 9 and the
      // departure table in slot 10; an unfilled slot would stay null.
      com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[12];
      // -1 and, further down, -2 are Android's MATCH_PARENT and WRAP_CONTENT layout constants,
      // reused across every level of the tree.
      Integer matchParent = -1;
      rootProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
      // The cast to j.af throws ClassCastException if the caller passes a width of another aw
      // type.
      rootProperties[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) width);
      rootProperties[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
      // The view model is created lazily from the bound type on first access.
      if(this.u_3 == null) {
         // For a parameterized type such as Foo<Bar>, only the raw Foo class is passed to the
         // factory. Any Type that is neither a ParameterizedType nor a Class makes the cast throw
         // ClassCastException.
         Type type = this.b();
         this.u_3 = (StationDeparture)com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
      }

      // The dimmed flag is paired below with the 0.5 and 1.0 alpha values; the 1.0 value held in
      // one is reused for root slots 8 and 11.
      Boolean dimmed = this.u_3.isDimmed();
      com.google.android.libraries.curvular.f.ac halfAlpha = com.google.android.libraries.curvular.v.a((Number) Float.valueOf(0.5F));
      Float one = 1.0F;
      rootProperties[3] = com.google.android.libraries.curvular.cm.a(dimmed, halfAlpha,
            com.google.android.libraries.curvular.v.a((Number) one));
      // Dimensions are packed as integral dp values or as rounded 1/128 dp units.
      rootProperties[4] = com.google.android.libraries.curvular.v.a(height,
            new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1), height,
            new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
      com.google.android.libraries.curvular.f.m clickProperty;
      // When the flags are not interactive, both click and toggle use the constant m.e and the
      // view model is not consulted for them. Both checks use the same flags, so they always take
      // the same branch.
      if(!LayoutFlags.isInteractive(flags)) {
         clickProperty = com.google.android.libraries.curvular.f.m.e;
      } else {
         if(this.u_3 == null) {
            Type type = this.b();
            this.u_3 = (StationDeparture)com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
         }

         clickProperty = com.google.android.libraries.curvular.v.a(this.u_3.getClickAction());
      }

      rootProperties[5] = clickProperty;
      com.google.android.libraries.curvular.f.m toggleProperty;
      if(!LayoutFlags.isInteractive(flags)) {
         toggleProperty = com.google.android.libraries.curvular.f.m.e;
      } else {
         if(this.u_3 == null) {
            Type type = this.b();
            this.u_3 = (StationDeparture)com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
         }

         // The toggle state comes from isToggled and is read only in the interactive branch.
         toggleProperty = StationLayoutViews.toggleState(this.u_3.isToggled());
      }

      rootProperties[6] = toggleProperty;
      if(this.u_3 == null) {
         Type type = this.b();
         this.u_3 = (StationDeparture)com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
      }

      // The row's own logging params come from the view model, unlike the clipped text's params,
      // which are built locally from a fixed event code.
      Ue3LoggingParams ue3Params = this.u_3.getUe3Params();
      rootProperties[7] = com.google.android.libraries.curvular.cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
            com.google.android.libraries.curvular.a_2.e);
      rootProperties[8] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.v.c(one));
      // Five slots: two size values, two column index arrays and the single wrapped header row.
      com.google.android.libraries.curvular.f.m[] headerTableProperties = new com.google.android.libraries.curvular.f.m[5];
      headerTableProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
      Integer wrapContent = -2;
      headerTableProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
      Integer[] shrinkColumns = new Integer[1];
      // The chained assignment sets column 0 in the shrink array and keeps the same Integer for
      // the departure table's first index array.
      Integer firstColumn = shrinkColumns[0] = 0;
      headerTableProperties[2] = com.google.android.libraries.curvular.v.a(shrinkColumns);
      // The header table's second index array names column 2, while the departure table's names
      // column 3.
      headerTableProperties[3] = com.google.android.libraries.curvular.v.b(new Integer[]{Integer.valueOf(2)});
      com.google.android.libraries.curvular.f.m[] headerRowProperties = new com.google.android.libraries.curvular.f.m[3];
      if(this.u_3 == null) {
         Type type = this.b();
         this.u_3 = (StationDeparture)com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
      }

      // The title is read before the null check that guards the icon read, so the view model
      // already exists when getIcon is called.
      String title = this.u_3.getTitle();
      if(this.u_3 == null) {
         Type type = this.b();
         this.u_3 = (StationDeparture)com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
      }

      // Three header children: title with icon, top text and secondary text.
      headerRowProperties[0] = StationLayoutViews.titleWithIcon(title, this.u_3.getIcon(),
            com.google.android.libraries.curvular.v.f(Dimensions.mediumSize()));
      // Seven slots. Only the last reads the view model, so the top text's styling stays fixed and
      // only its padding varies per departure.
      com.google.android.libraries.curvular.f.m[] topTextProperties = new com.google.android.libraries.curvular.f.m[7];
      topTextProperties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
      topTextProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
      topTextProperties[2] = com.google.android.libraries.curvular.v.f(Dimensions.mediumSize());
      topTextProperties[3] = Typography.singleLineEllipsisStyle();
      topTextProperties[4] = Typography.body1Style();
      topTextProperties[5] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
      if(this.u_3 == null) {
         Type type = this.b();
         this.u_3 = (StationDeparture)com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
      }

      topTextProperties[6] = com.google.android.libraries.curvular.v.f(this.u_3.getTopPadding());
      headerRowProperties[1] = com.google.android.libraries.curvular.v.z(topTextProperties);
      com.google.android.libraries.curvular.f.m[] secondaryTextProperties = new com.google.android.libraries.curvular.f.m[7];
      secondaryTextProperties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
      secondaryTextProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
      // 6 matches Android's View.TEXT_ALIGNMENT_VIEW_END. The secondary, schedule and primary
      // texts all reuse it.
      Integer textAlignmentViewEnd = 6;
      secondaryTextProperties[2] = com.google.android.libraries.curvular.v.X(textAlignmentViewEnd);
      secondaryTextProperties[3] = Typography.singleLineEllipsisStyle();
      secondaryTextProperties[4] = Typography.body1Style();
      secondaryTextProperties[5] = Typography.emphasisStyle();
      if(this.u_3 == null) {
         Type type = this.b();
         this.u_3 = (StationDeparture)com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
      }

      // The secondary text from the view model goes through TransitViewFactory.toCharSequence
      // before it is bound.
      secondaryTextProperties[6] = com.google.android.libraries.curvular.v.f(TransitViewFactory.toCharSequence(this.u_3.getSecondaryText()));
      headerRowProperties[2] = com.google.android.libraries.curvular.v.z(secondaryTextProperties);
      headerTableProperties[4] = com.google.android.libraries.curvular.v.w(headerRowProperties);
      rootProperties[9] = com.google.android.libraries.curvular.v.v(headerTableProperties);
      // Built like the header table, but it ends with a seven-child departure row.
      com.google.android.libraries.curvular.f.m[] departureTableProperties = new com.google.android.libraries.curvular.f.m[5];
      departureTableProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
      departureTableProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
      departureTableProperties[2] = com.google.android.libraries.curvular.v.a(new Integer[]{firstColumn});
      departureTableProperties[3] = com.google.android.libraries.curvular.v.b(new Integer[]{Integer.valueOf(3)});
      // Seven children in order: vehicle item, trailing text, status indicator, a sized spacer
      // value, clipped text, schedule text and primary text.
      com.google.android.libraries.curvular.f.m[] departureRowProperties = new com.google.android.libraries.curvular.f.m[7];
      com.google.android.libraries.curvular.f.m[] vehicleItemProperties = new com.google.android.libraries.curvular.f.m[6];
      vehicleItemProperties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
      vehicleItemProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
      vehicleItemProperties[2] = Typography.body2Style();
      vehicleItemProperties[3] = Typography.singleLineEllipsisStyle();
      // The fixed line-name strategy is bound through the TRANSIT_VEHICLE_ITEM_ELLIPSIZE_STRATEGY
      // key using SCROLL_TO_BINDER.
      LineNameDisplayMode ellipsizeStrategy = LineNameDisplayMode.SINGLE_LINE_SQUEEZE_LINE_NAMES;
      vehicleItemProperties[4] = com.google.android.libraries.curvular.cm.a(DirectionsBindingKey.TRANSIT_VEHICLE_ITEM_ELLIPSIZE_STRATEGY,
            ellipsizeStrategy, ScrollToBinding.SCROLL_TO_BINDER);
      if(this.u_3 == null) {
         Type type = this.b();
         this.u_3 = (StationDeparture)com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
      }

      Class<TransitVehicleItem> vehicleItemClass = TransitVehicleItem.class;
      vehicleItemProperties[5] = DirectionsView.bindSummary(this.u_3.getSummaryView());
      // The six vehicle properties are applied to a view of class TransitVehicleItem.
      departureRowProperties[0] = new com.google.android.libraries.curvular.f.f_2(vehicleItemClass, vehicleItemProperties);
      com.google.android.libraries.curvular.f.m[] trailingTextProperties = new com.google.android.libraries.curvular.f.m[7];
      trailingTextProperties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
      trailingTextProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
      trailingTextProperties[2] = com.google.android.libraries.curvular.v.i(Dimensions.mediumSize());
      trailingTextProperties[3] = Typography.captionStyle();
      trailingTextProperties[4] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
      trailingTextProperties[5] = Typography.singleLineEllipsisStyle();
      if(this.u_3 == null) {
         Type type = this.b();
         this.u_3 = (StationDeparture)com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
      }

      // Trailing text padding comes from the view model, while its size and color are fixed.
      trailingTextProperties[6] = com.google.android.libraries.curvular.v.f(this.u_3.getTrailingPadding());
      departureRowProperties[1] = com.google.android.libraries.curvular.v.z(trailingTextProperties);
      // This two-element array uses the ac element type rather than m, and is passed as a whole to
      // StationLayoutViews.statusIcon.
      com.google.android.libraries.curvular.f.ac[] indicatorProperties = new com.google.android.libraries.curvular.f.ac[2];
      if(this.u_3 == null) {
         Type type = this.b();
         this.u_3 = (StationDeparture)com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
      }

      indicatorProperties[0] = com.google.android.libraries.curvular.v.s(this.u_3.isActive());
      // isMathematicalInteger(4.0) is true, so the conditional yields the literal 1025 and the
      // 512.0 rounding branch is never evaluated. The clipped text's copy below gives the same
      // value.
      indicatorProperties[1] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
      departureRowProperties[2] = StationLayoutViews.statusIcon(indicatorProperties);
      departureRowProperties[3] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.v.f(Dimensions.mediumSize()));
      com.google.android.libraries.curvular.f.m[] clippedTextProperties = new com.google.android.libraries.curvular.f.m[5];
      if(this.u_3 == null) {
         Type type = this.b();
         this.u_3 = (StationDeparture)com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
      }

      // isClipped is read twice, once directly here and once wrapped in the next slot, so both
      // properties follow the same flag.
      clippedTextProperties[0] = com.google.android.libraries.curvular.v.l(this.u_3.isClipped());
      if(this.u_3 == null) {
         Type type = this.b();
         this.u_3 = (StationDeparture)com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
      }

      clippedTextProperties[1] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.cm.a(this.u_3.isClipped()));
      com.google.common.logging.aq eventCode = com.google.common.logging.aq.ahR;
      // Only the client leaf code is set on the builder, so serverEi and serverVed are left as the
      // builder's defaults.
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = eventCode;
      Ue3LoggingParams clippedUe3Params = paramsBuilder.build();
      // Mirrors the validity rule that at least one of serverEi, serverVed or clientLeafVe must be
      // present. A failure is only logged, so the params are still attached and layout continues.
      if(Strings.isNullOrEmpty(clippedUe3Params.serverEi) && Strings.isNullOrEmpty(clippedUe3Params.serverVed) && clippedUe3Params.clientLeafVe == null) {
         Logger.logMessage("Attempted to build invalid UE3 params.");
      }

      clippedTextProperties[2] = com.google.android.libraries.curvular.cm.a(ViewPropertyKey.UE3_PARAMS, clippedUe3Params,
            com.google.android.libraries.curvular.a_2.e);
      clippedTextProperties[3] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
      clippedTextProperties[4] = com.google.android.libraries.curvular.v.i(Boolean.valueOf(true));
      departureRowProperties[4] = com.google.android.libraries.curvular.v.i(clippedTextProperties);
      // Eight slots. The color, all-caps flag and final property depend on the departure's status
      // and trailing flag.
      com.google.android.libraries.curvular.f.m[] scheduleTextProperties = new com.google.android.libraries.curvular.f.m[8];
      scheduleTextProperties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
      scheduleTextProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
      scheduleTextProperties[2] = com.google.android.libraries.curvular.v.X(textAlignmentViewEnd);
      scheduleTextProperties[3] = Typography.body2Style();
      scheduleTextProperties[4] = Typography.singleLineEllipsisStyle();
      if(this.u_3 == null) {
         Type type = this.b();
         this.u_3 = (StationDeparture)com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
      }

      scheduleTextProperties[5] = com.google.android.libraries.curvular.v.d(this.u_3.isAllCaps());
      if(this.u_3 == null) {
         Type type = this.b();
         this.u_3 = (StationDeparture)com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
      }

      // The color is chosen by ScheduleStatusColors from the whole view model, with the 54-alpha
      // black resource passed as the other input.
      scheduleTextProperties[6] = ScheduleStatusColors.scheduleStatusColorMerged(this.u_3, com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
      if(this.u_3 == null) {
         Type type = this.b();
         this.u_3 = (StationDeparture)com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
      }

      // CHANGED status is checked here for the schedule text and again for the primary text, so
      // both follow the same status.
      Boolean changed = this.u_3.hasStatus(ItineraryShiftStatus.CHANGED);
      if(this.u_3 == null) {
         Type type = this.b();
         this.u_3 = (StationDeparture)com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
      }

      // The changed flag is combined with isTrailing, so this property depends on both values
      // together.
      scheduleTextProperties[7] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.cm.b(changed,
            com.google.android.libraries.curvular.cm.a(this.u_3.isTrailing())));
      departureRowProperties[5] = com.google.android.libraries.curvular.v.z(scheduleTextProperties);
      com.google.android.libraries.curvular.f.m[] primaryTextProperties = new com.google.android.libraries.curvular.f.m[8];
      primaryTextProperties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
      primaryTextProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
      primaryTextProperties[2] = com.google.android.libraries.curvular.v.X(textAlignmentViewEnd);
      primaryTextProperties[3] = Typography.body2Style();
      primaryTextProperties[4] = Typography.singleLineEllipsisStyle();
      // The primary text uses a different color resource from the 54-alpha black used by the other
      // texts.
      primaryTextProperties[5] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_red_500));
      if(this.u_3 == null) {
         Type type = this.b();
         this.u_3 = (StationDeparture)com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
      }

      // The primary text goes through the same toCharSequence conversion as the secondary text.
      primaryTextProperties[6] = com.google.android.libraries.curvular.v.d(TransitViewFactory.toCharSequence(this.u_3.getPrimaryText()));
      if(this.u_3 == null) {
         Type type = this.b();
         this.u_3 = (StationDeparture)com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType?(Class)((ParameterizedType)type).getRawType():(Class)type);
      }

      primaryTextProperties[7] = com.google.android.libraries.curvular.v.s(this.u_3.hasStatus(ItineraryShiftStatus.CHANGED));
      departureRowProperties[6] = com.google.android.libraries.curvular.v.z(primaryTextProperties);
      // The departure row completes the departure table's fifth slot, and that table becomes root
      // slot 10.
      departureTableProperties[4] = com.google.android.libraries.curvular.v.w(departureRowProperties);
      rootProperties[10] = com.google.android.libraries.curvular.v.v(departureTableProperties);
      // Same construction as root slot 8, placing the two tables between a matching pair of
      // properties.
      rootProperties[11] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.v.c(one));
      return com.google.android.libraries.curvular.v.j(rootProperties);
   }
}
