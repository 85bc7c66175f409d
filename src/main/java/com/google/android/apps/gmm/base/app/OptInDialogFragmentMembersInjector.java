/*
 * Fills the injectable fields of an OptInDialogFragment and builds its OptInPromptFactory2 from
 * four providers. The event bus and maps activity manager providers are cached on the app
 * component, and the layers presenter provider on the activity component. The receipt audit client
 * provider is cached on this injector itself. Each of these is created on first use and reused
 * afterwards. The prompt factory receives providers rather than resolved instances.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.audit.ReceiptAuditClient;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin.OptInDialogFragment;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin.OptInPromptFactory2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.base.Optional;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;
import javax.inject.Provider;

final class OptInDialogFragmentMembersInjector implements AndroidInjector {
  OptInDialogFragmentMembersInjector(ActivityComponentImpl component) {
    this.component = component;
  }

  /**
   * Public so that ReceiptAuditClientProvider can reach the component through this injector when
   * it builds a client.
   */
  public final ActivityComponentImpl component;

  /**
   * Holds the receipt audit client provider once the first inject call has created it. Because it
   * lives on this injector, a fresh injector starts with it empty. Volatile so a value written on
   * one thread is visible to readers on another.
   */
  private volatile Provider<ReceiptAuditClient> receiptsManagerProvider;

  @java.lang.Override
  public final void inject(Object instance) {
    OptInDialogFragment fragment = (OptInDialogFragment) instance;
    EventLogger eventLogger = component.appComponent.parentComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.eventLogger = eventLogger;
    MapController mapController = component.mapModule().mapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // Null check of the wrapped reference
    if (mapController == null) {
      throw new NullPointerException();
    }
    fragment.mapControllerRef = Optional.of(mapController);
    Executor executor = component.appComponent.parentComponent.executor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.executor = executor;
    ActivityComponentImpl activityComponent = component;
    Provider layersPresenterProvider = activityComponent.layersPresenterProvider;
    if (layersPresenterProvider == null) {
      layersPresenterProvider = new ActivitySwitchingProvider<>(activityComponent, 87);
      activityComponent.layersPresenterProvider = layersPresenterProvider;
    }
    // The lazy resolves the layers presenter only when the fragment first asks for it, then reuses
    // that result.
    fragment.layersPresenter = DoubleCheck.lazy(layersPresenterProvider);
    fragment.presenterFactory = component.viewBinder();
    // The event bus provider is cached on the app component, not the activity component, so it is
    // shared across everything using that app component.
    AppComponentImpl appComponent = component.appComponent;
    Provider eventBusProvider = appComponent.eventBusProvider;
    if (eventBusProvider == null) {
      eventBusProvider = new AppSwitchingProvider<EventBus>(appComponent, 2);
      appComponent.eventBusProvider = eventBusProvider;
    }
    // Re-reads the app component before the second lookup. The local is reused for the maps
    // activity manager provider, which follows the same create-once-and-store step.
    appComponent = component.appComponent;
    Provider mapsActivityManagerProvider = appComponent.mapsActivityManagerProvider;
    if (mapsActivityManagerProvider == null) {
      mapsActivityManagerProvider = new AppSwitchingProvider<MapsActivityManager>(appComponent, 446);
      appComponent.mapsActivityManagerProvider = mapsActivityManagerProvider;
    }
    Provider<ReceiptAuditClient> receiptAuditClientProvider = receiptsManagerProvider;
    if (receiptAuditClientProvider == null) {
      // The new provider is given this injector so that, when called, it can walk up to the parent
      // component for the application, account provider and client config.
      receiptAuditClientProvider = new ReceiptAuditClientProvider<>(this);
      receiptsManagerProvider = receiptAuditClientProvider;
    }
    // The activity state provider is used as stored on the component. Unlike the others, it has no
    // create-if-null step here.
    Provider activityStateProvider = component.activityStateProvider;
    fragment.factory = new OptInPromptFactory2(
        eventBusProvider,
        mapsActivityManagerProvider,
        receiptAuditClientProvider,
        activityStateProvider);
  }
}
