/*
 * Builds one directions action row as a horizontal GmmLinearLayout: a weighted text column on the
 * start side with a single-line title and subtitle, and a tappable info label on the end side with
 * a small info icon before its text. Values come from a view-model proxy created lazily from the
 * declared DirectionsActionRowModel type; each read re-checks the proxy, so whichever read runs
 * first creates it. Nodes are gathered into fixed-size arrays by index and nested innermost first:
 * title and subtitle into the column, then the column and info label into the root.
 */
package com.google.android.apps.gmm.directions.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class DirectionsSummaryLayout extends com.google.android.libraries.curvular.ViewModelBinder<com.google.android.apps.gmm.directions.model.DirectionsActionRowModel> {
    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
        // Six root slots: orientation, width, height and gravity, then the text column at index 4
        // and the info label at index 5, which sets their order in the row.
        com.google.android.libraries.curvular.node.Node[] rootProperties = new com.google.android.libraries.curvular.node.Node[6];
        // Orientation 0 is Android's horizontal LinearLayout orientation, so the column and info
        // label sit side by side.
        rootProperties[0] = com.google.android.libraries.curvular.LayoutFactory.orientation(Integer.valueOf(0));
        Integer matchParent = -1;
        rootProperties[1] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        rootProperties[2] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent);
        // 16 is Android's Gravity.CENTER_VERTICAL, centering both children within the row's
        // height.
        rootProperties[3] = com.google.android.libraries.curvular.LayoutFactory.gravity(Integer.valueOf(16));
        // Ten slots: eight layout properties, then the title at index 8 and the subtitle at index
        // 9; the array length equals the number of slots filled.
        com.google.android.libraries.curvular.node.Node[] textColumnProperties = new com.google.android.libraries.curvular.node.Node[10];
        textColumnProperties[0] = com.google.android.libraries.curvular.LayoutFactory.orientation(Integer.valueOf(1));
        // Packed dimension: whole values are stored directly, fractional ones in 1/128 steps.
        int zeroWidth = !com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
        // Zero width with weight 1 follows the LinearLayout pattern where the column takes all
        // width left after the wrap_content info label, so long text is ellipsized rather than
        // pushing the label out of the row. The packed zero is 0 × 128 = 0 in the fractional
        // branch, or the literal 1, which is (0 << 8) | 1.
        textColumnProperties[1] = com.google.android.libraries.curvular.LayoutFactory.layoutWidthDimension((com.google.android.libraries.curvular.drawable.Dimension) new com.google.android.libraries.curvular.drawable.DimensionValue(zeroWidth));
        textColumnProperties[2] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent);
        textColumnProperties[3] = com.google.android.libraries.curvular.LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        // Hairline spacing separates title from subtitle; padding on start, top and bottom but not
        // end leaves the gap before the info label to that label's own start padding.
        textColumnProperties[4] = GmmLinearLayout.childSpacing(com.google.android.apps.gmm.base.components.Dimensions.hairlineSize());
        textColumnProperties[5] = com.google.android.libraries.curvular.LayoutFactory.paddingStart(com.google.android.apps.gmm.base.components.Dimensions.mediumIconSize());
        textColumnProperties[6] = com.google.android.libraries.curvular.LayoutFactory.paddingTop(com.google.android.apps.gmm.base.components.Dimensions.mediumIconSize());
        textColumnProperties[7] = com.google.android.libraries.curvular.LayoutFactory.paddingBottom(com.google.android.apps.gmm.base.components.Dimensions.mediumIconSize());
        com.google.android.libraries.curvular.node.Node[] titleProperties = new com.google.android.libraries.curvular.node.Node[7];
        titleProperties[0] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(matchParent);
        titleProperties[1] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent);
        // 5 is Android's TEXT_ALIGNMENT_VIEW_START, reused for title, subtitle and info text, so
        // alignment follows the layout direction.
        Integer viewStartAlignment = 5;
        titleProperties[2] = com.google.android.libraries.curvular.LayoutFactory.textAlignment(viewStartAlignment);
        Boolean singleLine = true;
        // Single line plus end ellipsis keeps each text to one line within the column's weighted
        // width.
        titleProperties[3] = com.google.android.libraries.curvular.LayoutFactory.singleLine(singleLine);
        titleProperties[4] = com.google.android.libraries.curvular.LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        // Creates the proxy from the raw class when the declared type is parameterized; the later
        // identical guards then find it set and skip creation.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (com.google.android.apps.gmm.directions.model.DirectionsActionRowModel) com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[5] = com.google.android.libraries.curvular.LayoutFactory.text(viewModelProxy.getTitle());
        titleProperties[6] = com.google.android.libraries.curvular.LayoutFactory.textAppearance(com.google.android.libraries.curvular.drawable.AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Subtitle1));
        textColumnProperties[8] = com.google.android.libraries.curvular.LayoutFactory.textViewBinder(titleProperties);
        com.google.android.libraries.curvular.node.Node[] subtitleProperties = new com.google.android.libraries.curvular.node.Node[7];
        subtitleProperties[0] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(matchParent);
        subtitleProperties[1] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent);
        subtitleProperties[2] = com.google.android.libraries.curvular.LayoutFactory.textAlignment(viewStartAlignment);
        subtitleProperties[3] = com.google.android.libraries.curvular.LayoutFactory.singleLine(singleLine);
        subtitleProperties[4] = com.google.android.libraries.curvular.LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        // By this point the proxy is already set, so this guard matters only if the earlier title
        // read is moved or removed.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (com.google.android.apps.gmm.directions.model.DirectionsActionRowModel) com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<GmmLinearLayout> textColumnLayoutClass = GmmLinearLayout.class;
        subtitleProperties[5] = com.google.android.libraries.curvular.LayoutFactory.text(viewModelProxy.getSubtitle());
        subtitleProperties[6] = com.google.android.libraries.curvular.LayoutFactory.textAppearance(com.google.android.libraries.curvular.drawable.AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Body2));
        textColumnProperties[9] = com.google.android.libraries.curvular.LayoutFactory.textViewBinder(subtitleProperties);
        rootProperties[4] = new com.google.android.libraries.curvular.node.ViewTypeNode(textColumnLayoutClass, textColumnProperties);
        // Fifteen slots for the info label, a text view that works as the row's end-side button.
        com.google.android.libraries.curvular.node.Node[] infoProperties = new com.google.android.libraries.curvular.node.Node[15];
        infoProperties[0] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(wrapContent);
        infoProperties[1] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent);
        // FAB-sized minimum width and height keep the label's touch area at least that large even
        // when its text is short.
        infoProperties[2] = com.google.android.libraries.curvular.LayoutFactory.minWidth(com.google.android.apps.gmm.base.components.Dimensions.fabSize());
        infoProperties[3] = com.google.android.libraries.curvular.LayoutFactory.minHeight(com.google.android.apps.gmm.base.components.Dimensions.fabSize());
        infoProperties[4] = com.google.android.libraries.curvular.LayoutFactory.paddingStart(com.google.android.apps.gmm.base.components.Dimensions.mediumIconSize());
        infoProperties[5] = com.google.android.libraries.curvular.LayoutFactory.paddingEnd(com.google.android.apps.gmm.base.components.Dimensions.mediumIconSize());
        // 8388629 is Android's Gravity.END | Gravity.CENTER_VERTICAL (8388613 | 16), placing icon
        // and text at the end and vertically centered inside the minimum-size box.
        infoProperties[6] = com.google.android.libraries.curvular.LayoutFactory.gravity(Integer.valueOf(8388629));
        infoProperties[7] = com.google.android.libraries.curvular.LayoutFactory.textAlignment(viewStartAlignment);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (com.google.android.apps.gmm.directions.model.DirectionsActionRowModel) com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        infoProperties[8] = com.google.android.libraries.curvular.LayoutFactory.text(viewModelProxy.getInfoText());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (com.google.android.apps.gmm.directions.model.DirectionsActionRowModel) com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The content description has its own model getter, separate from the visible info text.
        infoProperties[9] = com.google.android.libraries.curvular.LayoutFactory.contentDescription(viewModelProxy.getInfoContentDescription());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (com.google.android.apps.gmm.directions.model.DirectionsActionRowModel) com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // onInfoClicked is read from the proxy and bound as the label's click handler.
        infoProperties[10] = com.google.android.libraries.curvular.LayoutFactory.onClick(viewModelProxy.onInfoClicked());
        infoProperties[11] = com.google.android.libraries.curvular.LayoutFactory.textColor(com.google.android.apps.gmm.base.components.Typography.primaryTextProperty());
        com.google.android.libraries.curvular.drawable.DrawableSource infoIcon = com.google.android.libraries.curvular.drawable.AndroidResource.drawable(R.drawable.quantum_ic_info_outline_grey600_18);
        // Icon width packed from 12: the fractional branch gives 12 × 128 = 1536 shifted left 8
        // with low byte 0x11, the other branch the literal 3073, which is (12 << 8) | 1.
        int iconWidthSize = !com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
        com.google.android.libraries.curvular.drawable.DimensionValue iconWidth = new com.google.android.libraries.curvular.drawable.DimensionValue(iconWidthSize);
        // The height is packed the same way from the same 12, so the icon is square.
        int iconHeightSize = !com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
        Class<GmmLinearLayout> rootLayoutClass = GmmLinearLayout.class;
        // sizedDrawable sizes the info drawable to the packed 12 × 12 before it is placed at the
        // start of the text.
        infoProperties[12] = com.google.android.libraries.curvular.LayoutFactory.drawableStart(com.google.android.libraries.curvular.drawable.DrawableFactory.sizedDrawable(infoIcon, iconWidth,
                new com.google.android.libraries.curvular.drawable.DimensionValue(iconHeightSize)));
        // A hairline gap separates the icon from the info text.
        infoProperties[13] = com.google.android.libraries.curvular.LayoutFactory.drawablePadding(com.google.android.apps.gmm.base.components.Dimensions.hairlineSize());
        infoProperties[14] = com.google.android.libraries.curvular.LayoutFactory.textAppearance(com.google.android.libraries.curvular.drawable.AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Body1));
        rootProperties[5] = com.google.android.libraries.curvular.LayoutFactory.textViewBinder(infoProperties);
        // The root is a GmmLinearLayout view-type node, as is the text column at index 4, rather
        // than a stock factory binder.
        return new com.google.android.libraries.curvular.node.ViewTypeNode(rootLayoutClass, rootProperties);
    }
}
