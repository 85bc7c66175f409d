/*
 * Snackbar callback that logs a UE3 event through the presenter's eventManager, with the code
 * passed to ConnectedAccountsPresenter.showSnackbar as the client leaf visual element; both
 * callback methods log the same way.
 */
package com.google.android.apps.gmm.settings.connectedaccounts;

import android.support.design.widget.q;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

final class SnackbarLoggingCallback extends q {
	private final ConnectedAccountsPresenter presenter;
	private final aq visualElement;

	SnackbarLoggingCallback(ConnectedAccountsPresenter connectedAccountsPresenter, aq code) {
		this.presenter = connectedAccountsPresenter;
		this.visualElement = code;
	}

	@Override
	public final void b() {
		EventLogger eventManager = this.presenter.eventManager;
		aq code = this.visualElement;
		ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
		paramsBuilder.clientLeafVe = code;
		Ue3LoggingParams ue3Params = paramsBuilder.build();
		// When this check trips, only a message is logged and the params are still sent below.
		if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null)
			Logger.logMessage("Attempted to build invalid UE3 params.");
		eventManager.logParams(ue3Params);
	}

	@Override
	public final void a() {
		b();
	}
}
