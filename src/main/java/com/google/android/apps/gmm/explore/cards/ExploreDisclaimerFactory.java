/*
 * Creates ExploreDisclaimer models, fetching the activity and help context from providers on every
 * createModel call. Providers, fetched values and the module list are each null-checked, so a null
 * list fails here with index 3 instead of inside the disclaimer.
 */
package com.google.android.apps.gmm.explore.cards;

import android.app.Activity;

import com.google.android.apps.gmm.explore.library.ui.ExploreItemModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModelFactory;
import com.google.android.apps.gmm.util.help.HelpContext;

import java.util.List;

/** AutoFactory for ExploreDisclaimer. */
public final class ExploreDisclaimerFactory implements ExploreItemModelFactory {
  private final f.b.b_2<Activity> activityProvider;
  private final f.b.b_2<HelpContext> helpContextProvider;

  @f.b.a_2
  public ExploreDisclaimerFactory(
      f.b.b_2<Activity> activityProvider,
      f.b.b_2<HelpContext> helpContextProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.helpContextProvider = checkNotNull(helpContextProvider, 2);
  }

  @Override
  public ExploreItemModel createModel(List modules) {
    // A list with no usable names passes this check and is rejected later by the ExploreDisclaimer
    // constructor.
    return new ExploreDisclaimer(
        checkNotNull(activityProvider.a(), 1),
        checkNotNull(helpContextProvider.a(), 2),
        checkNotNull(modules, 3));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
