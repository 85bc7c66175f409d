/*
 * Middle stage of the answer pipeline: BitmapCallback runs it once a map snapshot has been stored,
 * and it queues a LoadTask with the same captured arguments on the page's UI executor, so the
 * submit itself happens there.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.ag.q;
import com.google.common.base.Optional;

/**
 * Queues a {@link LoadTask} on the page's executor.
 */
final class LoadTaskScheduler implements Runnable {
  private final PostTripQuestionPage page;
  private final q signature;
  private final q data;
  private final Optional point;
  private final Optional placeName;

  LoadTaskScheduler(
      PostTripQuestionPage page,
      final q signature,
      final q data,
      final Optional point,
      final Optional placeName) {
    this.page = page;
    this.signature = signature;
    this.data = data;
    this.point = point;
    this.placeName = placeName;
  }

  @Override
  public final void run() {
    page.uiExecutor.execute(
        new LoadTask(page, signature, data, point, placeName));
  }
}
