/*
 * Supplies an AutocompleteIndexFeature through cu: the public constructor wraps a new
 * AutocompleteIndexFeatureImpl in cy and passes it through cv.a into delegate, and a() returns
 * whatever delegate.a() yields, cast to AutocompleteIndexFeature.
 */
package app.feature.flags;

import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.common.a.cy;

public final class AutocompleteIndexFeatureSupplier implements cu {
    /**
     * Set in the static block when the class loads; public and not final, so any code may replace
     * this shared supplier.
     */
    public static AutocompleteIndexFeatureSupplier instance;
    private final cu<AutocompleteIndexFeature> delegate;

    static {
        AutocompleteIndexFeatureSupplier.instance = new AutocompleteIndexFeatureSupplier();
    }

    private AutocompleteIndexFeatureSupplier(cu<AutocompleteIndexFeature> supplier) {
        super();
        this.delegate = cv.a(supplier);
    }

    public AutocompleteIndexFeatureSupplier() {
        this(new cy(new AutocompleteIndexFeatureImpl()));
    }

    @Override
    public final Object a() {
        return (AutocompleteIndexFeature)this.delegate.a();
    }
}
