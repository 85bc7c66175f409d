/*
 * Holds nine injected providers, one for each service SingleQuestionPresenter needs, kept in
 * public final fields. The constructor rejects any null provider at once, so a wiring error fails
 * when the factory is created rather than when a presenter is built.
 */
package com.google.android.apps.gmm.place.placeqa.singlequestionpage;

import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.place.placeqa.common.ErrorDialogFactory;
import com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaFeedbackRpc;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksDialogController;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;
import com.google.android.libraries.curvular.DefaultBase;

/** Holds the providers used to create a SingleQuestionPresenter. */
public final class SingleQuestionPresenterFactory {
  public final f.b.b_2<DefaultBase> curvularProvider;
  public final f.b.b_2<ActivityPreferences> contributorProvider;
  public final f.b.b_2<PlaceQaFeedbackRpc> requestSenderProvider;
  public final f.b.b_2<EventBus> eventBusProvider;
  public final f.b.b_2<ThanksDialogController> thanksNotifierProvider;
  public final f.b.b_2<ThanksProtoFactoryBuilder> thanksMessageProviderFactory;
  public final f.b.b_2<PlaceQaAccessGate> questionManagerProvider;
  public final f.b.b_2<ContributionController> contributionManagerProvider;
  public final f.b.b_2<ErrorDialogFactory> dataLoaderProvider;

  @f.b.a_2
  public SingleQuestionPresenterFactory(f.b.b_2<DefaultBase> curvularProvider,
      f.b.b_2<ActivityPreferences> contributorProvider,
      f.b.b_2<PlaceQaFeedbackRpc> requestSenderProvider,
      f.b.b_2<EventBus> eventBusProvider,
      f.b.b_2<ThanksDialogController> thanksNotifierProvider,
      f.b.b_2<ThanksProtoFactoryBuilder> thanksMessageProviderFactory,
      f.b.b_2<PlaceQaAccessGate> questionManagerProvider,
      f.b.b_2<ContributionController> contributionManagerProvider,
      f.b.b_2<ErrorDialogFactory> dataLoaderProvider) {
    // Argument indexes 1 to 9 follow the parameter order, so a failure message names the provider
    // that was null.
    this.curvularProvider = checkNotNull(curvularProvider, 1);
    this.contributorProvider = checkNotNull(contributorProvider, 2);
    this.requestSenderProvider = checkNotNull(requestSenderProvider, 3);
    this.eventBusProvider = checkNotNull(eventBusProvider, 4);
    this.thanksNotifierProvider = checkNotNull(thanksNotifierProvider, 5);
    this.thanksMessageProviderFactory = checkNotNull(thanksMessageProviderFactory, 6);
    this.questionManagerProvider = checkNotNull(questionManagerProvider, 7);
    this.contributionManagerProvider = checkNotNull(contributionManagerProvider, 8);
    this.dataLoaderProvider = checkNotNull(dataLoaderProvider, 9);
  }

  /**
   * Returns the reference unchanged so it can be checked and assigned in one expression. On null
   * it throws NullPointerException with the argument index; for example, a null eventBusProvider
   * gives a message ending "Argument index: 4".
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + argumentIndex);
    }
    return reference;
  }
}
