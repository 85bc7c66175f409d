/*
 * Shows the injected PhotoGallery model in a PlanningListLayout view and hands that view to
 * cardFactory as the overlay of a built page. onCreateView gets a view holder, either from the
 * Binder2 recycled pool or by inflating one, and binds the model to it. e opens the model and then
 * builds the page. f unbinds the view before it clears the model's photos. The holder is only set
 * in onCreateView and is read again in f, so onCreateView has to run before f.
 */
package com.google.android.apps.gmm.personalplaces.planning.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.personalplaces.planning.layout.PlanningListLayout;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PhotoGallery;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

import javax.inject.Inject;

public final class PlanningContentFragment extends BaseFragment {

    @Inject
    public PopupLifecycleListener cardFactory;
    @Inject
    public Binder2 viewFactory;
    @Inject
    public PhotoGallery model;
    /**
     * Set in onCreateView and null before then; f dereferences it.
     */
    private ViewModelHolder<PhotoGallery> view;

    @Override
    protected final void inject() {
        ((PlanningContentComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Binder2 viewFactory = this.viewFactory;
        PlanningListLayout layout = new PlanningListLayout();
        // Reuse a recycled view for this layout if there is one, otherwise inflate a new one.
        ViewModelHolder holder = viewFactory.recycledViews.take(layout);
        // Only a view taken from the recycled pool goes through viewAttacher. A freshly inflated
        // view is linked to its new holder with setHolder instead.
        if (holder != null) {
            viewFactory.viewAttacher.attach(null, holder.properties.view, true);
        }
        if (holder == null) {
            ViewProperties properties = viewFactory.viewInflater.create(layout, null, true, true, null);
            holder = new ViewModelHolder<>(properties);
            properties.setHolder(holder);
        }
        this.view = holder;
        this.view.setViewModel(this.model);
        return this.view.properties.view;
    }

    @Override
    public final void e() {
        // The model is opened before the page is built, so it is already open when cardFactory
        // receives the page.
        super.e();
        this.model.open();
        PageBuilder builder = new PageBuilder(this);
        View view = getView();
        builder.state.overlayView = view;
        builder.state.hasStateChanged = true;
        // When getView() returns null, the overlay is null and isScrollable keeps the builder's
        // default.
        if (view != null) {
            builder.state.isScrollable = true;
        }
        builder.state.statusBarView = null;
        builder.state.isAnimating = true;
        builder.state.sheetDelegate = this;
        this.cardFactory.removePopup(builder.build());
    }

    @Override
    public final void f() {
        // The view is unbound first, so it no longer shows the model while clearPhotos runs.
        this.view.setViewModel((PhotoGallery) null);
        this.model.clearPhotos();
        super.f();
    }
}
