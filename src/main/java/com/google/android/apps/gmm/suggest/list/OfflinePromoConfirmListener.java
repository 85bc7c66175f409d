/*
 * Relays completion of the region store started by OfflinePromoCard, posting
 * OfflinePromoRefreshTask to the card's uiExecutor with UI_THREAD, so isReady is set and the card
 * unbound on the UI thread.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.offline.api.OfflineCompletionListener;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class OfflinePromoConfirmListener implements OfflineCompletionListener {
    private final OfflinePromoCard card;

    OfflinePromoConfirmListener(OfflinePromoCard card) {
        this.card = card;
    }

    @Override
    public final void onComplete() {
        OfflinePromoCard offlinePromoCard = this.card;
        offlinePromoCard.uiExecutor.execute(new OfflinePromoRefreshTask(offlinePromoCard), ThreadType.UI_THREAD);
    }
}
