/*
 * Relays completion of the region store started by OfflinePromoModel, posting
 * OfflinePromoModelRefreshTask to the model's uiExecutor with UI_THREAD, so isReady is set and the
 * header unbound on the UI thread.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.offline.api.OfflineCompletionListener;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class OfflinePromoModelConfirmListener implements OfflineCompletionListener {
    private final OfflinePromoModel model;

    OfflinePromoModelConfirmListener(OfflinePromoModel model) {
        this.model = model;
    }

    @Override
    public final void onComplete() {
        OfflinePromoModel offlinePromoModel = this.model;
        offlinePromoModel.uiExecutor.execute(new OfflinePromoModelRefreshTask(offlinePromoModel), ThreadType.UI_THREAD);
    }
}
