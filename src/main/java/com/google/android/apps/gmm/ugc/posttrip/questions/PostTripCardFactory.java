/*
 * Holds nine providers for the post-trip card flow in public final fields, so code building the
 * cards reads them directly without accessors. The constructor checks each argument for null in
 * declaration order, with indexes running from 1 for fragmentProvider to 9 for sessionProvider.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.notification.events.log.api.EventListenerFactory;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.posttrip.FeatureCache;
import com.google.android.apps.gmm.ugc.posttrip.PostTripController;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripState;
import com.google.android.libraries.curvular.az;

/**
 * Holds the providers used to create the post-trip cards.
 */
public final class PostTripCardFactory {

  public final f.b.b_2<BaseFragmentActivity> fragmentProvider;
  public final f.b.b_2<az> layoutProvider;
  public final f.b.b_2<CardFactory> pageProvider;
  public final f.b.b_2<EventListenerFactory> notificationProvider;
  public final f.b.b_2<PostTripState> cardProvider;
  public final f.b.b_2<PostTripController> postTripProvider;
  public final f.b.b_2<QuestionPageFactory> stateProvider;
  public final f.b.b_2<ExecutorProvider> utilProvider;
  public final f.b.b_2<FeatureCache> sessionProvider;

  @f.b.a_2
  public PostTripCardFactory(
      f.b.b_2<BaseFragmentActivity> fragmentProvider,
      f.b.b_2<az> layoutProvider,
      f.b.b_2<CardFactory> pageProvider,
      f.b.b_2<EventListenerFactory> notificationProvider,
      f.b.b_2<PostTripState> cardProvider,
      f.b.b_2<PostTripController> postTripProvider,
      f.b.b_2<QuestionPageFactory> stateProvider,
      f.b.b_2<ExecutorProvider> utilProvider,
      f.b.b_2<FeatureCache> sessionProvider) {
    // The checks run in parameter order, so when several arguments are null the message names the
    // lowest index; for example, nulls at positions 3 and 7 report index 3.
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.layoutProvider = checkNotNull(layoutProvider, 2);
    this.pageProvider = checkNotNull(pageProvider, 3);
    this.notificationProvider = checkNotNull(notificationProvider, 4);
    this.cardProvider = checkNotNull(cardProvider, 5);
    this.postTripProvider = checkNotNull(postTripProvider, 6);
    this.stateProvider = checkNotNull(stateProvider, 7);
    this.utilProvider = checkNotNull(utilProvider, 8);
    this.sessionProvider = checkNotNull(sessionProvider, 9);
  }

  /**
   * This method is public and static, so code outside the class can call the same check. It
   * returns its argument unchanged, so a check can wrap an assignment or a constructor argument.
   */
  public static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return arg;
  }
}
