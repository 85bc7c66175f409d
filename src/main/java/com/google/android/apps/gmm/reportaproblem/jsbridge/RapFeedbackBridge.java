package com.google.android.apps.gmm.reportaproblem.jsbridge;

import android.app.Activity;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.RapFeedbackRpc;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactory;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.fuel.ContributionSource;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Class containing members necessary for contributing feedback from the RAP web flows through the
 * feedback API.
 */
public final class RapFeedbackBridge implements Action {

  /** The hosting activity. */
  public final BaseFragmentActivity activityHelper;

  /** An executor passed to the feedback request. */
  public final Executor executor;

  /** A net client for accessing the feedback API. */
  public final RapFeedbackRpc netClient;

  /** A thanks proto factory used for building a default response when the request fails. */
  public final ThanksProtoFactory thanksHelper;

  /** A task runner to send the feedback request in the background. */
  public final ExecutorProvider taskRunner;

  /** The server configuration. */
  public final ServerParameters netConfig;

  /** Receives the response from the feedback API. */
  public final ReportProblemAddress feedbackState;

  /** ResultCallback for place. */
  public final Optional<ResultCallback<Place>> stateHolder;

  /** Constructor. */
  public RapFeedbackBridge(Activity activity, Executor executor,
      RapFeedbackRpc netClient, ThanksProtoFactoryBuilder thanksBuilder, ExecutorProvider taskRunner,
      ServerParameters netConfig, ReportProblemAddress legacyStatus,
      Optional<ResultCallback<Place>> stateHolder) {
    // Kept so NetCallback can post results onto the UI thread.
    activityHelper = BaseFragmentActivity.of(activity);
    this.executor = executor;
    this.netClient = netClient;
    // The thanks factory is fixed to an unknown contribution source; ApplyDefaultsRunnable uses it
    // when the request fails.
    this.thanksHelper = thanksBuilder
        .create(ContributionSource.UNKNOWN_CONTRIBUTION_SOURCE);
    this.taskRunner = taskRunner;
    this.netConfig = netConfig;
    this.feedbackState = legacyStatus;
    this.stateHolder = stateHolder;
  }

  @Override
  public String getName() {
    // Action name reported to the webview bridge.
    return "rap.ft";
  }

  @Override
  @Nullable
  public ListenableFuture<Map<String, Object>> getFuture(Object params) {
    // Always null; this action works only through asFunction.
    return null;
  }

  @Override
  public Function<Map<String, Object>, Map<String, Object>> asFunction() {
    // Each call returns a new RapModeFunction, which reads config and collaborators from this
    // bridge when it is applied.
    return new RapModeFunction(this);
  }
}
