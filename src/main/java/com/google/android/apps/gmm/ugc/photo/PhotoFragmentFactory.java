/*
 * Builds PhotoContributionPresenter objects by merging per-call arguments with fifteen injected
 * dependencies. The constructor stores one f.b.b_2 holder per dependency; each create call invokes
 * a() on every holder again and passes the results, in field order, after the caller's arguments.
 * Every reference goes through checkNotNull, so a null fails at once with a NullPointerException
 * whose message carries an argument index, instead of surfacing later inside the presenter.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.notification.events.log.api.EventListenerFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.AcdAcvRpc;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.photo.api.PhotoModel;
import com.google.android.apps.gmm.ugc.photo.api.PhotoThanksListener;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.curvular.DefaultBase;

import java.util.concurrent.Executor;

/** The factory to make {@link PhotoContributionPresenter}. */
public final class PhotoFragmentFactory {

  /**
   * Each holder is read only in create, once per call, never at construction.
   */
  private final f.b.b_2<BaseFragmentActivity> fragmentProvider;
  private final f.b.b_2<Executor> executorProvider;
  private final f.b.b_2<DefaultBase> curvularProvider;
  private final f.b.b_2<dagger.b_2<ContributionController>> contributionsProvider;
  private final f.b.b_2<PhotoModel> uploaderProvider;
  private final f.b.b_2<PhotoCardPresenter> presenterProvider;
  private final f.b.b_2<HelpContext> utilityProvider;
  private final f.b.b_2<ServerParameters> networkConfigProvider;
  private final f.b.b_2<PreferenceStore> preferencesProvider;
  private final f.b.b_2<AccountManager2> accountProvider;
  private final f.b.b_2<EventLogger> aiProvider;
  private final f.b.b_2<AnalyticsLogger> bitmapProvider;
  private final f.b.b_2<EventListenerFactory> notificationProvider;
  private final f.b.b_2<AcdAcvRpc> netRequestProvider;
  private final f.b.b_2<ThanksProtoFactoryBuilder> thanksProvider;

  /**
   * Every holder must be non-null here even though none is read until create.
   */
  @f.b.a_2
  public PhotoFragmentFactory(
      f.b.b_2<BaseFragmentActivity> fragmentProvider,
      f.b.b_2<Executor> executorProvider, f.b.b_2<DefaultBase> curvularProvider,
      f.b.b_2<dagger.b_2<ContributionController>> contributionsProvider,
      f.b.b_2<PhotoModel> uploaderProvider, f.b.b_2<PhotoCardPresenter> presenterProvider,
      f.b.b_2<HelpContext> utilityProvider, f.b.b_2<ServerParameters> networkConfigProvider,
      f.b.b_2<PreferenceStore> preferencesProvider, f.b.b_2<AccountManager2> accountProvider,
      f.b.b_2<EventLogger> aiProvider, f.b.b_2<AnalyticsLogger> bitmapProvider,
      f.b.b_2<EventListenerFactory> notificationProvider, f.b.b_2<AcdAcvRpc> netRequestProvider,
      f.b.b_2<ThanksProtoFactoryBuilder> thanksProvider) {
    // Indices 1 to 15 follow constructor parameter order, so a null curvularProvider reports index
    // 3.
    this.fragmentProvider = checkNotNull(fragmentProvider,1);
    this.executorProvider = checkNotNull(executorProvider,2);
    this.curvularProvider = checkNotNull(curvularProvider,3);
    this.contributionsProvider = checkNotNull(contributionsProvider,4);
    this.uploaderProvider = checkNotNull(uploaderProvider,5);
    this.presenterProvider = checkNotNull(presenterProvider,6);
    this.utilityProvider = checkNotNull(utilityProvider,7);
    this.networkConfigProvider = checkNotNull(networkConfigProvider,8);
    this.preferencesProvider = checkNotNull(preferencesProvider,9);
    this.accountProvider = checkNotNull(accountProvider,10);
    this.aiProvider = checkNotNull(aiProvider,11);
    this.bitmapProvider = checkNotNull(bitmapProvider,12);
    this.notificationProvider = checkNotNull(notificationProvider,13);
    this.netRequestProvider = checkNotNull(netRequestProvider,14);
    this.thanksProvider = checkNotNull(thanksProvider,15);
  }

  public PhotoContributionPresenter create(
      PhotoContributionState contribution, ChartRenderer controller,
      PhotoThanksListener thanksListener, PhotoLoadState loadingState,
      Context context, boolean showUpload, PhotoCardListener cardListener) {
    // Call arguments use indices 1 to 7 in parameter order; showUpload is a primitive boolean and
    // cannot be null, so index 6 is never checked.
    PhotoContributionState checkedContribution = checkNotNull(contribution, 1);
    ChartRenderer checkedController = checkNotNull(controller, 2);
    PhotoThanksListener checkedThanksListener = checkNotNull(thanksListener, 3);
    PhotoLoadState checkedLoadingState = checkNotNull(loadingState, 4);
    checkNotNull(context, 5);
    // Holder results take indices 8 to 22. Java evaluates arguments left to right, so if
    // curvularProvider.a() returns null the message says index 10, the holders for indices 8 and 9
    // have already been called, and the later ones have not.
    return new PhotoContributionPresenter(
        checkedContribution,
        checkedController,
        checkedThanksListener,
        checkedLoadingState,
        showUpload,
        checkNotNull(cardListener, 7),
        checkNotNull(fragmentProvider.a(), 8),
        checkNotNull(executorProvider.a(), 9),
        checkNotNull(curvularProvider.a(), 10),
        checkNotNull(contributionsProvider.a(), 11),
        checkNotNull(uploaderProvider.a(), 12),
        checkNotNull(presenterProvider.a(), 13),
        checkNotNull(utilityProvider.a(), 14),
        checkNotNull(networkConfigProvider.a(), 15),
        checkNotNull(preferencesProvider.a(), 16),
        checkNotNull(accountProvider.a(), 17),
        checkNotNull(aiProvider.a(), 18),
        checkNotNull(bitmapProvider.a(), 19),
        checkNotNull(notificationProvider.a(), 20),
        checkNotNull(netRequestProvider.a(), 21),
        checkNotNull(thanksProvider.a(), 22));
  }

  /**
   * Returns its argument unchanged so checks can be inlined in assignments and argument lists; the
   * generic T keeps the caller's static type, so no casts are needed.
   */
  private static <T> T checkNotNull(T arg, int index) {
    // The message names only the index, so map it back to the calling method's parameter list: the
    // constructor and create number theirs separately.
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + index);
    }

    return arg;
  }
}
