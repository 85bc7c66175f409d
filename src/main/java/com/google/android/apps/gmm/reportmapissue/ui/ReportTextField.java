/*
 * View model for one free-text field of a report, backed by a ProblemField whose text it reads and
 * writes. Each text change stores the new string and then calls the listener's onCompleted. The
 * icon and the logging params are optional, and logging params exist only when an event code is
 * given.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.reportmapissue.model2.IssueDismissListener;
import com.google.android.apps.gmm.reportmapissue.model2.IssueFieldModel;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.logging.aq;

public final class ReportTextField implements IssueFieldModel {

    /**
     * Public field; getLayout returns its text.
     */
    public final ProblemField model;

    private final IssueDismissListener listener;

    @f.a.a_2
    private final ag icon;

    @f.a.a_2
    private final Ue3LoggingParams ue3Params;

    private final String hint;

    public ReportTextField(
            ProblemField problemField,
            String hint,
            IssueDismissListener listener,
            @f.a.a_2 ag icon,
            @f.a.a_2 aq eventCode) {
        this.model = problemField;
        this.hint = hint;
        this.listener = listener;
        this.icon = icon;
        Ue3LoggingParams ue3Params;
        // With no event code the params stay null and getVisualElement returns null. A given code
        // sets clientLeafVe, so the error log below cannot fire for it.
        if (eventCode != null) {
            ParamsBuilder2 a2 = Ue3LoggingParams.builder();
            a2.clientLeafVe = eventCode;
            ue3Params = a2.build();
            if (com.google.common.a.bf.a(ue3Params.serverEi)
                    && com.google.common.a.bf.a(ue3Params.serverVed)
                    && ue3Params.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
        } else {
            ue3Params = null;
        }
        this.ue3Params = ue3Params;
    }

    @Override
    public final String getLayout() {
        return this.model.text;
    }

    @Override
    public final dk getBindingForText(CharSequence charSequence) {
        // The new text is stored before onCompleted runs, so the listener already sees it.
        this.model.text = charSequence.toString();
        this.listener.onCompleted();
        return dk.a;
    }

    @Override
    public final dk resolveViewModelType() {
        // Returns the same binding value with no side effect.
        return dk.a;
    }

    @Override
    public final CharSequence getHint() {
        return this.hint;
    }

    @f.a.a_2
    @Override
    public final ag getIcon() {
        return this.icon;
    }

    @f.a.a_2
    @Override
    public final Ue3LoggingParams getVisualElement() {
        return this.ue3Params;
    }
}
