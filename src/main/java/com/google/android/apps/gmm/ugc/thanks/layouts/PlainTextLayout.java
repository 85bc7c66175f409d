package com.google.android.apps.gmm.ugc.thanks.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.node.PropertyNode;

public class PlainTextLayout extends ThanksItemBaseLayout {
    @Override
    protected final PropertyNode getLayout() {
        // Subhead with no colour node. BoldTextLayout adds black87 on top of this same style.
        return this.wrapWithCard(Typography.subheadStyle());
    }
}
