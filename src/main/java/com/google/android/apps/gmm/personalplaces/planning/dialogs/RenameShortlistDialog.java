/*
 * Shows a PlanSummaryView built for the Leg found in the fragment's argument bundle, inside a
 * TitledDialog. b parses the Leg from the arguments and creates the presenter through the injected
 * factory. createDialog gets a PlanItemTextLayout view, either recycled or inflated, binds the
 * presenter and makes the view the dialog's content. e binds the presenter again, and f clears the
 * binding. The presenter only exists once b has run, so b has to come before createDialog and e
 * for the view to show it.
 */
package com.google.android.apps.gmm.personalplaces.planning.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.y;

import com.google.ag.dp;
import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.personalplaces.planning.layout.PlanItemTextLayout;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanSummaryFactory;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanSummaryView;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.maps.entity.Leg;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class RenameShortlistDialog extends ManagedDialogFragment {

    /**
     * Set only in b; it stays null before b runs.
     */
    private PlanSummaryView presenter;
    @Inject
    public PlanSummaryFactory model;
    @Inject
    public Binder2 viewFactory;
    private ViewModelHolder<PlanSummaryView> view;
    private Dialog dialog;

    @Override
    protected final void inject() {
        ((RenameShortlistComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
    }

    @Override
    public final void b(@Nullable Bundle bundle) {
        super.b(bundle);
        // The Leg is stored in this bundle under the fully qualified name of the Leg class.
        Bundle arguments = this.k;
        // The parser is taken from Leg's default instance and handed to ProtoParsers together with
        // the key.
        dp parser = (dp) Leg.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
        Leg leg = ProtoParsers.parseFromBundle(arguments, Leg.class.getName(), parser, null);
        // When parseFromBundle returns null, b throws, so a presenter is never created without a
        // Leg.
        if (leg == null) {
            throw new NullPointerException();
        }
        this.presenter = this.model.create(leg);
    }

    @Override
    public final void e() {
        super.e();
        // Binds the presenter again, because f sets the view's model to null.
        this.view.setViewModel(this.presenter);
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
        super.f();
    }

    @Override
    public final aq getEventCode() {
        return aq.adK;
    }

    @Override
    public final dk getUiElement() {
        return getEventCode();
    }
}
