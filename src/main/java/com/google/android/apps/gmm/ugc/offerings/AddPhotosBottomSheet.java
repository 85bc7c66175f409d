/*
 * Shows a bottom-sheet dialog offering three actions and reports the user's choice back as a
 * result. onAttach injects the binder and factory, onCreate builds the DishFeedbackButtons
 * presenter from the saved state or from k, and onCreateDialog binds that presenter to an
 * OfferingDetailsActionsLayout view inside a BottomSheetDialog. The presenter calls back into the
 * three action methods. Each one maps its button to an OfferingAction and delivers it wrapped in
 * AutoValue_ActionProvider2.
 */
package com.google.android.apps.gmm.ugc.offerings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.bottomsheet.BottomSheetBehavior;
import android.support.design.bottomsheet.BottomSheetDialog;
import android.view.View;

import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.ugc.offerings.controller.DishFeedbackButtons;
import com.google.android.apps.gmm.ugc.offerings.controller.DishFeedbackListener;
import com.google.android.apps.gmm.ugc.offerings.controller.DishSectionFactory;
import com.google.android.apps.gmm.ugc.offerings.layout.OfferingDetailsActionsLayout;
import com.google.android.apps.gmm.ugc.offerings.upload.ResultDialogFragment;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.Invocation;
import com.google.android.libraries.curvular.ViewModelHolder;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class AddPhotosBottomSheet extends ResultDialogFragment implements DishFeedbackListener {
    /**
     * Bundle key for whether the add-photo action is shown; a missing key counts as true.
     */
    private static final String DISPLAY_ADD_PHOTO_ACTION = "add_a_photo";
    @Inject
    public Binder2 viewFactory;
    @Inject
    public DishSectionFactory presenterFactory;
    /**
     * Created in onCreate and bound as the view model in onCreateDialog, so onCreate must run
     * first.
     */
    private DishFeedbackButtons presenter;

    static {
        AddPhotosBottomSheet.class.getSimpleName();
    }

    /** Expands the sheet fully once the dialog is shown. */
    static final void expandBottomSheet(Dialog dialog) {
        // Runs from BottomSheetExpander at show time, after setContentView has placed the sheet
        // view; if the view is missing, this throws NullPointerException.
        View view = dialog.findViewById(com.google.android.apps.maps.R.id.design_bottom_sheet);
        if (view != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
            behavior.b(-1);
            behavior.c(3);
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // With no saved state, the flag is read from k instead; if both are null, onCreate throws
        // NullPointerException.
        if (bundle == null) {
            bundle = k;
        }
        if (bundle != null) {
            this.presenter = new DishFeedbackButtons(this, bundle.getBoolean(DISPLAY_ADD_PHOTO_ACTION, true));
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Dialog onCreateDialog(@Nullable Bundle bundle) {
        Binder2 binder = this.viewFactory;
        OfferingDetailsActionsLayout layout = new OfferingDetailsActionsLayout();
        // A holder already registered for this layout is reused and its view reattached; only when
        // none is found is the layout inflated and a new holder tied to the invocation.
        ViewModelHolder holder = binder.registry.find(layout);
        if (holder != null) {
            binder.viewFactory.attachView(null, holder.invocation.view, true);
        }
        if (holder == null) {
            Invocation invocation = binder.inflater.inflate(layout, null, true, true, null);
            holder = new ViewModelHolder<>(invocation);
            invocation.setHolder(holder);
        }
        holder.setViewModel(this.presenter);
        android.support.v4.app.y host;
        // The dialog's context is host.a when z_3 is set, and null otherwise.
        Dialog dialog = new BottomSheetDialog((host = this.z_3) != null ? (android.support.v4.app.s) host.a : null, g);
        dialog.setContentView(holder.invocation.view);
        dialog.setOnShowListener(new BottomSheetExpander(dialog));
        return dialog;
    }

    @Override
    public final void onAttach(Context context) {
        // Injection comes before super.onAttach, so viewFactory is set before onCreateDialog reads
        // it.
        FragmentInjectUtil.createFragmentComponent(PhotoDialogHost.class, this).inject(this);
        super.onAttach(context);
    }

    @Override
    public final void onFirstAction() {
        android.support.v4.app.y host = this.z_3;
        // c() runs only when the host and its activity are present; the result is delivered either
        // way, here as ADD_PHOTOS.
        if ((host != null ? (android.support.v4.app.s) host.a : null) != null) {
            c();
        }
        deliverResult(new AutoValue_ActionProvider2(OfferingAction.ADD_PHOTOS));
    }

    @Override
    public final void onSecondAction() {
        android.support.v4.app.y host = this.z_3;
        if ((host != null ? (android.support.v4.app.s) host.a : null) != null) {
            c();
        }
        deliverResult(new AutoValue_ActionProvider2(OfferingAction.SUGGEST_EDIT));
    }

    @Override
    public final void onThirdAction() {
        android.support.v4.app.y host = this.z_3;
        if ((host != null ? (android.support.v4.app.s) host.a : null) != null) {
            c();
        }
        deliverResult(new AutoValue_ActionProvider2(OfferingAction.CANCEL));
    }
}
