/*
 * Receives the place-picker RPC outcome for one fragment and hands it to that fragment's view
 * model. A failure passes null. A success passes only the candidates that convert to a
 * PickedPlace. Both paths then re-apply the current view model to the bound view properties, so
 * the view reflects the new state.
 */
package com.google.android.apps.gmm.ugc.placepicker;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.au.proto.model.PlaceCandidate;
import com.google.au.proto.model.PlacePickerResponse;

import java.util.ArrayList;
import java.util.Iterator;

final class PlacePickerRequestCallback implements RpcCallback {
    private final PlacePickerFragment fragment;

    PlacePickerRequestCallback(PlacePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcCallback
    public final void onFailure(NetRequest netRequest, RequestError requestError) {
        // Failure is reported as null rather than as a list, which keeps it apart from a
        // successful but empty response.
        this.fragment.presenter.onPlacesFetched(null);
        // Re-apply the current view model so the view picks up the new state.
        ViewProperties properties = this.fragment.binding.properties;
        ViewModel viewModel = properties.viewModel;
        // viewModel and previous are the same object, so onViewModelReplaced is skipped and only
        // applyViewModel and notifyViewModel run.
        ViewModel previous = properties.viewModel;
        properties.viewModel = viewModel;
        if (viewModel != previous) {
            properties.onViewModelReplaced(previous, viewModel);
        }
        properties.applyViewModel(viewModel);
        properties.notifyViewModel(viewModel, 2);
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcCallback
    public final void onSuccess(NetRequest netRequest, Object obj) {
        PlacePickerResponse response = (PlacePickerResponse) obj;
        response.candidates.size();
        ArrayList<PickedPlace> arrayList = new ArrayList<>();
        Iterator<PlaceCandidate> it = response.candidates.iterator();
        while (it.hasNext()) {
            // fromProto returns null for candidates without the presence bit or with a rejected
            // label; those are dropped, so the list can be shorter than the response or empty.
            PickedPlace fromProto = PickedPlace.fromProto(it.next());
            if (fromProto != null) {
                arrayList.add(fromProto);
            }
        }
        this.fragment.presenter.onPlacesFetched(arrayList);
        // Re-apply the current view model so the view picks up the new state.
        ViewProperties properties = this.fragment.binding.properties;
        // Same re-apply sequence as onFailure: with an unchanged view model, only the apply and
        // notify steps take effect.
        ViewModel viewModel = properties.viewModel;
        ViewModel previous = properties.viewModel;
        properties.viewModel = viewModel;
        if (viewModel != previous) {
            properties.onViewModelReplaced(previous, viewModel);
        }
        properties.applyViewModel(viewModel);
        properties.notifyViewModel(viewModel, 2);
    }
}
