/*
 * Models the home or work shortcut on the start page. The static factory picks icon, background
 * color, label and logging code from two things: whether a place is known and whether the type is
 * HOME or WORK. The private constructor then resolves the strings and builds the UE3 logging
 * params once. A tap through getAction either starts alias setting in the personal places store
 * when no place is stored, or starts directions from the device location to the stored place. Both
 * services are held as Lazy and fetched only on the tap path that needs them.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.api.DirectionsOptionsBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.api.PlaceSearchRequest;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.viewmodel.DetailModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;

import dagger.Lazy;

import javax.annotation.Nullable;

public final class HomeWorkItem implements DetailModel {

  private final OptionTypes placeType;

  private final ColorValue2 iconColor;

  private final String label;

  private final EventCode loggingCode;

  private final DrawableValue icon;

  private final Ue3LoggingParams ue3Params;

  /**
   * Either the stored place's name or the set-location prompt string, as chosen in the
   * constructor.
   */
  @Nullable
  private final String address;

  /**
   * Null means the home or work alias is not yet set; this decides both the appearance and which
   * action getAction takes.
   */
  @Nullable
  private final Waypoint place;
  private final Lazy<PersonalPlacesStore4> placesProvider;
  private final Lazy<DirectionsApi> directionsProvider;
  private final Activity activity;
  private final AliasSettingListenerFactory aliasHelper;


  /**
   * Callers go through this factory because the constructor expects the display values already
   * chosen.
   */
  public static HomeWorkItem create(
      Lazy<PersonalPlacesStore4> placesProvider, Lazy<DirectionsApi> directionsProvider,
      BaseFragmentActivity activity, OptionTypes placeType,
      @Nullable Waypoint place,
      AliasSettingListenerFactory aliasHelper) {
    int label;
    DrawableValue icon;
    ColorValue2 iconColor;
    EventCode loggingCode;

    // Unset places get a grey-tinted icon on a lighter grey background and a *_NOT_SET code; set
    // places get an icon tinted qu_grey_white_1000 on blue and a *_SET code.
    if (place == null && placeType == OptionTypes.HOME) {
      icon = AndroidResource.tintedDrawable(
          R.drawable.ic_qu_local_home, AndroidResource.color(R.color.qu_grey_500));
      iconColor = AndroidResource.color(R.color.qu_grey_300);
      label = R.string.HOME_LOCATION;
      loggingCode = EventCode.HOME_NOT_SET;
    } else if (place == null && placeType == OptionTypes.WORK) {
      icon = AndroidResource.tintedDrawable(R.drawable.ic_qu_work, AndroidResource.color(R.color.qu_grey_500));
      iconColor = AndroidResource.color(R.color.qu_grey_300);
      label = R.string.WORK_LOCATION;
      loggingCode = EventCode.WORK_NOT_SET;
    } else if (place != null && placeType == OptionTypes.HOME) {
      icon = AndroidResource.tintedDrawable(
          R.drawable.ic_qu_local_home, AndroidResource.color(R.color.qu_grey_white_1000));
      iconColor = AndroidResource.color(R.color.qu_google_blue_500);
      label = R.string.HOME_LOCATION;
      loggingCode = EventCode.HOME_SET;
    } else if (place != null && placeType == OptionTypes.WORK) {
      icon = AndroidResource.tintedDrawable(
          R.drawable.ic_qu_work, AndroidResource.color(R.color.qu_grey_white_1000));
      iconColor = AndroidResource.color(R.color.qu_google_blue_500);
      label = R.string.WORK_LOCATION;
      loggingCode = EventCode.WORK_SET;
    } else {
      // Any type other than HOME or WORK lands here, including null, whose message reads
      // "Unsupported item type: null".
      String valueOf = String.valueOf(placeType);
      throw new IllegalArgumentException(
          valueOf.length() != 0 ? "Unsupported item type: ".concat(valueOf)
              : new String("Unsupported item type: "));
    }

    return new HomeWorkItem(placesProvider, directionsProvider,
        activity, placeType, place, label, icon, iconColor, loggingCode, aliasHelper);
  }

  /**
   * label is a string resource id resolved here against the activity; icon, color and code arrive
   * precomputed from create.
   */
  private HomeWorkItem(
      Lazy<PersonalPlacesStore4> placesProvider,
      Lazy<DirectionsApi> directionsProvider,
      BaseFragmentActivity activity,
      OptionTypes placeType,
      @Nullable Waypoint place,
      int label,
      DrawableValue icon,
      ColorValue2 iconColor,
      EventCode loggingCode,
      AliasSettingListenerFactory aliasHelper) {
    this.placeType = placeType;
    this.placesProvider = placesProvider;
    this.directionsProvider = directionsProvider;
    this.place = place;
    this.icon = icon;
    this.iconColor = iconColor;
    this.activity = activity;
    this.loggingCode = loggingCode;
    this.aliasHelper = aliasHelper;
    // The params carry only the client leaf code; the warning can fire only if loggingCode is null
    // and both server fields test true under bf.a.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = loggingCode;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    // Built once and returned on every getLoggingData call.
    this.ue3Params = params;

    this.label = activity.getString(label);
    // A set place shows its name; an unset one shows the set-location prompt instead.
    this.address = this.place == null
        ? activity.getString(R.string.HOME_WORK_SET_LOCATION)
        : this.place.name;
  }

  /**
   * The heading slot carries the icon, and the subheading slot carries the background color picked
   * in create.
   */
  @Override
  public DrawableValue getHeading() {
    return icon;
  }

  @Override
  public ColorValue2 getSubheading() {
    return iconColor;
  }

  @Override
  public String getDescription() {
    return label;
  }

  @Override
  @Nullable
  public String getActionLabel() {
    return address;
  }

  @Override
  public DefaultInstanceHolder getAction() {
    // No stored place: hand this type, the logging code and the alias listener factory to the
    // places store's alias-setting flow.
    if (this.place == null) {
      PlaceSearchRequest request = PlaceSearchRequest.builder()
          .setAliasType(placeType)
          .setLoggingCode(loggingCode)
          .setListenerFactory(aliasHelper)
          .build();
      // Lazy.get is called only on this path, so the places store is not obtained for items that
      // already have a place.
      PersonalPlacesStore4 placesStore = placesProvider.get();
      placesStore.startAliasSetting(request);
    } else {
      // Stored place: the route starts at the device's current location, takes its waypoints from
      // the stored place, and uses the default routing preference.
      DirectionsApi directions = directionsProvider.get();
      DirectionsOptionsBuilder builder = DirectionsOptions.defaults();
      directions.startDirections(
          builder.setWaypoints(this.place != null ? en.a(this.place) : en.c())
              .setStart(Waypoint.myLocation(activity))
              .setRoutingPreference(DirectionsMode.DEFAULT)
              .build());
    }
    // Both branches return the shared default instance, so callers get no result from the action
    // itself.
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLoggingData() {
    return this.ue3Params;
  }
}
