/*
 * Shows a list of possible duplicate places in an alert dialog. show packs the places into the
 * arguments bundle under key_duplicates and registers the calling fragment for the result.
 * createDialog later reads the places back, binds a DuplicatePlacesListModel to an
 * AddAPlaceListLayout view, and wraps that view with go back and submit buttons. The listeners
 * hold this fragment and use its eventLogger and static VE params, so injection must have run
 * before the dialog is used.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.addaplace.layout.AddAPlaceListLayout;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ParcelableProtoList;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.maps.proto.DuplicatePlace;

import java.util.List;

/**
 * AlertDialog wrapper displaying a list of possible duplicate places for Add a Place Missing Place
 * flow.
 */
public final class DuplicatePlaceDialogFragment extends ManagedDialogFragment {

    /**
     * Cancel logging params, used by both the cancel listener and the non-positive button path;
     * set once in the static block.
     */
    public static final Ue3LoggingParams CANCEL_VE_PARAMS;
    public static final Ue3LoggingParams SUBMIT_VE_PARAMS;

    @f.b.a_2
    public DuplicatePlacesListModelFactory duplicatePlacesListFactory;

    @f.b.a_2
    public EventLogger eventLogger;

    @f.b.a_2
    public dh viewBinderFactory;

    @Override
    protected final void inject() {
        ((DuplicatePlaceDialogComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
    }

    @Override
    protected final Dialog createDialog(Bundle savedInstanceState) {
        // The list must have been stored under key_duplicates, as show does; without it this
        // throws NullPointerException.
        ParcelableProtoList<DuplicatePlace> duplicatePlaces = this.k.getParcelable("key_duplicates");
        if (duplicatePlaces == null) {
            throw new NullPointerException();
        }
        // Parses the stored items back into a list of DuplicatePlace messages.
        List<DuplicatePlace> list = duplicatePlaces.parseItems((dp) DuplicatePlace.defaultInstance.a(br.d, null));
        dh binder = this.viewBinderFactory;
        AddAPlaceListLayout layout = new AddAPlaceListLayout();
        dg viewModelHolder = binder.d.a(layout);
        if (viewModelHolder != null) {
            binder.c.a(null, viewModelHolder.a.g, false);
        }
        // When the earlier lookup returned no holder, a view is created and wrapped in a new
        // holder, so the code below always has one.
        if (viewModelHolder == null) {
            cy createdView = binder.b.a(layout, null, false, true, null);
            viewModelHolder = new dg<>(createdView);
            createdView.a(viewModelHolder);
        }
        DuplicatePlacesListModelFactory duplicatePlacesListModelFactory = this.duplicatePlacesListFactory;
        android.support.v4.app.y host = this.z_3;
        Context hostContext = host != null ? host.b : null;
        // Each model argument is checked with its position, 1 to 5. A null, such as a missing host
        // context while the fragment is detached, throws NullPointerException naming that index.
        viewModelHolder.a(new DuplicatePlacesListModel(
                DuplicatePlacesListModelFactory.checkNotNullArgument(duplicatePlacesListModelFactory.reportMapIssueProvider.a(), 1),
                DuplicatePlacesListModelFactory.checkNotNullArgument(duplicatePlacesListModelFactory.eventLoggerProvider.a(), 2),
                DuplicatePlacesListModelFactory.checkNotNullArgument(duplicatePlacesListModelFactory.activityProvider.a(), 3),
                DuplicatePlacesListModelFactory.checkNotNullArgument(list, 4),
                DuplicatePlacesListModelFactory.checkNotNullArgument(hostContext, 5)));
        View view = viewModelHolder.a.g;
        // Both buttons share one listener type that tells them apart by the button code. The
        // builder context is the host context, which is null when the fragment is detached.
        AlertDialog alertDialog = new AlertDialog.Builder(z_3 != null ? z_3.b : null).setNegativeButton(R.string.AAP_DIALOG_GO_BACK_BUTTON, new DuplicateDialogClickListener(this)).setPositiveButton(R.string.AAP_DUPLICATE_DETECTION_DIALOG_SUBMIT_EDIT, new DuplicateDialogClickListener(this)).setOnCancelListener(new DuplicateDialogCancelListener(this)).setView(view).create();
        // The show listener needs the built dialog, so it is attached after create rather than on
        // the builder.
        alertDialog.setOnShowListener(new DuplicateDialogShowListener(this, alertDialog));
        return alertDialog;
    }

    @Override
    public final aq getVeType() {
        return aq.L;
    }

    @Override
    public final dk getVeTypeForLogging() {
        return getVeType();
    }

    /**
     * Stores the places under key_duplicates, registers baseFragment as the receiver of the dialog
     * result, and calls showInActivity. baseFragment must implement FragmentCallbacks, or the cast
     * throws ClassCastException.
     */
    public static void show(List<DuplicatePlace> list, BaseFragment baseFragment) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_duplicates", new ParcelableProtoList<>(list));
        DuplicatePlaceDialogFragment fragment_dialog = new DuplicatePlaceDialogFragment();
        fragment_dialog.f(bundle);
        fragment_dialog.setResultCallbacks((FragmentCallbacks) baseFragment);
        fragment_dialog.showInActivity(baseFragment.z_3 != null ? (android.support.v4.app.s) baseFragment.z_3.a : null);
    }

    static {
        // Each params object carries only a client leaf VE. The following check logs a message
        // instead of throwing, and because it also requires clientLeafVe to be null, it logs only
        // if build left the leaf unset.
        aq event = aq.N;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = event;
        Ue3LoggingParams event_ve_params = builder.build();
        if (bf.a(event_ve_params.serverEi) && bf.a(event_ve_params.serverVed) && event_ve_params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        CANCEL_VE_PARAMS = event_ve_params;
        // The same steps are repeated with a fresh builder for the submit params.
        event = aq.M;
        builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = event;
        event_ve_params = builder.build();
        if (bf.a(event_ve_params.serverEi) && bf.a(event_ve_params.serverVed) && event_ve_params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        SUBMIT_VE_PARAMS = event_ve_params;
    }
}
