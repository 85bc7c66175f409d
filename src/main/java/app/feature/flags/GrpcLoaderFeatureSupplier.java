/*
 * Supplies a GrpcLoaderFeature: the public constructor wraps a fresh GrpcLoaderFeatureImpl in cy
 * and passes it through cv.a into delegate, and a() returns delegate.a() cast to
 * GrpcLoaderFeature.
 */
package app.feature.flags;

import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.common.a.cy;

public final class GrpcLoaderFeatureSupplier implements cu {
    /**
     * Set in the static block when the class loads; not final, so it can be replaced.
     */
    public static GrpcLoaderFeatureSupplier instance;
    private final cu<GrpcLoaderFeature> delegate;

    static {
        GrpcLoaderFeatureSupplier.instance = new GrpcLoaderFeatureSupplier();
    }

    private GrpcLoaderFeatureSupplier(cu<GrpcLoaderFeature> supplier) {
        super();
        this.delegate = cv.a(supplier);
    }

    public GrpcLoaderFeatureSupplier() {
        this(new cy(new GrpcLoaderFeatureImpl()));
    }

    @Override
    public final Object a() {
        return (GrpcLoaderFeature)this.delegate.a();
    }
}
