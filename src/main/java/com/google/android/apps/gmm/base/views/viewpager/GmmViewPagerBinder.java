/*
 * Applies layout attributes to a GmmViewPager. Ordinal 40 sets or clears its page selection
 * listener, ordinal 94 sets pagingEnabled and ordinal 95 sets wrapAround. Other attributes, view
 * types and value types are declined by returning false.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import android.view.View;

import com.google.android.apps.gmm.base.layout.attributes.GmmAttribute;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;

public final class GmmViewPagerBinder implements ec {
    @f.b.a_2
    public GmmViewPagerBinder() {
    }

    /**
     * The form with no value handles only ordinal 40, clearing the selection listener by passing
     * null; every other case returns false.
     */
    public final boolean a(dz viewToken, cy<?> viewProperties) {
        if (viewProperties.g instanceof GmmViewPager) {
            View view = viewProperties.g;
            if (viewToken instanceof GmmAttribute) {
                switch (((GmmAttribute) viewToken).ordinal()) {
                    case 40:
                        ((GmmViewPager) view).setPageSelectionListener((PageSelectionListener) null);
                        return true;
                    default:
                        break;
                }
            }
        }
        return false;
    }

    public final boolean a(dz viewToken, Object obj, cy<?> viewProperties) {
        View view = viewProperties.g;
        if (viewToken instanceof GmmAttribute) {
            switch (((GmmAttribute) viewToken).ordinal()) {
                case 40:
                    // Null is accepted and clears the listener, which matches the no-value form
                    // above.
                    if ((view instanceof GmmViewPager) && (obj == null || (obj instanceof PageSelectionListener))) {
                        ((GmmViewPager) view).setPageSelectionListener((PageSelectionListener) obj);
                        return true;
                    }
                    break;
                case 94:
                    // A non-Boolean value, including null, falls through to false.
                    if ((view instanceof GmmViewPager) && (obj instanceof Boolean)) {
                        ((GmmViewPager) view).pagingEnabled = ((Boolean) obj).booleanValue();
                        return true;
                    }
                    break;
                case 95:
                    // Only Boolean values are taken; the flag is stored directly on the pager.
                    if ((view instanceof GmmViewPager) && (obj instanceof Boolean)) {
                        ((GmmViewPager) view).wrapAround = ((Boolean) obj).booleanValue();
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        // Returning false tells the caller that this binder did not apply the attribute.
        return false;
    }
}
