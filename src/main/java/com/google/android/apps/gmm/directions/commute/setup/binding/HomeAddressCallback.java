/*
 * Receives the result of the WORK_TO_HOME address lookup started by CommuteSetupLoadCallback and
 * writes it to the presenter's route-to-home item. On success the text goes to setItemSubtitle
 * with OptionTypes.HOME. On failure the unwrapped error text fills both label and subtitle, and
 * the presenter is unbound.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.util.concurrent.FutureCallback;
import com.google.maps.proto.OptionTypes;

final class HomeAddressCallback implements FutureCallback {

    private final CommuteSetupPresenter presenter;

    HomeAddressCallback(CommuteSetupPresenter commuteSetupPresenter) {
        this.presenter = commuteSetupPresenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a CharSequence. Any other type throws ClassCastException here.
        CharSequence charSequence = (CharSequence) obj;
        CommuteSetupPresenter commuteSetupPresenter = this.presenter;
        CommuteSetupModel commuteSetupModel = commuteSetupPresenter.routeToHomeItem;
        if (commuteSetupModel != null) {
            commuteSetupPresenter.setItemSubtitle(commuteSetupModel, charSequence.toString(), OptionTypes.HOME);
            return;
        }
        // A missing routeToHomeItem breaks the precondition and raises NullPointerException on the
        // callback's thread.
        throw new NullPointerException();
    }

    @Override
    public final void onFailure(Throwable th) {
        CommuteSetupPresenter commuteSetupPresenter = this.presenter;
        CommuteSetupModel commuteSetupModel = commuteSetupPresenter.routeToHomeItem;
        if (commuteSetupModel != null) {
            // The error text replaces both lines, so the item shows the failure instead of an
            // address.
            commuteSetupModel.label = commuteSetupModel.subtitle = CommuteSetupPresenter.unwrapError(th);
            CurvularViews.unbind(commuteSetupPresenter);
            return;
        }
        throw new NullPointerException();
    }
}
