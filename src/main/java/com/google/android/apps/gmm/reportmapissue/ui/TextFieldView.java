/*
 * Adapts the shared form field for report-map-issue text input. It forwards the caller's settings
 * to FormField and exposes the field as an IssueActionModel.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.Context;

import com.google.android.apps.gmm.reportaproblem.common.address.FormField;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.reportaproblem.common.support.ProblemCallbacks;
import com.google.android.apps.gmm.reportmapissue.model2.IssueActionModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Placeholder;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

public final class TextFieldView extends FormField implements IssueActionModel {
    public TextFieldView(Context context, ProblemField problemField, String label, String placeholder, String descriptionWhileEmpty, String descriptionWhileNotEmpty, Integer chars, int inputType, EventCode code, boolean complainOnBlur, boolean updateWithEveryModification, boolean isSingleLine, @Nullable ProblemCallbacks callbacks, Placeholder placeholderValue) {
        // Forwards each argument in order. Fixed values fill the other FormField parameters: null
        // between the event code and complainOnBlur, then false, null, false and 3 at the end.
        super(context, problemField, label, placeholder, descriptionWhileEmpty, descriptionWhileNotEmpty, chars, inputType, code, null, complainOnBlur, updateWithEveryModification, isSingleLine, callbacks, placeholderValue, false, null, false, 3);
    }

    @Override
    public final DefaultInstanceHolder onTextChanged(CharSequence charSequence) {
        // The superclass handles the change, and the method then returns the shared
        // DefaultInstanceHolder.INSTANCE whatever the text was.
        super.onTextChanged(charSequence);
        return DefaultInstanceHolder.INSTANCE;
    }
}
