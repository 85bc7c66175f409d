package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.ag.q;
import com.google.common.a.bb;
import com.google.maps.entity.er;

/**
 * Receives the answer the user selected.
 */
interface SubmitHandler {
  /**
   * AnswerSubmitter throws NullPointerException when the answer id is null.
   */
  void submitAnswer(q report, q answer, bb<er> position, bb<String> notes);
}
