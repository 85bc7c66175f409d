/*
 * Fills the injectable fields of an OnboardingLoadingFragment from the activity component, its app
 * component and the parent component above that. Each dependency is fetched in turn, and values
 * from component methods that must not return null are checked before assignment. A null therefore
 * stops injection with NullPointerException partway through and leaves the fragment only partly
 * filled. Some dependencies are handed over as lazies built on providers that the activity
 * component caches in its own fields, so the first injection creates those providers and later
 * injections reuse them.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.AccountProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.navigation.ui.freenav.onboarding.OnboardingLoadingFragment;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.tasks.TaskRunner;
import com.google.common.base.Optional;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;
import javax.inject.Provider;

final class OnboardingLoadingFragmentMembersInjector implements AndroidInjector {
  OnboardingLoadingFragmentMembersInjector(ActivityComponentImpl component) {
    this.component = component;
  }

  private final ActivityComponentImpl component;

  @java.lang.Override
  public final void inject(Object instance) {
    // The cast throws ClassCastException if inject is handed any other type, before any field is
    // touched.
    OnboardingLoadingFragment fragment = (OnboardingLoadingFragment) instance;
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
    // Optional.of receives a value already checked above, so this reference is always present.
    fragment.mapControllerRef = Optional.of(mapController);
    Executor executor = component.appComponent.parentComponent.executor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.executor = executor;
    ActivityComponentImpl activityComponent = component;
    // Reads the provider cached on the activity component. When it is absent, a provider is
    // created once with the component and a fixed index and stored back, so every later reader of
    // this field shares it.
    Provider layersPresenterProvider = activityComponent.layersPresenterProvider;
    if (layersPresenterProvider == null) {
      layersPresenterProvider = new ActivitySwitchingProvider<>(activityComponent, 87);
      activityComponent.layersPresenterProvider = layersPresenterProvider;
    }
    // DoubleCheck.lazy defers the call into the provider until the fragment first asks for the
    // presenter, then keeps returning that one result.
    fragment.layersPresenter = DoubleCheck.lazy(layersPresenterProvider);
    // The activity, the ag manager and the settings are assigned exactly as the component returns
    // them, with no null check.
    fragment.activity = activityComponent.activity;
    fragment.agManager = activityComponent.agManager();
    fragment.settingsProvider = component.settings();
    EventBus eventBus = component.appComponent.parentComponent.eventBus();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.eventBus = eventBus;
    // Same cache-or-create step as for the layers presenter, here for the places store provider on
    // the activity component.
    Provider placesStoreProvider = activityComponent.placesStoreProvider;
    if (placesStoreProvider == null) {
      placesStoreProvider = new ActivitySwitchingProvider<>(activityComponent, 48);
      activityComponent.placesStoreProvider = placesStoreProvider;
    }
    fragment.placesStoreProvider = DoubleCheck.lazy(placesStoreProvider);
    AccountProvider accountProvider = component.appComponent.parentComponent.accountProvider();
    if (accountProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.accountProvider = accountProvider;
    // Places sync state and, below, the onboarding gate come from the app component rather than
    // the activity component, and neither is null-checked.
    fragment.placesSyncState = component.appComponent.placesSyncState();
    fragment.intentLauncher = component.intentLauncher();
    TaskRunner taskRunner = component.appComponent.parentComponent.taskRunner();
    if (taskRunner == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.taskRunner = taskRunner;
    fragment.onboardingGate = component.appComponent.onboardingGate();
    fragment.viewBinder = component.viewBinder();
  }
}
