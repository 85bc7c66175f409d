/*
 * Supplies a QueryResultCacheFeature: a new QueryResultCacheFeatureImpl goes into cy, then through
 * cv.a into delegate, and a() returns delegate.a() cast to that interface.
 */
package app.feature.flags;

import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.common.a.cy;

public final class QueryResultCacheFeatureSupplier implements cu {
    public static QueryResultCacheFeatureSupplier instance;
    private final cu<QueryResultCacheFeature> delegate;

    static {
        QueryResultCacheFeatureSupplier.instance = new QueryResultCacheFeatureSupplier();
    }

    private QueryResultCacheFeatureSupplier(cu<QueryResultCacheFeature> supplier) {
        super();
        this.delegate = cv.a(supplier);
    }

    /**
     * Each call builds its own QueryResultCacheFeatureImpl, but that class keeps its flag static,
     * so all of them read one value.
     */
    public QueryResultCacheFeatureSupplier() {
        this(new cy(new QueryResultCacheFeatureImpl()));
    }

    @Override
    public final Object a() {
        return (QueryResultCacheFeature)this.delegate.a();
    }
}
