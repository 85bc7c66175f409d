/*
 * Builds a full-width frame layout that wraps its content's height, carries the primary-text
 * day/night palette property and holds one divider from the shared divider layout; it reads no
 * view-model data.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.layouts.divider.BaseDividerLayout;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

public class CardDividerLayout extends ViewModelBinder<ViewModel>
{

    @Override
    protected final PropertyNode getLayout()
    {
        // Width -1 and height -2 are Android's match-parent and wrap-content layout values, so the
        // divider spans its parent's width.
        return LayoutFactory.frameLayoutBinder(LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                DayNightPalettes.primaryTextTint(),
                BaseDividerLayout.buildDividerLayout(Boolean.valueOf(true)));
    }
}
