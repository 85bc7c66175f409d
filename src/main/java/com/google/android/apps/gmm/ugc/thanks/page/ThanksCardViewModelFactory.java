/*
 * Holds the three dependency holders ThanksCardViewModel needs, each checked for null when the
 * factory is built.
 */
package com.google.android.apps.gmm.ugc.thanks.page;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideService;

/**
 * Holds the injected providers for the dependencies of {@link ThanksCardViewModel}.
 */
public final class ThanksCardViewModelFactory {
  public final f.b.b_2<ThanksCardFactory> cardRowFactoryProvider;
  public final f.b.b_2<AccountManager2> loginServiceProvider;
  public final f.b.b_2<LocalGuideService> localGuideServiceProvider;

  @f.b.a_2
  public ThanksCardViewModelFactory(
      f.b.b_2<ThanksCardFactory> cardRowFactoryProvider,
      f.b.b_2<AccountManager2> loginServiceProvider,
      f.b.b_2<LocalGuideService> localGuideServiceProvider) {
    // Argument indices 1, 2 and 3 follow constructor order, so a message ending in 3 points at
    // localGuideServiceProvider.
    this.cardRowFactoryProvider =
        checkNotNullArgument(cardRowFactoryProvider, 1);
    this.loginServiceProvider =
        checkNotNullArgument(loginServiceProvider, 2);
    this.localGuideServiceProvider =
        checkNotNullArgument(localGuideServiceProvider, 3);
  }

  /**
   * Public, unlike the package-private copy in PointsItemViewModelFactory, so callers outside this
   * package can use it; returns t, or throws NullPointerException naming index i.
   */
  public static <T> T checkNotNullArgument(T t, int i) {
    if (t != null) {
      return t;
    }
    throw new NullPointerException(new StringBuilder(93)
        .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
        .append(i).toString());
  }
}
