/*
 * Builds a header row bound to a PhotoInfoModel: a tinted photo icon, the model's header text, and
 * a help image button, arranged in a relative layout inside an outer linear layout. The row's
 * visibility is bound to the same getHeaderText() value that the text view shows, so the whole row
 * follows that text. Each model read goes through the lazily created cachedViewModel. The text
 * view is placed against PHOTO_ICON_ID, so that ID must stay on the icon.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import com.google.android.libraries.curvular.Rule;

public class PhotoUploadHelpHeaderLayout extends com.google.android.libraries.curvular.ViewModelBinder<PhotoInfoModel> {
    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
        // Indexes 0 to 8 are each assigned once, with the relative layout last in slot 8. A new
        // root property needs this length raised.
        com.google.android.libraries.curvular.node.Node[] rootNodes = new com.google.android.libraries.curvular.node.Node[9];
        rootNodes[0] = com.google.android.libraries.curvular.Views.orientation(Integer.valueOf(0));
        rootNodes[1] = com.google.android.libraries.curvular.Views.layoutWidth(Integer.valueOf(-1));
        rootNodes[2] = com.google.android.libraries.curvular.Views.layoutHeight(Integer.valueOf(-2));
        rootNodes[3] = com.google.android.libraries.curvular.Views.gravity(Integer.valueOf(16));
        rootNodes[4] = com.google.android.libraries.curvular.Views.backgroundColor(com.google.android.libraries.curvular.drawable.ResourceValues.color(R.color.qu_grey_white_1000));
        rootNodes[5] = com.google.android.libraries.curvular.Views.importantForAccessibility(Integer.valueOf(2));
        // One boxed false is shared by the root's focusable and the text view's
        // includeFontPadding.
        Boolean no = false;
        rootNodes[6] = com.google.android.libraries.curvular.Views.focusable(no);
        // Creates the model instance from the binder's resolved type argument if none exists yet,
        // using the raw class of a parameterized type.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PhotoInfoModel) com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visibility is derived from getHeaderText(), the same value slot 5 of the text view
        // displays, so the row and its text are driven by one model value.
        rootNodes[7] = com.google.android.libraries.curvular.Views.visibility(com.google.android.libraries.curvular.Bindings.visibleIf(cachedViewModel.getHeaderText()));
        // The three children are icon, text and help button. The icon has a 16dp start margin
        // (4097 = 16 × 256 + 1), an 8dp end margin (2049 = 8 × 256 + 1), and PHOTO_ICON_ID, which
        // the text rules anchor to.
        com.google.android.libraries.curvular.node.Node[] headerNodes = new com.google.android.libraries.curvular.node.Node[3];
        // Dimensions are packed with their unit in the low byte (0x01/0x11 dp, 0x12 sp).
        headerNodes[0] = com.google.android.libraries.curvular.Views.imageView(com.google.android.libraries.curvular.Views.id(PhotoListLayout.PHOTO_ICON_ID),
                com.google.android.libraries.curvular.Views.layoutMarginStart(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(16.0)
                ? (com.google.common.math.DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                com.google.android.libraries.curvular.Views.layoutMarginEnd(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(8.0)
                ? (com.google.common.math.DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                com.google.android.apps.gmm.base.styles.Styles.iconStyle(),
                com.google.android.libraries.curvular.Views.rules(new com.google.android.libraries.curvular.RelativeRule(com.google.android.libraries.curvular.RelativeVerbs.of(20),
                null),
                new com.google.android.libraries.curvular.RelativeRule(com.google.android.libraries.curvular.RelativeVerbs.of(15), null)),
                com.google.android.libraries.curvular.Views.imageDrawable(com.google.android.libraries.curvular.drawable.ResourceValues.tintedDrawable(R.drawable.quantum_ic_photos_black_24,
                com.google.android.libraries.curvular.drawable.ResourceValues.color(R.color.qu_grey_600))));
        // Six text-view slots, filled at indexes 0 to 5 below.
        com.google.android.libraries.curvular.node.Node[] textNodes = new com.google.android.libraries.curvular.node.Node[6];
        textNodes[0] = com.google.android.libraries.curvular.Views.layoutWeight(Float.valueOf(1.0F));
        com.google.android.libraries.curvular.LayoutRule[] textRules = new com.google.android.libraries.curvular.LayoutRule[2];
        com.google.android.libraries.curvular.ViewId iconId = PhotoListLayout.PHOTO_ICON_ID;
        // Anchoring to the icon's ID ties the text's start position to the icon and its margins.
        // The second rule has a null anchor and is relative to the parent.
        textRules[0] = new com.google.android.libraries.curvular.RelativeRule(com.google.android.libraries.curvular.RelativeVerbs.of(17), iconId);
        textRules[1] = new com.google.android.libraries.curvular.RelativeRule(com.google.android.libraries.curvular.RelativeVerbs.of(15), null);
        textNodes[1] = com.google.android.libraries.curvular.Views.rules(textRules);
        textNodes[2] = com.google.android.apps.gmm.base.styles.Styles.body1Style();
        textNodes[3] = com.google.android.apps.gmm.base.styles.Styles.black54Color();
        // Turning off font padding drops the extra space TextView adds above and below the glyphs,
        // keeping the text height tight against the icon.
        textNodes[4] = com.google.android.libraries.curvular.Views.includeFontPadding(no);
        // This is the same guard as above and does nothing once the model exists. The header text
        // read below needs it set.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PhotoInfoModel) com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textNodes[5] = com.google.android.libraries.curvular.Views.text(cachedViewModel.getHeaderText());
        headerNodes[1] = com.google.android.libraries.curvular.Views.textView(textNodes);
        com.google.android.libraries.curvular.node.Node[] helpButtonNodes = new com.google.android.libraries.curvular.node.Node[8];
        // Width and height both take Dimensions.fabSize(), so the help button is square at that
        // size.
        helpButtonNodes[0] = com.google.android.libraries.curvular.Views.width((com.google.android.libraries.curvular.drawable.Dimension) com.google.android.apps.gmm.base.components.Dimensions.fabSize());
        helpButtonNodes[1] = com.google.android.libraries.curvular.Views.height((com.google.android.libraries.curvular.drawable.Dimension) com.google.android.apps.gmm.base.components.Dimensions.fabSize());
        // The help button uses two parent-relative rules with null anchors and does not reference
        // the icon or text IDs.
        helpButtonNodes[2] = com.google.android.libraries.curvular.Views.rules(new com.google.android.libraries.curvular.RelativeRule(com.google.android.libraries.curvular.RelativeVerbs.of(21),
                null),
                new com.google.android.libraries.curvular.RelativeRule(com.google.android.libraries.curvular.RelativeVerbs.of(15), null));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PhotoInfoModel) com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler comes from the model's onHelpClicked().
        helpButtonNodes[3] = com.google.android.libraries.curvular.Views.onClick(cachedViewModel.onHelpClicked());
        // The button shows only an icon, so this description gives it a spoken label.
        helpButtonNodes[4] = com.google.android.libraries.curvular.Views.contentDescription(com.google.android.libraries.curvular.drawable.ResourceValues.string(R.string.HELP));
        helpButtonNodes[5] = com.google.android.libraries.curvular.Views.background(com.google.android.apps.gmm.base.styles.Styles.buttonBackground());
        helpButtonNodes[6] = com.google.android.libraries.curvular.Views.imageDrawable(com.google.android.libraries.curvular.drawable.ResourceValues.tintedDrawable(R.drawable.quantum_ic_help_outline_white_18,
                com.google.android.libraries.curvular.drawable.ResourceValues.color(R.color.qu_grey_600)));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PhotoInfoModel) com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The help button's logging params come from the model and are attached as the UE3_PARAMS
        // view property with standard options.
        com.google.android.apps.gmm.ai.logging.Ue3LoggingParams helpLoggingParams = cachedViewModel.getHelpLoggingParams();
        helpButtonNodes[7] = com.google.android.libraries.curvular.Bindings.property(com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS, helpLoggingParams,
                com.google.android.libraries.curvular.BindingOptions.STANDARD);
        // The image button becomes the third child, after the text that sits against the icon.
        headerNodes[2] = com.google.android.libraries.curvular.Views.imageButton(helpButtonNodes);
        rootNodes[8] = com.google.android.libraries.curvular.Views.relativeLayout(headerNodes);
        return com.google.android.libraries.curvular.Views.linearLayout(rootNodes);
    }
}
