/*
 * Collects item properties in public fields, and each setter returns the concrete builder through
 * self() for chaining. build() checks the properties before buildInternal creates the item. A
 * property may be a constant or a value that MethodRefs.lookup maps to a method reference. Such
 * references are evaluated against the view model, so build() requires one whenever any is
 * present.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.actions.ActionHandler;
import com.google.android.libraries.curvular.g.MethodRefs;
import com.google.android.libraries.curvular.binding.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public abstract class ViewModelBuilderBase<T extends ViewModelBuilderBase<T,R>,R extends ExtendedItem> {
    public DrawableValue icon;
    public ViewModel viewModel;
    public CharSequence title;
    public CharSequence subtitle;
    public Boolean enabled;
    public Ue3LoggingParams loggingParams;
    public ActionHandler<ViewModel, Void> clickListener;

    
    public final T setViewModel(ViewModel viewModel) {
        if (ViewModelFactory.isProxy(viewModel))
            throw new IllegalArgumentException(
                    String.valueOf("An actual ViewModel instance is required, not a proxy."));
        
        this.viewModel = viewModel;
        
        return self();
    }

    /**
     * A proxy runnable becomes a method reference through MethodRefs.create; any other runnable is
     * wrapped in RunnableAdapter and runs directly on click.
     */
    public final T setClickRunnable(Runnable clickRunnable) {
        if (ViewModelFactory.isProxy(clickRunnable))
            this.clickListener = MethodRefs.create(clickRunnable);
        else
            this.clickListener = new RunnableAdapter(clickRunnable);
        return self();
    }

    public final R build() {
        // Any click listener counts as non-constant, even a RunnableAdapter, and the icon is not
        // checked. Example: a constant title with no view model builds, but adding a click
        // runnable makes build() throw IllegalStateException.
        if (viewModel == null && (clickListener != null || (MethodRefs.lookup(subtitle) != null)
                || (MethodRefs.lookup(title) != null) || (MethodRefs.lookup(enabled) != null)
                || (MethodRefs.lookup(loggingParams) != null)))
            throw new IllegalStateException("When build() was called, Builder had non-constant propert[y|ies], and a "
                    + "non-null ViewModel was not set. Set a ViewModel or make all property values constant.");
        
        return buildInternal();
    }
    
    public abstract T self();
    
    protected abstract R buildInternal();
}
