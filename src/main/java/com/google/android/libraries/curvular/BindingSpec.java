/*
 * ViewBinding that also supplies its binder, its view model and whether one exists.
 */
package com.google.android.libraries.curvular;

public abstract class BindingSpec<T extends ViewModel> extends ViewBinding<T> {
    public abstract ViewModelBinder<T> getBinder();

    public abstract T getViewModel();

    public abstract boolean hasViewModel();
}
