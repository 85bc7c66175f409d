/*
 * Ends a promo started by PassiveAssistPromoScheduler. After the scheduled delay it dismisses and
 * hides the host, then clears the scheduler's promoShowing flag so that a later maybeShowPromo
 * call can show a promo again.
 */
package com.google.android.apps.gmm.home.tabmodel;

final class PromoShowTask implements Runnable {
    private final PassiveAssistPromoScheduler scheduler;
    private final PromoHost host;

    PromoShowTask(PassiveAssistPromoScheduler passiveAssistPromoScheduler, PromoHost promoHost) {
        this.scheduler = passiveAssistPromoScheduler;
        this.host = promoHost;
    }

    @Override
    public final void run() {
        PassiveAssistPromoScheduler passiveAssistPromoScheduler = this.scheduler;
        PromoHost promoHost = this.host;
        promoHost.dismiss();
        promoHost.setVisible(false);
        passiveAssistPromoScheduler.promoShowing = false;
    }
}
