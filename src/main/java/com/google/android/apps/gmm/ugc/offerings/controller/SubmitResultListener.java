/*
 * Receives the Operation returned for a submitted upload and writes it into the controller's state
 * as placeInfo, setting pageSize bit 1. It then builds the thanks page through loadThanksState and
 * passes the controller to ed.a.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.ugc.offerings.upload.SubmitCallback;
import com.google.android.apps.gmm.ugc.thanks.proto.ThanksResponse;
import com.google.android.apps.gmm.ugc.thanks.proto.ThanksResponseBuilder;
import com.google.android.libraries.curvular.ed;
import com.google.maps.fuel.Operation;

final class SubmitResultListener implements SubmitCallback {

    private final OfferingsController controller;

    @Override
    public final void onSubmitResult(Operation operation) {
        OfferingsController target = this.controller;
        bk current = target.state;
        bl builder = (bl) current.a(br.e, null);
        builder.G();
        bk instance = builder.b_3;
        // Copy the current state into the new builder.
        ds.a.a(instance.getClass()).b(instance, current);
        ThanksResponseBuilder responseBuilder = (ThanksResponseBuilder) builder;
        responseBuilder.G();
        ThanksResponse response = (ThanksResponse) responseBuilder.b_3;
        // A null operation throws here, after the builder copy but before state is replaced, so
        // the controller keeps its previous state.
        if (operation == null) {
            throw new NullPointerException();
        }
        response.placeInfo = operation;
        response.pageSize |= 1;
        // state must be replaced before loadThanksState, which reads placeInfo from it; calling it
        // first would build the page from the old, possibly null, placeInfo.
        target.state = (ThanksResponse) (bk) responseBuilder.L();
        target.loadThanksState();
        ed.a(target);
    }

    SubmitResultListener(OfferingsController controller) {
        this.controller = controller;
    }
}
