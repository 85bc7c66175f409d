/*
 * Builds an injector for PhotoPostState: seedInstance must first store a non-null PhotoPostState,
 * after which build returns a PhotoFragmentMembersInjector bound to the same activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.photo.PhotoCardProvider;
import com.google.android.apps.gmm.ugc.photo.PhotoPostState;

final class PhotoComponentBuilder extends PhotoCardProvider {
  private final ActivityComponentImpl component;
  private PhotoPostState photoPostState;

  @Override
  public final dagger.android.AndroidInjector<PhotoPostState> build() {
    // Calling build without a prior seedInstance throws IllegalStateException naming
    // PhotoPostState's canonical class.
    if (this.photoPostState == null) {
      throw new IllegalStateException(String.valueOf(PhotoPostState.class.getCanonicalName()).concat(" must be set"));
    } 
    return new PhotoFragmentMembersInjector(this.component);
  }

  @Override
  public final void seedInstance(Object photoPostState) {
    if (photoPostState == null) 
      throw new NullPointerException(); 
    this.photoPostState = (PhotoPostState) photoPostState;
  }

  PhotoComponentBuilder(ActivityComponentImpl component) {
    this.component = component;
  }
}
