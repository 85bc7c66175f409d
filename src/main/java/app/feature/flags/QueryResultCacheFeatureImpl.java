/*
 * Answers isEnabled from a boolean flag, default false, that the static block registers once per
 * class load.
 */
package app.feature.flags;

import com.google.android.libraries.flags.k_2;
import com.google.android.libraries.flags.p;

public final class QueryResultCacheFeatureImpl implements QueryResultCacheFeature {
    /**
     * Static, so every instance reads this same handle.
     */
    private static final k_2<Boolean> enabled;

    static {
        enabled = k_2.a(new p("phenotype__com.google.android.libraries.social.populous"), "QueryResultCacheFeature__enabled", false);
    }

    @f.b.a_2
    public QueryResultCacheFeatureImpl() {
        super();
    }

    @Override
    public final boolean isEnabled() {
        return QueryResultCacheFeatureImpl.enabled.a().booleanValue();
    }
}
