/*
 * Adapts one reservation message, a PluralValue whose valueCase selects a variant message, into a
 * card for the upcoming-reservations list. Most text getters map valueCase through
 * PluralTags.tagFromIndex, switch on tag - 1 and read one field of the matching variant, falling
 * back to an empty string or a resource string when the field is missing. getLayout builds the
 * overflow menu whose buttons attach the listeners of this package; those listeners read the
 * activity, logger, request manager and reservation back from this item's fields. Every switch
 * throws NullPointerException when the tag is 0.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePersonalIntelligenceRpcType;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DrawableSpan;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.au.proto.PluralTags;
import com.google.au.proto.PluralValue;
import com.google.au.proto.RouteDetails;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.AddressComponent;
import com.google.maps.proto.ExtendedRecord;
import com.google.maps.proto.Label4;
import com.google.maps.proto.LocationInfo;
import com.google.maps.proto.RoadAnchor;
import com.google.maps.proto.RoadDetail;
import com.google.maps.proto.RoadRoute;
import com.google.maps.proto.RouteRequest2;
import com.google.maps.proto.TokenInfo;
import com.google.maps.proto.Trip5;
import com.google.maps.proto.TransitRouteRequest;
import com.google.maps.proto.TransitStopRef;

public final class ReservationItem extends BaseCard {
  /**
   * Sends the DismissRequest built by ConfirmDismissListener, which reads this field directly.
   */
  public final TactilePersonalIntelligenceRpcType requestManager;

  /**
   * Shared with the dismiss dialog listeners, which log their button presses through it.
   */
  public final EventLogger ueLogger;

  public final ReservationsSection host;

  private final SpannableHelper spanFormatter;

  /**
   * The one reservation this card shows: valueCase picks the variant, metadata carries the agency
   * name and badge image, and bit 1 of kind marks that a place can be built.
   */
  public final PluralValue reservation;

  /**
   * Activity, clock and timeline state go to BaseCard; the other arguments are stored as given and
   * are later shared with the listeners created in getLayout.
   */
  public ReservationItem(BaseFragmentActivity baseFragmentActivity, ClockProvider clockProvider,
      TimelineState timelineState, TactilePersonalIntelligenceRpcType requestManager,
      EventLogger ueLogger, ReservationsSection host, PluralValue reservation) {
    super(baseFragmentActivity, clockProvider, timelineState);
    this.requestManager = requestManager;
    this.ueLogger = ueLogger;
    this.host = host;
    this.reservation = reservation;
    this.spanFormatter = new SpannableHelper(baseFragmentActivity.getResources());
  }

  @Override // BaseCard
  public final String getName() {
    // A missing metadata message is replaced by RouteDetails' default instance, so the name comes
    // from that default's agencyName rather than a null dereference.
    return (this.reservation.metadata == null
        ? RouteDetails.DEFAULT_INSTANCE
        : this.reservation.metadata).agencyName;
  }

  @Override // BaseCard
  public final CharSequence getSnippet() {
    String snippet;
    // Tag 0 throws; any case outside 2 to 8 gives an empty snippet.
    int tag = PluralTags.tagFromIndex(this.reservation.valueCase);
    if (tag == 0) {
      throw new NullPointerException();
    }
    // Cases 2, 3 and 7 read a token two messages down, cases 5 and 8 a token one message down,
    // case 4 reads tag and case 6 reads name; every unset sub-message is replaced by its default
    // instance on the way.
    switch (tag - 1) {
      case 2:
        RoadDetail roadDetail = this.reservation.valueCase == 2
            ? (RoadDetail) this.reservation.value
            : RoadDetail.defaultInstance;
        RoadAnchor roadAnchor = roadDetail.start == null
            ? RoadAnchor.defaultInstance
            : roadDetail.start;
        TokenInfo tokenInfo = roadAnchor.position == null
            ? TokenInfo.DEFAULT_INSTANCE
            : roadAnchor.position;
        snippet = tokenInfo.token;
        break;
      case 3:
        RouteRequest2 routeRequest2 = this.reservation.valueCase == 3
            ? (RouteRequest2) this.reservation.value
            : RouteRequest2.DEFAULT_INSTANCE;
        AddressComponent addressComponent = routeRequest2.destination == null
            ? AddressComponent.DEFAULT_INSTANCE
            : routeRequest2.destination;
        TokenInfo tokenInfo2 = addressComponent.details == null
            ? TokenInfo.DEFAULT_INSTANCE
            : addressComponent.details;
        snippet = tokenInfo2.token;
        break;
      case 4:
        ExtendedRecord extendedRecord = this.reservation.valueCase == 4
            ? (ExtendedRecord) this.reservation.value
            : ExtendedRecord.defaultInstance;
        String str = extendedRecord.tag;
        snippet = str;
        break;
      case 5:
        Trip5 trip5 = this.reservation.valueCase == 5
            ? (Trip5) this.reservation.value
            : Trip5.DEFAULT_INSTANCE;
        TokenInfo tokenInfo3 = trip5.options == null
            ? TokenInfo.DEFAULT_INSTANCE
            : trip5.options;
        snippet = tokenInfo3.token;
        break;
      case 8:
        RoadRoute roadRoute = this.reservation.valueCase == 8
            ? (RoadRoute) this.reservation.value
            : RoadRoute.defaultInstance;
        TokenInfo tokenInfo4 = roadRoute.extent == null
            ? TokenInfo.DEFAULT_INSTANCE
            : roadRoute.extent;
        snippet = tokenInfo4.token;
        break;
      case 6:
        LocationInfo locationInfo = this.reservation.valueCase == 6
            ? (LocationInfo) this.reservation.value
            : LocationInfo.DEFAULT_INSTANCE;
        String str2 = locationInfo.name;
        snippet = str2;
        break;
      case 7:
        TransitRouteRequest transitRouteRequest = this.reservation.valueCase == 7
            ? (TransitRouteRequest) this.reservation.value
            : TransitRouteRequest.DEFAULT_INSTANCE;
        TransitStopRef transitStopRef = transitRouteRequest.destination == null
            ? TransitStopRef.DEFAULT_INSTANCE
            : transitRouteRequest.destination;
        TokenInfo tokenInfo5 = transitStopRef.location == null
            ? TokenInfo.DEFAULT_INSTANCE
            : transitStopRef.location;
        snippet = tokenInfo5.token;
        break;
      default:
        snippet = "";
        break;
    }
    String str3 = snippet;
    // An empty string returns an empty snippet with no icon, so the icon never shows without text.
    if (str3.isEmpty()) {
      return "";
    }
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    // Builds the calendar icon tinted with qu_black_alpha_54, using the activity as the context.
    Drawable createDrawable = AndroidResource.tintedDrawable(R.drawable.ic_qu_calendar,
        AndroidResource.cachedColor(R.color.qu_black_alpha_54)).createDrawable(this.activity);
    // The icon is drawn as a DrawableSpan at 0.9F over one non-breaking space, then a second
    // non-breaking space separates it from the text; a snippet "Table for two" becomes icon,
    // space, "Table for two".
    SpannableStringBuilder append = spannableStringBuilder.append(SpannableHelper.createSpannable(
        new DrawableSpan(createDrawable, 0.9F), "\u00A0"));
    return append.append("\u00A0").append((CharSequence) str3);
  }

  @Override // BaseCard
  public final String getSubtitle() {
    // The subtitle is the same resource string for every reservation, whatever its variant.
    return this.activity.getString(R.string.YOUR_PLACES_UPCOMING_RESERVATIONS);
  }

  /**
   * Returns the text of the variant's Label4 field, or an empty string for any case outside 2 to
   * 8. getLayout shows the dismiss button only when this is non-empty, and ConfirmDismissListener
   * calls it again at click time to fill the request.
   */
  final String getConfirmationCode() {
    String confirmationCode;
    int tag = PluralTags.tagFromIndex(this.reservation.valueCase);
    if (tag == 0) {
      throw new NullPointerException();
    }
    // Each case reads its own Label4 field (confirmation, extra, arrival or context), replaced by
    // Label4's default instance when unset.
    switch (tag - 1) {
      case 2:
        RoadDetail roadDetail = this.reservation.valueCase == 2
            ? (RoadDetail) this.reservation.value
            : RoadDetail.defaultInstance;
        Label4 label4 = roadDetail.confirmation == null
            ? Label4.DEFAULT_INSTANCE
            : roadDetail.confirmation;
        String str = label4.text;
        confirmationCode = str;
        break;
      case 3:
        RouteRequest2 routeRequest2 = this.reservation.valueCase == 3
            ? (RouteRequest2) this.reservation.value
            : RouteRequest2.DEFAULT_INSTANCE;
        Label4 label42 = routeRequest2.confirmation == null
            ? Label4.DEFAULT_INSTANCE
            : routeRequest2.confirmation;
        String str2 = label42.text;
        confirmationCode = str2;
        break;
      case 4:
        ExtendedRecord extendedRecord = this.reservation.valueCase == 4
            ? (ExtendedRecord) this.reservation.value
            : ExtendedRecord.defaultInstance;
        Label4 label43 = extendedRecord.extra == null
            ? Label4.DEFAULT_INSTANCE
            : extendedRecord.extra;
        String str3 = label43.text;
        confirmationCode = str3;
        break;
      case 5:
        Trip5 trip5 = this.reservation.valueCase == 5
            ? (Trip5) this.reservation.value
            : Trip5.DEFAULT_INSTANCE;
        Label4 label44 = trip5.arrival == null ? Label4.DEFAULT_INSTANCE : trip5.arrival;
        String str4 = label44.text;
        confirmationCode = str4;
        break;
      case 8:
        RoadRoute roadRoute = this.reservation.valueCase == 8
            ? (RoadRoute) this.reservation.value
            : RoadRoute.defaultInstance;
        Label4 label45 = roadRoute.confirmation == null
            ? Label4.DEFAULT_INSTANCE
            : roadRoute.confirmation;
        String str5 = label45.text;
        confirmationCode = str5;
        break;
      case 6:
        LocationInfo locationInfo = this.reservation.valueCase == 6
            ? (LocationInfo) this.reservation.value
            : LocationInfo.DEFAULT_INSTANCE;
        Label4 label46 = locationInfo.confirmation == null
            ? Label4.DEFAULT_INSTANCE
            : locationInfo.confirmation;
        String str6 = label46.text;
        confirmationCode = str6;
        break;
      case 7:
        TransitRouteRequest transitRouteRequest = this.reservation.valueCase == 7
            ? (TransitRouteRequest) this.reservation.value
            : TransitRouteRequest.DEFAULT_INSTANCE;
        Label4 label47 = transitRouteRequest.context == null
            ? Label4.DEFAULT_INSTANCE
            : transitRouteRequest.context;
        String str7 = label47.text;
        confirmationCode = str7;
        break;
      default:
        confirmationCode = "";
        break;
    }
    return confirmationCode;
  }

  @Override // BaseCard
  public final String getAddress() {
    int tag = PluralTags.tagFromIndex(this.reservation.valueCase);
    if (tag == 0) {
      throw new NullPointerException();
    }
    switch (tag - 1) {
      case 2:
        RoadDetail roadDetail = this.reservation.valueCase == 2
            ? (RoadDetail) this.reservation.value
            : RoadDetail.defaultInstance;
        // An empty title is replaced by the car-rental fallback string; a non-empty one is read
        // again from the reservation and returned.
        return !roadDetail.title.isEmpty()
            ? (this.reservation.valueCase == 2
                ? (RoadDetail) this.reservation.value
                : RoadDetail.defaultInstance).title
            : this.activity.getString(
                R.string.CAR_RENTAL_RESERVATION_ITEM_FALLBACK_DETAILS_TEXT);
      case 3:
        RouteRequest2 routeRequest2 = this.reservation.valueCase == 3
            ? (RouteRequest2) this.reservation.value
            : RouteRequest2.DEFAULT_INSTANCE;
        // Cases 3, 6 and 8 return a plain string field of their variant with no fallback text.
        String str = routeRequest2.name;
        return str;
      case 4:
        ExtendedRecord extendedRecord = this.reservation.valueCase == 4
            ? (ExtendedRecord) this.reservation.value
            : ExtendedRecord.defaultInstance;
        // Only a positive level gives a nights string: level 3 selects the plural form for 3 and
        // also fills in the number 3; zero or less falls through to the empty string.
        if (extendedRecord.level > 0) {
          Resources resources = this.activity.getResources();
          int i = R.plurals.HOTEL_RESERVATION_NUMBER_OF_NIGHTS_TEXT;
          ExtendedRecord extendedRecord2 = this.reservation.valueCase == 4
              ? (ExtendedRecord) this.reservation.value
              : ExtendedRecord.defaultInstance;
          int i2 = extendedRecord2.level;
          Object[] objArr = new Object[1];
          ExtendedRecord extendedRecord3 = this.reservation.valueCase == 4
              ? (ExtendedRecord) this.reservation.value
              : ExtendedRecord.defaultInstance;
          int i3 = extendedRecord3.level;
          objArr[0] = Integer.valueOf(i3);
          return resources.getQuantityString(i, i2, objArr);
        }
        break;
      case 8:
        RoadRoute roadRoute = this.reservation.valueCase == 8
            ? (RoadRoute) this.reservation.value
            : RoadRoute.defaultInstance;
        String str2 = roadRoute.summary;
        return str2;
      case 6:
        LocationInfo locationInfo = this.reservation.valueCase == 6
            ? (LocationInfo) this.reservation.value
            : LocationInfo.DEFAULT_INSTANCE;
        String str3 = locationInfo.address;
        return str3;
      case 7:
        TransitRouteRequest transitRouteRequest = this.reservation.valueCase == 7
            ? (TransitRouteRequest) this.reservation.value
            : TransitRouteRequest.DEFAULT_INSTANCE;
        // Case 7 returns the destination stop's id, reading TransitStopRef's default instance when
        // destination is unset.
        TransitStopRef transitStopRef = transitRouteRequest.destination == null
            ? TransitStopRef.DEFAULT_INSTANCE
            : transitRouteRequest.destination;
        String str4 = transitStopRef.id;
        return str4;
      case 5:
        Trip5 trip5 = this.reservation.valueCase == 5
            ? (Trip5) this.reservation.value
            : Trip5.DEFAULT_INSTANCE;
        // A positive departureTime is formatted into PERSONAL_RESTAURANT_RESERVATION_SIZE; zero or
        // less falls through and yields an empty string.
        if (trip5.departureTime > 0) {
          return this.activity.getResources().getString(
              R.string.PERSONAL_RESTAURANT_RESERVATION_SIZE,
              new Object[]{
                  (this.reservation.valueCase == 5
                      ? (Trip5) this.reservation.value
                      : Trip5.DEFAULT_INSTANCE).departureTime});
        }
        break;
      default:
        break;
    }
    // Reached by the case 4 and case 5 fall-throughs and by any case outside 2 to 8.
    return "";
  }

  @Override // BaseCard
  public final OverflowMenu2 getLayout() {
    // The menu gets one email button chosen by tag, then a dismiss button only when a confirmation
    // code exists.
    OverflowMenuBuilder overflowMenuBuilder = new OverflowMenuBuilder();
    BaseFragmentActivity baseFragmentActivity = this.activity;
    int i = R.string.YOUR_PLACES_PLACE_ITEM_OVERFLOW_MENU_CONTENT_DESCRIPTION_FORMAT;
    Object[] objArr = new Object[1];
    String str = (this.reservation.metadata == null
        ? RouteDetails.DEFAULT_INSTANCE
        : this.reservation.metadata).agencyName;
    objArr[0] = str;
    // The menu's content description embeds the same agencyName that getName returns.
    overflowMenuBuilder.title = baseFragmentActivity.getString(i, objArr);
    int tag = PluralTags.tagFromIndex(this.reservation.valueCase);
    if (tag == 0) {
      throw new NullPointerException();
    }
    // Case 8 gets the calendar-event email button with OpenUrlClickListener; every other non-zero
    // tag gets the reservation email button with EmailClickListener, which itself ignores tags
    // without a link.
    switch (tag - 1) {
      case 8: {
        ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
        actionButtonBuilder.textColorResId = R.string.PERSONAL_CALENDAR_EVENT_EMAIL;
        actionButtonBuilder.title = this.activity.getString(R.string.PERSONAL_CALENDAR_EVENT_EMAIL);
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.CALENDAR_EVENT_EMAIL;
        Ue3LoggingParams params = paramsBuilder.build();
        // As elsewhere, a failed check only reports an error; the params are still attached to the
        // button.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.reportError("Attempted to build invalid UE3 params.");
        }
        actionButtonBuilder.loggingParams = params;
        actionButtonBuilder.onClick = new OpenUrlClickListener(this);
        // Buttons are added in order, so the email button always precedes the dismiss button.
        overflowMenuBuilder.buttons.add(new ActionButtonModel(actionButtonBuilder));
        break;
      }
      default: {
        ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
        actionButtonBuilder.textColorResId = R.string.PERSONAL_RESERVATION_EMAIL;
        actionButtonBuilder.title = this.activity.getString(R.string.PERSONAL_RESERVATION_EMAIL);
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.RESERVATION_EMAIL;
        Ue3LoggingParams params = paramsBuilder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.reportError("Attempted to build invalid UE3 params.");
        }
        actionButtonBuilder.loggingParams = params;
        actionButtonBuilder.onClick = new EmailClickListener(this);
        overflowMenuBuilder.buttons.add(new ActionButtonModel(actionButtonBuilder));
        break;
      }
    }
    // The dismiss button appears only with a non-empty confirmation code, which
    // ConfirmDismissListener later puts into the DismissRequest.
    if (!getConfirmationCode().isEmpty()) {
      ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
      actionButtonBuilder.textColorResId = R.string.PERSONAL_INTELLIGENCE_DISMISS_TEXT;
      actionButtonBuilder.title = this.activity.getString(R.string.PERSONAL_INTELLIGENCE_DISMISS_TEXT);
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = EventCode.DISMISS;
      Ue3LoggingParams params = paramsBuilder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
      actionButtonBuilder.loggingParams = params;
      // This click only opens the dismiss dialog; the request is sent from that dialog's positive
      // button.
      actionButtonBuilder.onClick = new DismissDialogClickListener(this);
      overflowMenuBuilder.buttons.add(new ActionButtonModel(actionButtonBuilder));
    }
    return new OverflowMenu2(overflowMenuBuilder);
  }

  @Override // BaseCard
  @f.a.a_2
  public final Place getPlaceInfo() {
    Place place;
    // Bit 1 of kind decides whether a place exists; without it the method returns null, and with
    // it the place is built from metadata, or from RouteDetails' default instance when metadata is
    // null.
    if ((this.reservation.kind & 1) != 0) {
      PlaceMarkBuilder placeMarkBuilder = new PlaceMarkBuilder();
      RouteDetails routeDetails = this.reservation.metadata == null
          ? RouteDetails.DEFAULT_INSTANCE
          : this.reservation.metadata;
      place = placeMarkBuilder.applyEntity(routeDetails).build();
    } else {
      place = null;
    }
    return place;
  }

  @Override // BaseCard
  public final ColorValue2 getImage() {
    // The card image is a cached colour resource, not a picture.
    return AndroidResource.cachedColor(R.color.qu_grey_white_1000);
  }

  @Override // BaseCard
  public final ImageModel getBadge() {
    // The badge image comes from metadata's encodedRoute with FifeImageMode.FULLY_QUALIFIED; a
    // missing metadata gives the default instance's value.
    return new ImageModel(
        (this.reservation.metadata == null
            ? RouteDetails.DEFAULT_INSTANCE
            : this.reservation.metadata).encodedRoute,
        FifeImageMode.FULLY_QUALIFIED, null, 0);
  }

  @Override // BaseCard
  public final Ue3LoggingParams getLocation() {
    // Each call builds fresh params tagged RESERVATION_ITEM; a failed check reports an error but
    // the params are still returned.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.RESERVATION_ITEM;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
