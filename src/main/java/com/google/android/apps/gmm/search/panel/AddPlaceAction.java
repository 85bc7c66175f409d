/*
 * Supplies an add-place entry for the search results panel. It is visible only when a UGC flag
 * from the server parameters is set. Asking it for content puts the place submitter into a loading
 * state with a blank submission from the search-result entry point. The constructor resolves the
 * submitter and builds fixed UE3 click-logging params once, and getClickAction returns that same
 * instance on every call.
 */
package com.google.android.apps.gmm.search.panel;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.search.model.ContentModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.EntryPoint;

public final class AddPlaceAction implements ContentModel {

    private final PlaceSubmitter addPlaceManager;
    private final boolean ugcEnabled;
    private final Ue3LoggingParams ue3Params;

    @f.b.a_2
    public AddPlaceAction(f.b.b_2<PlaceSubmitter> addPlaceManager, ServerParameters clientParams) {
        // a() is called once here, so this action keeps the same submitter for its whole lifetime.
        this.addPlaceManager = addPlaceManager.a();
        ugcEnabled = clientParams.getUgcParameters().l;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = aq.al;
        Ue3LoggingParams params = builder.build();
        // An invalid result is only reported, not thrown, and the params are stored either way.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        ue3Params = params;
    }

    @Override
    public dk getContent() {
        // The content is produced as a side effect: each call starts a loading submission with
        // empty strings and a null fourth argument, then returns the shared dk.a.
        addPlaceManager.setLoading(new PlaceSubmission(
                EntryPoint.SEARCH_RESULT, "", "", null, "", "", "", ""), true);
        return dk.a;
    }

    @Override
    public Ue3LoggingParams getClickAction() {
        return ue3Params;
    }

    @Override
    public Boolean isVisible() {
        // Returns the flag captured at construction, so later changes to the server parameters are
        // not seen here.
        return ugcEnabled;
    }
}
