/*
 * Click handler for the remove action in a muted place's overflow menu.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.view.View;

import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.RouteDetails;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import java.util.concurrent.Executor;

final class MutedPlaceRemoveListener implements View.OnClickListener {
    private final MutedPlaceItem item;

    MutedPlaceRemoveListener(MutedPlaceItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MutedPlaceItem item = this.item;
        // The flag is set and the row rebound before the request starts, so the pending state
        // shows while the unmute runs.
        item.removing = true;
        CurvularViews.unbind(item);

        PlaceListService service = item.mutedPlaceService;
        RouteDetails details = item.place.details;
        // Missing details are sent as the default instance, not as null.
        cc clearFuture = service.unmutePlace(details == null ? RouteDetails.DEFAULT_INSTANCE : details);
        MutedPlaceRemoveCallback callback = new MutedPlaceRemoveCallback(item);
        Executor executor = item.executorProvider.getExecutor();
        // MutedPlaceRemoveCallback runs on the provider's executor and clears removing whether the
        // call succeeds or fails.
        clearFuture.a(new bl<>(clearFuture, callback), executor);
    }
}
