/*
 * Supplies a thanks text card in the body1 typography style, coloured with the qu_grey_600
 * resource.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.f.h_2;
import com.google.android.libraries.curvular.drawable.AndroidResource;

public class Grey600TextLayout extends ThanksItemBaseLayout {
    /**
     * The colour node is built from AndroidResource.cachedColor and passed after the style to
     * wrapWithCard.
     */
    @Override
    protected final h_2 a() {
        return this.wrapWithCard(Typography.body1Style(), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600)));
    }
}
