/*
 * Creates AskQuestionViewModelImpl instances by taking a fresh value from each injected provider
 * at create time and combining it with the caller's place callback and event code. Both the
 * constructor and create reject nulls through checkNotNull, whose index names the failing
 * argument.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate;
import com.google.android.apps.gmm.place.placeqa.common.PlaceTypeChecker;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.common.logging.UiElementValue;

import javax.inject.Inject;
import javax.inject.Provider;

/** Factory which constructs AskQuestionViewModelImpl objects. */
public final class AskQuestionViewModelFactory {
  public final Provider<ClockProvider> clockProvider;

  public final Provider<BaseFragmentActivity> activityProvider;
  public final Provider<ContributionController> contributionsProvider;
  public final Provider<PlaceQaAccessGate> accessGateProvider;
  public final Provider<PlaceTypeChecker> placeTypeCheckerProvider;

  @Inject
  public AskQuestionViewModelFactory(
      Provider<BaseFragmentActivity> activityProvider,
      Provider<ClockProvider> clockProvider,
      Provider<PlaceQaAccessGate> accessGateProvider,
      Provider<ContributionController> contributionsProvider,
      Provider<PlaceTypeChecker> placeTypeCheckerProvider) {
    // Indices follow the constructor's parameter order, not the field order, so activityProvider
    // is 1 and placeTypeCheckerProvider is 5.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.clockProvider = checkNotNull(clockProvider, 2);
    this.accessGateProvider = checkNotNull(accessGateProvider, 3);
    this.contributionsProvider = checkNotNull(contributionsProvider, 4);
    this.placeTypeCheckerProvider = checkNotNull(placeTypeCheckerProvider, 5);
  }

  public final AskQuestionViewModelImpl create(
      ResultCallback<Place> place, UiElementValue eventCode) {
    // Provider values use indices 1 to 5 and the two caller arguments use 6 and 7; for example, a
    // null eventCode fails with the message ending "Argument index: 7".
    return new AskQuestionViewModelImpl(
        checkNotNull(activityProvider.get(), 1),
        checkNotNull(clockProvider.get(), 2),
        checkNotNull(accessGateProvider.get(), 3),
        checkNotNull(contributionsProvider.get(), 4),
        checkNotNull(placeTypeCheckerProvider.get(), 5),
        checkNotNull(place, 6),
        checkNotNull(eventCode, 7));
  }

  /**
   * Returns its argument unchanged so checks can be written inline. The 93 given to StringBuilder
   * is only an initial capacity.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. ")
              .append("Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return reference;
  }
}
