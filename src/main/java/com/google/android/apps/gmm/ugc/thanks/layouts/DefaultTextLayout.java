/*
 * Supplies a thanks text card that passes only the headline typography style to the inherited
 * wrapWithCard, with no colour override.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.f.h_2;

public class DefaultTextLayout extends ThanksItemBaseLayout {
    @Override
    protected final h_2 a() {
        return this.wrapWithCard(Typography.headlineStyle());
    }
}
