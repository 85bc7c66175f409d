/*
 * Describes, as a tree of attribute nodes, one tab button bound to a TabButtonModel. The frame's
 * width follows the screen height, with Dimensions.fabSize() as its floor. The frame takes its
 * click handler, selected state and UE3 logging parameters from the model. Its icon also comes
 * from the model and changes tint and alpha with isSelected. A small red oval badge follows the
 * model's badgeVisibility and can take focus with its own content description. Each model read
 * goes through the proxy in cachedViewModel, which is created on first use from the binder's type
 * argument.
 */
package com.google.android.apps.gmm.home.tabstrip.layout;

import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Styles;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.tabstrip.viewmodels.TabButtonModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.ScreenHeightDimension;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.nodes.LayoutNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TabButtonLayout3 extends ViewModelBinder<TabButtonModel> {
    public TabButtonLayout3() {
    }

    @Override
    protected final LayoutNode getLayout() {
        // Slots 0 to 7 are frame attributes, and slots 8 and 9 are the icon and badge children.
        // Every slot must be set before frameLayout is called.
        Node[] rootAttributes = new Node[10];
        ScreenHeightDimension screenDimension = new ScreenHeightDimension();
        Float fraction = 0.15F;
        // Width is 15% of the screen height, so a screen 800 units tall gives 0.15 × 800 = 120.
        // The same two values go both into the spec's argument array and in as its operands.
        rootAttributes[0] = LayoutFactory.width((Sizeable) new ScaledFloatSpec(new Object[]{screenDimension, fraction}, screenDimension, fraction));
        // The minimum width keeps the button from being narrower than Dimensions.fabSize(),
        // whatever 15% of the screen height works out to.
        rootAttributes[1] = LayoutFactory.minWidth(Dimensions.fabSize());
        // Packed dimension: whole values are (n << 8) | 1, fractional ones ((n * 128) << 8) | 0x11.
        rootAttributes[2] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // The view model proxy is created from the binder's type argument on first use.
        if (cachedViewModel == null) {
            Type type = viewModelType();
            // A parameterized type argument is reduced to its raw class, because create is handed
            // a Class.
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = cachedViewModel.ue3Params();
        // The logging parameters are attached under the UE3_PARAMS view property key, not through
        // an attribute factory like the other values.
        rootAttributes[3] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, ue3Params,
                NoOpBindingListener.noOpListener);
        rootAttributes[4] = LayoutFactory.background(Styles.background());
        // Child clipping is off, so the frame's children may draw beyond its bounds instead of
        // being cut at its edges.
        rootAttributes[5] = LayoutFactory.clipChildren(Boolean.valueOf(false));
        // After the first check has created the proxy, this check and each later one skip
        // creation, so all reads share one proxy.
        if (cachedViewModel == null) {
            Type type = viewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootAttributes[6] = LayoutFactory.onClick(cachedViewModel.clickHandler());
        if (cachedViewModel == null) {
            Type type = viewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isSelected drives the frame's selected state here and also the icon's tint and alpha
        // below, so all three change together.
        rootAttributes[7] = LayoutFactory.selected(cachedViewModel.isSelected());
        Node[] iconAttributes = new Node[8];
        // 28 is whole, so both icon sides pack to (28 << 8) | 1 = 7168 + 1 = 7169.
        iconAttributes[0] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
                ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169));
        iconAttributes[1] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
                ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169));
        Integer center = 17;
        iconAttributes[2] = LayoutFactory.gravity(center);
        iconAttributes[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        // The padding of 4 packs to (4 << 8) | 1 = 1025 and insets the drawable inside the 28-unit
        // box, where FIT_CENTER scales it to fit.
        iconAttributes[4] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        if (cachedViewModel == null) {
            Type type = viewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Unlike the side-panel button's fixed grabber, the icon here is whatever drawable the
        // model supplies.
        iconAttributes[5] = LayoutFactory.src(cachedViewModel.icon());
        if (cachedViewModel == null) {
            Type type = viewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The conditional node picks the tint from isSelected: the blue color resource when
        // selected, the grey-black one otherwise.
        iconAttributes[6] = Evaluators.conditional(cachedViewModel.isSelected(),
                LayoutFactory.tint(AndroidResource.color(R.color.qu_google_blue_500)),
                LayoutFactory.tint(AndroidResource.color(R.color.qu_grey_black_1000)));
        if (cachedViewModel == null) {
            Type type = viewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Selected icons are fully opaque at alpha 1.0, while unselected ones are drawn at 0.54,
        // which dims them on top of the tint change.
        iconAttributes[7] = Evaluators.conditional(cachedViewModel.isSelected(),
                LayoutFactory.alpha((Number) Float.valueOf(1.0F)), LayoutFactory.alpha((Number) Float.valueOf(0.54F)));
        rootAttributes[8] = LayoutFactory.imageView(iconAttributes);
        Node[] badgeAttributes = new Node[9];
        if (cachedViewModel == null) {
            Type type = viewModelType();
            cachedViewModel = (TabButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The badge's visibility comes straight from the model's badgeVisibility value, so the
        // model alone decides whether the badge shows.
        badgeAttributes[0] = LayoutFactory.visibility(cachedViewModel.badgeVisibility());
        // 10 is whole, so the badge's width and height each pack to (10 << 8) | 1 = 2561.
        badgeAttributes[1] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        badgeAttributes[2] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        badgeAttributes[3] = LayoutFactory.gravity(center);
        // The top and end margins are both 11, packed as (11 << 8) | 1 = 2816 + 1 = 2817. They
        // offset the centered badge from the icon's center.
        badgeAttributes[4] = LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(11.0)
                ? (DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817));
        badgeAttributes[5] = LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(11.0)
                ? (DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817));
        ColorValue2 badgeColor = AndroidResource.color(R.color.qu_vanilla_red_500);
        badgeAttributes[6] = LayoutFactory.background(DrawableFactory.shape(new OvalShapeSpec(new Object[0]), badgeColor, Paint.Style.FILL, null));
        // The badge can take focus and carries its own content description string, so
        // accessibility services can reach it apart from the button itself.
        badgeAttributes[7] = LayoutFactory.focusable(Boolean.valueOf(true));
        badgeAttributes[8] = LayoutFactory.contentDescription(Integer.valueOf(R.string.TAB_BUTTON_BADGE_CONTENT_DESCRIPTION));
        // As the last child, the badge is drawn over the icon where the two overlap.
        rootAttributes[9] = LayoutFactory.view(badgeAttributes);
        return LayoutFactory.frameLayout(rootAttributes);
    }
}
