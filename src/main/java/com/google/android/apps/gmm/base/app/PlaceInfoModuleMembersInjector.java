/*
 * Fills the injectable fields of a PlaceInfoModule and builds its PlusCodeController. The event
 * logger, map controller and executor are null-checked before use, so a null from the component
 * stops injection with NullPointerException. The view binder and app services are copied as
 * returned. The plus code controller receives two providers: a clipboard helper provider taken
 * directly from the component, and a fragment navigator provider that the activity component
 * caches on first use.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.api.FragmentNavigator;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.place.placeinfo.fragment.PlaceInfoModule;
import com.google.android.apps.gmm.place.placeinfo.pluscode.PlusCodeController;
import com.google.android.apps.gmm.util.clipboard.ClipboardHelper;
import com.google.common.base.Optional;
import dagger.android.AndroidInjector;
import java.util.concurrent.Executor;
import javax.inject.Provider;

final class PlaceInfoModuleMembersInjector implements AndroidInjector {
  PlaceInfoModuleMembersInjector(ActivityComponentImpl component) {
    this.component = component;
  }

  private final ActivityComponentImpl component;

  @java.lang.Override
  public final void inject(Object instance) {
    PlaceInfoModule module = (PlaceInfoModule) instance;
    EventLogger eventLogger = component.appComponent.parentComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    module.eventLogger = eventLogger;
    MapController mapController = component.mapModule().mapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // Null check of the wrapped reference
    if (mapController == null) {
      throw new NullPointerException();
    }
    // Wrapped in a present Optional, since the value was checked for null above.
    module.mapControllerRef = Optional.of(mapController);
    Executor executor = component.appComponent.parentComponent.executor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    module.executor = executor;
    module.viewBinder = component.viewBinder();
    module.appServices = component.appServices();
    Provider<ClipboardHelper> clipboardHelperProvider = component.clipboardHelperProvider();
    ActivityComponentImpl activityComponent = component;
    // Cache-or-create step: the navigator provider is built once with the component and a fixed
    // index, then stored on the activity component for later injections.
    Provider<FragmentNavigator> fragmentNavigatorProvider = activityComponent.fragmentNavigatorProvider;
    if (fragmentNavigatorProvider == null) {
      fragmentNavigatorProvider = new ActivitySwitchingProvider<>(activityComponent, 21);
      activityComponent.fragmentNavigatorProvider = fragmentNavigatorProvider;
    }
    // The controller receives providers, not resolved values, for the clipboard helper and the
    // fragment navigator.
    module.plusCodeController = new PlusCodeController(clipboardHelperProvider, fragmentNavigatorProvider);
  }
}
