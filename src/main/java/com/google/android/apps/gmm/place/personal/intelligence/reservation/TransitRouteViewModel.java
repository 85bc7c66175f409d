/*
 * Presents a TransitRouteRequest proto through the HotelModel card interface, so a transit leg
 * fills the hotel card's slots. The name slot carries confirmation text, the address and check-in
 * slots carry stop names, the check-out and room slots carry location tokens, the notes carry the
 * mode name, and the confirmation code and phone carry platform ids. Flag bits in departureMode
 * decide which of these values appear. Any nested message that is null is replaced by its
 * DEFAULT_INSTANCE before its fields are read. String lookups and fragment display go through the
 * fragment held by DismissibleCard.
 */
package com.google.android.apps.gmm.place.personal.intelligence.reservation;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.UrlFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.personal.intelligence.api.HotelModel;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePersonalIntelligenceRpcType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.EventCallback;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.maps.proto.ContactPreferences;
import com.google.maps.proto.Label;
import com.google.maps.proto.TokenInfo;
import com.google.maps.proto.TransitMode;
import com.google.maps.proto.TransitRouteRequest;
import com.google.maps.proto.TransitStopRef;

import javax.annotation.Nullable;

public final class TransitRouteViewModel extends DismissibleCard implements HotelModel {
  /**
   * Source for every getter; each value is derived from it on each call, and nothing is cached.
   */
  private final TransitRouteRequest route;

  public TransitRouteViewModel(TransitRouteRequest route, ReservationsCardModel cardRef,
      BaseFragmentActivity fragment, EventLogger eventLogger,
      TactilePersonalIntelligenceRpcType rpcType) {
    super(cardRef, fragment, eventLogger, rpcType);
    this.route = route;
  }

  @Override
  public Boolean hasCheckOut() {
    // Tests bit 0x2 of departureMode. A departureMode of 3 sets both this flag and hasCheckIn,
    // while 2 sets only this one.
    return (route.departureMode & 0x2) == 0x2;
  }

  @Override
  public Boolean hasCheckIn() {
    return (route.departureMode & 0x1) != 0;
  }

  @Override
  public Boolean hasEmail() {
    ContactPreferences preferences = route.preferences;
    // A missing preferences message is read as the default instance instead of failing, and the
    // result is true only when the email string is non-empty.
    return !(preferences == null ? ContactPreferences.DEFAULT_INSTANCE : preferences)
        .email.isEmpty();
  }

  @Override
  @Nullable
  public String getHotelName() {
    // Only bit 0x10 enables this text: a departureMode of 0x11 yields the formatted string with
    // route.language, while 0x01 yields null.
    return (route.departureMode & 0x10) != 0x10
        ? null
        : fragment.getString(R.string.PERSONAL_TRANSPORTATION_ROUTE_CONFIRMATION,
            route.language);
  }

  @Override
  @Nullable
  public String getAddress() {
    // Gated by the check-in bit and shows the destination's name, whereas getCheckInText is gated
    // by the check-out bit and shows the origin's name.
    return !hasCheckIn()
        ? null
        : fragment.getString(R.string.PERSONAL_TRANSPORTATION_ROUTE_DEPARTURE_WHERE,
            (route.destination == null ? TransitStopRef.DEFAULT_INSTANCE : route.destination)
                .name);
  }

  @Override
  @Nullable
  public String getCheckInText() {
    return !hasCheckOut()
        ? null
        : fragment.getString(R.string.PERSONAL_TRANSPORTATION_ROUTE_ARRIVAL_WHERE,
            (route.origin == null ? TransitStopRef.DEFAULT_INSTANCE : route.origin).name);
  }

  @Override
  @Nullable
  public String getCheckOutText() {
    // Two levels of fallback, a missing destination and a missing location, both end in default
    // instances, so a sparse proto returns the default token instead of throwing.
    TransitStopRef destination = route.destination;
    TokenInfo location =
        (destination == null ? TransitStopRef.DEFAULT_INSTANCE : destination).location;
    return (location == null ? TokenInfo.DEFAULT_INSTANCE : location).token;
  }

