/*
 * Sends one attempt once its requirements are met. RequirementsSupplier chains it after the merged
 * requirements. It stamps the attempt record with the time and the REQUIREMENT_SATISFIED state,
 * then returns the future from Attempt.execute, which becomes the result of the try.
 */
package com.google.android.apps.gmm.shared.net.v2.impl;

import com.google.android.apps.gmm.shared.net.v2.api.AttemptRecord;
import com.google.android.apps.gmm.shared.net.v2.api.AttemptState;
import com.google.android.apps.gmm.shared.net.v2.impl.attempt.Attempt;
import com.google.android.apps.gmm.shared.net.v2.impl.requirements.SatisfiedRequirements;
import com.google.common.util.a.ad;
import com.google.common.util.a.cc;

final class ResponseAsyncFunction implements ad {
  private final NetRequestManager owner;
  private final AttemptRecord request;
  private final Attempt handler;

  @Override
  public final cc a(Object requestToken) {
    NetRequestManager manager = owner;
    AttemptRecord record = request;
    Attempt attempt = handler;
    // The input must be the SatisfiedRequirements produced by the requirement chain; any other
    // type fails the step with a ClassCastException.
    SatisfiedRequirements requirements = (SatisfiedRequirements) requestToken;
    record.requirementSatisfiedMs = manager.clock.c();
    record.state = AttemptState.REQUIREMENT_SATISFIED;
    return attempt.execute(requirements, record);
  }

  ResponseAsyncFunction(
      NetRequestManager owner,
      AttemptRecord requestLog2,
      Attempt handler2) {
    this.owner = owner;
    request = requestLog2;
    handler = handler2;
  }
}
