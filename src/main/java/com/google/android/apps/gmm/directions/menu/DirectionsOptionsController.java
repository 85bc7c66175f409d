package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.Window;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.directions.api.DirectionsRequestListener;
import com.google.android.apps.gmm.directions.layout.DirectionsOptionsPage;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.PlateDayAdapter;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.PlateDayItem;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.PlateDaySpinner;
import com.google.android.apps.gmm.directions.loader.WeatherLink;
import com.google.android.apps.gmm.directions.model.TextModel;
import com.google.android.apps.gmm.directions.model.TransitLineModel;
import com.google.android.apps.gmm.directions.avoidance.AvoidanceOptions;
import com.google.android.apps.gmm.directions.avoidance.DirectionsItemFactory;
import com.google.android.apps.gmm.directions.avoidance.DirectionsOptionsHost;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.departure.RouteRequests;
import com.google.android.apps.gmm.directions.transitoptions.layout.TimePickerDialogLayout;
import com.google.android.apps.gmm.directions.transitoptions.layout.TransitOptionsLayout;
import com.google.android.apps.gmm.directions.transitoptions.api.TransitOptionsState;
import com.google.android.apps.gmm.directions.transitoptions.timeselection.RefreshRunnable;
import com.google.android.apps.gmm.directions.transitoptions.timeselection.TransitOptionsController;
import com.google.android.apps.gmm.directions.transitoptions.timeselection.TransitTimeController;
import com.google.android.apps.gmm.directions.util.DirectionsMenuText;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.route.model.Waypoint;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.IntentRunnable;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.proto.directions.TemperatureUnit;
import com.google.maps.proto.directions.TimeOptions;
import com.google.maps.proto.directions.WeatherInfo;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.au.proto.RouteRequest4;

import dagger.MembersInjector;

import java.io.Serializable;
import java.util.Calendar;
import java.util.TimeZone;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Controls various menu items related to directions options, such as avoidance options or
 * choosing a departure time.
 */
