/*
 * Keeps the view model registry's weak-reference lists in step when this presenter switches view
 * models. Its entry is removed from the old model's list and added once to the new model's list.
 * The registry lives on the spec and is created on first use.
 */
package com.google.android.libraries.curvular;

import android.view.View;

import f.meta.RuntimeMarker;

import java.lang.ref.WeakReference;
import java.util.List;

public class WeakBindingObserver<V extends ViewModel> extends ItemPresenter<V> {
    public WeakBindingObserver(View view, ViewBinderBase spec, BindingSet<V> bindings, Placeholder placeholder, ViewModelBinder<V> binder, int reparentingMode, boolean batchViewChanges) {
        super(view, spec, bindings, placeholder, binder, reparentingMode, batchViewChanges);
    }

    @Override // com.google.android.libraries.curvular.ItemPresenter
    public final void onViewModelSwapped(@RuntimeMarker V oldViewModel, @RuntimeMarker V newViewModel) {
        List<WeakReference<ItemPresenter<?>>> weakBindings;
        ViewBinderBase viewBinderBase = this.spec;
        if (viewBinderBase.viewModelRegistry == null) {
            viewBinderBase.viewModelRegistry = viewBinderBase.createWeakStore();
        }
        ViewModelRegistry weakStore = viewBinderBase.viewModelRegistry;
        // With false, getBindings may return null, which is checked here. The backward loop
        // removes every entry pointing at this without skipping any: [A, this, B, this] removes
        // index 3, then index 1, leaving [A, B].
        if (oldViewModel != null && (weakBindings = (List) weakStore.getBindings(oldViewModel, false)) != null) {
            for (int i = weakBindings.size() - 1; i >= 0; i--) {
                WeakReference<ItemPresenter<?>> weakBinding = weakBindings.get(i);
                if (weakBinding.get() == this) {
                    weakBindings.remove(i);
                }
            }
        }
        if (newViewModel != null) {
            // With true, the result is used directly; the scan returns early if this is already
            // listed, so each presenter has one entry.
            List<WeakReference<ItemPresenter<?>>> weakBindings2 = (List) weakStore.getBindings(newViewModel, true);
            int N = weakBindings2.size();
            int i2 = 0;
            while (true) {
                if (i2 >= N) {
                    WeakReference<ItemPresenter<?>> weakBinding2 = new WeakReference<>(this);
                    weakBindings2.add(weakBinding2);
                    return;
                } else if (weakBindings2.get(i2).get() == this) {
                    return;
                } else {
                    i2++;
                }
            }
        }
    }
}
