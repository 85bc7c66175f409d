/*
 * Supplies a RegisterMetricFeature: a new RegisterMetricFeatureImpl goes into cy, then through
 * cv.a into delegate, and a() returns delegate.a() cast to RegisterMetricFeature.
 */
package app.feature.flags;

import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.common.a.cy;

public final class RegisterMetricFeatureSupplier implements cu {
    public static RegisterMetricFeatureSupplier instance;
    private final cu<RegisterMetricFeature> delegate;

    static {
        RegisterMetricFeatureSupplier.instance = new RegisterMetricFeatureSupplier();
    }

    private RegisterMetricFeatureSupplier(cu<RegisterMetricFeature> supplier) {
        super();
        this.delegate = cv.a(supplier);
    }

    /**
     * Each call makes a fresh RegisterMetricFeatureImpl, yet its flag handle is static, so every
     * supplier reads one shared value.
     */
    public RegisterMetricFeatureSupplier() {
        this(new cy(new RegisterMetricFeatureImpl()));
    }

    @Override
    public final Object a() {
        return (RegisterMetricFeature)this.delegate.a();
    }
}
