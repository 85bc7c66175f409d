/*
 * Provides one shared instance whose method a casts its argument to ShareFlag and returns that
 * flag's enabled field.
 */
package com.google.android.libraries.social.autocomplete;

import com.google.android.libraries.social.affinity.ShareFlag;
import com.google.common.a.bi;

public final class SecondaryFlagPredicate implements bi {
    public static final bi instance = new SecondaryFlagPredicate();

    @Override
    public final boolean a(Object obj) {
        return ((ShareFlag) obj).enabled;
    }

    private SecondaryFlagPredicate() {
    }
}
