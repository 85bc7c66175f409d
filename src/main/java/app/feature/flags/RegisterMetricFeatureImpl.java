/*
 * Answers isEnabled from one boolean flag, default false, that the static block registers when the
 * class loads.
 */
package app.feature.flags;

import com.google.android.libraries.flags.k_2;
import com.google.android.libraries.flags.p;

public final class RegisterMetricFeatureImpl implements RegisterMetricFeature {
    /**
     * Static and final, so every instance shares this handle and sees the same value.
     */
    private static final k_2<Boolean> registerMetricEnabled;

    static {
        registerMetricEnabled = k_2.a(new p("phenotype__com.google.android.libraries.social.populous"), "PhenotypeFeature__register_metric_enabled", false);
    }

    @f.b.a_2
    public RegisterMetricFeatureImpl() {
        super();
    }

    @Override
    public final boolean isEnabled() {
        return RegisterMetricFeatureImpl.registerMetricEnabled.a().booleanValue();
    }
}
