/*
 * Backs the hours editor prompt, which offers a verify action and an edit action over one
 * HoursPage. Each action has logging params built from one of the two attributes passed in.
 * Verifying sets the dirty flag and calls page.onVerified, while editing refreshes the page and
 * re-binds both this editor and the page. Labels are read from the activity's string resources on
 * every call.
 */
package com.google.android.apps.gmm.reportaproblem.hours.presenter;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.reportaproblem.common.form.ReportModel;
import com.google.android.apps.gmm.reportaproblem.hours.viewmodel.HoursEditor;
import com.google.android.apps.gmm.reportaproblem.hours.viewmodel.HoursPage;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public final class HoursEditorPresenter implements HoursEditor {
    private final Activity activity;
    private final ReportModel problemState;
    private final aq hoursAttributes;
    private final aq verifyHoursAttributes;
    private final HoursPage page;
    /**
     * Starts false and is set only by onVerifyClicked; no code here clears it.
     */
    public boolean dirty;

    public HoursEditorPresenter(DefaultBase defaultBase, Activity activity, ReportModel problemState, aq hoursAttributes, aq verifyHoursAttributes, HoursPage page) {
        super();

        this.activity = activity;
        this.problemState = problemState;
        this.hoursAttributes = hoursAttributes;
        this.verifyHoursAttributes = verifyHoursAttributes;
        this.page = page;
        this.dirty = false;
    }

    @Override
    public final ReportModel getProblemState() {
        return this.problemState;
    }

    @Override
    public final Ue3LoggingParams getVerifyParams() {
        // Verify params carry hoursAttributes as the client leaf, while getEditParams uses
        // verifyHoursAttributes.
        aq attr = this.hoursAttributes;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = attr;
        Ue3LoggingParams verifyParams = builder.build();
        // The message is logged only when bf.a holds for both server fields and no client leaf is
        // set. The params are returned either way, so the log is the only signal.
        if (bf.a(verifyParams.serverEi) && bf.a(verifyParams.serverVed) && verifyParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return verifyParams;
    }

    @Override
    public final Ue3LoggingParams getEditParams() {
        aq hoursAttributes = this.verifyHoursAttributes;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = hoursAttributes;
        Ue3LoggingParams editParams = builder.build();
        if (bf.a(editParams.serverEi) && bf.a(editParams.serverVed) && editParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return editParams;
    }

    @Override
    public final DefaultInstanceHolder onVerifyClicked() {
        this.dirty = true;
        this.page.onVerified();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder onEditClicked() {
        // The page is refreshed first and both views are updated afterwards, so the new bindings
        // read the refreshed page.
        this.page.refresh();
        CurvularViews.update(this);
        CurvularViews.update(this.page);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final CharSequence getVerifyLabel() {
        return this.activity.getString(R.string.BUSINESS_HOURS_VERIFY_HOURS_LABEL);
    }

    @Override
    public final CharSequence getVerifyText() {
        return this.activity.getString(R.string.BUSINESS_HOURS_VERIFY_HOURS);
    }

    @Override
    public final CharSequence getEditText() {
        return this.activity.getString(R.string.BUSINESS_HOURS_EDIT_HOURS);
    }
}
