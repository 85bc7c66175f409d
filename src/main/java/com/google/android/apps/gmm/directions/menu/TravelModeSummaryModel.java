/*
 * View model for one route's summary row. The constructor computes almost everything up front: the
 * travel-mode label and tinted icon, the saved-route subtitle, two texts taken from the
 * StepInfoModel, the route's logging params, a traffic flag and a generated id. The getters then
 * return those stored values. Clicks go to an optional ClickListener: onClick passes the row
 * index, and onActionClick passes a UserActionEvent built from protos. The card style is the only
 * mutable state; it starts compact and changes through setCardStyle.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.UeEventBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.icons.TravelModeIconProvider;
import com.google.android.apps.gmm.directions.model.InfoSheetState;
import com.google.android.apps.gmm.directions.model.RouteDetailsModel;
import com.google.android.apps.gmm.directions.model.StepInfoModel;
import com.google.android.apps.gmm.directions.routing.ClickListener;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.EventType;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.proto.geo.entity.TravelMode;
import com.google.maps.routing2.RouteDetails;

public class TravelModeSummaryModel implements RouteDetailsModel {
  private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/s/hg");
  /**
   * Identifies this row both to the click listener and as the visual-element index in logging
   * params.
   */
  public final int index;
  private final boolean showTraffic;
  @f.a.a_2
  private final Ue3LoggingParams loggingParams;
  private final long savedTimestamp;
  @f.a.a_2
  public final String travelModeLabel;
  @f.a.a_2
  private final String secondaryText;
  @f.a.a_2
  public final String tertiaryText;
  public InfoSheetState cardStyle;
  @f.a.a_2
  private final TravelMode travelMode;

  @f.a.a_2
  private final DetailsModel elementInfo;
  private final int layoutSpan;
  @f.a.a_2
  public final ClickListener clickListener;
  private final StepInfoModel stepInfo;

  @f.a.a_2
  private final DrawableValue travelModeIcon;
  private final String savedRouteText;

  /**
   * Convenience form with no details model, so getPlaceInfo returns null.
   */
  public TravelModeSummaryModel(Context context, Route2 route, int index, StepInfoModel stepInfo, @f.a.a_2 ClickListener clickListener, long timestamp) {
    this(context, route, index, stepInfo, clickListener, timestamp, null);
  }

  public TravelModeSummaryModel(Context context, Route2 route, int index,
                                StepInfoModel stepInfo, @f.a.a_2 ClickListener clickListener, long timestamp, @f.a.a_2 DetailsModel detailsModel) {
    // Only the route is checked explicitly; a null stepInfo fails later, at its first call below.
    if (route == null) {
      throw new NullPointerException();
    } else {
      this.index = index;
      this.clickListener = clickListener;
      this.stepInfo = stepInfo;
      this.elementInfo = detailsModel;
      this.travelMode = TransitDisplays.getTravelMode(route);
      String string;
      TravelMode travelMode = this.travelMode;
      if (travelMode != null) {
        // Labels are chosen by enum ordinal: 0, 1, 2, 3 and 5 map to strings, and any other
        // ordinal, including 4, leaves the label null. Reordering TravelMode would change this
        // mapping.
        switch (travelMode.ordinal()) {
          case 0:
            string = context.getString(R.string.DRIVING_TRAVEL_MODE_LABEL);
            break;
          case 1:
            string = context.getString(R.string.BICYCLING_TRAVEL_MODE_LABEL);
            break;
          case 2:
            string = context.getString(R.string.WALKING_TRAVEL_MODE_LABEL);
            break;
          case 3:
            string = context.getString(R.string.TRANSIT_TRAVEL_MODE_LABEL);
            break;
          case 5:
            string = context.getString(R.string.TWO_WHEELER_TRAVEL_MODE_LABEL);
            break;
          default:
            string = null;
            break;
        }
      } else {
        string = null;
      }
      this.travelModeLabel = string;
      DrawableValue drawableValue = null;
      // A missing travel mode is reported but does not stop construction; the label and the icon
      // both stay null.
      if (travelMode == null) {
        Logger.reportError("Travel mode should not be null.");
      } else {
        DrawableValue drawable = TravelModeIconProvider.getTravelModeIcon(travelMode);
        if (drawable != null) {
          // The icon is recolored with a grey tint in src-in mode, so only its opaque pixels take
          // the color.
          drawableValue = AndroidResource.tintedDrawableSrcIn(drawable, AndroidResource.cachedColor(R.color.qu_grey_700));
        }
      }
      this.travelModeIcon = drawableValue;
      String formatDateTime;
      // A non-positive timestamp means the route is not saved; the subtitle is then an empty
      // string rather than null.
      if (timestamp > 0L) {
        formatDateTime = DateUtils.formatDateTime(context, timestamp, 98331);
      } else {
        formatDateTime = null;
      }
      this.savedRouteText = formatDateTime != null ? context.getResources().getString(R.string.SAVE_THIS_ROUTE_SAVED, formatDateTime) : "";
      // These two results are discarded; only the address and phone texts are stored.
      stepInfo.getStepCount();
      stepInfo.getNameText();
      // Stored as the duration and distance texts. With a RouteSummaryInfo step model, both are
      // formatDurationProto strings, or null when the route has no Category.
      this.secondaryText = stepInfo.getAddressText();
      this.tertiaryText = stepInfo.getPhoneText();
      this.loggingParams = TransitDisplays.getRouteInfo(route);
      RouteDetails details = route.routeProto.details;
      // Uses the proto default when details are absent, so the traffic flag always has a value.
      this.showTraffic = (details == null ? RouteDetails.DEFAULT_INSTANCE : details).showTraffic;
      // A new id for each instance, returned as the layout span.
      this.layoutSpan = IdGenerator.generateId();
      this.savedTimestamp = timestamp;
      // Starts compact; setCardStyle may replace it later.
      cardStyle = InfoSheetState.CARDUI_DIRECTIONS_SUMMARY_COMPACT;
    }
  }

  @Override
  public void setContext(Context activity) {
    // Re-reads the name text, then unbinds this model so its Curvular views are rebound.
    stepInfo.getNameText();
    CurvularViews.unbind(this);
  }

  public void setCardStyle(InfoSheetState cardStyle) {
    this.cardStyle = cardStyle;
  }

  @Override
  public final InfoSheetState getInfoSheetState() {
    return this.cardStyle;
  }

  @Override
  @f.a.a_2
  public final TravelMode getTravelMode() {
    return this.travelMode;
  }

  @Override
  @f.a.a_2
  public final String getTitleText() {
    return this.travelModeLabel;
  }

  @Override
  @f.a.a_2
  public final String getSubtitleText() {
    return this.savedRouteText;
  }

  @Override
  @f.a.a_2
  public final DrawableValue getTitleIcon() {
    return this.travelModeIcon;
  }

  @Override
  @f.a.a_2
  public String getDurationText() {
    return this.secondaryText;
  }

  @Override
  @f.a.a_2
  public final String getDistanceText() {
    return this.tertiaryText;
  }

  @Override
  @f.a.a_2
  public CharSequence getExtraText() {
    return null;
  }

  @Override
  public boolean isHighlighted() {
    return false;
  }

  @Override
  public Ue3LoggingParams getLoggingItem(@f.a.a_2 EventCode clientLeafVe) {
    // Starts from the route's logging params and adds this row's index. The leaf VE is replaced
    // only when the caller supplies one; otherwise the base value is kept.
    ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(this.loggingParams);
    builder.visualElementParams.setIndex(this.index);
    if (clientLeafVe != null) {
      builder.clientLeafVe = clientLeafVe;
    }
    Ue3LoggingParams build = builder.build();
    // The error is reported only when all three identifiers are empty, and the params are still
    // returned.
    if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return build;
  }

  @Override
  public final DefaultInstanceHolder onClick() {
    // With no listener, the click does nothing but still returns the default instance.
    if (this.clickListener != null) {
      this.clickListener.onRouteClicked(this.index, false);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public boolean isSelected() {
    return false;
  }

  @Override
  public boolean isPrimary() {
    return false;
  }

  @Override
  public final Boolean shouldShowTraffic() {
    return Boolean.valueOf(this.showTraffic);
  }

  @Override
  public final Integer getLayoutSpan() {
    return Integer.valueOf(this.layoutSpan);
  }

  @Override
  public final Boolean isSaved() {
    // Uses the same timestamp > 0 test that decides whether the saved subtitle is shown.
    return Boolean.valueOf(this.savedTimestamp > 0L);
  }

  @Override
  public final DefaultInstanceHolder onActionClick() {
    ClickListener listener = this.clickListener;
    if (listener != null) {
      // The event code supplies the visual-element type written into the route step below.
      EventType eventType = EventCode.ROUTE_SUMMARY_ACTION;
      UeEventBuilder ueBuilder = new UeEventBuilder();
      UserActionEventBuilder userActionEventBuilder = ueBuilder.actionBuilder;
      userActionEventBuilder.G();
      UserActionEvent event = (UserActionEvent) userActionEventBuilder.b_3;
      // The presence bit is set with the field, so the false value of enabled is recorded as
      // present.
      event.bitField0 |= 0x800;
      event.enabled = false;
      // The route step carries the visual element type of the event.
      if (eventType != null) {
        // The check always passes here because eventType is an enum constant.
        RouteStepBuilder stepBuilder1 = (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        int eventValue = eventType.getNumber();
        stepBuilder1.G();
        RouteStep routeStep = (RouteStep) stepBuilder1.b_3;
        // Bit 8 marks veType as present; veType holds the numeric value of the event code.
        routeStep.bitField0 |= 8;
        routeStep.veType = eventValue;

        userActionEventBuilder.G();
        UserActionEvent event1 = (UserActionEvent) userActionEventBuilder.b_3;
        event1.routeStep = stepBuilder1.L();
        // Bit 0x10 marks the attached route step as present.
        event1.bitField0 |= 0x10;
      }
      // Unlike onClick, the row index is not passed; the listener receives only the built event.
      listener.onRouteAction(userActionEventBuilder.L());
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @f.a.a_2
  public DetailsModel getPlaceInfo() {
    // Null when the model was built without a details model.
    return this.elementInfo;
  }
}
