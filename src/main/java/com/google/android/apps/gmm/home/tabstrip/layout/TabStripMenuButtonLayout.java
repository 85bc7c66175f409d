/*
 * Builds the side panel's tab strip menu button from an ImageRow: an 80 by 48dp frame with a fixed
 * menu grabber icon and a red badge dot. Click listener, content description, tooltip, UE3 params
 * and badge state are read from a lazily created ImageRow proxy. The icon, colours and sizes are
 * fixed, and only the badge depends on showBadge. The frame's nine slots are filled in order, with
 * the icon in slot 7 and the badge in slot 8.
 */
package com.google.android.apps.gmm.home.tabstrip.layout;

import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.viewmodels.ImageRow;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TabStripMenuButtonLayout extends ViewModelBinder<ImageRow> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] rootNodes = new Node[9];
        // Dimensions are packed as (value << 8 | unit); whole values take the constant branch.
        rootNodes[0] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
                ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481));
        // 80 << 8 | 1 = 20481 and 48 << 8 | 1 = 12289 give the 80 by 48dp frame; the fractional
        // branches are never taken for whole literals.
        rootNodes[1] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // Lazily creates the view model proxy through which the bindings are described.
        if (viewModel == null) {
            Type type = getViewModelType();
            // The proxy is cast to ImageRow, so the typed getters below can be called on it
            // directly.
            viewModel = (ImageRow) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The whole frame takes the click listener, not just the image.
        rootNodes[2] = LayoutFactory.clickListener(viewModel.getClickListener());
        rootNodes[3] = LayoutFactory.textAppearance(Typography.labelAppearance());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ImageRow) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootNodes[4] = LayoutFactory.contentDescription(viewModel.getContentDescription());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ImageRow) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Tooltip text and content description are separate getters, so the tooltip need not match
        // what accessibility announces.
        rootNodes[5] = LayoutFactory.tooltip(viewModel.getTooltipText());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ImageRow) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = viewModel.getUe3Params();
        // UE3 logging params are attached as a view property with a no-op binding listener.
        rootNodes[6] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, ue3Params,
                NoOpBindingListener.INSTANCE);
        Node[] imageNodes = new Node[6];
        // The id sits on the inner image, not on the frame.
        imageNodes[0] = LayoutFactory.id(Integer.valueOf(R.id.side_panel_tab_strip_menu_button));
        // 28 << 8 | 1 = 7169, a 28dp square for the icon.
        imageNodes[1] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
                ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169));
        imageNodes[2] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
                ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169));
        imageNodes[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        Integer center = 17;
        imageNodes[4] = LayoutFactory.gravity(center);
        // The grabber drawable is always tinted mod_grey650 and has no selected state.
        imageNodes[5] = LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(R.drawable.ic_qu_menu_grabber,
                AndroidResource.color(R.color.mod_grey650)));
        rootNodes[7] = LayoutFactory.imageView(imageNodes);
        Node[] badgeNodes = new Node[7];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ImageRow) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The badge is the only part of this layout that reads view-model state after the root
        // properties.
        Boolean showBadge = viewModel.showBadge();
        Node[] noChildren = new Node[0];
        Boolean hideBadge = Evaluators.not(showBadge);
        // The badge's ConditionalNode is built from the negation of showBadge, with an empty child
        // array.
        badgeNodes[0] = new ConditionalNode(hideBadge, true, noChildren);
        badgeNodes[1] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        badgeNodes[2] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        // Centre gravity in the frame; the 10dp bottom margin (2561) and 12dp start margin (3073)
        // then move the dot up and toward the end from the centre.
        badgeNodes[3] = LayoutFactory.gravity(center);
        badgeNodes[4] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        badgeNodes[5] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        ColorValue2 badgeColor = AndroidResource.color(R.color.google_red500);
        // A filled oval in google_red500, a different red resource from the tab badges.
        badgeNodes[6] = LayoutFactory.background(DrawableFactory.shape(new OvalShapeSpec(new Object[0]), badgeColor, Paint.Style.FILL, null));
        rootNodes[8] = LayoutFactory.view(badgeNodes);
        // The badge comes after the image in the FrameLayout, so it is drawn over the grabber
        // icon.
        return LayoutFactory.frameLayout(rootNodes);
    }
}
