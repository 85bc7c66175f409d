/*
 * Builds the avoidance settings panel for one travel mode from a base route request, then turns
 * the user's choices back into a request. The constructor pre-fills highway, toll and ferry
 * toggles (avoidOptions) and, for driving under plate restrictions, odd/even plate rows
 * (rowOptions) and a day spinner, all read from originalOptions. On confirm, getHeaderModel
 * reparses the base request, runs each row's applier over it in allOptions order, overlays the
 * spinner's day, persists the result when getChangedOptions is non-empty, and hands it to the
 * listener. Dismiss goes to the listener, and both side actions open license-plate help.
 */
package com.google.android.apps.gmm.directions.avoidance;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.DaySpinnerModel;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.PlateDaySpinner;
import com.google.android.apps.gmm.directions.model.DirectionsItemListModel;
import com.google.android.apps.gmm.directions.model.TransitDetailsModel;
import com.google.android.apps.gmm.directions.options.model.AvoidType;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.departure.RouteRequests;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.b_2;
import com.google.android.libraries.curvular.ClickResult;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.logging.EventCode;
import com.google.maps.routing2.RouteAvoidOptions;
import com.google.maps.routing2.RouteAvoidOptionsBuilder;
import com.google.maps.model.geo.travel.TravelMode;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.RouteRequestBuilder4;
import com.google.au.proto.SortOrder;
import com.google.au.proto.TimeWindow2;
import dagger.Lazy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Set;

/**
 * Provides avoidance route settings such as avoid tolls.
 */
public final class AvoidanceOptions implements TransitDetailsModel, Serializable {
  /**
   * Held in serializable form because the class is Serializable; getChangedOptions and
   * getHeaderModel each reparse it to get the base request.
   */
  private final SerializableProto<RouteRequest4> originalOptions;

  private final ArrayList<AvoidanceOption> avoidOptions;

  /**
   * Empty unless the constructor saw an odd restriction while driving; then index 0 is the odd row
   * and index 1 the even row, an order both clear listeners rely on.
   */
  public final ArrayList<ToggleClickable> rowOptions;

  /**
   * avoidOptions followed by rowOptions, which compiles only because ToggleClickable is an
   * AvoidanceOption; this order is the order appliers run in getHeaderModel.
   */
  private final ArrayList<AvoidanceOption> allOptions;

  @f.a.a_2
  public final transient DirectionsItemListModel routeContext;

  /**
   * Transient fields such as this one come back null after Java deserialization and have to be
   * reassigned before the panel is used again.
   */
  public transient LicensePlateRestrictions plateRestrictionChecker;

  @f.a.a_2
  public final PlateDaySpinner rodizioRestriction;

  /** Notified when the options are applied or dismissed. */
  public transient DirectionsOptionsHost listener;

  public transient HelpContext helpParams;

  public transient DirectionsRequestBuilder dependencies;

  /**
   * Creates an AvoidanceOptions object with a callback and base directions request.
   *
   * @param travelMode used to determine which options to show in the selector
   * @param listener notified with the chosen options
   * @param originalOptions the route request settings that would be applied by default. State from
   *        these are used to pre-fill the avoidance options.
   */
  public static AvoidanceOptions create(DirectionsItemFactory factory, TravelMode travelMode,
      RouteRequest4 originalOptions, DirectionsOptionsHost listener) {
    return factory.create(travelMode, originalOptions, listener, false, null);
  }

