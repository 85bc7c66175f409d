/*
 * Handles the sticker list RPC. On success, it hands the response to the page's selection
 * presenter and then unbinds that presenter's views. Failures are ignored, so nothing changes on
 * error.
 */
package com.google.android.apps.gmm.place.personal.aliassticker.selection;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.ItemList5;

final class AliasStickerNetworkCallback implements RpcCallback {
    private final AliasStickerPageModel presenter;

    AliasStickerNetworkCallback(AliasStickerPageModel presenter) {
    	this.presenter = presenter;
    }

    @Override
    public final void onSuccess(NetRequest request, Object result) {
		ItemList5 response = (ItemList5) result;
		// Checks that the callback runs on the UI thread, since the steps below change bound view
		// state.
		ThreadType.UI_THREAD.checkCurrent(true);

		// An empty entry list leaves the current stickers and bindings untouched.
		if (response.entries.isEmpty()) return;

		AliasStickerPageModel model = this.presenter;
		AliasStickerSelectionModel presenter = model.presenter;
		if (presenter == null) {
			throw new NullPointerException();
		}
		presenter.loadStickers(response);

		// The presenter field is read again after loadStickers and checked for null once more
		// before unbinding.
		presenter = model.presenter;
		if (presenter == null) throw new NullPointerException();
		CurvularViews.unbind(presenter);
    }

    @Override
    public final void onFailure(NetRequest request, RequestError error) { }
}
