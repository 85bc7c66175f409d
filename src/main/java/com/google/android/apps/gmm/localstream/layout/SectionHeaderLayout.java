/*
 * Builds a section header: a vertical container with a title and a description below it, both
 * taken from string resources. Nothing is read from a view model, so every instance renders the
 * same text whatever model it is bound to.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.localstream.library.ui.LocalStreamDimensions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class SectionHeaderLayout extends ViewModelBinder<ViewModel> {

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[7];
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // The 16 dp bottom margin comes from ModSpacing, and the top margin comes from the inner
        // padding dimension of LocalStreamDimensions.
        nodes[2] = LayoutFactory.layoutMarginBottom(ModSpacing.createInset16());
        nodes[3] = LayoutFactory.layoutMarginTop(LocalStreamDimensions.getInnerPaddingDimension());
        nodes[4] = LayoutFactory.orientation(Integer.valueOf(1));
        Node[] nodes2 = new Node[5];
        // The title is a styled group inflated from the single-line text box layout. Its 8 dp
        // bottom margin packs as 8 << 8 | 1 = 2048 + 1 = 2049, which spaces it from the
        // description.
        nodes2[0] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
        // Packed dp value: whole numbers are (dp << 8) | 1, others (dp * 128) << 8 | 0x11.
        nodes2[1] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049));
        nodes2[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900));
        nodes2[3] = LayoutFactory.textAlignment(Integer.valueOf(5));
        nodes2[4] = LayoutFactory.textResource(R.string.LOCALSTREAM_FOLLOW_MANAGEMENT_PLACE_LISTS_SECTION_HEADER_TEXT);
        nodes[5] = LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, nodes2);
        // The description is a full-width text view in grey Body2 text under the title; its five
        // nodes are passed directly rather than through an array.
        nodes[6] = LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650)),
                LayoutFactory.textAlignment(Integer.valueOf(5)),
                LayoutFactory.textResource(Integer.valueOf(R.string.LOCALSTREAM_FOLLOW_MANAGEMENT_PLACE_LISTS_SECTION_DESCRIPTION_TEXT)));
        return LayoutFactory.linearLayoutBinder(nodes);
    }
}
