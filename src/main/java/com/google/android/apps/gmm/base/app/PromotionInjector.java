/*
 * Fills a PromotionFragment's fields. The event logger, executor and toast manager come from the
 * parent component, and each throws NullPointerException when null. The map comes from the map
 * component and is null-checked the same way. The activity, view binder, app services and
 * promotion helper come straight from the activity component, and a new OrientationLocker is made
 * around its activity.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.promotion.PromotionFragment;
import com.google.android.apps.gmm.util.OrientationLocker;
import com.google.android.libraries.view.toast.ToastManager;
import java.util.concurrent.Executor;

final class PromotionInjector implements dagger.a.b_2 {
  private final ActivityComponentImpl appComponent;

  @Override
  public final void a(Object instance) {
    // A non-PromotionFragment argument fails with ClassCastException before any field is set.
    PromotionFragment promotionFragment = (PromotionFragment) instance;
    EventLogger eventLogger = this.appComponent.appComponent.parentComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    } 
    promotionFragment.eventLogger = eventLogger;
    MapController map = this.appComponent.mapComponent().getMap();
    if (map == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method"); 
    if (map == null)
      throw new NullPointerException(); 
    // optionalMap always holds a present Optional after this line.
    promotionFragment.optionalMap = com.google.common.base.Optional.of(map);
    Executor executor = this.appComponent.appComponent.parentComponent.executor();
    if (executor == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
    promotionFragment.executor = executor;
    ActivityComponentImpl component = this.appComponent;
    promotionFragment.activity = component.activity;
    promotionFragment.viewFactory = component.getViewBinder();
    // Neither appServices() here nor promotionHelper() below is null-checked, unlike the
    // parent-component lookups.
    promotionFragment.popupController = this.appComponent.appServices();
    // Each injection makes its own OrientationLocker for the component's activity field.
    promotionFragment.orientationLocker = new OrientationLocker(this.appComponent.activity);
    ToastManager toastManager = this.appComponent.appComponent.parentComponent.toastManager();
    if (toastManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    } 
    promotionFragment.toaster = toastManager;
    promotionFragment.manager = this.appComponent.promotionHelper();
  }

  PromotionInjector(ActivityComponentImpl activityComponentImpl) {
    this.appComponent = activityComponentImpl;
  }
}
