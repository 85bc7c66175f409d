/*
 * Binding observer that keeps the latest ViewModel and ViewModelHolder handed to it through
 * callbacks and returns them on request; construction goes straight to WeakBindingObserver.
 */
package com.google.android.libraries.curvular;

import android.content.Context;
import android.view.View;

public final class BoundView<V extends ViewModel> extends WeakBindingObserver<V> {
    private V viewModel;
    @f.a.a_2
    private ViewModelHolder<V> viewModelHolder;

    public BoundView(View view, ViewBinderBase binder, BindingSet<V> bindingSet, Placeholder bindingRef, ViewModelBinder<V> holder, int holderKind, boolean isChromeless) {
        super(view, binder, bindingSet, bindingRef, holder, holderKind, isChromeless);
    }

    @Override
    public final void onViewModelChanged(@f.a.a_2 V vm) {
        this.viewModel = vm;
    }

    /**
     * Uses the incoming model only as a null check: a non-null argument yields the model last
     * stored by onViewModelChanged, which is null until that runs.
     */
    @Override
    @f.a.a_2
    final V convertViewModel(@f.a.a_2 ViewModel vm, Context context) {
        return vm != null?this.viewModel:null;
    }

    /**
     * Returns the holder from the last onHolderAttached call, or null before any.
     */
    @Override
    @f.a.a_2
    public final ViewModelHolder<V> createHolder() {
        return this.viewModelHolder;
    }

    @Override
    @f.a.a_2
    public final void onHolderAttached(@f.a.a_2 ViewModelHolder<V> holder) {
        this.viewModelHolder = holder;
    }
}
