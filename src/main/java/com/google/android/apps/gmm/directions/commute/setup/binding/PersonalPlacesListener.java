/*
 * Receives the user's home and work places and writes them into the page's two text fields. Which
 * field gets which place depends on isHomeToWork: home goes to the primary field when it is true
 * and to the secondary field when it is false, and work takes the other. Each place is stored on
 * the page even when null, but a field's text changes only for a non-null place. Afterwards
 * visible is cleared and enabled is recomputed, with an unbind when it changes.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.directions.commute.places.CommutePlacesResult;
import com.google.android.apps.gmm.directions.commute.places.LegPlaceMapper;
import com.google.android.apps.gmm.directions.commute.places.ResultCallback;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TextFieldModel;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;

public final class PersonalPlacesListener implements ResultCallback {
    private final MultimodalRoutePage page;

    public PersonalPlacesListener(MultimodalRoutePage multimodalRoutePage) {
        this.page = multimodalRoutePage;
    }

    @Override // com.google.android.apps.gmm.directions.commute.places.ResultCallback
    public final void onResult(CommutePlacesResult commutePlacesResult) {
        MultimodalRoutePage multimodalRoutePage = this.page;
        // With isHomeToWork true, home is written to the primary field and work to the secondary
        // one; when it is false the two are swapped.
        TextFieldModel textFieldModel = multimodalRoutePage.isHomeToWork ? multimodalRoutePage.primaryButton : multimodalRoutePage.secondaryButton;
        TextFieldModel textFieldModel2 = multimodalRoutePage.isHomeToWork ? multimodalRoutePage.secondaryButton : multimodalRoutePage.primaryButton;
        multimodalRoutePage.homePlace = commutePlacesResult.getHomePlace();
        PersonalPlace personalPlace = multimodalRoutePage.homePlace;
        if (personalPlace != null) {
            textFieldModel.setText(LegPlaceMapper.formatPlace(multimodalRoutePage.context, personalPlace));
        }
        multimodalRoutePage.workPlace = commutePlacesResult.getWorkPlace();
        PersonalPlace personalPlace2 = multimodalRoutePage.workPlace;
        if (personalPlace2 != null) {
            textFieldModel2.setText(LegPlaceMapper.formatPlace(multimodalRoutePage.context, personalPlace2));
        }
        // visible is cleared just before it is tested, so enabled always ends up equal to readOnly
        // here.
        multimodalRoutePage.visible = false;
        boolean loading = true;
        if (!multimodalRoutePage.visible) {
            loading = multimodalRoutePage.readOnly;
        }
        if (multimodalRoutePage.enabled != loading) {
            multimodalRoutePage.enabled = loading;
            ThreadType.UI_THREAD.enforce(true);
            // The page is unbound only when enabled actually changed and no batch is open.
            if (multimodalRoutePage.batchDepth <= 0) {
                CurvularViews.unbind(multimodalRoutePage);
            }
        }
    }
}
