/*
 * Callback for the candidates request that reports its outcome to the fragment through setState.
 * Both paths act only while the fragment's state is STATE_REQUESTING. A failure sets the EMPTY
 * state. A success turns the response's flagged entries into place candidates and sets a new state
 * holding them.
 */
package com.google.android.apps.gmm.iamhere;

import com.google.ah.search.result.Config;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.iamhere.model.HereConfidence;
import com.google.android.apps.gmm.iamhere.model.HereCandidate;
import com.google.android.apps.gmm.iamhere.model.PlaceCandidate;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.blf;
import com.google.au.proto.blk;

import java.util.ArrayList;
import java.util.List;

final class IamHereResponseHandler implements RpcCallback {
    private final IamHereFragment2 fragment;

    IamHereResponseHandler(IamHereFragment2 iamHereFragment2) {
        this.fragment = iamHereFragment2;
    }

    @Override
    public final void onFailure(NetRequest netRequest, RequestError requestError) {
        // A failure that arrives after the fragment has left STATE_REQUESTING is ignored, so it
        // can't overwrite a newer state.
        if (this.fragment.state == IamHereStates.STATE_REQUESTING) {
            this.fragment.setState(IAmHereState.EMPTY);
        }
    }

    @Override
    public final void onSuccess(NetRequest netRequest, Object obj) {
        blk candidatesResponse = (blk) obj;
        // The same guard as onFailure: a late response leaves the fragment's current state alone.
        if (this.fragment.state == IamHereStates.STATE_REQUESTING) {
            candidatesResponse.f.size();
            List<HereCandidate> arrayList = new ArrayList<>();
            for (blf candidateEntry : candidatesResponse.f) {
                // Entries whose bit 0 of b is clear are skipped. An entry with a null e is built
                // from RouteDetails.DEFAULT_INSTANCE instead.
                if ((candidateEntry.b & 1) != 0) {
                    Place build = new PlaceMarkBuilder().applyEntity(candidateEntry.e != null ? candidateEntry.e : RouteDetails.DEFAULT_INSTANCE).build();
                    Config defaultConfig = Config.DEFAULT_INSTANCE;
                    // A null result from build adds a null entry rather than skipping it, so the
                    // list length equals the number of entries with bit 0 set.
                    arrayList.add(build != null ? new PlaceCandidate(build, defaultConfig) : null);
                }
            }
            // Every candidate gets the default Config, and the whole state gets NO_CONFIDENCE,
            // whatever the response held.
            this.fragment.setState(new IAmHereState(HereConfidence.NO_CONFIDENCE, arrayList));
        }
    }
}
