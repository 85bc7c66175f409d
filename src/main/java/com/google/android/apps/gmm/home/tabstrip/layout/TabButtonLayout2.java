/*
 * Builds one tab button: a frame that holds a vertical column (icon, optional label, indicator
 * bar) and a small red badge dot drawn over it. Each value that changes per tab (click handler,
 * logging params, id, description, selected, vertical, label and badge visibility, icon, label
 * text) is read from a lazily created TabButtonModel proxy. Selection colours the icon and label
 * blue and sets the icon to full opacity, while the vertical and label-visible flags choose among
 * fixed dp paddings and indicator widths. All fixed sizes are packed DimensionValue constants.
 */
package com.google.android.apps.gmm.home.tabstrip.layout;

import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.tabstrip.viewmodels.TabButtonModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.ShapeSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TabButtonLayout2 extends ViewModelBinder<TabButtonModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Fourteen root properties: frame attributes in slots 0–11, then the content column in
        // slot 12 and the badge in slot 13.
        Node[] rootNodes = new Node[14];
        Integer wrapContent = -2;
        rootNodes[0] = LayoutFactory.layoutHeight(wrapContent);
        rootNodes[1] = LayoutFactory.minHeight(Dimensions.tabStripHeight());
        // Lazily creates the view model proxy through which the bindings are described.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Getter calls go to the proxy, so the click handler and later values are taken from the
        // proxy rather than from a bound instance.
        rootNodes[2] = LayoutFactory.onClick(viewModel.getClickHandler());
        // After the first block sets the field, this and every later null check only rebuild the
        // proxy if it is still null.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = viewModel.getUe3Params();
        // The UE3 logging params are attached as a view property with a listener that does nothing
        // on binding.
        rootNodes[3] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, ue3Params,
                NoOpBindingListener.INSTANCE);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The id comes from the model, so each tab can carry its own view id.
        rootNodes[4] = LayoutFactory.id(viewModel.getViewId());
        rootNodes[5] = LayoutFactory.textAppearance(Typography.labelAppearance());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootNodes[6] = LayoutFactory.contentDescription(viewModel.getContentDescription());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The same isSelected value also drives the icon tint, icon alpha, label colour and
        // indicator visibility further down.
        rootNodes[7] = LayoutFactory.selected(viewModel.isSelected());
        // Dimensions are packed as (value << 8 | unit); whole values take the constant branch.
        rootNodes[8] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        // Same 6dp as the top padding: 6 << 8 | 1 = 6 * 256 + 1 = 1537. The fractional branch
        // would pack 6.0 * 128 = 768 with unit bits 0x11, but isMathematicalInteger(6.0) is true,
        // so it is never taken.
        rootNodes[9] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // vertical is captured once and reused as the outer condition of the start padding.
        Boolean vertical = viewModel.isVertical();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Start padding cases: vertical with label 3dp (769), vertical without label 9dp (2305),
        // and any non-vertical tab 5dp (1281).
        rootNodes[10] = Evaluators.ifElse(vertical,
                Evaluators.ifElse(viewModel.isLabelVisible(),
                LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
                LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(9.0)
                ? (DoubleMath.roundToInt(1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2305))),
                LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // End padding is 4dp (1025) for vertical tabs and 8dp (2049) otherwise.
        rootNodes[11] = Evaluators.ifElse(viewModel.isVertical(),
                LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
        // Four column slots: orientation, icon, label, indicator; orientation 1 is LinearLayout's
        // vertical.
        Node[] contentNodes = new Node[4];
        contentNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
        Node[] iconNodes = new Node[8];
        // The icon is a 24dp square: 24 << 8 | 1 = 6145 for both width and height.
        iconNodes[0] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        iconNodes[1] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        Integer center = 17;
        iconNodes[2] = LayoutFactory.gravity(center);
        iconNodes[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        // A 4dp margin (1025) on every side of the icon.
        iconNodes[4] = LayoutFactory.margin((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        iconNodes[5] = LayoutFactory.imageDrawable(viewModel.getIcon());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Selected icons are tinted qu_google_blue_500, the others qu_grey_black_1000.
        iconNodes[6] = Evaluators.ifElse(viewModel.isSelected(), LayoutFactory.tint(AndroidResource.color(R.color.qu_google_blue_500)),
                LayoutFactory.tint(AndroidResource.color(R.color.qu_grey_black_1000)));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Unselected icons are drawn at 0.54 alpha, selected ones fully opaque.
        iconNodes[7] = Evaluators.ifElse(viewModel.isSelected(), LayoutFactory.alpha((Number) Float.valueOf(1.0F)), LayoutFactory.alpha((Number) Float.valueOf(0.54F)));
        contentNodes[1] = LayoutFactory.imageView(iconNodes);
        Node[] labelNodes = new Node[9];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // When isLabelVisible is false the label is not shown, and the start padding and indicator
        // width above switch to their label-less values.
        labelNodes[0] = LayoutFactory.visible(viewModel.isLabelVisible());
        labelNodes[1] = LayoutFactory.typeface(TabButtonModel.LABEL_TYPEFACE);
        labelNodes[2] = LayoutFactory.layoutWidth(wrapContent);
        // The label may take a third of the width left after a 124dp margin.
        ShapeSpec widthSpec = new ShapeSpec();
        // 124 << 8 | 1 = 31744 + 1 = 31745, the 124dp subtracted before scaling.
        DimensionValue sideMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(124.0)
                ? (DoubleMath.roundToInt(15872.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 31745);
        DifferenceFloatSpec availableWidth = new DifferenceFloatSpec(new Object[]{widthSpec, sideMargin}, widthSpec, sideMargin);
        Float widthFraction = 0.33F;
        // maxWidth = (width - 124dp) * 0.33; for example, a 360dp width gives (360 - 124) * 0.33 =
        // 77.88dp for the label.
        labelNodes[3] = LayoutFactory.maxWidth(new ScaledFloatSpec(new Object[]{availableWidth, widthFraction}, availableWidth, widthFraction));
        labelNodes[4] = LayoutFactory.gravity(center);
        // Text size uses unit 2 (Android's scaled pixels) rather than 1: 12 << 8 | 2 = 3074, and
        // 0x12 is the matching fractional unit.
        labelNodes[5] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
        // 4 is View.TEXT_ALIGNMENT_CENTER, so multi-line labels centre under the icon.
        labelNodes[6] = LayoutFactory.textAlignment(4);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Selected labels use qu_google_blue_500 and unselected ones qu_black_alpha_54.
        labelNodes[7] = Evaluators.ifElse(viewModel.isSelected(), LayoutFactory.textColor(AndroidResource.color(R.color.qu_google_blue_500)),
                LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_54)));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        labelNodes[8] = LayoutFactory.text(viewModel.getLabel());
        contentNodes[2] = LayoutFactory.textView(labelNodes);
        Node[] indicatorNodes = new Node[6];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The negation is built with Evaluators.not so it stays tied to the proxy's isSelected
        // value, not to a Java boolean computed now.
        Boolean notSelected = Evaluators.not(viewModel.isSelected());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The bar is shown only when the tab is both unselected and vertical; all other
        // combinations hide it.
        indicatorNodes[0] = LayoutFactory.shown(Evaluators.and(notSelected, viewModel.isVertical()));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The bar is 2dp wide (513) when the label is visible and 3dp (769) when it is hidden.
        indicatorNodes[1] = Evaluators.ifElse(viewModel.isLabelVisible(),
                LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)));
        // The bar is 32dp tall (8193), sits 2dp below the label (513) and is filled with
        // qu_google_blue_500.
        indicatorNodes[2] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
        indicatorNodes[3] = LayoutFactory.gravity(center);
        indicatorNodes[4] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        indicatorNodes[5] = LayoutFactory.solidBackground((ColorValue2) AndroidResource.color(R.color.qu_google_blue_500));
        contentNodes[3] = LayoutFactory.view(indicatorNodes);
        // The column goes into slot 12 and the badge into slot 13, so the badge is the frame's
        // later child and is drawn over the column.
        rootNodes[12] = LayoutFactory.linearLayout(contentNodes);
        Node[] badgeNodes = new Node[8];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Badge visibility depends only on isBadgeVisible, independent of the selected and
        // vertical flags.
        badgeNodes[0] = LayoutFactory.visible(viewModel.isBadgeVisible());
        badgeNodes[1] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        badgeNodes[2] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        // Gravity 49 is TOP | CENTER_HORIZONTAL (48 | 1); the 10dp start margin then shifts the
        // 10dp dot from the centre toward the end.
        badgeNodes[3] = LayoutFactory.gravity(Integer.valueOf(49));
        badgeNodes[4] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        ColorValue2 badgeColor = AndroidResource.color(R.color.qu_vanilla_red_500);
        // A filled oval in qu_vanilla_red_500 sized by the 10dp box.
        badgeNodes[5] = LayoutFactory.background(DrawableFactory.shape(new OvalShapeSpec(new Object[0]), badgeColor, Paint.Style.FILL, null));
        // The badge is kept important for accessibility so its fixed string resource is announced
        // alongside the tab.
        badgeNodes[6] = LayoutFactory.importantForAccessibility(Boolean.valueOf(true));
        badgeNodes[7] = LayoutFactory.contentDescription(Integer.valueOf(R.string.TAB_BUTTON_BADGE_CONTENT_DESCRIPTION));
        rootNodes[13] = LayoutFactory.view(badgeNodes);
        // Wraps all fourteen root nodes in a FrameLayout.
        return LayoutFactory.frameLayout(rootNodes);
    }
}
