/*
 * Submits one suggestion picked on a QuestionCard. It takes the suggestion's payload, attaches the
 * card's trimmed text only when the suggestion is enabled, and hides the soft keyboard from the
 * text field on the top fragment. It then passes everything to the card's SubmitHandler under the
 * card's element ID. QuestionCard creates one of these per suggestion, and CheckableOption runs it
 * on selection.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.ag.ByteString;
import com.google.android.apps.gmm.ugc.posttrip.layout.PostTripPageLayout;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Optional;
import com.google.maps.gmm.navigation.proto.RouteStep;

final class AnswerSubmitRunnable implements Runnable {
    private final QuestionCard card;
    private final RouteStep suggestion;

    AnswerSubmitRunnable(QuestionCard card, RouteStep suggestion) {
        this.card = card;
        this.suggestion = suggestion;
    }

    @Override
    public final void run() {
        ByteString byteString = this.suggestion.payload;
        Optional optional2;
        // Text is read from the card at run time, not at construction, so edits made after the
        // option was built are included; e.g. an enabled suggestion with card text "  slow "
        // submits Optional.of("slow").
        if (suggestion.enabled) {
            String str = this.card.text.toString().trim();
            if (str == null)
                throw new NullPointerException();
            optional2 = Optional.of((String) str);
        } else {
            optional2 = Optional.absent();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) this.card.fragment.
                getSystemService("input_method");
        // A null at any step of fragment, view or EditText only skips hiding the keyboard; the
        // answer is still submitted below.
        Fragment fragment = this.card.fragment.fragmentStack.peek();
        if (fragment != null) {
            View view = fragment.getView();
            if (view != null) {
                EditText editText = (EditText) CurvularViews.findView(view, PostTripPageLayout.defaultAttributes);
                if (editText != null) {
                    editText.clearFocus();
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }
        }
        // The third optional argument is always absent from this path.
        this.card.listener.submitAnswer(this.card.elementId, byteString,
                (Optional) Optional.absent(), optional2);
    }
}
