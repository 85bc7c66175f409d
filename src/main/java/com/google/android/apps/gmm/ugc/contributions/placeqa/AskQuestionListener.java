/*
 * Sends a question request once a place has finished loading for a Q&A card, or reports the
 * failure. On success, when the owner's eligibility check passes, onSuccess builds a Leg2 request.
 * Its destination Step2 carries the description of the Viewport returned by owner.getSummary().
 * The request goes to the owner's QuestionRequester together with a ResultCallback built around
 * the loaded place. On failure, onFailure shows the generic error toast on the owner's host
 * activity. The owner is the PlaceQaCardPresenter whose getSpec() created this listener.
 */
package com.google.android.apps.gmm.ugc.contributions.placeqa;

import android.widget.Toast;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.LoadOptions;
import com.google.android.apps.gmm.place.placeqa.api.QuestionRequester;
import com.google.android.apps.gmm.shared.net.NetRequestHandle;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.maps.R;
import com.google.maps.fuel.Leg2;
import com.google.maps.fuel.LegBuilder2;
import com.google.maps.fuel.Step2;
import com.google.maps.fuel.StepBuilder;

final class AskQuestionListener implements LoadOptions {
  private final PlaceQaCardPresenter  owner;

  AskQuestionListener(PlaceQaCardPresenter owner) { this.owner = owner; }

  @Override
  public final void onSuccess(NetRequestHandle request, Place place) {

    // When the owner is not eligible, no request is made and the loaded place is dropped.
    if (owner.eligibility.isEligible()) {
      QuestionRequester questionRequester = owner.requester;

      ResultCallback callback =
          new ResultCallback<>(null, place, true, true);
      LegBuilder2 requestBuilder =
          (LegBuilder2) (bl) Leg2.DEFAULT_INSTANCE.a(br.e, null);
      StepBuilder destinationBuilder =
          (StepBuilder) (bl) Step2.DEFAULT_INSTANCE.a(br.e, null);
      String str = owner.getSummary().description;
      destinationBuilder.G();
      Step2 destination = (Step2) destinationBuilder.b_3;
      // A null description stops the request with a NullPointerException before any field of the
      // destination is set, so no partly filled request is sent.
      if (str == null) {
        throw new NullPointerException();
      }
      destination.width |= 1;
      destination.label = str;
      requestBuilder.G();
      Leg2 requestInstance = (Leg2) requestBuilder.b_3;
      // The destination is built and attached before the outer request is built, so the request
      // that is sent already contains the description.
      requestInstance.destination = (Step2) (bk) destinationBuilder.L();
      requestInstance.flags |= 1;

      questionRequester.loadQuestionsFor(callback, (Leg2) (bk) requestBuilder.L());
    }
  }

  @Override
  public final void onFailure(NetRequestHandle request, Place place, NetworkError error) {
    Toast.makeText(owner.host,
      R.string.PLACE_QA_ERROR_MESSAGE_GENERIC, Toast.LENGTH_SHORT)
      .show();
    error.toString();
  }
}
