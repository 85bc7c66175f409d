/*
 * Creates RapFeedbackBridge instances from six injected providers plus two arguments given on each
 * call. The constructor stores the providers after checking that each is non-null. create calls
 * get on every provider at that moment and checks those values and both arguments before building.
 * A null at either stage throws a NullPointerException naming the 1-based position of that
 * argument.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import android.app.Activity;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.RapFeedbackRpc;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;
import com.google.common.base.Optional;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

/** Factory for creating {@link RapFeedbackBridge} objects. */
public final class RapFeedbackBridgeFactory {
	  private final Provider<Activity> activityProvider;
	  private final Provider<Executor> executorProvider;
	  private final Provider<RapFeedbackRpc> netClientProvider;
	  private final Provider<ThanksProtoFactoryBuilder> thanksProvider;
	  private final Provider<ExecutorProvider> taskRunnerProvider;
	  private final Provider<ServerParameters> netConfigProvider;

	  /** Constructor for {@link RapFeedbackBridgeFactory}. */
	  @Inject
	  public RapFeedbackBridgeFactory(Provider<Activity> activityProvider, Provider<Executor> executorProvider, Provider<RapFeedbackRpc> netClientProvider, Provider<ThanksProtoFactoryBuilder> thanksProvider, Provider<ExecutorProvider> taskRunnerProvider, Provider<ServerParameters> netConfigProvider) {
	    // Indexes 1 to 6 follow the parameter order, so a failure message identifies the provider;
	    // for example, a null netClientProvider reports index 3.
	    this.activityProvider = com.google.android.apps.gmm.reportaproblem.jsbridge.RapFeedbackBridgeFactory.checkArgNotNull(activityProvider, 1);
	    this.executorProvider = com.google.android.apps.gmm.reportaproblem.jsbridge.RapFeedbackBridgeFactory.checkArgNotNull(executorProvider, 2);
	    this.netClientProvider = com.google.android.apps.gmm.reportaproblem.jsbridge.RapFeedbackBridgeFactory.checkArgNotNull(netClientProvider, 3);
	    this.thanksProvider = com.google.android.apps.gmm.reportaproblem.jsbridge.RapFeedbackBridgeFactory.checkArgNotNull(thanksProvider, 4);
	    this.taskRunnerProvider = com.google.android.apps.gmm.reportaproblem.jsbridge.RapFeedbackBridgeFactory.checkArgNotNull(taskRunnerProvider, 5);
	    this.netConfigProvider = com.google.android.apps.gmm.reportaproblem.jsbridge.RapFeedbackBridgeFactory.checkArgNotNull(netConfigProvider, 6);
	  }

	  /** Create method for a {@link RapFeedbackBridge} object. */
	  public final RapFeedbackBridge create(ReportProblemAddress legacyStatus, Optional<ResultCallback<Place>> stateHolder) {
	    // Providers are resolved here on every call, not in the constructor. Indexes 1 to 8 follow
	    // the RapFeedbackBridge constructor's parameter order, with legacyStatus at 7 and
	    // stateHolder at 8. stateHolder must be a non-null Optional even when no callback is
	    // present.
	    return new RapFeedbackBridge(
	    		com.google.android.apps.gmm.reportaproblem.jsbridge.RapFeedbackBridgeFactory.checkArgNotNull(activityProvider.get(), 1),
	    		com.google.android.apps.gmm.reportaproblem.jsbridge.RapFeedbackBridgeFactory.checkArgNotNull(executorProvider.get(), 2),
	    		com.google.android.apps.gmm.reportaproblem.jsbridge.RapFeedbackBridgeFactory.checkArgNotNull(netClientProvider.get(), 3),
	    		com.google.android.apps.gmm.reportaproblem.jsbridge.RapFeedbackBridgeFactory.checkArgNotNull(thanksProvider.get(), 4),
	    		com.google.android.apps.gmm.reportaproblem.jsbridge.RapFeedbackBridgeFactory.checkArgNotNull(taskRunnerProvider.get(), 5),
	    		com.google.android.apps.gmm.reportaproblem.jsbridge.RapFeedbackBridgeFactory.checkArgNotNull(netConfigProvider.get(), 6),
	    		com.google.android.apps.gmm.reportaproblem.jsbridge.RapFeedbackBridgeFactory.checkArgNotNull(legacyStatus, 7),
	    		com.google.android.apps.gmm.reportaproblem.jsbridge.RapFeedbackBridgeFactory.checkArgNotNull(stateHolder, 8));
	  }

	  /**
	   * Returns arg untouched when it is non-null. Otherwise it throws a NullPointerException
	   * whose message ends with n; for example, passing a null ReportProblemAddress to create
	   * reports index 7.
	   */
	  private static <T> T checkArgNotNull(T arg, int n) {
	    if (arg != null) return arg;
	    throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + n);
	  }

	}
