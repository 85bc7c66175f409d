/*
 * Builds a header as a vertical linear layout of three parts: a white spacer, a white relative
 * layout with a back image button and a title, and a shadow strip from BelowShadowLayout. The
 * header's height is cardBackground, which the static initializer builds once from a fixed 56dp
 * value and AppStyleConfig.instance. The spacer uses that same AppStyleConfig value as its height.
 * Both the static block and getLayout create AppStyleConfig.instance if it is still null, so
 * whichever runs first makes it. The back action and title come from a HeaderViewModel proxy
 * created on first need.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.logging.BinderVisualElement;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.localstream.viewmodel.HeaderViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewBuilder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.values.LayoutDimension;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.common.logging.VisualElementType;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Binds a header with an up button and a centered title. */
public class HeaderBinder extends ViewModelBinder<HeaderViewModel> {
    /**
     * Height of the whole header, set once when the class loads and readable by other classes
     * because it is public and static.
     */
    public static final Dimension cardBackground;
    /**
     * Resolved once per binder and shared by the spacer and the relative layout, so both paint the
     * same white.
     */
    private final ColorValue2 whiteColor = AndroidResource.cachedColor(R.color.google_white);

    static {
        // Two parts: index 0 is the fixed 56dp value and index 1 the style config; the same array
        // is then passed as both arguments of SumFloatSpec.
        Dimension[] dimensionArray = new Dimension[2];
        // Dimensions are packed complex values: whole dp values use the precomputed constant.
        dimensionArray[0] = new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);
        // Creates the shared config with false when nothing has set it yet, so index 1 below is
        // never null.
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        // AppStyleConfig is assigned into a Dimension array, so the config object itself serves as
        // the second height component.
        dimensionArray[1] = AppStyleConfig.instance;
        cardBackground = new SumFloatSpec(dimensionArray, dimensionArray);
    }

    @Override
    protected final PropertyNode getLayout() {
        // Six slots: width, height and orientation of the header, then spacer, bar and shadow in
        // top-to-bottom order.
        Node[] nodeArray = new Node[6];
        // -1 is MATCH_PARENT; the header and the relative layout both span the parent's width.
        Integer integer = -1;
        nodeArray[0] = ViewBuilder.width(integer);
        nodeArray[1] = ViewBuilder.heightDimension((LayoutDimension) cardBackground);
        // Orientation 1 is LinearLayout.VERTICAL, stacking spacer, bar and shadow.
        nodeArray[2] = ViewBuilder.orientation(Integer.valueOf(1));
        Node[] nodeArray2 = new Node[2];
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        // The same AppStyleConfig dimension that forms part of cardBackground, checked for null
        // again so getLayout does not depend on the static block having created it.
        nodeArray2[0] = ViewBuilder.heightDimension((LayoutDimension) AppStyleConfig.instance);
        nodeArray2[1] = ViewBuilder.backgroundColor(this.whiteColor);
        nodeArray[3] = ViewBuilder.view(nodeArray2);
        Node[] nodeArray3 = new Node[5];
        nodeArray3[0] = ViewBuilder.width(integer);
        Integer integer2 = -2;
        nodeArray3[1] = ViewBuilder.height(integer2);
        nodeArray3[2] = ViewBuilder.backgroundColor(this.whiteColor);
        // A single relative-layout rule for the back button; it is attached through withProperties
        // in slot 3 instead of being placed in the button's own node array.
        Node[] layoutParams = {ViewBuilder.rules(new Rule[]{new Rule(AttributeIds.of(20),
                null)})};
        // Fourteen properties of the back button: a fab-sized square, 4dp vertical and 8dp
        // horizontal margins, 12dp padding around a centered tinted icon, a description,
        // visual-element logging and the click action.
        Node[] nodeArray4 = new Node[14];
        nodeArray4[0] = ViewBuilder.widthDimension((LayoutDimension) Dimensions.fabSize());
        nodeArray4[1] = ViewBuilder.heightDimension((LayoutDimension) Dimensions.fabSize());
        nodeArray4[2] = ViewBuilder.background(Typography.primaryTextProperty());
        nodeArray4[3] = ViewBuilder.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        nodeArray4[4] = ViewBuilder.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        nodeArray4[5] = ViewBuilder.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        nodeArray4[6] = ViewBuilder.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        nodeArray4[7] = ViewBuilder.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        nodeArray4[8] = ViewBuilder.scaleType(ImageView.ScaleType.CENTER);
        nodeArray4[9] = ViewBuilder.tint(AndroidResource.cachedColor(R.color.google_grey800));
        nodeArray4[10] = ViewBuilder.imageResource(R.drawable.ic_qu_appbar_back);
        // The button shows only an icon, so its spoken description comes from the NAVIGATE_UP
        // string resource.
        nodeArray4[11] = ViewBuilder.contentDescription(AndroidResource.cachedString(R.string.NAVIGATE_UP));
        // Tags the view with the BACK_BUTTON visual element type for logging.
        nodeArray4[12] = BinderVisualElement.bind(VisualElementType.BACK_BUTTON);
        // The view model proxy is created lazily from the bound type.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (HeaderViewModel) ProxyFactory.newProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler is whatever getBackAction returns on the bound HeaderViewModel.
        nodeArray4[13] = ViewBuilder.onClick(cachedViewModel.getBackAction());
        // withProperties adds the layoutParams rule to the built image view node before it takes
        // slot 3 of the bar.
        nodeArray3[3] = ViewBuilder.imageView(nodeArray4).withProperties(layoutParams);
        Node[] nodeArray5 = new Node[8];
        // 4 is View.TEXT_ALIGNMENT_CENTER, centering the text within the title view's own bounds.
        nodeArray5[0] = ViewBuilder.textAlignment(4);
        nodeArray5[1] = ViewBuilder.width(integer2);
        nodeArray5[2] = ViewBuilder.height(integer2);
        // paddingEdges takes four values, here 0, 16, 0 and 16 dp; each literal is a whole number,
        // so each ternary picks its constant.
        nodeArray5[3] = ViewBuilder.paddingEdges(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
                new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
                new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodeArray5[4] = ViewBuilder.textAppearance(
                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline6)
        );
        nodeArray5[5] = ViewBuilder.textColor(AndroidResource.cachedColor(R.color.google_grey900));
        // Unlike the back button, the title's relative-layout rule is set directly among its own
        // properties.
        nodeArray5[6] = ViewBuilder.rules(new Rule[]{new Rule(AttributeIds.of(13),
                null)});
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (HeaderViewModel) ProxyFactory.newProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArray5[7] = ViewBuilder.text(cachedViewModel.getTitle());
        // The title is built from the single-line text box layout resource, with these eight
        // properties applied to it.
        nodeArray3[4] = ViewBuilder.layout(R.layout.viewbinder_singlelinetextboxtextview_internal, nodeArray5);
        // Holding both the button and the title in one relative layout lets each rule position its
        // view within the bar independently of the other.
        nodeArray[4] = ViewBuilder.relativeLayout(nodeArray3);
        // Added last, so the shadow sits directly below the bar inside the header's height.
        nodeArray[5] = BelowShadowLayout.buildTree();
        return ViewBuilder.linearLayout(nodeArray);
    }

}
