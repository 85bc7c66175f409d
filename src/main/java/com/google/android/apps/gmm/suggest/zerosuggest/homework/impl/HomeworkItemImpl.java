package com.google.android.apps.gmm.suggest.zerosuggest.homework.impl;

import android.app.Activity;

import com.google.ah.messages.icons.SuggestIconType;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.Lockable;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.api.PlaceSearchRequest;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.render.SuggestIconColors;
import com.google.android.apps.gmm.suggest.zerosuggest.homework.items.HomeworkItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;

import dagger.Lazy;

import javax.annotation.Nullable;

/**
 * Default implementation of an individual directions item for Home and Work suggestions in the
 * ZeroSuggest UI.
 */
public final class HomeworkItemImpl implements HomeworkItem {

  /**
   * The current activity.
   */
  private final Activity activity;

  /**
   * The current fragment bound to the activity.
   */
  private final Lockable fragment;

  /**
   * Provider for the current directions API.
   */
  private final Lazy<DirectionsApi> directionsProvider;

  /**
   * Provider for the current personal places store.
   */
  private final Lazy<PersonalPlacesStore4> personalPlacesProvider;

  /**
   * The place type of this item.
   */
  private final OptionTypes placeType;

  /**
   * The current UE3 parameters for the item.
   */
  private final Ue3LoggingParams ueParams;

  /**
   * The current icon drawable.
   */
  private final DrawableValue icon;

  /**
   * The color of the icon.
   */
  private final ColorValue2 iconColor;

  /**
   * The primary label.
   */
  private final String label;

  /**
   * The current set place location subtitle.
   */
  @Nullable
  private final String subtitle;

  /**
   * The current UE3 interaction.
   */
  private final EventCode visualElement;

  /**
   * The named place to navigate to from this item.
   */
  @Nullable
  private final Waypoint place;

  /**
   * A listener for updates to the current alias, if the user has set one.
   */
  private final AliasSettingListenerFactory aliasProvider;

  /**
   * Builds a directions item for Home and Work suggestions.
   *
   * @param host              the current activity
   * @param fragment          the current fragment bound to the activity
   * @param placeType         the place type of the current Home or Work information
   * @param place             the Home or Work information
   * @param aliasProvider     a listener when the alias is set
   */
  public static HomeworkItemImpl create(
      Lazy<PersonalPlacesStore4> personalPlacesProvider,
      Lazy<DirectionsApi> directionsProvider,
      BaseFragmentActivity host,
      Lockable fragment,
      boolean enabled,
      OptionTypes placeType,
      @Nullable Waypoint place,
      AliasSettingListenerFactory aliasProvider) {
    // Only HOME and WORK are accepted. A null place selects the unset variant, with the unset icon
    // color and a SET_HOME_ITEM or SET_WORK_ITEM event instead of HOME_ITEM or WORK_ITEM.
    DrawableValue navIcon;
    ColorValue2 iconColor;
    EventCode ve;
    int labelResourceId;

    if ((place == null) && (placeType == OptionTypes.HOME)) {
      navIcon = buildIcon(placeType, false, enabled);
      iconColor = buildIconColor(false, enabled);
      labelResourceId = R.string.HOME_LOCATION;
      ve = EventCode.SET_HOME_ITEM;
    } else if ((place == null) && (placeType == OptionTypes.WORK)) {
      navIcon = buildIcon(placeType, false, enabled);
      iconColor = buildIconColor(false, enabled);
      labelResourceId = R.string.WORK_LOCATION;
      ve = EventCode.SET_WORK_ITEM;
    } else if ((place != null) && (placeType == OptionTypes.HOME)) {
      navIcon = buildIcon(placeType, true, enabled);
      iconColor = buildIconColor(true, enabled);
      labelResourceId = R.string.HOME_LOCATION;
      ve = EventCode.HOME_ITEM;
    } else if ((place != null) && (placeType == OptionTypes.WORK)) {
      navIcon = buildIcon(placeType, true, enabled);
      iconColor = buildIconColor(true, enabled);
      labelResourceId = R.string.WORK_LOCATION;
      ve = EventCode.WORK_ITEM;
    } else {
      // Reached for any type other than HOME or WORK, whether or not place is null.
      throw new IllegalArgumentException(
          "Unsupported item type: " + String.valueOf(placeType));
    }

    return new HomeworkItemImpl(personalPlacesProvider,
                                directionsProvider,
                                host,
                                fragment,
                                placeType,
                                place,
                                labelResourceId,
                                navIcon,
                                iconColor,
                                ve,
                                aliasProvider);
  }

