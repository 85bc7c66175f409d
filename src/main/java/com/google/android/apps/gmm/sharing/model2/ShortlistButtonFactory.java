/*
 * Holds the five dependency providers that AddToShortlistButton's constructor needs, rejecting any
 * null provider at construction with a message that names its argument index.
 */
package com.google.android.apps.gmm.sharing.model2;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.planning.details.PlaceSummaryViewModelFactory;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;

/** @AutoFactory for {@link AddToShortlistButton} */
public final class ShortlistButtonFactory {
  public final f.b.b_2<PlanningItemsView> shortlistManagerProvider;
  public final f.b.b_2<BaseFragmentActivity> activityProvider;
  public final f.b.b_2<PlaceSummaryViewModelFactory> shortlistFactoryProvider;
  public final f.b.b_2<DefaultBase> viewProvider;
  public final f.b.b_2<ViewBinder> viewManagerProvider;

  @f.b.a_2
  public ShortlistButtonFactory(
      f.b.b_2<DefaultBase> viewProvider,
      f.b.b_2<ViewBinder> viewManagerProvider,
      f.b.b_2<PlanningItemsView> shortlistManagerProvider,
      f.b.b_2<BaseFragmentActivity> activityProvider,
      f.b.b_2<PlaceSummaryViewModelFactory> shortlistSummarizerProvider) {
    // Indices 1 to 5 follow parameter order, so index 5 means the place-summary factory provider
    // was null.
    this.viewProvider = checkNotNull(viewProvider, 1);
    this.viewManagerProvider = checkNotNull(viewManagerProvider, 2);
    this.shortlistManagerProvider = checkNotNull(shortlistManagerProvider, 3);
    this.activityProvider = checkNotNull(activityProvider, 4);
    this.shortlistFactoryProvider = checkNotNull(shortlistSummarizerProvider, 5);
  }

  /**
   * Returns the reference unchanged so it can be assigned inline; on null it throws
   * NullPointerException whose message ends with argumentIndex, for example "Argument index: 3"
   * for the shortlist manager provider.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      // 93 is only the builder's initial capacity; longer messages still grow it.
      throw new NullPointerException(
          new StringBuilder(93)
              .append(
                  "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return reference;
  }
}