  protected AvoidanceOptions(
      DirectionsRequestBuilder dependencies,
      Activity activity,
      LicensePlateRestrictions plateRestrictionChecker,
      HelpContext helpContextDependencies,
      LicensePlateRestrictionsFactory licensePlateFactory,
      TravelMode travelMode,
      RouteRequest4 originalOptions,
      DirectionsOptionsHost listener) {
    this.dependencies = dependencies;
    this.plateRestrictionChecker = plateRestrictionChecker;
    this.helpParams = helpContextDependencies;
    this.routeContext = null;
    this.originalOptions = new SerializableProto<>(originalOptions);
    this.listener = listener;
    this.avoidOptions = new ArrayList<>();
    this.rowOptions = new ArrayList<>();

    // Add the odd/even plate rows, shown only for driving where that restriction is supported.
    if (plateRestrictionChecker.isOddRestricted() && travelMode == TravelMode.DRIVE) {
      // The odd row starts checked when the base rodizioValue is 0 and the even row when it is 1;
      // a missing vehicle message reads as the default instance.
      rowOptions.add(
          new ToggleClickable(AvoidType.AVOID_ODD_PLATE_ROADS,
              activity.getString(R.string.DIRECTIONS_OPTIONS_AVOID_ODD_PLATE_ROADS),
              (originalOptions.vehicle == null
                  ? RouteAvoidOptions.DEFAULT_INSTANCE
                  : originalOptions.vehicle).rodizioValue == 0,
              new OddPlateApplier(this),
              new OddPlateClearListener(this),
              EventCode.DIRECTIONS_AVOID_ODD_PLATES));
      rowOptions.add(
          new ToggleClickable(AvoidType.AVOID_EVEN_PLATE_ROADS,
              activity.getString(R.string.DIRECTIONS_OPTIONS_AVOID_EVEN_PLATE_ROADS),
              (originalOptions.vehicle == null
                  ? RouteAvoidOptions.DEFAULT_INSTANCE
                  : originalOptions.vehicle).rodizioValue == 1,
              new EvenPlateApplier(this),
              new EvenPlateClearListener(this),
              EventCode.DIRECTIONS_AVOID_EVEN_PLATES));
    }
    // The spinner is gated on the even restriction, not the odd one, and starts at the base
    // rodizioValue; in every other case the field is null, and the rest of the class checks for
    // that.
    if (plateRestrictionChecker.isEvenRestricted() && travelMode == TravelMode.DRIVE) {
      int rodizioValue = (originalOptions.vehicle == null
          ? RouteAvoidOptions.DEFAULT_INSTANCE
          : originalOptions.vehicle).rodizioValue;
      rodizioRestriction =
          new PlateDaySpinner(
              LicensePlateRestrictionsFactory.createOptions(licensePlateFactory.activityProvider.get()),
              rodizioValue,
              false);
    } else {
      rodizioRestriction = null;
    }

    // Add the avoidance toggles supported by the travel mode.
    if (travelMode == TravelMode.DRIVE || travelMode == TravelMode.TWO_WHEELER) {
      avoidOptions.add(new AvoidanceOption(AvoidType.AVOID_HIGHWAYS,
          activity.getString(R.string.DIRECTIONS_OPTIONS_AVOID_HIGHWAYS),
          (originalOptions.vehicle == null
              ? RouteAvoidOptions.DEFAULT_INSTANCE
              : originalOptions.vehicle).avoidHighways,
          new HighwaysApplier(),
          EventCode.DIRECTIONS_AVOID_HIGHWAYS));
      avoidOptions.add(new AvoidanceOption(AvoidType.AVOID_TOLLS,
          activity.getString(R.string.DIRECTIONS_OPTIONS_AVOID_TOLLS),
          (originalOptions.vehicle == null
              ? RouteAvoidOptions.DEFAULT_INSTANCE
              : originalOptions.vehicle).avoidTolls,
          new TollsApplier(),
          EventCode.DIRECTIONS_AVOID_TOLLS));
    }
    // Ferries are the only toggle for bicycle and walking; any other mode, such as transit, leaves
    // avoidOptions empty.
    if (travelMode == TravelMode.DRIVE
        || travelMode == TravelMode.BICYCLE
        || travelMode == TravelMode.WALK
        || travelMode == TravelMode.TWO_WHEELER) {
      avoidOptions.add(new AvoidanceOption(AvoidType.AVOID_FERRIES,
          activity.getString(R.string.DIRECTIONS_OPTIONS_AVOID_FERRIES),
          originalOptions.avoidFerries,
          new FerriesApplier(),
          EventCode.DIRECTIONS_AVOID_FERRIES));
    }
    // Built last so it holds every row added above; addAll copies the current contents.
    allOptions = new ArrayList<>();
    allOptions.addAll(avoidOptions);
    allOptions.addAll(rowOptions);
  }

  /**
   * Returns whether any avoidance option or plate restriction supported by the travel mode is in
   * effect for the given options.
   */
  public static boolean isRestrictionApplicable(
      TravelMode travelMode, RouteRequest4 options, @f.a.a_2 TimeWindow2 timeOfDay,
      LicensePlateRestrictions plateRestrictionChecker) {
    // A time window whose end maps to SortOrder.OPTION_THREE turns off every restriction; an end
    // of 0 counts as OPTION_ONE and does not.
    if (timeOfDay != null) {
      int endTime = SortOrder.forNumber(timeOfDay.endMinute);
      if ((endTime == 0 ? SortOrder.OPTION_ONE : endTime) == SortOrder.OPTION_THREE) {
        return false;
      }
    }
    RouteAvoidOptions vehicle =
        options.vehicle == null ? RouteAvoidOptions.DEFAULT_INSTANCE : options.vehicle;
    // Driving counts any of the three flags, or a rodizioValue other than -1 when a plate
    // restriction holds; -1 is what the plate appliers write when cleared. Example: odd
    // restriction, no flags, rodizioValue 0 gives true.
    if (travelMode == TravelMode.DRIVE) {
      if (vehicle.avoidHighways || vehicle.avoidTolls || options.avoidFerries) {
        return true;
      }
      if (plateRestrictionChecker.isOddRestricted() && vehicle.rodizioValue != -1) {
        return true;
      }
      return plateRestrictionChecker.isEvenRestricted() && vehicle.rodizioValue != -1;
    }
    if (travelMode == TravelMode.TWO_WHEELER) {
      return vehicle.avoidHighways || vehicle.avoidTolls || options.avoidFerries;
    }
    if (travelMode == TravelMode.BICYCLE || travelMode == TravelMode.WALK) {
      return options.avoidFerries;
    }
    return false;
  }

