/*
 * Holds three injected providers, for place page presenter factories, the default view base and
 * resources. The constructor rejects a null provider by passing each one through
 * checkNotNullArgument with its 1-based position.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.res.Resources;

import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

/** Factory holding the injected providers for report map issue items. */
public final class ReportMapIssueFactory {

  public final Provider<PlacePagePresenterFactoryProvider> placeModelProvider;
  public final Provider<DefaultBase>                       viewProvider;
  public final Provider<Resources>                         resourcesProvider;

  @Inject
  public ReportMapIssueFactory(
      Provider<PlacePagePresenterFactoryProvider> placeModel,
      Provider<DefaultBase> view,
      Provider<Resources> resources) {
    placeModelProvider = checkNotNullArgument(placeModel, 1);
    viewProvider = checkNotNullArgument(view, 2);
    resourcesProvider = checkNotNullArgument(resources, 3);
  }

  /**
   * Returns the argument unchanged when it is non-null; for example, a null view provider throws
   * with the message ending "Argument index: 2".
   */
  static <T> T checkNotNullArgument(T argument, int argumentIndex) {
    if (argument == null) {
      throw new NullPointerException(
          String.format(
              "@AutoFactory method argument is null but is not marked @Nullable. Argument index: %d",
              argumentIndex));
    }
    return argument;
  }
}
