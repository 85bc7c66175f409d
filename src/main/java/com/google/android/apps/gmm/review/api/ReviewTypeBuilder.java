/*
 * Builder contract: set a ConversionMethod with the chainable setType, then call build to obtain a
 * ReviewType.
 */
package com.google.android.apps.gmm.review.api;

import com.google.android.apps.gmm.util.metrics.ConversionMethod;

public abstract class ReviewTypeBuilder {
    public abstract ReviewTypeBuilder setType(ConversionMethod type);

    public abstract ReviewType build();
}
