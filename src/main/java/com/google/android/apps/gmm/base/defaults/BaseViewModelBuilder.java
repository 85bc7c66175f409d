/*
 * Makes ViewModelBuilderBase produce its items as EqualityViewModel instances, so every builder
 * that extends this class yields ExtendedItems with value-based equality.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;

abstract class BaseViewModelBuilder<T extends ViewModelBuilderBase<T,ExtendedItem>>
        extends ViewModelBuilderBase<T, ExtendedItem> {
    
    private BaseViewModelBuilder() {
    }

    @Override
    protected final ExtendedItem buildInternal() {
        // The argument order follows the EqualityViewModel constructor, which takes subtitle
        // before title.
        return new EqualityViewModel(super.subtitle, super.title, super.icon,
                super.enabled, super.viewModel, super.clickListener,
                super.loggingParams);
    }

    // Gives subclasses access to the private constructor.
    BaseViewModelBuilder(byte ignored) {
        this();
    }
}
