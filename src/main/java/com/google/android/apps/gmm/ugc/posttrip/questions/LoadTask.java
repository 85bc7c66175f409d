/*
 * Final stage of the answer pipeline started by PostTripQuestionPage.startLoad: run on the UI
 * executor, it passes the signature, answer data, optional point and optional place name, as
 * captured, to the page's submit handler.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.ag.q;
import com.google.common.base.Optional;

/**
 * Passes the collected answer to the page's submit handler.
 */
final class LoadTask implements Runnable {
  private final PostTripQuestionPage page;
  private final q signature;
  private final q data;
  private final Optional point;
  private final Optional placeName;

  LoadTask(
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
    page.mapLoader.submitAnswer(signature, data, point, placeName);
  }
}
