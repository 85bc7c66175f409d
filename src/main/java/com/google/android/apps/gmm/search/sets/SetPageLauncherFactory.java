/*
 * Creates SetPageLauncher instances from injected providers, rejecting any null argument with a
 * NullPointerException that names its position.
 */
package com.google.android.apps.gmm.search.sets;

import com.google.android.apps.gmm.experiences.options.ExperienceSheetView;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.maps.fuel.PageLayout;
import dagger.Lazy;

/**
 * Creates {@link SetPageLauncher} instances.
 */
public final class SetPageLauncherFactory {
  @f.b.a_2
  public SetPageLauncherFactory(f.b.b_2<Lazy<ExperienceSheetView>> experiencesServiceProvider,
      f.b.b_2<Lazy<SearchService>> searchRequestSenderProvider) {
    // The providers are checked once here with indices 1 and 2; each create call asks them again
    // through a().
    this.experiencesServiceProvider = checkNotNull(experiencesServiceProvider, 1);
    this.searchRequestSenderProvider = checkNotNull(searchRequestSenderProvider, 2);
  }

  private final f.b.b_2<Lazy<ExperienceSheetView>> experiencesServiceProvider;
  private final f.b.b_2<Lazy<SearchService>> searchRequestSenderProvider;

  public final SetPageLauncher create(PageLayout setProto, String queryText) {
    // All four arguments are checked in order, so a null queryText fails with "Argument index: 4".
    return new SetPageLauncher(
        checkNotNull(this.experiencesServiceProvider.a(), 1),
        checkNotNull(this.searchRequestSenderProvider.a(), 2),
        checkNotNull(setProto, 3),
        checkNotNull(queryText, 4));
  }

  private static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      // The message ends in the argument index, such as 3 for a null setProto; 93 is only the
      // builder's starting capacity.
      throw new NullPointerException(
          new StringBuilder(93)
              .append(
                  "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(index)
              .toString());
    } else {
      return arg;
    }
  }
}
