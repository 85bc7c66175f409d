/*
 * Builds a static text view that shows the background-location notice for commute setup. It is
 * full width with its height wrapping its content, has page padding on both sides, and uses
 * caption text style in grey. Nothing is read from the view model, so the layout is the same for
 * every bound instance.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;

class BackgroundLocationNoticeLayout extends ViewModelBinder<ViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Each of the nine slots is assigned below; a slot left unassigned would be passed on as
        // null.
        Node[] nodeArr = new Node[9];
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr[2] = LayoutFactory.gravity(Integer.valueOf(80));
        nodeArr[3] = LayoutFactory.paddingStart(ModSpacing.pagePadding());
        nodeArr[4] = LayoutFactory.paddingEnd(ModSpacing.pagePadding());
        nodeArr[5] = ModSpacing.defaultStyle();
        nodeArr[6] = LayoutFactory.text(Integer.valueOf(R.string.COMMUTE_SETUP_BACKGROUND_LOCATION_NOTICE));
        nodeArr[7] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Caption));
        nodeArr[8] = LayoutFactory.textColor(AndroidResource.color(R.color.mod_grey650));
        return LayoutFactory.textView(nodeArr);
    }
}
