/*
 * Holds injected providers for each dependency that a PlaceQaCardPresenter constructor takes apart
 * from the per-row values. The @Inject constructor checks each provider for null and stores it in
 * a public final field. checkNotNull raises a NullPointerException whose message names the
 * position of the missing argument. No provider is called in this class, so each dependency is
 * obtained only when other code calls get() on these fields.
 */
package com.google.android.apps.gmm.ugc.contributions.placeqa;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.placeqa.api.QuestionRequester;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaFeedbackRpc;
import com.google.android.apps.gmm.shared.net.v2.placeqa.QuestionWriteRpcStubFactory;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PlaceQaPresenterFactory {
  /**
   * The fields keep providers rather than instances, so a fresh get() can be made at each use.
   */
  public final Provider<EventLogger> logger;
  public final Provider<DefaultBase> viewRefresher;
  public final Provider<ActivityPreferences> history;
  public final Provider<Resources> resources;
  public final Provider<PlacePresenter> navigator;
  public final Provider<QuestionRequester> requester;
  public final Provider<AccountManager2> eligibility;
  public final Provider<PlaceQaFeedbackRpc> questionClient;
  public final Provider<QuestionWriteRpcStubFactory> answerClient;
  public final Provider<PlaceQaDependencies> dependencies;
  public final Provider<BaseFragmentActivity> host;

  @Inject
  public PlaceQaPresenterFactory(Provider<BaseFragmentActivity> host, Provider<Resources> resources, Provider<PlacePresenter> navigator, Provider<ActivityPreferences> history, Provider<PlaceQaFeedbackRpc> questionClient, Provider<QuestionWriteRpcStubFactory> answerClient, Provider<DefaultBase> viewRefresher, Provider<EventLogger> logger, Provider<AccountManager2> eligibility, Provider<QuestionRequester> requester, Provider<PlaceQaDependencies> dependencies) {
    // Indices run from 1 to 11 in parameter order, so the index in the message points at the null
    // parameter; for example, a null questionClient reports index 5.
    this.host = checkNotNull(host, 1);
    this.resources = checkNotNull(resources, 2);
    this.navigator = checkNotNull(navigator, 3);
    this.history = checkNotNull(history, 4);
    this.questionClient = checkNotNull(questionClient, 5);
    this.answerClient = checkNotNull(answerClient, 6);
    this.viewRefresher = checkNotNull(viewRefresher, 7);
    this.logger = checkNotNull(logger, 8);
    this.eligibility = checkNotNull(eligibility, 9);
    this.requester = checkNotNull(requester, 10);
    this.dependencies = checkNotNull(dependencies, 11);
  }

  /**
   * Returns the reference unchanged when it is non-null. A null reference throws a
   * NullPointerException whose message ends with the given index.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method ")
          .append("argument is null but is not marked @Nullable. ")
          .append("Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
