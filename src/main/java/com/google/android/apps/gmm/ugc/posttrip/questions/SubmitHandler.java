package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.ag.q;
import com.google.common.base.Optional;
import com.google.maps.entity.er;

/**
 * Receives the answer the user selected.
 */
interface SubmitHandler {
  /**
   * AnswerSubmitter throws NullPointerException when the answer id is null.
   */
  void submitAnswer(q report, q answer, Optional<er> position, Optional<String> notes);
}
