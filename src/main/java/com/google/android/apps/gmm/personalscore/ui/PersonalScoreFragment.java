/*
 * Base fragment for personal score cards; subclasses supply the view model binder, the model data
 * and the card placeholder. createView binds the model into a new FrameLayout. setupScrollView
 * keeps the sheet collapsed and sizes it by the card's height. releaseBinding detaches the model
 * before the base release.
 */
package com.google.android.apps.gmm.personalscore.ui;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingScrollView;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

import javax.inject.Inject;

public abstract class PersonalScoreFragment<T extends ViewModel> extends BaseFragment {
    @Inject
    public Binder2 bindingFactory;
    /**
     * Holder created in createView, kept so releaseBinding can clear its model.
     */
    private ViewModelHolder<T> binding;

    public abstract Placeholder createCardSpec();

    public abstract ViewModelBinder<T> getBindingModel();

    public abstract T getModelData();

    @Override
    protected final View createView() {
        FragmentActivity context;
        FragmentHostCallback hostCallback = this.mHost;
        // Without a host, the FrameLayout is created with a null context.
        if (hostCallback == null) {
            context = null;
        } else {
            context = (FragmentActivity) hostCallback.mActivity;
        }
        FrameLayout view = new FrameLayout(context);
        Binder2 binder = this.bindingFactory;
        ViewModelBinder<T> bindingModel = getBindingModel();
        // A holder returned by the registry is reused, and its existing view is attached to the
        // new frame. Only when none is returned is the layout inflated into the frame and a new
        // holder made.
        ViewModelHolder viewModelHolder = binder.registry.take(bindingModel);
        if (viewModelHolder != null) {
            binder.viewFactory.attach(view, viewModelHolder.properties.view, true);
        }
        if (viewModelHolder == null) {
            ViewProperties boundView = binder.inflater.inflate(bindingModel, view, true, true, null);
            viewModelHolder = new ViewModelHolder(boundView);
            boundView.onHolderAttached(viewModelHolder);
        }
        this.binding = viewModelHolder;
        this.binding.setViewModel(getModelData());
        return view;
    }

    @Override
    public final void setupScrollView() {
        super.setupScrollView();
        ExpandingScrollView expandingScrollView = this.expandingScrollView;
        expandingScrollView.heightCallable = new FragmentHeightCallable(this);
        // COLLAPSED_ONLY_POLICY in both slots keeps the sheet collapsed, and the next line moves
        // it to that state.
        expandingScrollView.setExpandingStateTransition(SheetStatePolicy.COLLAPSED_ONLY_POLICY, SheetStatePolicy.COLLAPSED_ONLY_POLICY, true);
        expandingScrollView.setExpandingState(SheetState.COLLAPSED, true);
    }

    @Override
    public final void releaseBinding() {
        if (this.binding != null) {
            // The model is set to null before the base release; the null check covers a fragment
            // whose view was never created.
            this.binding.setViewModel(null);
        }
        super.releaseBinding();
    }
}
