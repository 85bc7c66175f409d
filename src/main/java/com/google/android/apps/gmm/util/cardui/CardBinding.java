/*
 * Immutable triple pairing a view model with the binder that renders it and a card style. The
 * field named binding holds the CardStyle, and layout holds the ViewModelBinder.
 */
package com.google.android.apps.gmm.util.cardui;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;

public final class CardBinding<T extends ViewModel> {
    public final CardStyle binding;
    public final ViewModelBinder<T> layout;
    public final T viewModel;

    public CardBinding(ViewModelBinder<T> viewModelBinder, CardStyle cardStyle, T t) {
        this.layout = viewModelBinder;
        this.binding = cardStyle;
        this.viewModel = t;
    }
}
