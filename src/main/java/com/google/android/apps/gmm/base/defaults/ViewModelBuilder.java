/*
 * Concrete builder with no extra state; self() returns this, so chained setters and build() all
 * act on the same instance.
 */
package com.google.android.apps.gmm.base.defaults;

public final class ViewModelBuilder extends BaseViewModelBuilder {
    public ViewModelBuilder() {
        super((byte) 0);
    }
    
    @Override
    public final ViewModelBuilderBase self() {
        return this;
    }
}
