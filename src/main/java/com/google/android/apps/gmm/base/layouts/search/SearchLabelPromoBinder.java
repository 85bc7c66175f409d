/*
 * Handles four view properties, picked by enum ordinal, that push Boolean flags into a
 * SearchLabelPromoButtonsView. handleWith returns true only when the target view and argument have
 * the expected types. It returns false for every other token, view or argument, leaving the
 * property unhandled.
 */
package com.google.android.apps.gmm.base.layouts.search;

import android.view.View;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;

import javax.inject.Inject;

public final class SearchLabelPromoBinder implements EventHandler {

    @Inject
    public SearchLabelPromoBinder() {
        super();
    }

    @Override
    public final boolean handle(ViewToken token, ViewProperties<?> properties) {
        // Properties without an argument are never handled here.
        return false;
    }

    @Override
    public final boolean handleWith(ViewToken token, Object arg, ViewProperties<?> properties) {
        View view = properties.view;
        // The switch matches on ordinal(), so reordering or inserting ViewPropertyKey constants
        // before 45 to 48 changes which property sets which flag.
        if ((token instanceof ViewPropertyKey)) {
            // Ordinals of the search label promo properties.
            switch(((ViewPropertyKey) token).ordinal()) {
                case 45:
                    if (view instanceof SearchLabelPromoButtonsView && arg instanceof Boolean)
                        ((SearchLabelPromoButtonsView) view).workSet = ((Boolean) arg);
                    else
                        return false;
                    return true;

                case 46:
                    // Only this case calls applyVisibility after storing its flag; cases 45, 47
                    // and 48 store theirs without calling it.
                    if (view instanceof SearchLabelPromoButtonsView && arg instanceof Boolean) {
                        ((SearchLabelPromoButtonsView) view).homeSet = ((Boolean)arg);
                        ((SearchLabelPromoButtonsView) view).applyVisibility();
                    }
                    else
                        return false;
                    return true;

                case 47:
                    if (view instanceof SearchLabelPromoButtonsView && arg instanceof Boolean)
                        ((SearchLabelPromoButtonsView) view).schoolSet = ((Boolean) arg);
                    else
                        return false;
                    return true;

                 case 48:
                     if (view instanceof SearchLabelPromoButtonsView && arg instanceof Boolean)
                         ((SearchLabelPromoButtonsView) view).gymSet = ((Boolean) arg);
                     else
                         return false;
                     return true;
                 default:
                     break;
            }
        }
        // Tokens that are not ViewPropertyKey, and ordinals outside 45 to 48, end here as
        // unhandled.
        return false;
    }

}
