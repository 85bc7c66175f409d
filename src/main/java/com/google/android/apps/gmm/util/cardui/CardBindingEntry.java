/*
 * Package-private immutable record. It holds the cu of binders in layouts, a card style in the
 * field named viewModelProvider, and the CardFactory in the field named binder.
 */
package com.google.android.apps.gmm.util.cardui;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.common.a.cu;

final class CardBindingEntry<T extends ViewModel> {
    public final CardFactory<T> binder;
    public final cu<ViewModelBinder<T>> layouts;
    public final CardStyle viewModelProvider;

    CardBindingEntry(cu<ViewModelBinder<T>> layouts, CardStyle cardStyle, CardFactory<T> cardFactory) {
        this.layouts = layouts;
        this.viewModelProvider = cardStyle;
        this.binder = cardFactory;
    }
}