  @Override
  @Nullable
  public String getRoomText() {
    TransitStopRef origin = route.origin;
    TokenInfo location = (origin == null ? TransitStopRef.DEFAULT_INSTANCE : origin).location;
    return (location == null ? TokenInfo.DEFAULT_INSTANCE : location).token;
  }

  @Override
  @Nullable
  public DrawableValue getMapInfo() {
    // The mode comes from the resultCount field, and a zero from forNumber is replaced by
    // TransitMode.DEFAULT before the icon is chosen; getNotes applies the same step.
    int mode = TransitMode.forNumber(route.resultCount);
    if (mode == 0) {
      mode = TransitMode.DEFAULT;
    }

    int iconId;
    // The cases are zero-based mode indices.
    switch (mode - 1) {
      // A mode of 2 reaches case 1 and gets the transit icon, 3 gets the bus stop icon, and 4 gets
      // the taxi icon.
      case 1:
        iconId = R.drawable.ic_qu_transit;
        break;
      case 2:
        iconId = R.drawable.ic_qu_search_result_busstop;
        break;
      case 3:
        iconId = R.drawable.ic_qu_local_taxi;
        break;
      // Any mode outside 2 to 4, including 1, produces no icon at all.
      default:
        return null;
    }

    return AndroidResource.tintedDrawable(
        iconId, AndroidResource.cachedColor(R.color.quantum_grey700));
  }

  @Override
  @Nullable
  public String getNotes() {
    int mode = TransitMode.forNumber(route.resultCount);
    if (mode == 0) {
      mode = TransitMode.DEFAULT;
    }
    // Unlike getMapInfo, this matches named TransitMode constants rather than shifted indices, and
    // any other mode gives null.
    return mode == TransitMode.TRAIN
        ? fragment.getString(R.string.PERSONAL_TRANSPORTATION_ROUTE_MODE_TRAIN)
        : mode == TransitMode.BUS
        ? fragment.getString(R.string.PERSONAL_TRANSPORTATION_ROUTE_MODE_BUS)
        : mode == TransitMode.TAXI
        ? fragment.getString(R.string.PERSONAL_TRANSPORTATION_ROUTE_MODE_TAXI)
        : null;
  }

  @Override
  @Nullable
  public String getConfirmationCode() {
    // A platform is shown only when the check-in bit is set and the destination id is non-empty;
    // getPhone does the same for the origin under the check-out bit.
    if (!hasCheckIn()) {
      return null;
    }
    TransitStopRef destination = route.destination;
    String platform = (destination == null ? TransitStopRef.DEFAULT_INSTANCE : destination).id;
    return Strings.isNullOrEmpty(platform)
        ? null
        : fragment.getString(R.string.PERSONAL_TRANSPORTATION_ROUTE_PLATFORM, platform);
  }

  @Override
  @Nullable
  public String getPhone() {
    if (!hasCheckOut()) {
      return null;
    }
    TransitStopRef origin = route.origin;
    String platform = (origin == null ? TransitStopRef.DEFAULT_INSTANCE : origin).id;
    return Strings.isNullOrEmpty(platform)
        ? null
        : fragment.getString(R.string.PERSONAL_TRANSPORTATION_ROUTE_PLATFORM, platform);
  }

  @Override
  public String getEntityId() {
    // Returns the context label's text, read from the default label when the context is absent.
    Label context = route.context;
    return (context == null ? Label.DEFAULT_INSTANCE : context).text;
  }

  @Override
  public EventCallback onEmailClick() {
    ContactPreferences preferences = route.preferences;
    String email =
        (preferences == null ? ContactPreferences.DEFAULT_INSTANCE : preferences).email;
    // An empty email does nothing; otherwise a UrlFragment for the address with "mail" is shown in
    // its own display mode. The method returns NULL_INSTANCE either way, so the fragment opens
    // when this method is called, not through the returned callback.
    if (!email.isEmpty()) {
      UrlFragment urlFragment = UrlFragment.newInstance(email, "mail");
      fragment.showFragment(urlFragment, urlFragment.getDisplayMode());
    }
    return EventCallback.NULL_INSTANCE;
  }
}
