/*
 * Shows the injected PlanSummaryView presenter in a PlanItemTextLayout view inside a TitledDialog.
 * createDialog gets the view, either recycled or inflated, binds the presenter and sets the view
 * as the dialog's content. e binds the presenter again, saves whether the PlanningItemsView is
 * empty and then hides it. f unbinds the view and passes that saved value to setVisible. The
 * PlanningItemsView comes through a dagger Lazy, so it is only obtained on the first get(), which
 * happens in e.
 */
package com.google.android.apps.gmm.personalplaces.planning.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.y;

import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.personalplaces.planning.layout.PlanItemTextLayout;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanSummaryView;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

import dagger.Lazy;

import javax.inject.Inject;

public class PlanningDialogFragment extends ManagedDialogFragment {

    @Inject
    public Binder2 viewFactory;
    @Inject
    public Lazy<PlanningItemsView> modelProvider;
    @Inject
    public PlanSummaryView presenter;
    private ViewModelHolder<PlanSummaryView> view;
    private Dialog dialog;
    /**
     * The isEmpty() result saved in e and passed to setVisible in f. For example, an empty items
     * view is made visible again in f, and a non-empty one stays hidden.
     */
    private boolean previousFlag;

    @Override
    protected final void inject() {
        ((PlanningDialogComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
    }

    @Override
    public final void e() {
        super.e();
        // Binds the presenter again, because f sets the view's model to null.
        this.view.setViewModel(this.presenter);
        // Read before the next line hides the items view.
        this.previousFlag = this.modelProvider.get().isEmpty();
        this.modelProvider.get().setVisible(false);
    }

    @Override
    public final Dialog createDialog(Bundle savedInstanceState) {
        Binder2 viewFactory = this.viewFactory;
        PlanItemTextLayout layout = new PlanItemTextLayout();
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
        this.view.setViewModel(this.presenter);
        y host;
        // The dialog's context is the a field of z_3 cast to s, or null when z_3 is null.
        this.dialog = new TitledDialog((host = this.z_3) != null ? (android.support.v4.app.s) host.a : null, com.google.android.apps.maps.R.style.PlanningAlertDialogTheme);
        this.dialog.setContentView(this.view.properties.view);
        return this.dialog;
    }

    @Override
    public final void f() {
        this.view.setViewModel((PlanSummaryView) null);
        // Uses the value saved in e, so f is expected to follow an earlier e.
        this.modelProvider.get().setVisible(this.previousFlag);
        super.f();
    }

    @Override
    public final aq getEventCode() {
        return aq.adN;
    }

    @Override
    public final dk getUiElement() {
        return getEventCode();
    }
}
