/*
 * Holds three providers, for a fragment, a resource store and a personal-places store, which
 * arrive through the annotated constructor. Each one is checked as it arrives, so a null argument
 * fails at construction instead of at first use.
 */
package com.google.android.apps.gmm.place.personal.aliassticker.selection;

import android.support.v4.app.s;

import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;

public final class AliasStickerFactory {
  public final f.b.b_2<s> fragmentProvider;
  public final f.b.b_2<ResourceStore> resourceManagerProvider;
  public final f.b.b_2<PersonalPlacesStore4> placeManagerProvider;

  @f.b.a_2
  public AliasStickerFactory(f.b.b_2<s> fragmentProvider, f.b.b_2<ResourceStore> resourceManagerProvider, f.b.b_2<PersonalPlacesStore4> placeManagerProvider) {
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.resourceManagerProvider = checkNotNull(resourceManagerProvider, 2);
    this.placeManagerProvider = checkNotNull(placeManagerProvider, 3);
  }

  /**
   * Returns the argument unchanged, or throws a NullPointerException that gives the one-based
   * argument index; a null resource provider, for example, reports index 2.
   */
  static <T> T checkNotNull(T instance, int argIndex) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argIndex);
    }
    return instance;
  }
}
