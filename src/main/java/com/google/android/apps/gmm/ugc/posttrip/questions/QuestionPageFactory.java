/*
 * Builds QuestionPageViewModel instances from seven injected providers plus two arguments given on
 * each call. createPage pulls a value from each provider at call time and checks it, the event and
 * the alignment for null. It then passes all nine to the view model constructor in the same order
 * as the indexes used in the error messages.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.riddler.a.RiddlerController;
import com.google.android.apps.gmm.ugc.posttrip.FeatureCache;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripContextHolder;
import com.google.android.libraries.curvular.az;
import com.google.maps.gmm.navigation.proto.bb;

import java.util.concurrent.Executor;

/**
 * Creates question pages.
 */
public final class QuestionPageFactory {

  private final f.b.b_2<PostTripContextHolder> flowProvider;
  private final f.b.b_2<az> viewProvider;
  private final f.b.b_2<dagger.b_2<AccountManager2>> loginProvider;
  private final f.b.b_2<BaseFragmentActivity> fragmentProvider;
  private final f.b.b_2<dagger.b_2<RiddlerController>> riddlerProvider;
  private final f.b.b_2<FeatureCache> sessionProvider;
  private final f.b.b_2<Executor> executorProvider;

  @f.b.a_2
  public QuestionPageFactory(
      f.b.b_2<PostTripContextHolder> flowProvider,
      f.b.b_2<az> viewProvider,
      f.b.b_2<dagger.b_2<AccountManager2>> loginProvider,
      f.b.b_2<BaseFragmentActivity> fragmentProvider,
      f.b.b_2<dagger.b_2<RiddlerController>> riddlerProvider,
      f.b.b_2<FeatureCache> sessionProvider,
      f.b.b_2<Executor> executorProvider) {
    // Constructor indexes 1 to 7 match the provider parameters, and createPage reuses the same
    // numbers for the values those providers return.
    this.flowProvider = checkNotNull(flowProvider, 1);
    this.viewProvider = checkNotNull(viewProvider, 2);
    this.loginProvider = checkNotNull(loginProvider, 3);
    this.fragmentProvider = checkNotNull(fragmentProvider, 4);
    this.riddlerProvider = checkNotNull(riddlerProvider, 5);
    this.sessionProvider = checkNotNull(sessionProvider, 6);
    this.executorProvider = checkNotNull(executorProvider, 7);
  }

  public final QuestionPageViewModel createPage(bb event, Alignment direction) {
    // Every provider is read on every call, so pages built at different times can receive
    // different values. A provider that returns null throws with its index, 1 to 7, while a null
    // event reports 8 and a null direction 9.
    return new QuestionPageViewModel(checkNotNull(flowProvider.a(), 1),
        checkNotNull(viewProvider.a(), 2),
        checkNotNull(loginProvider.a(), 3),
        checkNotNull(fragmentProvider.a(), 4),
        checkNotNull(riddlerProvider.a(), 5),
        checkNotNull(sessionProvider.a(), 6),
        checkNotNull(executorProvider.a(), 7),
        checkNotNull(event, 8),
        checkNotNull(direction, 9));
  }

  private static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return arg;
  }
}