  @Override
  public final en<BadgeRow> getStops() {
    // Exposes the highway, toll and ferry rows; getTransfers does the same for the plate rows.
    return (en) ((eo) new eo<BadgeRow>().a(avoidOptions)).a();
  }

  @Override
  public final en<BadgeRow> getTransfers() {
    return (en) ((eo) new eo<BadgeRow>().a(rowOptions)).a();
  }

  @Override
  @f.a.a_2
  public final DaySpinnerModel getLicensePlateRestriction() {
    return rodizioRestriction;
  }

  @Override
  @f.a.a_2
  public final DirectionsItemListModel getAlert() {
    return null;
  }

  @Override
  public final Boolean isWalking() {
    // True only when the odd restriction applies and the plate rows were created, which also
    // requires driving.
    return plateRestrictionChecker.isOddRestricted() && !rowOptions.isEmpty();
  }

  @Override
  public final Boolean isDriving() {
    return plateRestrictionChecker.isEvenRestricted() && rodizioRestriction != null;
  }

  /**
   * Returns the set of options which have changed from their initial values.
   *
   * @return  the route options that have been updated
   */
  public final EnumMap<AvoidType, Integer> getChangedOptions() {
    // Values are 1 or 0 for a toggled row, or the chosen day value for AVOID_RODIZIO_AREAS.
    // Example: tolls built false and clicked once gives {AVOID_TOLLS=1}.
    EnumMap<AvoidType, Integer> result = new EnumMap<>(AvoidType.class);
    for (AvoidanceOption option : allOptions) {
      if (option.enabled != option.defaultEnabled) {
        result.put(option.option, option.enabled ? 1 : 0);
      }
    }
    if (rodizioRestriction != null) {
      // The spinner keeps no starting value of its own, so its day is compared with the base
      // request's rodizioValue.
      RouteAvoidOptions original = originalOptions.parseValue(
          (dp) RouteRequest4.DEFAULT_INSTANCE.a(br.d, null), RouteRequest4.DEFAULT_INSTANCE).vehicle;
      if (rodizioRestriction.selectedDay.value
          != (original == null ? RouteAvoidOptions.DEFAULT_INSTANCE : original).rodizioValue) {
        result.put(AvoidType.AVOID_RODIZIO_AREAS, rodizioRestriction.selectedDay.value);
      }
    }
    return result;
  }

