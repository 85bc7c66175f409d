/*
 * Dialog that renders an AliasingFooterModel with AliasingLayout and reports cancellation back to
 * that model. Callers are expected to use show(EventCode), which records the event code in a
 * public field before showing. The no-argument show still works but logs a warning and clears the
 * code. onCreate removes the title bar, makes touches outside the dialog cancel it, and installs
 * DialogCancelListener.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.gmm.base.views.curvulardialog.CurvularDialog;
import com.google.android.apps.gmm.place.personal.aliasing.layout.AliasingLayout;
import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingFooterModel;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.libraries.curvular.Binder;
import com.google.common.h.c_2;
import com.google.common.logging.EventCode;

import f.meta.Nullable;

public class HomeWorkReplaceDialog extends CurvularDialog<AliasingFooterModel> {

    private static final c_2 logger = c_2.a("com/google/android/apps/gmm/place/personal/aliasing/c/aq");

    /**
     * Set on every show; it is null after show() or show(null).
     */
    @Nullable
    public EventCode eventCode;

    public final AliasingFooterModel model;

    protected HomeWorkReplaceDialog(Context context, Binder binder, AliasingFooterModel aliasingFooterModel) {
        super(context, new AliasingLayout(), aliasingFooterModel, binder);
        this.model = aliasingFooterModel;
    }

    public final void show(@Nullable EventCode eventCode) {
        this.eventCode = eventCode;
        super.show();
    }

    @Override
    @Deprecated
    public final void show() {
        Logs.warn("Unexpected call to HomeWorkReplaceDialog.show() without parameter");
        this.eventCode = null;
        super.show();
    }

    @Override
    protected final void onCreate(@Nullable Bundle bundle) {
        // Feature 1 is Window.FEATURE_NO_TITLE, and window features must be requested before
        // content is set up, so this call precedes super.onCreate.
        requestWindowFeature(1);
        super.onCreate(bundle);
        setCanceledOnTouchOutside(true);
        setOnCancelListener(new DialogCancelListener(this));
    }
}
