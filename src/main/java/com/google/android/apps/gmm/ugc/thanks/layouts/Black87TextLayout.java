/*
 * Supplies a thanks text card styled as subhead text in the qu_black_alpha_87 colour resource.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.f.h_2;
import com.google.android.libraries.curvular.drawable.AndroidResource;

public class Black87TextLayout extends ThanksItemBaseLayout {
    /**
     * Passes the style, then a colour node built from AndroidResource.cachedColor, to the
     * inherited wrapWithCard.
     */
    @Override
    protected final h_2 a() {
        return this.wrapWithCard(Typography.subheadStyle(), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)));
    }
}
