/*
 * Handles a selected suggestion for the offering editor. It hides the keyboard, pops the page off
 * the back stack, and then hands the chosen OfferingsEditEvent to the editor fragment as its
 * result. OfferingEditorFragment2.onStart installs a fresh instance on its presenter.
 */
package com.google.android.apps.gmm.ugc.offerings;

import com.google.android.apps.gmm.base.views.keyboard.KeyboardUtils;
import com.google.android.apps.gmm.ugc.offerings.controller.SuggestionCallback;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingsEditEvent;

final class OfferingEditorCallback implements SuggestionCallback {
    private final OfferingEditorFragment2 fragment;

    @Override
    public final void onSuggestionSelected(OfferingsEditEvent event) {
        OfferingEditorFragment2 editorFragment = this.fragment;
        KeyboardUtils.hideKeyboard(editorFragment.fragmentHelper, null);
        editorFragment.fragmentHelper.activity.fragmentStack.backNavigator.goBack();
        editorFragment.setFragmentResult(event);
    }

    OfferingEditorCallback(OfferingEditorFragment2 fragment) {
        this.fragment = fragment;
    }
}
