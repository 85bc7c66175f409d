/*
 * Runs one try of a request: each call to a() records a new attempt and waits for the request's
 * requirements. It then sends through the Attempt and bounds the whole try by a timeout. The
 * startup loaders on RequestState are started by the first call only. The other requirements are
 * evaluated again on every call, except the first-attempt one, which depends on attemptCount. It
 * is created by NetRequestManager.attempt and called by the retrying future for each try, so
 * attemptCount and the startup gate carry across retries.
 */
package com.google.android.apps.gmm.shared.net.v2.impl;

import com.google.android.apps.gmm.shared.net.config.RequestProperties;
import com.google.android.apps.gmm.shared.net.v2.api.AttemptRecord;
import com.google.android.apps.gmm.shared.net.v2.api.AttemptState;
import com.google.android.apps.gmm.shared.net.v2.api.RequestTrace;
import com.google.android.apps.gmm.shared.net.v2.api.options.RequestOptions;
import com.google.android.apps.gmm.shared.net.v2.impl.attempt.Attempt;
import com.google.android.apps.gmm.shared.net.v2.impl.requirements.RequestDecorationStep;
import com.google.android.apps.gmm.shared.net.v2.impl.requirements.RequestDecorator;
import com.google.android.apps.gmm.shared.net.v2.impl.requirements.RequestSigner;
import com.google.android.apps.gmm.shared.net.v2.core.RequestState;
import com.google.android.apps.gmm.shared.net.v2.impl.requirements.RequirementResults;
import com.google.android.apps.gmm.shared.net.v2.impl.requirements.StartupGate;
import com.google.android.apps.gmm.shared.net.v2.impl.requirements.StartupListener;
import com.google.common.a.cu;
import com.google.common.c.en;
import com.google.common.util.a.aq;
import com.google.common.util.a.ax;
import com.google.common.util.a.bo;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.common.util.a.dm;
import com.google.common.util.a.dn;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class RequirementsSupplier implements cu {
  private final NetRequestManager owner;
  private final RequestTrace attemptLog;
  private final RequestState requestState;
  private final RequestOptions request;
  private final Attempt handler;

  RequirementsSupplier(
      NetRequestManager owner,
      RequestTrace attemptLog2,
      RequestState requestState2,
      RequestOptions request2,
      Attempt handler2) {
    this.owner = owner;
    attemptLog = attemptLog2;
    requestState = requestState2;
    request = request2;
    handler = handler2;
  }

  @Override
  public final Object a() {
    NetRequestManager manager = owner;
    RequestTrace trace = attemptLog;
    RequestState state = requestState;
    RequestOptions options = request;
    Attempt attempt = handler;

    // The record is created before any waiting, so requirementStartMs includes time spent on
    // startup and requirements.
    AttemptRecord record = trace.startAttempt();
    record.requirementStartMs = manager.clock.c();
    record.state = AttemptState.REQUIREMENT_START;

    RequestProperties properties = options.properties;
    List arrayList = new ArrayList<>();
    StartupGate startup = state.startup;
    // Start the startup loaders once per request state.
    if (!startup.started.getAndSet(true)) {
      startup.firstLoader.start();
      startup.secondLoader.start();
      cc optionalResult;
      // An absent optional loader is replaced by a placeholder so the combined list keeps the same
      // three positions.
      if (startup.optionalLoader.a()) {
        startup.optionalLoader.b().start();
        optionalResult = startup.optionalLoader.b().result();
      } else {
        optionalResult = bz.a;
      }
      cc[] futArr = {startup.firstLoader.result(), optionalResult, startup.secondLoader.result()};
      // StartupListener is registered on the combined loader results and runs directly on the
      // completing thread.
      new aq<>(en.a(futArr), true).a(new StartupListener(startup), ax.INSTANCE);
    }
    cx ready = startup.ready;
    com.google.common.util.a.n readyFuture;
    // Each try waits on its own wrapper of ready, so a timed-out or cancelled try does not cancel
    // the shared startup gate.
    if (!ready.isDone()) {
      bo nonCancelling = new bo<>(ready);
      readyFuture = nonCancelling;
      ready.a(nonCancelling, ax.INSTANCE);
    } else {
      readyFuture = ready;
    }
    arrayList.add(readyFuture);
    arrayList.add(state.baseRequirement.evaluate());
    // attemptCount is increased further down, so only the first call sees 0. For example, call one
    // adds firstAttemptRequirement, while a retry with attemptCount 1 skips it.
    if (state.attemptCount == 0) {
      arrayList.add(state.firstAttemptRequirement.evaluate());
    }
    // The auth requirement is prefetched on every try, even when requiresAuth is false and it is
    // not waited on.
    state.authRequirement.prefetch();
    if (properties.needsOptionalRequirement) {
      arrayList.add(state.optionalRequirement.evaluate());
    }
    arrayList.add(state.commonRequirement.evaluate());
    if (properties.requiresAuth) {
      arrayList.add(state.authRequirement.evaluate());
    }
    if (properties.needsExtraRequirement) {
      arrayList.add(state.extraRequirement.evaluate());
    }
    // The collected futures are combined and passed through RequirementResults.MERGE, so the send
    // waits for all of them and for nothing else.
    cc requirements =
        com.google.common.util.a.s.a(
            new aq(en.a((Iterable) arrayList), true), RequirementResults.MERGE, ax.INSTANCE);
    // signRequest takes precedence: a request with both signRequest and decorateRequest set is
    // only signed.
    if (properties.signRequest) {
      RequestSigner signer = state.signer;
      requirements =
          com.google.common.util.a.s.a(
              requirements, new RequestDecorationStep(state, record, signer), state.transformExecutor);
    } else if (properties.decorateRequest) {
      RequestDecorator decorator = state.decorator;
      requirements =
          com.google.common.util.a.s.a(
              requirements, new RequestDecorationStep(state, record, decorator), state.transformExecutor);
    }
    // Updated after the requirement list is built and before any future completes, so the next
    // retry sees the new count.
    state.attemptCount++;
    state.attempted.set(true);

    ResponseAsyncFunction asyncFunction = new ResponseAsyncFunction(manager, record, attempt);
    // The send runs on the manager's executor only after the merged, and possibly signed or
    // decorated, requirements complete.
    cc response = com.google.common.util.a.s.a(requirements, asyncFunction, manager.executor);

    // Fail the attempt if it does not finish within the timeout.
    long timeoutMs = options.retryPolicy.attemptTimeoutMs;
    TimeUnit unit = TimeUnit.MILLISECONDS;
    ScheduledExecutorService scheduler = manager.executor;
    cc result;
    // The timeout covers both requirements and send, measured from this call. A response that is
    // already complete is returned without scheduling a timer.
    if (!response.isDone()) {
      dm timeoutFuture = new dm<>(response);
      result = timeoutFuture;
      dn fire = new dn<>(timeoutFuture);
      timeoutFuture.b = scheduler.schedule(fire, timeoutMs, unit);
      // The scheduled task is also run when the response completes, so the wrapper settles on
      // whichever happens first.
      response.a(fire, ax.INSTANCE);
    } else {
      result = response;
    }
    return result;
  }
}
