/*
 * Supplies a LongFeature: the public constructor puts a new LongFeatureImpl into cy, then through
 * cv.a into delegate, and a() returns delegate.a() cast to LongFeature.
 */
package app.feature.flags;

import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.common.a.cy;

public final class LongFeatureSupplier implements cu {
    public static LongFeatureSupplier instance;
    private final cu<LongFeature> delegate;

    static {
        LongFeatureSupplier.instance = new LongFeatureSupplier();
    }

    private LongFeatureSupplier(cu<LongFeature> supplier) {
        super();
        this.delegate = cv.a(supplier);
    }

    public LongFeatureSupplier() {
        this(new cy(new LongFeatureImpl()));
    }

    @Override
    public final Object a() {
        // The cast is checked at run time, so a value of any other type throws ClassCastException.
        return (LongFeature)this.delegate.a();
    }
}
