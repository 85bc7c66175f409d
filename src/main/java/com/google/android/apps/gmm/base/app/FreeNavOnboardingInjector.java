/*
 * Fills a PromoDialogFragment's fields from the activity component and its app and parent
 * components: event logger, map, executor, layout, view binder, executor provider and event bus. A
 * null from any non-nullable source throws NullPointerException at that point, and fields assigned
 * before it stay set. The layout provider lives in the component's layoutProvider3 field, which
 * other injectors also read and fill.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.navigation.ui.freenav.onboarding.PromoDialogFragment;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import java.util.concurrent.Executor;

final class FreeNavOnboardingInjector implements dagger.a.b_2 {
  private final ActivityComponentImpl appComponent;

  @Override
  public final void a(Object instance) {
    // A non-PromoDialogFragment argument fails with ClassCastException before any field is
    // touched.
    PromoDialogFragment promoDialogFragment = (PromoDialogFragment) instance;
    EventLogger eventLogger = this.appComponent.appComponent.parentComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    } 
    promoDialogFragment.eventLogger = eventLogger;
    MapController map = this.appComponent.mapComponent().getMap();
    if (map == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method"); 
    if (map == null)
      throw new NullPointerException(); 
    // optionalMap always receives a present Optional here.
    promoDialogFragment.optionalMap = com.google.common.base.Optional.of(map);
    Executor executor = this.appComponent.appComponent.parentComponent.executor();
    if (executor == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
    promoDialogFragment.executor = executor;
    ActivityComponentImpl component = this.appComponent;
    f.b.b_2 provider = component.layoutProvider3;
    // Only when no injector has cached it yet is it created, with case 87 of SwitchingProvider27,
    // and stored back on the component.
    if (provider == null) {
      provider = new SwitchingProvider27<>(component, 87);
      component.layoutProvider3 = (f.b.b_2) provider;
    } 
    promoDialogFragment.lazyLayout = dagger.internal.a_2.a(provider);
    promoDialogFragment.viewBinder = this.appComponent.getViewBinder();
    ExecutorProvider executorProvider = this.appComponent.appComponent.parentComponent.executorProvider();
    if (executorProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    } 
    // The ExecutorProvider goes into the field named taskRunner, separate from the plain Executor
    // assigned earlier.
    promoDialogFragment.taskRunner = executorProvider;
    EventBus eventBus = this.appComponent.appComponent.parentComponent.eventBus();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    } 
    promoDialogFragment.eventBus = eventBus;
  }

  FreeNavOnboardingInjector(ActivityComponentImpl activityComponentImpl) {
    this.appComponent = activityComponentImpl;
  }
}
