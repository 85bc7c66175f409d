/*
 * Takes a place-entity RPC response and fills in per-section details of a SummarySection. The i-th
 * returned place belongs to the section whose index is the i-th expected id, so the response is
 * used only when both lists are the same size. After the sections are updated, the holder's view
 * model is unbound and the holder is marked loaded.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.avoidance.SummarySection;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.collect.ImmutableList;
import com.google.au.proto.PlaceEntity2;
import com.google.serverapi.proto.messages.PlaceEntityResponse;

import java.util.List;

final class StepDetailsCallback implements RpcCallback {
    private final SummarySection directionsHolder;
    /**
     * Section indices in request order; each position matches the place at the same position in
     * the response.
     */
    private final ImmutableList<Integer> expectedTripIds;

    public StepDetailsCallback(SummarySection directionsHolder,
            ImmutableList<Integer> expectedTripIds) {
        this.directionsHolder = directionsHolder;
        this.expectedTripIds = expectedTripIds;
    }

    @Override
    public final void onSuccess(NetRequest netRequest, Object obj) {
        PlaceEntityResponse response = (PlaceEntityResponse) obj;
        SummarySection holder = directionsHolder;
        List places = response.places;
        ImmutableList<Integer> expectedIds = expectedTripIds;
        // A count mismatch throws the whole response away, so no section changes and loaded stays
        // as it was.
        if (places.size() != expectedIds.size()) {
            return;
        }
        for (int i = 0; i < places.size(); i++) {
            PlaceEntity2 place = (PlaceEntity2) places.get(i);
            // Places with an empty locale are skipped, and their section keeps its earlier
            // details.
            if (!place.locale.isEmpty()) {
                holder.sections.get(expectedIds.get(i).intValue()).setDetails(place);
            }
        }
        ViewModel viewModel = holder.viewModel;
        if (viewModel != null) {
            CurvularViews.unbind(viewModel);
        }
        // Set only on a matched response, after every section update.
        holder.loaded = true;
    }

    /**
     * Failures are ignored: no section changes and loaded is not set.
     */
    @Override
    public final void onFailure(NetRequest netRequest, RequestError requestError) {
    }
}
