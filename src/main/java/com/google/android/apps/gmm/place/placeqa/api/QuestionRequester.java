/*
 * Declares four question-loading calls: one for a place reference, one for a single leg, one for a
 * page of a leg with a flag and a nullable page token, and one for a Place directly.
 */
package com.google.android.apps.gmm.place.placeqa.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.maps.fuel.Leg2;
import f.meta.Nullable;

public interface QuestionRequester {
    void loadQuestions(ResultCallback<Place> resultCallback);

    void loadQuestionsFor(ResultCallback<Place> resultCallback, Leg2 leg2);

    void loadQuestionsForPage(ResultCallback<Place> resultCallback, Leg2 leg2, boolean flag, @Nullable String pageToken);

    void loadQuestionsForPlace(Place place);
}