  /**
   * Builds the correct icon for Home / Work suggestions.
   *
   * @param placeType the place type of the current Home or Work information
   * @param isSet     whether the user has selected a place or not
   */
  private static DrawableValue buildIcon(OptionTypes placeType, boolean isSet, boolean enabled) {
    ColorValue2 iconColor;
    // Color priority: a set place always uses the set color. An unset place uses plain grey when
    // disabled and the unset type color when enabled.
    if (isSet) {
      iconColor = SuggestIconColors.getColorForType(SuggestIconType.HOMEWORK_SET, enabled, true);
    } else if (!enabled) {
      iconColor = AndroidResource.cachedColor(R.color.qu_grey_500);
    } else {
      iconColor = SuggestIconColors.getColorForType(SuggestIconType.HOMEWORK_UNSET, enabled, true);
    }
    int drawableId;
    // Any type other than HOME gets the work drawable; create only passes HOME or WORK. enabled
    // chooses between the two drawable sets.
    if (placeType == OptionTypes.HOME) {
      if (enabled) {
        drawableId = R.drawable.quantum_gm_ic_home_black_24;
      } else {
        drawableId = R.drawable.ic_qu_local_home;
      }
    } else {
      if (enabled) {
        drawableId = R.drawable.quantum_gm_ic_work_outline_black_24;
      } else {
        drawableId = R.drawable.ic_qu_work;
      }
    }
    return AndroidResource.tintedDrawable(drawableId, iconColor);
  }

  /**
   * Builds the color of the current icon for the item.
   *
   * @param isSet     whether the user has selected a place or not
   */
  private static ColorValue2 buildIconColor(boolean isSet, boolean enabled) {
    // If there is no set color for the type, this falls back to blue. Unset items use a day and
    // night grey pair when enabled and a single lighter grey when disabled.
    if (isSet) {
      ColorValue2 color =
          SuggestIconColors.getColorForTypeOrDefault(SuggestIconType.HOMEWORK_SET, enabled, true);
      return (color == null) ? AndroidResource.cachedColor(R.color.qu_google_blue_500) : color;
    } else {
      return (enabled ? new DayNightColor(
          AndroidResource.cachedColor(R.color.google_grey100),
          AndroidResource.cachedColor(R.color.google_grey800))
          : AndroidResource.cachedColor(R.color.qu_grey_300));
    }
  }

  /**
   * Private constructor that initializes a directions item for Home and Work suggestions.
   *
   * @param host              the current activity
   * @param fragment          the current fragment bound to the activity
   * @param placeType         The place type to be suggested.
   * @param place             The named location corresponding to the place type.
   * @param labelResourceId   The resource id of the primary label of this item.
   * @param icon              The drawable icon for the current item.
   * @param iconColor         The color corresponding to the current icon drawable.
   * @param visualElement     The UE3 visual element of this item.
   * @param aliasProvider     A listener when the alias is set.
   */
  private HomeworkItemImpl(Lazy<PersonalPlacesStore4> personalPlacesProvider,
                           Lazy<DirectionsApi> directionsProvider,
                           BaseFragmentActivity host,
                           Lockable fragment,
                           OptionTypes placeType,
                           @Nullable Waypoint place,
                           int labelResourceId,
                           DrawableValue icon,
                           ColorValue2 iconColor,
                           EventCode visualElement,
                           AliasSettingListenerFactory aliasProvider) {
    this.fragment = fragment;
    this.placeType = placeType;
    this.personalPlacesProvider = personalPlacesProvider;
    this.directionsProvider = directionsProvider;
    this.place = place;
    this.icon = icon;
    this.iconColor = iconColor;
    this.activity = host;
    this.visualElement = visualElement;
    this.aliasProvider = aliasProvider;

    // Only the leaf visual element is set here. If the built params have no event id, ved or
    // visual element, an error is logged but the params are still stored.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = visualElement;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    this.ueParams = params;
    // Resolved once at construction through the host, so showing a different string needs a new
    // item.
    this.label = host.getString(labelResourceId);

    // An unset item shows a prompt to set the location. A set item shows the waypoint's address,
    // which may itself be null.
    this.subtitle =
        (this.place == null) ? host.getString(R.string.HOME_WORK_SET_LOCATION) : this.place.address;
  }

  @Override
  public DrawableValue getIcon() {
    return icon;
  }

  @Override
  public ColorValue2 getIconColor() {
    return iconColor;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  /**
   * Does nothing unless fragment.isLocked() returns true. An unset item starts a place search that
   * passes aliasProvider along. When that provider is the AliasSettingListener from
   * HomeworkSuggestProvider, its sessions record the chosen place and refresh. A set item starts
   * directions from the current context to the place with the default routing mode. Always returns
   * the shared INSTANCE.
   */
  @Override
  public DefaultInstanceHolder onClick() {
    if (fragment.isLocked()) {
      if (place == null) {
        PlaceSearchRequest request = PlaceSearchRequest.builder()
            .setPlaceType(placeType)
            .setVisualElement(visualElement)
            .setAliasProvider(aliasProvider)
            .build();

        personalPlacesProvider.get().search(request);
      } else {
        directionsProvider.get().startDirections(DirectionsOptions.defaults()
                                                     .setWaypoints(place != null
                                                                   ? ImmutableList.of(place)
                                                                   : ImmutableList.of())
                                                     .setStart(Waypoint.forContext(activity))
                                                     .setRoutingPreference(DirectionsMode.DEFAULT)
                                                     .build());
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getUeParams() {
    return this.ueParams;
  }
}
