/*
 * Creates AddToListCards, reading the activity, ClockProvider and parent Fragment from injected
 * providers on each create call, so each card gets whatever the providers supply at that moment.
 * Every value that is not nullable passes through requireNonNull, which throws a
 * NullPointerException that names the argument index.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.support.v4.app.Fragment;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.placelists.PlaceListMetadata;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * @see com.google.android.apps.gmm.personalplaces.constellations.listactions.AddToListCard
 */
public final class AddToListCardFactory {

  public com.google.android.apps.gmm.personalplaces.constellations.listactions
  .AddToListCard create(
      @Nullable PlaceList2 placeList,
      @Nullable PlaceListMetadata metadata,
      Ue3LoggingParams loggingParams) {
    // The indices match the card constructor's parameter positions, so loggingParams, the seventh
    // parameter, is checked with 7; isCreatingList is always passed as false.
    return new com.google.android.apps.gmm.personalplaces.constellations.listactions
    .AddToListCard(
        requireNonNull(fragmentProvider.get(), 1),
        requireNonNull(actionManagerProvider.get(), 2),
        requireNonNull(fragmentManagerProvider.get(), 3),
        placeList,
        null,
        false, // isCreatingList
        requireNonNull(loggingParams, 7));
  }

  private final Provider<BaseFragmentActivity> fragmentProvider;
  private final Provider<ClockProvider> actionManagerProvider;
  private final Provider<Fragment> fragmentManagerProvider;

  @Inject
  public AddToListCardFactory(
      Provider<BaseFragmentActivity> fragmentProvider,
      Provider<com.google.android.apps.gmm.cache.ClockProvider> actionManagerProvider,
      Provider<Fragment> fragmentManagerProvider) {
    // Only the providers are checked here; the values they return are checked later, in create.
    this.fragmentProvider = requireNonNull(fragmentProvider, 1);
    this.actionManagerProvider = requireNonNull(actionManagerProvider, 2);
    this.fragmentManagerProvider = requireNonNull(fragmentManagerProvider, 3);
  }

  /**
   * Returns its argument unchanged when it is non-null; the index appears only in the message, so
   * a null loggingParams ends with "Argument index: 7".
   */
  private static <T> T requireNonNull(T t, int argumentIndex) {
    if (t == null) {
      // 93 is just the builder's initial capacity, and longer messages still grow.
      throw new NullPointerException(  new StringBuilder(93).append(
              "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex).toString());
    } else {
      return t;
    }
  }
}
