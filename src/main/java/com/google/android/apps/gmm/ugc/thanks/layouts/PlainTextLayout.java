/*
 * Supplies a thanks text card that passes only the subhead typography style to the inherited
 * wrapWithCard, without a colour.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.f.h_2;

public class PlainTextLayout extends ThanksItemBaseLayout {
    @Override
    protected final h_2 a() {
        return this.wrapWithCard(Typography.subheadStyle());
    }
}
