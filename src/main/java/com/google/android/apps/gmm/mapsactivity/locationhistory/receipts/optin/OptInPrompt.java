/*
 * A view model interface for an opt-in prompt. It exposes two button values, three StringSpec
 * texts, a CharSequence message, three sets of UE3 logging params and a dismiss action.
 * OptInPromptLayout2 reads every member except runDismissAction.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.StringSpec;

public interface OptInPrompt extends ViewModel {
    /**
     * Not read by OptInPromptLayout2, so whatever triggers dismissal has to call it directly.
     */
    void runDismissAction();

    dk getPrimaryButton();

    dk getSecondaryButton();

    StringSpec getTitleStyle();

    StringSpec getBodyStyle();

    CharSequence getMessage();

    StringSpec getFooterStyle();

    Ue3LoggingParams getPrimaryButtonUe3Params();

    Ue3LoggingParams getPromptUe3Params();

    Ue3LoggingParams getSecondaryButtonUe3Params();
}
