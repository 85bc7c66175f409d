/*
 * Shows a promo on a PromoHost once its data has loaded, keeps it up for 800 ms, then lets
 * PromoShowTask hide it. The promoShowing flag, shared with that task, blocks any new promo until
 * the task has run.
 */
package com.google.android.apps.gmm.home.tabmodel;

import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.IsLoadingPredicate;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.collect.Iterators;
import dagger.Lazy;
import javax.inject.Inject;

public final class PassiveAssistPromoScheduler {

    public boolean promoShowing = false;

    private final Lazy<ExecutorProvider> executorProvider;

    @Inject
    public PassiveAssistPromoScheduler(Lazy<ExecutorProvider> lazy) {
        this.executorProvider = lazy;
    }

    /**
     * Every call is ignored while a promo is up. Otherwise, once loading is done, the host is
     * shown and hidden again 800 ms later on the UI thread, or dismissed at once when canShow
     * returns false.
     */
    public final void maybeShowPromo(PromoHost promoHost, CacheView cacheView) {
        if (!this.promoShowing) {
            // Only act once none of the host's items is still loading.
            if (Iterators.indexOf(promoHost.getItems().iterator(), new IsLoadingPredicate(cacheView)) == -1) {
                if (promoHost.canShow(cacheView)) {
                    promoHost.setVisible(true);
                    this.promoShowing = true;
                    this.executorProvider.get().executeDelayed(new PromoShowTask(this, promoHost), ThreadType.UI_THREAD, 800);
                    return;
                }
                promoHost.dismiss();
            }
        }
    }
}
