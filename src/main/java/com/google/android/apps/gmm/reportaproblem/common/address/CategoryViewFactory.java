package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.android.apps.gmm.reportaproblem.common.layouts.SuggestRowLayout;
import com.google.android.apps.gmm.suggest.state.RowLayoutFactory;

/**
 * Factory for creating row views for category picker.
 */
final class CategoryViewFactory implements RowLayoutFactory {
    /**
     * Each call returns a new SuggestRowLayout, so no two rows share a layout instance.
     */
    @Override
    public final Object newLayout() {
        return new SuggestRowLayout();
    }
}
