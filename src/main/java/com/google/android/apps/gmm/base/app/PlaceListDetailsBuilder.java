/*
 * Keeps a ConstellationPhotoFragment given through seedInstance and, on build, returns a
 * PhotoConstellationMembersInjector made from the activity component passed to the constructor.
 * build works only after a seed has been given.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.personalplaces.ConstellationPhotoInjectorBuilder;
import com.google.android.apps.gmm.personalplaces.constellations.photo.ConstellationPhotoFragment;
import dagger.android.AndroidInjector;

final class PlaceListDetailsBuilder extends ConstellationPhotoInjectorBuilder {

  private ConstellationPhotoFragment photoModule;
  private final ActivityComponentImpl component;

  @Override
  public final AndroidInjector build() {
    // Calling build before seedInstance throws IllegalStateException, and its message names the
    // fragment class.
    if (photoModule == null) {
      throw new IllegalStateException(
          String.valueOf(ConstellationPhotoFragment.class.getCanonicalName())
              .concat(" must be set"));
    }
    return new PhotoConstellationMembersInjector(component);
  }

  @Override
  public final void seedInstance(Object instance) {
    // An object of another type fails this cast with ClassCastException. A null passes the cast
    // and is rejected just below, so photoModule never becomes null once it is set.
    ConstellationPhotoFragment photo = (ConstellationPhotoFragment) instance;
    if (photo == null) {
      throw new NullPointerException();
    }
    photoModule = photo;
  }

  PlaceListDetailsBuilder(ActivityComponentImpl component) {
    this.component = component;
  }
}
