/*
 * Subclass of BasePlaceHeaderLayout that replaces the shared text appearance hook with the
 * GoogleMaterial Headline6 style, so both title and subtitle use it. The override is final, so
 * subclasses cannot change it again.
 */
package com.google.android.apps.gmm.place.header.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;

/**
 * Variant of {@link BasePlaceHeaderLayout} whose texts use the Headline6 text appearance.
 */
public class HeadlineLayout extends BasePlaceHeaderLayout {
    @Override
    protected final Node textAppearance() {
        return LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline6));
    }
}
