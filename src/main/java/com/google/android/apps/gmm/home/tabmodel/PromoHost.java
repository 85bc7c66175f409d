/*
 * A promo surface that PassiveAssistPromoScheduler checks against a cache view, then shows, hides
 * and dismisses.
 */
package com.google.android.apps.gmm.home.tabmodel;

import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;

import java.util.Set;

public interface PromoHost {
    boolean canShow(CacheView cacheView);

    void dismiss();

    Set<DataType<?>> getItems();

    void setVisible(boolean z);
}
