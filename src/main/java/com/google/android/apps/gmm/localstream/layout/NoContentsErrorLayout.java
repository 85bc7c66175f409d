/*
 * Builds the declarative view tree for a fixed-height stream card shown when there are no
 * contents. The card has an outer frame sized and backgrounded like a stream card, and an inner
 * frame styled from the bound view model. Inside that is a column with a grey message string and a
 * blue TRY_AGAIN label. getLayout fills each child node array before wrapping it in its parent
 * layout node, so the tree is built innermost first and returned as one root frame.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds to LocalStreamStyled, but the layout reads only its background value, through the proxy.
 */
class NoContentsErrorLayout extends com.google.android.libraries.curvular.ViewModelBinder<com.google.android.apps.gmm.localstream.model.LocalStreamStyled> {
    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
        // The length matches the filled slots: width, height, top margin, card background, and the
        // inner frame, which is added last at index 4.
        com.google.android.libraries.curvular.node.Node[] rootNodes = new com.google.android.libraries.curvular.node.Node[5];
        rootNodes[0] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // Dimensions are packed as complex dp values; whole numbers use the precomputed form.
        rootNodes[1] = com.google.android.libraries.curvular.LayoutFactory.height((com.google.android.libraries.curvular.drawable.Dimension) new com.google.android.libraries.curvular.drawable.EncodedDimension(!com.google.common.math.DoubleMath.isMathematicalInteger(250.0)
                ? (com.google.common.math.DoubleMath.roundToInt(32000.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 64001));
        // 8.0 is whole, so isMathematicalInteger is true and the literal 2049 (8 × 256 + 1) is
        // used. A fractional size would instead pack round(1024), which is 8 × 128, shifted left 8
        // and ORed with 0x11. The 250 height above works the same way: 64001 is 250 × 256 + 1.
        rootNodes[2] = com.google.android.libraries.curvular.LayoutFactory.layoutMarginTop(new com.google.android.libraries.curvular.drawable.EncodedDimension(!com.google.common.math.DoubleMath.isMathematicalInteger(8.0)
                ? (com.google.common.math.DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // The fixed card background sits on the outer frame, behind the inner frame added at index
        // 4.
        rootNodes[3] = com.google.android.libraries.curvular.LayoutFactory.backgroundRes(Integer.valueOf(R.drawable.localstream_stream_item_card_background));
        // The three inner-frame slots are the primary text style, the view-model background, and
        // the content column.
        com.google.android.libraries.curvular.node.Node[] contentNodes = new com.google.android.libraries.curvular.node.Node[3];
        contentNodes[0] = com.google.android.libraries.curvular.LayoutFactory.primaryTextProperty(com.google.android.apps.gmm.base.components.ComponentStyles.primaryText());
        // Lazily create the view model proxy from the binder's type argument.
        if (viewModelProxy == null) {
            // viewModelProxy is a binder field, so the null check creates the proxy once and later
            // getLayout calls reuse it. If the type argument is itself parameterized, its raw
            // class is taken, because create is given a Class.
            Type type = getViewModelType();
            viewModelProxy = (com.google.android.apps.gmm.localstream.model.LocalStreamStyled) com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Unlike the outer frame's fixed resource, this background is read from the view model
        // through the proxy, which must already be set by this point.
        contentNodes[1] = com.google.android.libraries.curvular.LayoutFactory.backgroundRes(viewModelProxy.getBackgroundValue());
        // The seven column slots are height, layout gravity, gravity, padding, orientation, the
        // message text, and the retry label.
        com.google.android.libraries.curvular.node.Node[] columnNodes = new com.google.android.libraries.curvular.node.Node[7];
        columnNodes[0] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // center is reused below as the retry label's gravity, so changing it here affects both.
        Integer center = 17;
        columnNodes[1] = com.google.android.libraries.curvular.LayoutFactory.layoutGravity(center);
        // one is passed to both gravity and orientation, so changing it alters both settings.
        Integer one = 1;
        columnNodes[2] = com.google.android.libraries.curvular.LayoutFactory.gravity(one);
        // 12.0 is whole, so 3073 (12 × 256 + 1) is used as padding around the column's contents.
        columnNodes[3] = com.google.android.libraries.curvular.LayoutFactory.padding((Object) new com.google.android.libraries.curvular.drawable.EncodedDimension(!com.google.common.math.DoubleMath.isMathematicalInteger(12.0)
                ? (com.google.common.math.DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        columnNodes[4] = com.google.android.libraries.curvular.LayoutFactory.orientation(one);
        // The message uses Body2 text in grey, with alignment value 4, and text from a string
        // resource id.
        columnNodes[5] = com.google.android.libraries.curvular.LayoutFactory.textView(com.google.android.libraries.curvular.LayoutFactory.textAppearance(com.google.android.libraries.curvular.drawable.ResourceResolver.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
                com.google.android.libraries.curvular.LayoutFactory.textColor(com.google.android.libraries.curvular.drawable.ResourceResolver.cachedColor(R.color.mod_grey650)),
                com.google.android.libraries.curvular.LayoutFactory.textAlignment(Integer.valueOf(4)),
                com.google.android.libraries.curvular.LayoutFactory.text(Integer.valueOf(R.string.LOCALSTREAM_PAGE_NO_CONTENTS_ERROR_MESSAGE)));
        // The 26 dp top margin (6657 = 26 × 256 + 1) separates the label from the message. The
        // label is styled as button text in blue and carries a visual-element logging binding.
        columnNodes[6] = com.google.android.libraries.curvular.LayoutFactory.textView(com.google.android.libraries.curvular.LayoutFactory.layoutMarginTop(new com.google.android.libraries.curvular.drawable.EncodedDimension(!com.google.common.math.DoubleMath.isMathematicalInteger(26.0)
                ? (com.google.common.math.DoubleMath.roundToInt(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657)),
                com.google.android.libraries.curvular.LayoutFactory.gravity(center),
                com.google.android.libraries.curvular.LayoutFactory.textAppearance(com.google.android.libraries.curvular.drawable.ResourceResolver.cachedTheme(R.style.TextAppearance_GoogleMaterial_Button)),
                com.google.android.libraries.curvular.LayoutFactory.textColor(com.google.android.libraries.curvular.drawable.ResourceResolver.cachedColor(R.color.google_blue600)),
                com.google.android.libraries.curvular.LayoutFactory.textString(com.google.android.libraries.curvular.drawable.ResourceResolver.cachedString(R.string.TRY_AGAIN)),
                com.google.android.apps.gmm.base.views.LoggingBindings.visualElement(com.google.common.logging.aq.yg));
        // The finished column becomes the inner frame's last child, so columnNodes must be
        // complete before this call.
        contentNodes[2] = com.google.android.libraries.curvular.LayoutFactory.linearLayout(columnNodes);
        // The inner frame goes into the root's last slot, after the card's own size, margin and
        // background.
        rootNodes[4] = com.google.android.libraries.curvular.LayoutFactory.frameLayout(contentNodes);
        return com.google.android.libraries.curvular.LayoutFactory.frameLayout(rootNodes);
    }
}
