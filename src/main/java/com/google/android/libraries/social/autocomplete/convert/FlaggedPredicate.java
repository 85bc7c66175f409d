/*
 * Singleton predicate that accepts a ShareFlag whose enabled field is true. Cluster.hasFlag uses
 * it to test whether any of its flags is enabled.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.affinity.ShareFlag;
import com.google.common.a.bi;

final class FlaggedPredicate implements bi {
    public static final bi INSTANCE = new FlaggedPredicate();

    @Override
    public final boolean a(Object obj) {
        return ((ShareFlag) obj).enabled;
    }

    private FlaggedPredicate() {
    }
}