  @Override
  public final ClickResult getHeaderModel() {
    // Each applier receives the previous applier's output. For rodizio, the odd row sets or clears
    // 0, then the even row sets or clears 1. Example: odd checked and even unchecked, so odd
    // writes 0, even sees 0 rather than 1 and leaves it, and the result is 0.
    RouteRequest4 finalRequest = originalOptions.parseValue(
        (dp) RouteRequest4.DEFAULT_INSTANCE.a(br.d, null), RouteRequest4.DEFAULT_INSTANCE);
    for (AvoidanceOption option : allOptions) {
      finalRequest = option.applier.apply(option.enabled, finalRequest);
    }
    // Written after all appliers, so the spinner's day overrides any plate value they set.
    if (rodizioRestriction != null) {
      finalRequest = withRodizioValue(finalRequest, rodizioRestriction.selectedDay.value);
    }
    // Saving happens only when something changed, but the listener below receives the rebuilt
    // request in every case.
    if (!getChangedOptions().isEmpty()) {
      // Persist the changed options and the selected plate restriction
      DirectionsRequestBuilder saver = dependencies;
      PreferenceStore preferences = saver.preferencesLazy.get();
      SettingKey key = SettingKey.ROUTE_OPTIONS;
      AccountId account = saver.accountLazy.get().getAccountId();
      // The saved flags come from the fully applied request rather than from the changed-options
      // map, and they are written under an account-specific key only when the setting key is
      // enabled.
      Set<String> values = PreferenceStore.toStringSet(RouteRequests.avoidanceFlags(finalRequest));
      if (key.isEnabled()) {
        String name = PreferenceStore.keyFor(key, account);
        preferences.sharedPreferences.edit().putStringSet(name, values).apply();
      }
      Lazy<LicensePlateRestrictions> restrictions = saver.licensePlateRestrictionsLazy;
      if (restrictions != null) {
        // The odd branch takes precedence, and each branch stores the final rodizioValue, which
        // can be -1 after a clear.
        if (restrictions.get().isOddRestricted()) {
          LicensePlateRestrictions checker = saver.licensePlateRestrictionsLazy.get();
          checker.storeOddEvenPlate((finalRequest.vehicle == null
              ? RouteAvoidOptions.DEFAULT_INSTANCE : finalRequest.vehicle).rodizioValue);
        } else if (saver.licensePlateRestrictionsLazy.get().isEvenRestricted()) {
          LicensePlateRestrictions checker = saver.licensePlateRestrictionsLazy.get();
          checker.storeRodizioValue((finalRequest.vehicle == null
              ? RouteAvoidOptions.DEFAULT_INSTANCE : finalRequest.vehicle).rodizioValue);
        }
      }
    }
    // Apply the changed options
    listener.onRouteUpdated(finalRequest);
    return ClickResult.DEFAULT;
  }

  @Override
  public final ClickResult getFooterModel() {
    listener.dismissDialog();
    return ClickResult.DEFAULT;
  }

  @Override
  public final ClickResult getLeftModel() {
    HelpContext p = helpParams;
    b_2 client = p.helpProvider.get();
    // Opens help in the license_plate_android context with the signed-in account, the help-center
    // URL, a copy of the suggestions and a color resolved against the activity.
    GoogleHelp help = new GoogleHelp("license_plate_android");
    help.j = p.loginLazy.get().getAccount();
    help.k = Uri.parse(HelpUrls.helpCenterUrl());
    help.m = new ArrayList<>(p.suggestions);
    ThemeSettings settings = new ThemeSettings();
    settings.a = 1;
    settings.b = AndroidResource.cachedColor(R.color.qu_google_blue_500).resolve(p.activity);
    help.l = settings;
    client.a(new Intent("com.google.android.gms.googlehelp.HELP").setPackage("com.google.android.gms")
        .putExtra("EXTRA_GOOGLE_HELP", help));
    return ClickResult.DEFAULT;
  }

  @Override
  public final ClickResult getRightModel() {
    // Both side actions open the same help screen.
    return getLeftModel();
  }

  /**
   * Returns a request like original but with vehicle.rodizioValue set to value, built the same way
   * as in HighwaysApplier; a missing vehicle starts from the default instance. The plate appliers
   * pass -1, 0 or 1.
   */
  static RouteRequest4 withRodizioValue(RouteRequest4 original, int value) {
    bl requestBuilder = (bl) RouteRequest4.DEFAULT_INSTANCE.a(br.e, null);
    requestBuilder.G();
    bk requestCopy = requestBuilder.b_3;
    ds.a.a(requestCopy.getClass()).b(requestCopy, original);
    RouteRequestBuilder4 builder = (RouteRequestBuilder4) requestBuilder;
    RouteAvoidOptions vehicle =
        original.vehicle == null ? RouteAvoidOptions.DEFAULT_INSTANCE : original.vehicle;
    bl avoidBuilder = (bl) RouteAvoidOptions.DEFAULT_INSTANCE.a(br.e, null);
    avoidBuilder.G();
    bk avoidCopy = avoidBuilder.b_3;
    ds.a.a(avoidCopy.getClass()).b(avoidCopy, vehicle);
    RouteAvoidOptionsBuilder vehicleBuilder = (RouteAvoidOptionsBuilder) avoidBuilder;
    vehicleBuilder.G();
    RouteAvoidOptions vehicleMessage = (RouteAvoidOptions) vehicleBuilder.b_3;
    // Presence bit for rodizioValue, set together with the value; bit 2 in request.bits does the
    // same for the vehicle field.
    vehicleMessage.bitField0_ |= 0x200;
    vehicleMessage.rodizioValue = value;
    builder.G();
    RouteRequest4 request = (RouteRequest4) builder.b_3;
    request.vehicle = (RouteAvoidOptions) (bk) vehicleBuilder.L();
    request.bits |= 2;
    return (RouteRequest4) (bk) builder.L();
  }
}