public final class DirectionsOptionsController implements TransitLineModel, DirectionsOptionsHost,
    Serializable {

  /** Stored travel mode so that we can check for transit mode. */
  private TravelMode travelMode;

  /** Visibility of menu line. */
  private boolean lineVisible = false;

  /** Scheduled departure time, or null to use the current time. */
  @Nullable
  private Long departureTimeMillis;

  /** Original request proto built from the request parameters we were passed. */
  private SerializableProto<RouteRequest4> requestHolder;
  /**
   * Time options kept in serializable form and parsed again each time a transit options sheet is
   * built.
   */
  private SerializableProto<TimeOptions> departureTimeHolder;

  /**
   * Listener to report back to when directions options have yielded a changed query. Options
   * dialogs are only shown while it is set.
   */
  @Nullable public transient DirectionsRequestListener directionsRequestListener;

  /** Transient {@link Dialog} managing display of directions options.  Null if none active. */
  @Nullable public transient Dialog dialog;

  /** Active transit options state, or null if none is shown. */
  @Nullable private TransitOptionsState transitOptionsSheet;

  /** Active non-transit options page, or null if none is shown. */
  @Nullable private AvoidanceOptions directionsPage;

  /** Active transit time options page, or null if none is shown. */
  @Nullable private TransitTimeController transitOptionsPage;

  /** Transient callback to run on dismiss, if any. */
  @Nullable public transient Runnable dismissCallback;

  /** Weather icon model, if any.  */
  @Nullable private transient TextModel weatherCard;

  /** Launches weather details for the destination, if any. */
  @Nullable private transient WeatherLink weatherLink;

  /** Impression logged for the currently shown options dialog, if any. */
  @Nullable public VisualElementRef visualElement;

  // Injected types

  @Inject public transient DirectionsHistoryStore model;
  @Inject public transient ServerParameters parameters;
  @Inject public transient DirectionsRequestBuilder timeHelper;
  @Inject public transient PreferenceStore eventBus;
  @Inject public transient LicensePlateRestrictions licensePlateRestrictions;
  @Inject public transient DirectionsItemFactory directionsPageFactory;
  @Inject public transient Activity activity;
  @Inject public transient HelpContext unitSystem;
  @Inject public transient Clock clock;
  @Inject public transient OverlayManager iconProvider;
  @Inject public transient EventLogger eventLogger;

  /** Binds model views. */
  @Inject public transient Binder2 viewManager;

  /**
   * Instances come only from create(), which stores the request state and then runs injection.
   */
  private DirectionsOptionsController() {}

  /** Construct a new instance. */
  public static DirectionsOptionsController create(
      MembersInjector<DirectionsOptionsController> injector, boolean lineVisible,
      TravelMode travelMode, RouteRequest4 request, TimeOptions timeOptions,
      @Nullable Long departureTime, @Nullable Waypoint destination) {
    DirectionsOptionsController controller = new DirectionsOptionsController();
    controller.updateRequest(
        lineVisible, travelMode, request, timeOptions, departureTime, destination);
    controller.inject(injector);
    return controller;
  }

  /** Injects dependencies and restores the non-serialized parts of any active options state. */
  public void inject(MembersInjector<DirectionsOptionsController> injector) {
    weatherCard = null;
    injector.injectMembers(this);  // initialize injected fields

    Binder2 viewManager = this.viewManager;
    // Only one page is rewired, with the transit time page checked first. This is the same
    // priority used by restoreDialog and onRouteUpdated.
    if (transitOptionsPage != null) {
      // Refill components that don't serialize.
      transitOptionsPage.clock = clock;
      transitOptionsPage.host = viewManager;
      transitOptionsPage.transitEditor = this;
      transitOptionsPage.onChangeCallback = new RefreshRunnable(transitOptionsPage);
    } else if (transitOptionsSheet != null) {
      transitOptionsSheet.setResponseSink(this);
    } else if (directionsPage != null) {
      // Refill components that don't serialize.
      directionsPage.listener = this;
      directionsPage.dependencies = timeHelper;
      directionsPage.plateRestrictionChecker = licensePlateRestrictions;
      directionsPage.helpParams = unitSystem;

      // Reinitialize rodizio restriction spinner if present.
      PlateDaySpinner rodizioSpinner = directionsPage.rodizioRestriction;
      // The adapter is rebuilt from the saved options and prompt flag so that it uses the current
      // activity.
      if (rodizioSpinner != null) {
        com.google.common.c.en<PlateDayItem> rodizioOptions = rodizioSpinner.options;
        boolean rodizioSpinnerShowPrompt = rodizioSpinner.showPrompt;
        rodizioSpinner.adapter =
            new PlateDayAdapter(rodizioOptions, activity, rodizioSpinnerShowPrompt);
      }
    }
  }

  /** Stores the request and builds the weather items for the destination. */
  public void updateRequest(boolean lineVisible, TravelMode travelMode, RouteRequest4 request,
      TimeOptions timeOptions, @Nullable Long departureTime, @Nullable Waypoint destination) {
    this.lineVisible = lineVisible;
    this.travelMode = travelMode;
    requestHolder = new SerializableProto<RouteRequest4>(request);
    departureTimeHolder = new SerializableProto<TimeOptions>(timeOptions);
    departureTimeMillis = departureTime;
    WeatherSummary weatherMessage = null;
    if (destination != null) {
      SerializableProto weatherData = destination.weatherData;
      dp weatherParser = (dp) WeatherInfo.DEFAULT_INSTANCE.a(br.d, null);
      WeatherInfo weather = (WeatherInfo) (weatherData != null
          ? weatherData.parseValue(weatherParser, WeatherInfo.DEFAULT_INSTANCE) : null);
      if (weather != null) {
        // A summary is built only when bits 1, 2, 4 and 8 of bitField0 are all set and an icon
        // resolves. Otherwise weatherCard is left null.
        if ((weather.bitField0 & 1) != 0
            && (weather.bitField0 & 2) == 2
            && (weather.bitField0 & 4) == 4
            && (weather.bitField0 & 8) == 8) {
          DrawableValue icon = iconProvider.getView(weather.iconType);
          if (icon != null) {
            int unit = TemperatureUnit.forNumber(weather.temperatureUnit);
            // An unset unit falls back to TemperatureUnit.DEFAULT_UNIT before the Fahrenheit
            // check.
            if (unit == 0) {
              unit = TemperatureUnit.DEFAULT_UNIT;
            }
            float temp = weather.temperature;
            if (unit == TemperatureUnit.FAHRENHEIT) {
              // For example, 68°F becomes (68 - 32) * 5 / 9 = 20°C.
              temp = (temp - 32.0F) * 5.0F / 9.0F;  // convert to degrees Celsius
            }
            // The leading U+200E left-to-right mark keeps "20°" in order inside right-to-left
            // text. Math.round turns 20.6 into 21, so %d gets an int.
            weatherMessage =
                new WeatherSummary(weather.description, String.format("\u200E%d°", Math.round(temp)),
                    icon);
          }
        }
      }
    }
    weatherCard = weatherMessage;

    WeatherLink weatherLink = null;
    // The weather link does not depend on the summary and needs only a destination with a
    // location.
    if (destination != null && destination.location != null) {
      String weatherLabel = destination.getDisplayName(true);
      weatherLink = new WeatherLink(destination.location, weatherLabel, activity);
    }
    this.weatherLink = weatherLink;
  }

  @Override
  public Boolean isLineVisible() {
    return lineVisible;
  }

  @Override
  public Boolean isLineStart() {
    // Only transit directions show at the start.
    if (travelMode != TravelMode.TRANSIT) {
      parameters.getDirectionsPageParameters();
      return false;
    }
    return true;
  }

  @Override
  public Boolean isLineEnd() {
    // Only transit directions show at the end.
    if (travelMode == TravelMode.TRANSIT) {
      return true;
    }
    parameters.getDirectionsPageParameters();
    return false;
  }

  @Override
  @Nullable
  public String getLineText() {
    return DirectionsMenuText.getDirectionsOptionsMenuItemText(
        licensePlateRestrictions, travelMode, activity, requestHolder.parseValue(
            (dp) RouteRequest4.DEFAULT_INSTANCE.a(br.d, null), RouteRequest4.DEFAULT_INSTANCE));
  }

  @Override
  @Nullable
  public String getLineColor() {
    // Formats the departure date and time, using the current clock time when no departure time is
    // scheduled.
    return DirectionsMenuText.getTransitDateTimeOptionsMenuItemText(activity,
        departureTimeMillis != null ? departureTimeMillis.longValue() : clock.currentTimeMillis(),
            clock, requestHolder.parseValue(
                (dp) RouteRequest4.DEFAULT_INSTANCE.a(br.d, null),
                RouteRequest4.DEFAULT_INSTANCE));
  }

  /**
   * Opens the options dialog as a side effect and always returns the shared DefaultInstanceHolder.
   */
  @Override
  public DefaultInstanceHolder getLeadingModel() {
    // Only when a listener is set.
    if (directionsRequestListener != null) {
      // If this a transit mode, show the transit options dialog.
      if (travelMode == TravelMode.TRANSIT) {
        // A new dialog opens only while dialog is null. Only resetState clears it, so a dismissed
        // but unreset dialog still blocks this path.
        if (directionsRequestListener != null && dialog == null) {
          transitOptionsSheet = new TransitOptionsController(activity, requestHolder.parseValue(
              (dp) RouteRequest4.DEFAULT_INSTANCE.a(br.d, null), RouteRequest4.DEFAULT_INSTANCE),
              departureTimeHolder.parseValue(
                  (dp) TimeOptions.DEFAULT_INSTANCE.a(br.d, null), TimeOptions.DEFAULT_INSTANCE),
                          model.transitPreferences, this);
          showDialog(new TransitOptionsLayout(), transitOptionsSheet);
          visualElement = new VisualElementRef(EventCode.DIRECTIONS_OPTIONS_DIALOG);
          eventLogger.keyFor(visualElement);
        }
        // Otherwise show the avoidance options page.
      } else {
        if (directionsRequestListener != null && dialog == null) {
          directionsPage = directionsPageFactory.create(travelMode, requestHolder.parseValue(
              (dp) RouteRequest4.DEFAULT_INSTANCE.a(br.d, null), RouteRequest4.DEFAULT_INSTANCE),
              this, false, null);
          showDialog(new DirectionsOptionsPage(), directionsPage);
          visualElement = new VisualElementRef(EventCode.DIRECTIONS_OPTIONS_DIALOG);
          eventLogger.keyFor(visualElement);
        }
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Opens the time picker dialog as a side effect and always returns the shared
   * DefaultInstanceHolder.
   */
  @Override
  public DefaultInstanceHolder getTrailingModel() {
    // Only when a listener is set and no dialog is open.
    if (directionsRequestListener != null && dialog == null) {
      // A null departure time means "now" according to the injected clock.
      long useTimeMillis =
          departureTimeMillis != null ? departureTimeMillis.longValue() : clock.currentTimeMillis();
      RouteRequest4 request = requestHolder.parseValue(
          (dp) RouteRequest4.DEFAULT_INSTANCE.a(br.d, null), RouteRequest4.DEFAULT_INSTANCE);
      // The effective time is resolved in the device's default time zone.
      long effectiveTimeMillis = RouteRequests.getEffectiveTimeMillis(
          requestHolder.parseValue((dp) RouteRequest4.DEFAULT_INSTANCE.a(br.d, null),
              RouteRequest4.DEFAULT_INSTANCE),
                  TimeZone.getDefault(), useTimeMillis);
      // Determine parameters for timepicker dialog.
      boolean is24HourFormat = DateFormat.is24HourFormat(activity);
      boolean noTimeInfo = RouteRequests.hasNoTimeInfo(
          requestHolder.parseValue(
              (dp) RouteRequest4.DEFAULT_INSTANCE.a(br.d, null), RouteRequest4.DEFAULT_INSTANCE));

      // Construct the display model, make sure time options code knows it's built and show it.
      transitOptionsPage = new TransitTimeController(request, effectiveTimeMillis, is24HourFormat,
          noTimeInfo, travelMode);
      transitOptionsPage.clock = clock;
      transitOptionsPage.host = viewManager;
      transitOptionsPage.transitEditor = this;
      transitOptionsPage.onChangeCallback = new RefreshRunnable(transitOptionsPage);
      // refreshing stays true only while the model is bound and shown, and is cleared right after.
      transitOptionsPage.refreshing = true;
      showDialog(new TimePickerDialogLayout(), transitOptionsPage);
      transitOptionsPage.refreshing = false;
      visualElement = new VisualElementRef(EventCode.TRANSIT_TIME_DIALOG);
      eventLogger.keyFor(visualElement);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /** Dismisses the options dialog, if it is showing. */
  public void dismissDialog() {
    // Only dismisses. The dialog field and the pages are kept, so restoreDialog can show them
    // again. resetState clears them.
    Dialog dialog = this.dialog;
    if (dialog != null) {
      if (dialog.isShowing()) {
        TransitTimeController timeOptionsPage = transitOptionsPage;
        if (timeOptionsPage != null) {
          // Dismiss the date picker opened from the time options page first.
          if (timeOptionsPage.dialog != null && timeOptionsPage.dialog.isShowing()) {
            timeOptionsPage.dialog.dismiss();
            timeOptionsPage.dialog = null;
          }
        }

        // Dismiss.
        dialog.dismiss();
      }
    }
  }

  /** Re-displays the options dialog for the active options state, if any. */
  public void restoreDialog() {
    // Abandon if already showing.
    Dialog dialog = this.dialog;
    // The dialog is reshown when there is none or when the stored one is no longer showing.
    if (dialog == null || !dialog.isShowing()) {
      // Determine which dialog layout to apply and show it.
      TransitTimeController timeOptionsPage = transitOptionsPage;
      // The time page wins over the transit sheet, which wins over the avoidance page.
      if (timeOptionsPage == null) {
        if (transitOptionsSheet != null) {
          showDialog(new TransitOptionsLayout(), transitOptionsSheet);
        } else if (directionsPage != null) {
          showDialog(new DirectionsOptionsPage(), directionsPage);
        }
      } else {
        timeOptionsPage.refreshing = true;
        showDialog(new TimePickerDialogLayout(), timeOptionsPage);

        // Display picker dialog in given state.
        if (timeOptionsPage.dialogShowing && timeOptionsPage.dialog == null) {
          timeOptionsPage.showDialog(timeOptionsPage.calendarState.calendar.get(Calendar.YEAR),
              timeOptionsPage.calendarState.calendar.get(Calendar.MONTH),
              timeOptionsPage.calendarState.calendar.get(Calendar.DAY_OF_MONTH));
        }
        timeOptionsPage.refreshing = false;
      }
    }
  }

  // DirectionsOptionsHost's event methods.

  @Override
  public void onRouteUpdated(RouteRequest4 request) {
    // The time page reports TRANSIT_TIME_DONE. Either other page reports DIRECTIONS_OPTIONS_DONE,
    // and with no page active the code is null.
    EventCode eventCode = transitOptionsPage != null
        ? EventCode.TRANSIT_TIME_DONE
            : (transitOptionsSheet != null
                ? EventCode.DIRECTIONS_OPTIONS_DONE
                    : (directionsPage != null ? EventCode.DIRECTIONS_OPTIONS_DONE : null));
    // With no active page nothing is reported, but the state is still reset below.
    if (eventCode != null) {
      // Record which options dialog was completed with the changed request.
      UserActionEventBuilder eventBuilder =
          (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
      RouteStepBuilder stepBuilder =
          (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE.a(br.e, null);
      int eventNumber = eventCode.number;
      stepBuilder.G();
      RouteStep step = (RouteStep) stepBuilder.b_3;
      step.bitField0 |= 8;
      step.eventCode = eventNumber;
      eventBuilder.G();
      UserActionEvent pendingEvent = (UserActionEvent) eventBuilder.b_3;
      pendingEvent.routeStep = (RouteStep) stepBuilder.L();
      pendingEvent.bitField0 |= 0x10;
      UserActionEvent event = (UserActionEvent) eventBuilder.L();

      // The listener is read once. If it is null, the event is built but not delivered.
      DirectionsRequestListener listener = directionsRequestListener;
      if (listener != null) {
        listener.onOptionsChanged(request, event);
      }
    }

    // The reset runs after the listener call, so the listener is notified before pages and the
    // dialog are dropped.
    resetState();
  }

  @Override
  public void dismissDialog() {
    // Destroy anything we may have built.
    resetState();
  }

  /** Delete all build state, and run any dismiss callback that might be set. */
  void resetState() {
    dismissDialog();
    dialog = null;
    transitOptionsPage = null;
    transitOptionsSheet = null;
    directionsPage = null;
    visualElement = null;
    weatherCard = null;
    // dismissCallback is not cleared, so it runs on every reset, including cancel, done and close.
    Runnable callback = dismissCallback;
    if (callback != null) {
      callback.run();
    }
  }

  /**
   * Launches weather details for the destination. Does nothing when there is no link or the link
   * has no intent.
   */
  @Override
  public DefaultInstanceHolder getCenterModel() {
    // Open weather details for the destination, if known.
    WeatherLink link = weatherLink;
    if (link != null) {
      ActivityLauncher launcher = new ActivityLauncher(activity);
      launcher.errorMessage = "Activity for launching weather not found";
      Intent intent = link.intent;
      if (intent != null) {
        launcher.runWithFallback(new IntentRunnable(launcher, intent), intent);
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Binds the given view model to the layout and shows it in a new dialog.
   *
   * @param layout Dialog layout to display.
   * @param dialogModel State model to run against.
   */
  private <V extends ViewModel> void showDialog(
      ViewModelBinder<V> layout, V dialogModel) {
    // A holder already registered for this layout is reused after its previous view is released. A
    // new one is inflated only when none exists.
    ViewModelHolder<V> holder = viewManager.registry.get(layout);
    if (holder != null) {
      viewManager.viewFactory.release(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties = viewManager.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder<V>(properties);
      properties.setHolder(holder);
    }
    holder.setViewModel(dialogModel);

    // Each call replaces the dialog field without dismissing the old one. Callers check dialog ==
    // null or !isShowing first.
    dialog = new TitledDialog(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(holder.properties.view);

    // Reset state when the dialog is cancelled.
    dialog.setOnCancelListener(new DialogCancelListener(this));

    // Unbind the view model when the dialog is dismissed.
    dialog.setOnDismissListener(new DialogDismissListener(holder));

    dialog.show();
  }

  @Nullable
  @Override
  public TextModel getIconModel() {
    return weatherCard;
  }

  @Override
  public Boolean isExpanded() {
    // The view is expanded exactly when a weather summary was built.
    return weatherCard != null;
  }
}
