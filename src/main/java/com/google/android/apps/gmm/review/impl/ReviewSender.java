/*
 * Implements both run overloads of ReviewUploadRpc. Each one schedules a FakeReviewToastRunnable
 * and a FakeReviewUploadRunnable for the same request, then returns at once with a call handle
 * whose cancel returns false. The public application, preferences and thanks factory fields are
 * read by those runnables.
 */
package com.google.android.apps.gmm.review.impl;

import android.app.Application;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.rpc.ReviewUploadRpc;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactory;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;
import com.google.maps.fuel.Descriptors;
import com.google.au.proto.UploadRequest2;

import java.util.concurrent.Executor;

/**
 * Fake review upload that shows a toast and answers with a fake successful response instead of
 * uploading the review.
 */
public final class ReviewSender implements ReviewUploadRpc {
  public final Application application;
  public final PreferenceStore sharedPreferences;
  private final ExecutorProvider executorProvider;
  private final Executor executor;
  /**
   * Created once in the constructor with UNKNOWN_CONTRIBUTION_SOURCE and reused by every upload
   * runnable this sender schedules.
   */
  public final ThanksProtoFactory thanksConfig;

  @f.b.a_2
  public ReviewSender(
      Application application,
      PreferenceStore sharedPreferences,
      ExecutorProvider executorProvider,
      Executor executor,
      ThanksProtoFactoryBuilder thanksFactory) {
    this.application = application;
    this.sharedPreferences = sharedPreferences;
    this.executorProvider = executorProvider;
    this.executor = executor;
    this.thanksConfig = thanksFactory.create(Descriptors.UNKNOWN_CONTRIBUTION_SOURCE);
  }

  /**
   * The toast runs on the sender's own executor and the fake upload on the caller's executor, with
   * no delay argument for either.
   */
  @Override
  public final RpcCall run(Object request, RpcCallback callback, Executor executor) {
    // A request of any other type throws ClassCastException before anything is scheduled.
    UploadRequest2 uploadRequest = (UploadRequest2) request;
    this.executor.execute(new FakeReviewToastRunnable(this));
    executor.execute(new FakeReviewUploadRunnable(this, uploadRequest, callback));
    return new NoOpRequestResult();
  }

  @Override
  public final RpcCall run(Object request, RpcCallback callback, ThreadType threadExecutor) {
    // The toast goes to the UI thread, while the fake upload is scheduled on the caller's thread
    // type with a delay argument of 3000.
    UploadRequest2 uploadRequest = (UploadRequest2) request;
    executorProvider.execute(new FakeReviewToastRunnable(this), ThreadType.UI_THREAD);
    executorProvider.execute(
        new FakeReviewUploadRunnable(this, uploadRequest, callback), threadExecutor, 3000L);
    return new NoOpResponse();
  }
}
