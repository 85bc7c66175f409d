/*
 * Records a PromotionFragment passed to a(Object). On a(), it throws IllegalStateException if none
 * was recorded, and otherwise returns a PromotionInjector made from the activity component alone.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.promotion.PromotionFragment;
import com.google.android.apps.gmm.promotion.PromotionFragmentFactory;

final class PromotionBuilder extends PromotionFragmentFactory {
  private final ActivityComponentImpl appComponent;

  private PromotionFragment promotionDependency;

  @Override
  public final dagger.a.b_2 a() {
    if (promotionDependency == null)
      throw new IllegalStateException(String.valueOf(PromotionFragment.class.getCanonicalName()).concat(" must be set")); 
    return new PromotionInjector(appComponent);
  }

  @Override
  public final void a(Object instance) {
    PromotionFragment fragment = (PromotionFragment) instance;
    if (fragment == null)
      throw new NullPointerException(); 
    // Calling a(Object) again replaces the recorded fragment; a() only checks that it is non-null.
    promotionDependency = fragment;
  }

  PromotionBuilder(ActivityComponentImpl activityComponentImpl) {
    this.appComponent = activityComponentImpl;
  }
}
