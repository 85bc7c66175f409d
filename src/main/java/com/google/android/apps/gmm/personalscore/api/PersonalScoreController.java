/*
 * Declares the personal score operations callers use, per place or per place holder. They cover
 * reading a place's state, checking and clearing places, enabling, disabling or removing the
 * feature, login hooks, and showing cards and dialogs. PersonalScoreManager calls getState,
 * checkPlace, setEnabled and addLoginListener from it.
 */
package com.google.android.apps.gmm.personalscore.api;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.common.util.concurrent.ListenableFuture;

public interface PersonalScoreController {
    /**
     * PersonalScoreManager.updateState switches on the returned value to choose its next step.
     */
    PersonalScoreState getState(Place place);

    void handleDismiss(ResultCallback<Place> callback);

    void refreshState(ResultCallback<Place> callback);

    void reset();

    boolean isApplicable(Place place);

    void setEnabled(boolean enabled);

    void checkPlace(ResultCallback<Place> callback);

    ListenableFuture<Boolean> checkEnabled(Place place);

    void enableForPlace(Place place, SetupResultListener setupResultListener);

    void removeForPlace(Place place, SetupResultListener setupResultListener);

    void addLoginListener(LoginListener loginListener);

    void setupFeature(String blockId, SetupResultListener setupResultListener);

    void updateSettings(ResultCallback<Place> callback);

    void disable(Place place, SetupResultListener setupResultListener);

    void requestEnable(Place place, SetupResultListener setupResultListener);

    void requestScore(ResultCallback<Place> callback);

    void clearPlace(Place place);

    void showCard(View anchor, Place place, boolean forScroll);

    void showPlaceDialog(Place place, ParamsBuilder2 paramsBuilder);
}
