/*
 * Keeps a bottom view's auto-hider in step with the bound route list model. The auto-hider is
 * built lazily on first use from the binder's placeholders, and the holder remembers the last
 * model it was given. A new model updates the view's visibility, while a visibility change of the
 * host hides the view and forgets the model.
 */
package com.google.android.apps.gmm.directions.layout;

import android.view.View;

import com.google.android.apps.gmm.directions.layout.departure.BottomViewAutoHider;
import com.google.android.apps.gmm.directions.model.RouteListModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.UpdateListener;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import javax.annotation.Nullable;

final class TripViewHolder extends UpdateListener {
    @Nullable
    private RouteListModel boundModel;
    public final TripViewBinder binder;
    public final View view;
    /**
     * memoize runs TripViewSupplier.get once, on the first call. By then the views are bound and
     * can be found.
     */
    private final Supplier<BottomViewAutoHider> lazyController = Suppliers.memoize(new TripViewSupplier(this));

    TripViewHolder(TripViewBinder binder, View view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    protected final void onVisibilityChanged(boolean visible) {
        // On any visibility change, in either direction, the view is hidden and the bound model is
        // cleared. The next value is then treated as new.
        this.lazyController.get().setShown(false);
        this.boundModel = null;
    }

    @Override
    protected final void onValueChanged(ViewModel viewModel, boolean animate) {
        RouteListModel model = (RouteListModel) viewModel;
        boolean noFooter = model.getFooter() == null;
        BottomViewAutoHider autoHider = this.lazyController.get();
        // The view is shown only when the model has no footer.
        autoHider.setShown(noFooter);
        // The refresh runs only for a model that differs from the last one and only while the view
        // is shown. Repeated updates with the same model skip it.
        if (model != this.boundModel && autoHider.shown) {
            autoHider.updateVisibility();
        }
        this.boundModel = model;
    }
}
