/*
 * Lists the three question-and-answer filters. Each carries a label string resource and a
 * RouteOptions3 proto, built once per constant, that ContributionsDataSource puts into its request
 * options.
 */
package com.google.android.apps.gmm.ugc.contributions.placeqa;

import com.google.ag.br;
import com.google.android.apps.maps.R;
import com.google.maps.fuel.RouteOptions3;
import com.google.maps.fuel.RouteOptionsBuilder4;

public enum QaFilter {

  ALL(true, true, R.string.PLACE_QA_ALL_DROPDOWN_MENU),
  QUESTIONS_ONLY(true, false, R.string.PLACE_QA_QUESTION_DROPDOWN_MENU),
  ANSWERS_ONLY(false, true, R.string.PLACE_QA_ANSWER_DROPDOWN_MENU);

  public final RouteOptions3 filterProto;
  public final int labelResId;

  QaFilter(boolean includeQuestions, boolean includeAnswers, int labelStringRes) {
    labelResId = labelStringRes;
    RouteOptionsBuilder4 requestBuilder =
        (RouteOptionsBuilder4)
            RouteOptions3.DEFAULT_INSTANCE.a(br.e, null);
    // includeAnswers is stored in avoidTolls with flags bit 2, and includeQuestions in
    // avoidHighways with bit 1. For example, QUESTIONS_ONLY gives avoidHighways true and
    // avoidTolls false, with both bits set.
    requestBuilder.G();
    ((RouteOptions3) requestBuilder.b_3).flags |= 2;
    ((RouteOptions3) requestBuilder.b_3).avoidTolls = includeAnswers;
    requestBuilder.G();
    ((RouteOptions3) requestBuilder.b_3).flags |= 1;
    ((RouteOptions3) requestBuilder.b_3).avoidHighways = includeQuestions;
    filterProto = (RouteOptions3) requestBuilder.L();
  }
}
