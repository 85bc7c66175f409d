/*
 * Fills the injected fields of a DirectionsOptionsController by hand. The static create method
 * captures one Provider per dependency, and injectMembers takes a value from each and assigns it
 * to the matching public field of the target. The controller's own inject method calls
 * injectMembers first and then rewires whichever options page it has restored. That rewiring reads
 * clock, viewManager, timeHelper, licensePlateRestrictions, unitSystem and activity, so those
 * fields must be set by this class before it runs.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.avoidance.DirectionsItemFactory;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.time.Clock;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects dependencies into {@link DirectionsOptionsController} instances.
 */
public final class DirectionsOptionsControllerFactory implements MembersInjector {
  /**
   * Each provider is asked for a value on every injectMembers call, not once at construction.
   */
  private final Provider<Activity> activityProvider;
  private final Provider<PreferenceStore> eventBusProvider;
  private final Provider<Clock> clockProvider;
  private final Provider<Binder2> viewManagerProvider;
  private final Provider<LicensePlateRestrictions> licensePlateRestrictionsProvider;
  private final Provider<DirectionsRequestBuilder> timeHelperProvider;
  /**
   * Feeds the controller's directionsPageFactory field, which getLeadingModel uses to build the
   * avoidance options page.
   */
  private final Provider<DirectionsItemFactory> pageFactoryProvider;
  /**
   * Feeds the controller's model field, whose transit preferences seed the transit options sheet.
   */
  private final Provider<DirectionsHistoryStore> directionsModelProvider;
  /**
   * Feeds the controller's iconProvider field, which updateRequest uses to look up the weather
   * icon drawable.
   */
  private final Provider<OverlayManager> iconProviderProvider;
  private final Provider<ServerParameters> serverConfigProvider;
  private final Provider<EventLogger> eventLoggerProvider;
  /**
   * Feeds the controller's unitSystem field, which becomes the avoidance page's help parameters
   * when the controller is reinjected.
   */
  private final Provider<HelpContext> unitSystemProvider;

  /**
   * @param viewManagerProvider Source of value for corresponding field.
   * @param activityProvider Source of value for corresponding field.
   */
  private DirectionsOptionsControllerFactory(Provider<Activity> activityProvider,
      Provider<Clock> clockProvider, Provider<Binder2> viewManagerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<OverlayManager> iconProviderProvider, Provider<PreferenceStore> eventBusProvider,
      Provider<LicensePlateRestrictions> licensePlateRestrictionsProvider,
      Provider<HelpContext> unitSystemProvider,
      Provider<DirectionsRequestBuilder> timeHelperProvider,
      Provider<DirectionsItemFactory> pageFactoryProvider,
      Provider<DirectionsHistoryStore> directionsModelProvider,
      Provider<ServerParameters> serverConfigProvider) {
    // The constructor's parameter order differs from the field declaration order, and create
    // passes its arguments in this same order. If one order changes, the other must change with
    // it, or providers of the same type could be swapped.
    this.activityProvider = activityProvider;
    this.clockProvider = clockProvider;
    this.viewManagerProvider = viewManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.iconProviderProvider = iconProviderProvider;
    this.eventBusProvider = eventBusProvider;
    this.licensePlateRestrictionsProvider = licensePlateRestrictionsProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.timeHelperProvider = timeHelperProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.directionsModelProvider = directionsModelProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  /** @return New {@link DirectionsOptionsController} members injector. */
  public static MembersInjector<DirectionsOptionsController> create(
      Provider<Activity> activityProvider, Provider<Clock> clockProvider,
      Provider<Binder2> viewManagerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<OverlayManager> iconProviderProvider, Provider<PreferenceStore> eventBusProvider,
      Provider<LicensePlateRestrictions> licensePlateRestrictionsProvider,
      Provider<HelpContext> unitSystemProvider,
      Provider<DirectionsRequestBuilder> timeHelperProvider,
      Provider<DirectionsItemFactory> pageFactoryProvider,
      Provider<DirectionsHistoryStore> directionsModelProvider,
      Provider<ServerParameters> serverConfigProvider) {
    // Returns the concrete factory typed as a MembersInjector for the controller, which is the
    // type the controller's create and inject methods accept.
    return new DirectionsOptionsControllerFactory(activityProvider, clockProvider,
        viewManagerProvider, eventLoggerProvider, iconProviderProvider, eventBusProvider,
        licensePlateRestrictionsProvider, unitSystemProvider, timeHelperProvider,
        pageFactoryProvider, directionsModelProvider, serverConfigProvider);
  }

  /**
   * Takes an untyped Object because the class implements the raw MembersInjector. Passing anything
   * other than a DirectionsOptionsController fails with a ClassCastException at the cast below.
   */
  @Override
  public void injectMembers(Object target) {
    DirectionsOptionsController instance = (DirectionsOptionsController) target;
    // Every field is overwritten from a fresh get() call. This lets inject run again after
    // deserialization, when these transient fields are null.
    instance.activity = activityProvider.get();
    instance.clock = clockProvider.get();
    instance.viewManager = viewManagerProvider.get();
    instance.eventLogger = eventLoggerProvider.get();
    instance.iconProvider = iconProviderProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.licensePlateRestrictions = licensePlateRestrictionsProvider.get();
    instance.unitSystem = unitSystemProvider.get();
    instance.timeHelper = timeHelperProvider.get();
    instance.directionsPageFactory = pageFactoryProvider.get();
    instance.model = directionsModelProvider.get();
    instance.parameters = serverConfigProvider.get();
  }
}
