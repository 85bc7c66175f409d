/*
 * Supplies a thanks text card with subhead styling and the shared Typography.black87Color text
 * colour.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.f.h_2;

public class BoldTextLayout extends ThanksItemBaseLayout {
    @Override
    protected final h_2 a() {
        return this.wrapWithCard(Typography.subheadStyle(), Typography.black87Color());
    }
}
