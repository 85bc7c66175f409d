/*
 * Supplies the two objects that PartialSearchFragmentMembersInjector builds itself, chosen by the
 * index fixed at construction. Index 0 gives a fresh ScrollHelper. Index 1 gives a
 * PlaceSliderModuleFactory made from a lazy slider content and the parent component's resources.
 * Nothing is cached in this class, so every call to a() builds a new object.
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;

import com.google.android.apps.gmm.base.camera.PlaceSliderModuleFactory;
import com.google.android.apps.gmm.base.views.scroll.ScrollHelper;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class PartialSearchFragmentProvider<T> implements Provider<T>, f.b.b_2<T> {
  private final PartialSearchFragmentMembersInjector injector;

  PartialSearchFragmentProvider(PartialSearchFragmentMembersInjector injector, int index) {
    this.injector = injector;

    this.index = index;
  }

  private final int index;

  @java.lang.SuppressWarnings("unchecked")
  @Override
  public final T a() {
    switch (index) {
      case 0: return (T) new ScrollHelper();
      case 1: {
        ActivityComponentImpl activityComponent = injector.component;
        // The slider content provider is created once and cached on the activity component, so
        // repeated factory builds share it.
        Provider sliderContentProvider = activityComponent.sliderContentProvider;
        if (sliderContentProvider == null) {
          sliderContentProvider = new ActivitySwitchingProvider<>(activityComponent, 36);
          activityComponent.sliderContentProvider = sliderContentProvider;
        }
        Lazy sliderContent = DoubleCheck.lazy(sliderContentProvider);
        // Resources are checked before the factory is built, so a null stops construction with
        // NullPointerException.
        Resources resources = injector.component.appComponent.parentComponent.resources();
        if (resources == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return (T) new PlaceSliderModuleFactory(sliderContent, resources);
      }

      // Any index other than 0 or 1 raises AssertionError carrying the index.
      default: throw new AssertionError(index);
    }
  }
}
