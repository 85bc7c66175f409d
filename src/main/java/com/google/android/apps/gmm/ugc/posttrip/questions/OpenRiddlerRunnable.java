/*
 * Starts a riddler session for the place a question page refers to. It runs on the page's executor
 * once QuestionPageViewModel.getLayout takes its riddler branch. It looks up the place in the
 * FeatureCache by an id taken from the question's origin and resolves the selected account. It
 * then hands the place's question set and feature id to RiddlerController.startRiddler with the
 * POST_TRIP_UGC entry point.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.place.riddler.a.RiddlerController;
import com.google.android.apps.gmm.place.riddler.a.RiddlerEntryPoint;
import com.google.android.apps.gmm.place.riddler.b.QuestionSet;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.ugc.posttrip.FeatureCache;
import com.google.au.proto.arq;
import com.google.maps.gmm.navigation.proto.bd;
import com.google.maps.gmm.navigation.proto.bh;

/**
 * Start a riddler session for the feature of the question page.
 */
final class OpenRiddlerRunnable implements Runnable {

  private final QuestionPageViewModel page;

  OpenRiddlerRunnable(QuestionPageViewModel page) {
    this.page = page;
  }

  @Override
  public final void run() {
    QuestionPageViewModel incidentQuestion = page;
    FeatureCache featureCache = incidentQuestion.flowController;
    bd origin = incidentQuestion.question.d;
    if (origin == null) {
      origin = bd.a;
    }
    // The id comes from origin.c only when origin.b equals 3; otherwise the default instance's id
    // is looked up, so a missing origin still yields a lookup.
    Place incident = featureCache.getFeature((origin.b == 3 ? (bh) origin.c : bh.a).c);
    AccountId account = incidentQuestion.loginProvider.a().getSelectedAccount();
    RiddlerController riddler = incidentQuestion.riddlerProvider.a();
    QuestionSet questions = incident.getRiddlerQuestions();
    FeatureId featureId = incident.getFeatureId();
    String accountId;
    // With no selected account the session starts with a null account id, but a selected account
    // whose id is null throws.
    if (account != null) {
      accountId = account.id;
      if (accountId == null) {
        throw new UnsupportedOperationException();
      }
    } else {
      accountId = null;
    }
    riddler.startRiddler(questions, false, null, true, featureId, accountId,
        RiddlerEntryPoint.POST_TRIP_UGC, arq.d);
  }
}
