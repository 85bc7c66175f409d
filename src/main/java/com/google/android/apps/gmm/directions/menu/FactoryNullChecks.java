/*
 * Holds a provider of AdBadgeSpanner that is null-checked on construction, and offers the static
 * checkNotNull used for that check.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.ads.badge.AdBadgeSpanner;

public final class FactoryNullChecks {

    public final f.b.b_2<AdBadgeSpanner> adsProvider;

    @f.b.a_2
    public FactoryNullChecks(f.b.b_2<AdBadgeSpanner> adsProvider) {
        this.adsProvider = checkNotNull(adsProvider, 1);
    }

    /**
     * Returns its argument unchanged when it is non-null; on null it throws NullPointerException
     * whose message ends with index, for example 1 for adsProvider in the constructor.
     */
    public static <T> T checkNotNull(T valueToCheck, int index) {
        if(valueToCheck == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null " + "but is not marked @Nullable. Argument index: ").append(index).toString());
        }
        return valueToCheck;
    }

}
