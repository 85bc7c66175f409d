/*
 * Holds injected providers for the activity, place presenter and contribution controller, checked
 * for null once at construction. Nothing is resolved here; consumers call get() on the public
 * providers when they need an instance.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import javax.inject.Inject;
import javax.inject.Provider;

public final class LightboxPresenterFactory {
  public final Provider<BaseFragmentActivity> fragmentActivity;
  public final Provider<PlacePresenter> placeNavigator;
  public final Provider<ContributionController> contributionsEditor;

  @Inject
  public LightboxPresenterFactory(
      Provider<BaseFragmentActivity> fragmentActivity,      
      Provider<ContributionController> contributionsEditor, 
      Provider<PlacePresenter> placeNavigator) {
    // Indices 1 to 3 follow the constructor's parameter order, so the error message names the
    // position of the null argument.
    this.fragmentActivity = (Provider<BaseFragmentActivity>) checkNotNull(fragmentActivity, 1);
    this.contributionsEditor = (Provider<ContributionController>) checkNotNull(contributionsEditor, 2);
    this.placeNavigator = (Provider<PlacePresenter>) checkNotNull(placeNavigator, 3);
  }

  /**
   * Returns the reference unchanged so each check can be assigned inline; a null reference throws
   * a NullPointerException whose message ends with the index.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
