/*
 * Gives items created by BaseViewModelBuilder value-based equality, so two items whose resolved
 * badge, leading icon and helper text match compare equal and hash alike.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.actions.ActionHandler;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.ba;

import f.meta.a_2;

import java.util.Arrays;

/**
 * Item whose equality depends only on the values of getBadge, getLeadingIcon and getHelperText. The view
 * model, click listener, enabled flag and logging params play no part.
 */
public final class EqualityViewModel extends DefaultExtendedItem {
    
    EqualityViewModel(CharSequence subtitle, CharSequence title, DrawableValue icon, Boolean enabled,
            com.google.android.libraries.curvular.ViewModel wrappedViewModel,
            ActionHandler<com.google.android.libraries.curvular.ViewModel, Void> clickListener,
            Ue3LoggingParams loggingParams) {

        // Reorders the arguments into the superclass order, which puts icon and the wrapped view
        // model before title and subtitle.
        super(icon, wrappedViewModel, title, subtitle, clickListener, enabled, loggingParams);
    }

    @Override
    public final boolean equals(@a_2 Object other) {
        boolean equals = true;
        if (!(other instanceof EqualityViewModel))
            equals = false;
        else {
            DefaultExtendedItem viewModel = (EqualityViewModel) other;
            
            // Each getter is called, so method-reference properties are evaluated against each
            // item's own view model; equality reflects the values at the moment of the call,
            // compared pairwise with ba.a.
            equals = ba.a(getBadge(),
                    viewModel.getBadge()) && ba.a(getLeadingIcon(),
                            viewModel.getLeadingIcon()) && ba.a(getHelperText(),
                                    viewModel.getHelperText());
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three getter results, in the same order, that equals compares.
        return Arrays.hashCode(new Object[] { getBadge(), getLeadingIcon(),
                getHelperText() });
    }
}
