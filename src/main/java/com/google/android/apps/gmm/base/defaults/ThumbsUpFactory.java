/*
 * Injected factory for ReviewThumbsUpPresenter. It keeps providers for the activity, vote RPC,
 * account, sign-in view, executor, server parameters and event bus. Each create call resolves them
 * all and passes them, with the review and the initial thumbs-up state, to the presenter. Every
 * provider and resolved value is checked for null, and a failure throws NullPointerException
 * carrying an argument index.
 */
package com.google.android.apps.gmm.base.defaults;

import android.support.v4.app.s;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.ThumbsVoteRpc;
import com.google.protos.messages.review.Review;

import java.util.concurrent.Executor;

public final class ThumbsUpFactory {

  public final f.b.b_2<s> activity;

  public final f.b.b_2<ThumbsVoteRpc> netService;

  public final f.b.b_2<LoginView> signInProvider;

  public final f.b.b_2<AccountManager2> accountProvider;

  public final f.b.b_2<Executor> executorProvider;

  public final f.b.b_2<ServerParameters> netConfigProvider;

  public final f.b.b_2<EventBus> prefsProvider;

  @f.b.a_2
  public ThumbsUpFactory(f.b.b_2<s> activity,
      f.b.b_2<ThumbsVoteRpc> netService,
      f.b.b_2<AccountManager2> accountProvider,
      f.b.b_2<LoginView> signInProvider,
      f.b.b_2<Executor> executorProvider,
      f.b.b_2<ServerParameters> netConfigProvider,
      f.b.b_2<EventBus> prefsProvider) {
    // Constructor indexes run 1 to 7 in parameter order.
    this.activity = checkNotNull(activity, 1);
    this.netService = checkNotNull(netService, 2);
    this.accountProvider = checkNotNull(accountProvider, 3);
    this.signInProvider = checkNotNull(signInProvider, 4);
    this.executorProvider = checkNotNull(executorProvider, 5);
    this.netConfigProvider = checkNotNull(netConfigProvider, 6);
    this.prefsProvider = checkNotNull(prefsProvider, 7);
  }

  public final ReviewThumbsUpPresenter create(Review review, boolean thumbsUpChecked) {
    // create numbers its checks apart from the constructor: review is 1 and the provided values
    // use 3 to 9, so within create the index alone tells which value was null.
    Review checkedReview = checkNotNull(review, 1);
    s checkedActivity = checkNotNull(activity.a(), 3);
    ThumbsVoteRpc checkedNetService = checkNotNull(netService.a(), 4);
    AccountManager2 account = checkNotNull(accountProvider.a(), 5);
    LoginView signIn = checkNotNull(signInProvider.a(), 6);
    Executor executor = checkNotNull(executorProvider.a(), 7);
    // The server parameters are only checked, not passed on.
    checkNotNull(netConfigProvider.a(), 8);
    EventBus eventBus = checkNotNull(prefsProvider.a(), 9);
    return new ReviewThumbsUpPresenter(checkedReview, thumbsUpChecked, checkedActivity,
        checkedNetService, account, signIn, executor, eventBus);
  }

  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      // The 93 is only the builder's starting capacity; a longer message still fits as the builder
      // grows.
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. ")
          .append("Argument index: ").append(argumentIndex).toString());
    }
    return reference;
  }
}
