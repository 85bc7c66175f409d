/*
 * Describes, as a tree of attribute nodes, a frame that acts as a side-panel menu button for an
 * ImageRow view model. The frame takes its content description, click and long-click handlers and
 * UE3 logging parameters from the view model. It holds two children: a tinted menu-grabber icon
 * and a small red oval badge tied to the model's showBadge value. Every model read goes through
 * one proxy kept in cachedViewModel, which is built from the binder's type argument the first time
 * it is needed.
 */
package com.google.android.apps.gmm.home.tabstrip.layout;

import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Styles;
import com.google.android.apps.gmm.base.viewmodels.ImageRow;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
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
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.nodes.LayoutNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SidePanelMenuButtonLayout extends ViewModelBinder<ImageRow> {
    public SidePanelMenuButtonLayout() {
    }

    @Override
    protected final LayoutNode getLayout() {
        // Slots 0 to 6 hold the frame's own attributes and slots 7 and 8 its two children, and
        // every slot is filled before frameLayout is called. Adding an attribute means growing the
        // array and shifting the child indices.
        Node[] rootAttributes = new Node[9];
        // Packed dimension: whole values are (n << 8) | 1, fractional ones ((n * 128) << 8) | 0x11.
        rootAttributes[0] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
                ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481));
        // Both 80 and 48 are whole, so each takes the second branch: the width packs to (80 << 8)
        // | 1 = 20481 and the height to (48 << 8) | 1 = 12289.
        rootAttributes[1] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // The view model proxy is created from the binder's type argument on first use.
        if (cachedViewModel == null) {
            Type type = viewModelType();
            // A parameterized type argument is reduced to its raw class, because create is handed
            // a Class.
            cachedViewModel = (ImageRow) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootAttributes[2] = LayoutFactory.contentDescription(cachedViewModel.contentDescription());
        rootAttributes[3] = LayoutFactory.background(Styles.background());
        // Once the first check has created the proxy, this check and each later one find it set
        // and skip creation, so every read below uses the same proxy.
        if (cachedViewModel == null) {
            Type type = viewModelType();
            cachedViewModel = (ImageRow) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Click and long-click handlers both come from the view model, so the layout holds no
        // behaviour of its own for taps.
        rootAttributes[4] = LayoutFactory.onClick(cachedViewModel.clickHandler());
        if (cachedViewModel == null) {
            Type type = viewModelType();
            cachedViewModel = (ImageRow) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootAttributes[5] = LayoutFactory.onLongClick(cachedViewModel.longClickHandler());
        if (cachedViewModel == null) {
            Type type = viewModelType();
            cachedViewModel = (ImageRow) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The logging parameters are attached under the UE3_PARAMS view property key, not through
        // an attribute factory like the other values.
        Ue3LoggingParams ue3Params = cachedViewModel.ue3Params();
        rootAttributes[6] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, ue3Params,
                NoOpBindingListener.noOpListener);
        Node[] iconAttributes = new Node[6];
        // Only the icon gets an id, so code holding the frame can look it up by
        // R.id.side_panel_tab_strip_menu_button.
        iconAttributes[0] = LayoutFactory.id(Integer.valueOf(R.id.side_panel_tab_strip_menu_button));
        iconAttributes[1] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
                ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169));
        iconAttributes[2] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
                ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169));
        iconAttributes[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        // 17 is Android's Gravity.CENTER (CENTER_HORIZONTAL 1 | CENTER_VERTICAL 16). The icon and
        // the badge share it, and the badge is then offset by its margins.
        Integer center = 17;
        iconAttributes[4] = LayoutFactory.gravity(center);
        // The grabber drawable is tinted with a fixed color resource, so its color does not follow
        // the view model.
        iconAttributes[5] = LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_menu_grabber,
                AndroidResource.color(R.color.qu_black_alpha_54)));
        rootAttributes[7] = LayoutFactory.imageView(iconAttributes);
        Node[] badgeAttributes = new Node[7];
        if (cachedViewModel == null) {
            Type type = viewModelType();
            cachedViewModel = (ImageRow) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean showBadge = cachedViewModel.showBadge();
        Node[] noChildren = new Node[0];
        // showBadge is wrapped as a condition and attached through a ConditionalNode with no child
        // nodes. This ties the badge view to the model's flag instead of a fixed visibility.
        Boolean badgeCondition = Evaluators.condition(showBadge);
        badgeAttributes[0] = new ConditionalNode(badgeCondition, true, noChildren);
        // 10 is whole, so the badge's width, height and top margin each pack to (10 << 8) | 1 =
        // 2561.
        badgeAttributes[1] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        badgeAttributes[2] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        badgeAttributes[3] = LayoutFactory.gravity(center);
        badgeAttributes[4] = LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        // The end margin of 12 packs to (12 << 8) | 1 = 3072 + 1 = 3073. Together with the top
        // margin, it offsets the centered badge from the icon's center.
        badgeAttributes[5] = LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        ColorValue2 badgeColor = AndroidResource.color(R.color.qu_vanilla_red_500);
        // The badge is drawn as a filled oval in a red color resource, and the last shape argument
        // is left null.
        badgeAttributes[6] = LayoutFactory.background(DrawableFactory.shape(new OvalShapeSpec(new Object[0]), badgeColor, Paint.Style.FILL, null));
        // Added after the icon, the badge is the frame's last child, so it is drawn over the icon
        // where the two overlap.
        rootAttributes[8] = LayoutFactory.view(badgeAttributes);
        return LayoutFactory.frameLayout(rootAttributes);
    }
}
