/*
 * Shows the location settings layout in a TitledDialog and wires its buttons to the sharing
 * toggle. C runs injection, b builds or reuses the binding for LocationSettingsLayout, and a puts
 * that binding's view into the dialog. e attaches a fresh LocationSettingsActions as the view
 * model and f detaches it; s turns sharing off before the base class runs.
 */
package com.google.android.apps.gmm.locationsharing.settings;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

public final class LocationSettingsFragment extends ManagedDialogFragment {

    @f.a.a_2
    public SharingToggleListener toggleListener;
    @f.b.a_2
    public dh layoutBinder;
    private dg<LocationSettingsViewModel> binding;
    private LocationSettingsViewModel viewModel;

    @Override
    public final void C() {
        ((LocationSettingsFragmentComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
    }

    /**
     * layoutBinder must already be injected. A holder from binder.d.a is first passed to
     * binder.c.a; only when none comes back is a new dg made from binder.b.a's properties and
     * linked to them, so binding is never left null.
     */
    @Override
    public final void b(@f.a.a_2 Bundle bundle) {
        super.b(bundle);
        dh binder = this.layoutBinder;
        LocationSettingsLayout locationSettingsLayout = new LocationSettingsLayout();
        dg viewModelHolder = binder.d.a(locationSettingsLayout);
        if (viewModelHolder != null) {
            binder.c.a(null, viewModelHolder.a.g, true);
        }
        if (viewModelHolder == null) {
            cy properties = binder.b.a(locationSettingsLayout, null, true, true, null);
            viewModelHolder = new dg<>(properties);
            properties.a(viewModelHolder);
        }
        this.binding = viewModelHolder;
    }

    /**
     * Depends on b having set binding. The dialog's activity is the host's a field, or null when
     * the fragment has no host.
     */
    @Override
    public final Dialog a(Bundle bundle) {
        android.support.v4.app.s activity;
        android.support.v4.app.y host = this.z_3;
        if (host == null) {
            activity = null;
        } else {
            activity = (android.support.v4.app.s) host.a;
        }
        TitledDialog titledDialog = new TitledDialog(activity, false);
        titledDialog.setContentView(this.binding.a.g);
        return titledDialog;
    }

    @Override
    @f.a.a_2
    public final aq A() {
        return aq.AD;
    }

    @Override
    public final void e() {
        super.e();
        // Each e makes a new LocationSettingsActions, and f below sets the binding's model back to
        // null.
        this.viewModel = new LocationSettingsActions(this);
        this.binding.a(this.viewModel);
    }

    @Override
    public final void s() {
        // Same steps as getDisableAction, dismiss and then turn sharing off, before the base s
        // runs.
        dismissWith(null);
        this.toggleListener.setSharingEnabled(false);
        super.s();
    }

    @Override
    public final void f() {
        this.binding.a((LocationSettingsViewModel) null);
        super.f();
    }

    @Override
    @f.a.a_2
    public final dk B() {
        // Returns the same value as A, so both report aq.AD.
        return A();
    }
}
