/*
 * Shows the injected PlanningPage model in a CollaborationDialogLayout view inside a TitledDialog.
 * createDialog gets the view, either recycled or inflated, binds the model and makes the view the
 * dialog's content. e refreshes the model and then binds it again. f unbinds the view and then
 * calls onSave on the model, so the page is saved after the view has let go of it.
 */
package com.google.android.apps.gmm.personalplaces.planning.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.y;

import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.personalplaces.planning.layout.CollaborationDialogLayout;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningPage;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

import javax.inject.Inject;

public final class PlanningEditDialogFragment extends ManagedDialogFragment {

    @Inject
    public PlanningPage model;
    @Inject
    public Binder2 viewFactory;
    /**
     * Set in createDialog; e and f dereference it, so createDialog has to run first.
     */
    private ViewModelHolder<PlanningPage> view;
    private Dialog dialog;

    @Override
    protected final void inject() {
        ((PlanningEditDialogComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
    }

    @Override
    public final void e() {
        super.e();
        // Refreshed before binding, so the view is bound to the refreshed model.
        this.model.refresh();
        this.view.setViewModel(this.model);
    }

    @Override
    public final Dialog createDialog(Bundle savedInstanceState) {
        Binder2 viewFactory = this.viewFactory;
        CollaborationDialogLayout layout = new CollaborationDialogLayout();
        // Reuse a recycled view for this layout if there is one, otherwise inflate a new one.
        ViewModelHolder holder = viewFactory.recycledViews.take(layout);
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
        y host;
        // The dialog's context is the a field of z_3 cast to s, or null when z_3 is null.
        this.dialog = new TitledDialog((host = this.z_3) != null ? (android.support.v4.app.s) host.a : null, com.google.android.apps.maps.R.style.PlanningAlertDialogTheme);
        this.dialog.setContentView(this.view.properties.view);
        return this.dialog;
    }

    @Override
    public final void f() {
        this.view.setViewModel((PlanningPage) null);
        // Saving happens only after the view's model has been set to null.
        this.model.onSave();
        super.f();
    }

    @Override
    public final aq getEventCode() {
        return aq.adQ;
    }

    @Override
    public final dk getUiElement() {
        return getEventCode();
    }
}
