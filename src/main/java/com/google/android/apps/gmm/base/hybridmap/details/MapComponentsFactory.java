/*
 * Holds injected providers for the activity, clock, location, personal places, save button
 * presenters and review snippets, so card components can obtain these on demand. The constructor
 * rejects any null provider and reports its one-based position in the argument list.
 */
package com.google.android.apps.gmm.base.hybridmap.details;

import android.app.Activity;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenterFactory;
import com.google.android.apps.gmm.place.review.editor.ReviewSnippetViewModelFactory;
import com.google.android.libraries.time.Clock;

import javax.inject.Inject;
import javax.inject.Provider;

/** Factory for creating card layout components. */
public final class MapComponentsFactory {

  /** The activity provider. */
  public final Provider<Activity> activityProvider;

  /** The clock provider. */
  public final Provider<Clock> clockProvider;

  /** The location provider. */
  public final Provider<LocationProvider> locationProvider;

  /** The personal places manager provider. */
  public final Provider<PersonalPlacesManager> personalPlacesManagerProvider;

  /**
   * Provider of the factory that makes save button presenters.
   */
  public final Provider<SaveButtonPresenterFactory> saveButtonPresenterFactoryProvider;

  /**
   * Provider of the factory that makes review snippet view models.
   */
  public final Provider<ReviewSnippetViewModelFactory> reviewSnippetViewModelFactoryProvider;

  /**
   * Providers are checked in argument order, so the first null one determines the reported index.
   * For example, a null clockProvider throws with index 2.
   */
  @Inject
  public MapComponentsFactory(
      Provider<Activity> activityProvider,
      Provider<Clock> clockProvider,
      Provider<LocationProvider> locationProvider,
      Provider<PersonalPlacesManager> personalPlacesManagerProvider,
      Provider<SaveButtonPresenterFactory> saveButtonPresenterFactoryProvider,
      Provider<ReviewSnippetViewModelFactory> reviewSnippetViewModelFactoryProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.clockProvider = checkNotNull(clockProvider, 2);
    this.locationProvider = checkNotNull(locationProvider, 3);
    this.personalPlacesManagerProvider = checkNotNull(personalPlacesManagerProvider, 4);
    this.saveButtonPresenterFactoryProvider = checkNotNull(saveButtonPresenterFactoryProvider, 5);
    this.reviewSnippetViewModelFactoryProvider = checkNotNull(reviewSnippetViewModelFactoryProvider, 6);
  }

  /**
   * Returns the reference unchanged so the check can be used inside an assignment. A null
   * reference throws NullPointerException with the argument index in its message; no other
   * validation is done.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
