/*
 * Undo handler for an alias delete. Each click logs an UNDO_ALIAS_DELETE interaction, marks the
 * loading state busy and submits a fresh AliasRequest. The request carries the AliasUpdate stored
 * at construction, uses the account that is current at click time, and is answered through the
 * stored AliasCallback.
 */
package com.google.android.apps.gmm.personalplaces;

import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.personalplaces.api.LoadingState;
import com.google.android.apps.gmm.personalplaces.requests.AliasCallback;
import com.google.android.apps.gmm.personalplaces.requests.AliasRequest;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.VeType;
import com.google.au.proto.AliasUpdate;

final class AliasEditClickListener implements View.OnClickListener {

    private final PersonalPlacesFragment fragment;

    private final AliasUpdate aliasUpdate;

    private final LoadingState loadingState;

    private final AliasCallback callback;

    AliasEditClickListener(PersonalPlacesFragment personalPlacesFragment, AliasUpdate aliasUpdate, LoadingState loadingState, AliasCallback aliasCallback) {
        this.fragment = personalPlacesFragment;
        this.aliasUpdate = aliasUpdate;
        this.loadingState = loadingState;
        this.callback = aliasCallback;
    }

    @Override
    public final void onClick(View view) {
        EventLogger eventLogger = this.fragment.eventLogger;
        VeType veType = VeType.UNDO_ALIAS_DELETE;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = veType;
        Ue3LoggingParams params = paramsBuilder.build();
        // This only reports an error; logging still goes ahead even when the built params have no
        // server ids and no client leaf element.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        eventLogger.logParams(params);
        // Loading is set before the request, so AliasUpdateCallback.onAliasUpdated, when it is the
        // callback, finds it set and turns it off.
        this.loadingState.setLoading(true);
        PersonalPlacesFragment personalPlacesFragment = this.fragment;
        // The account is read now rather than at construction, so an account switch between the
        // delete and the undo sends the undo for the newly current account.
        personalPlacesFragment.submitRequest(AliasRequest.create(this.aliasUpdate, personalPlacesFragment.accountManager.getCurrentAccount(), this.callback));
    }
}
