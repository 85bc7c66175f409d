/*
 * A card that shows a fixed title and an editable description, with confirm and cancel buttons.
 * The header and confirm labels come from resource ids given to the superclass. Each edit replaces
 * the stored description. Confirm hands the latest text to the callback, so the caller gets what
 * was last typed, or the original description if nothing was edited. The two buttons report
 * logging params with different event codes.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanSummary;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.logging.aq;
import javax.annotation.Nullable;

public final class ContributionsShortcutCard extends StringResourceItem implements PlanSummary {
    private final String title;
    /**
     * Not final because onDescriptionChanged replaces it; it holds the text passed to the callback
     * on confirm.
     */
    private String description;
    private final ResultCallback<String> callback;

    public ContributionsShortcutCard(BaseFragmentActivity baseFragmentActivity, ResultCallback<String> callback, int headerResId, int confirmButtonResId, String title, String description) {
        // The cancel label is always the shared cancel string; only the header and confirm labels
        // vary per caller.
        super(baseFragmentActivity, headerResId, confirmButtonResId, R.string.CANCEL_BUTTON);
        this.callback = callback;
        this.title = title;
        this.description = description;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    @Nullable
    public final String getHint() {
        // No hint is offered for the description field.
        return null;
    }

    @Override
    public final dk onDescriptionChanged(CharSequence charSequence) {
        // String.valueOf turns a null CharSequence into the text "null" rather than storing null.
        this.description = String.valueOf(charSequence);
        return dk.a;
    }

    @Override
    public final Ue3LoggingParams getConfirmButtonLoggingParams() {
        aq eventCode = aq.aey;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams params = paramsBuilder.build();
        // This only logs an error and still returns the params. Since clientLeafVe was just set
        // from a constant, the null check can hold only if that constant is null.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Ue3LoggingParams getCancelButtonLoggingParams() {
        // Cancel uses a different event code from confirm, so the two buttons can be told apart.
        aq eventCode = aq.aex;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams params = paramsBuilder.build();
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final dk onConfirmClicked() {
        // The callback runs before the following call and receives the description as last edited.
        this.callback.onResult(this.description);
        b.a.a.c.c();
        return dk.a;
    }

    @Override
    public final dk onCancelClicked() {
        // Cancel skips the callback, so the caller gets no result and the edited text is dropped.
        b.a.a.c.c();
        return dk.a;
    }
}
