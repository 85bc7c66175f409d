/*
 * Builds, as a tree of binding nodes, the card view for one destination item. The card is a
 * fixed-height root holding an icon over its background, a vertical column with a title and a
 * subtitle, an optional trailing icon and a bottom indicator. getLayout reads every model value
 * through one lazily created proxy of the bound model type, so the returned nodes carry bindings
 * to the model rather than fixed values. The model's highlight flag drives the background, the
 * focus center and the activated state. hasTrailingIcon drives both the trailing icon's visibility
 * and the text column's end margin.
 */
package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.api.DestinationItemModel;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.car.views.ShortOptionTextView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.InternalBindingSpecs;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.android.libraries.curvular.nodes.AttributeNode;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a DestinationItemModel to the card; all of its layout comes from getLayout.
 */
public class ImplicitDestinationCardLayout extends ViewModelBinder<DestinationItemModel> {

    /**
     * Generated once when the class loads. It tags the leading icon view and is also the focus
     * center target while the item is highlighted, so both uses must keep referring to this same
     * constant.
     */
    private static final int ICON_ID = IdGenerator.generateId();

    /**
     * Generated once when the class loads and given to the trailing icon view, so that view's id
     * stays distinct from ICON_ID.
     */
    private static final int TRAILING_ICON_ID = IdGenerator.generateId();

    // 88dp, packed as a complex dimension value.
    private static final Dimension CARD_HEIGHT = new DimensionValue(!DoubleMath.isMathematicalInteger(88.0)
            ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529);

    /**
     * Each child array is sized to exactly the number of entries assigned to it, so adding a
     * property means growing the matching array, or the new slot overflows or a slot stays null.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Twelve slots, indexes 0 to 11, all filled below in order; their order is the order of
        // properties and child views under the root.
        Node[] rootChildren = new Node[12];
        Integer matchParent = -1;
        rootChildren[0] = LayoutFactory.layoutWidth(matchParent);
        // CARD_HEIGHT takes its second branch because 88.0 is a mathematical integer, so its value
        // is 22529: 88 shifted left by 8 bits (22528) with the low bits set to 1.
        rootChildren[1] = LayoutFactory.layoutHeightDimension((Sizeable) CARD_HEIGHT);
        // Lazily creates the view model proxy that records the bound properties.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DestinationItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The proxy call supplies the selection condition, so selectExpression picks the
        // highlighted or the normal background from the model's highlight state.
        Boolean highlighted = viewModelProxy.isHighlighted();
        // Each background is a ripple drawable with a day and a night color; the highlighted and
        // normal pairs differ only in their color arguments.
        DrawableValue highlightedDay = CarIcons.rippleBackground(null, -1384273465, true, false);
        DrawableValue highlightedNight = CarIcons.rippleBackground(null, -1375731713, true, false);
        AttributeNode highlightedBackground = LayoutFactory.background(
                new DayNightDrawable(highlightedDay, highlightedNight));
        DrawableValue normalDay = CarIcons.rippleBackground(null, 385875968, true, false);
        DrawableValue normalNight = CarIcons.rippleBackground(null, 671088639, true, false);
        rootChildren[2] = Evaluators.selectExpression(highlighted, highlightedBackground,
                LayoutFactory.background(new DayNightDrawable(normalDay, normalNight)));
        // The first check has already set the proxy and nothing in this method clears it, so this
        // check and every later one skip creation, and all bindings go through the same proxy.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DestinationItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Boolean highlightedForFocus = viewModelProxy.isHighlighted();
        Integer iconId = ICON_ID;
        // While highlighted, the focus center is the icon view found by ICON_ID. Otherwise it is
        // -1, the value matchParent also holds, passed as the property value instead of a view id.
        rootChildren[3] = Evaluators.selectExpression(highlightedForFocus,
                Evaluators.createExpression(CarWidgetProperty.FOCUS_CENTER, iconId, InternalBindingSpecs.INSTANCE),
                Evaluators.createExpression(CarWidgetProperty.FOCUS_CENTER, matchParent, InternalBindingSpecs.INSTANCE));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DestinationItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Activated follows the highlight state. The text column and the subtitle set
        // duplicateParentState, so they take this state down from the root.
        rootChildren[4] = LayoutFactory.activated(viewModelProxy.isHighlighted());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DestinationItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The click handler comes from the model and is set on the root, making the whole card the
        // click target.
        rootChildren[5] = ViewBindings.onClick(viewModelProxy.getClickHandler());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DestinationItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Ue3LoggingParams ue3Params = viewModelProxy.getUe3Params();
        // Logging parameters from the model are attached through a view property key, not a layout
        // attribute.
        rootChildren[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
                InternalBindingSpecs.INSTANCE);
        // The icon background and the icon (root indexes 7 and 8) share full height, the same
        // container width, 16dp padding and start gravity, so the icon lines up over its
        // background; only the icon gets an id and a tint.
        Node[] iconBackgroundProps = new Node[6];
        iconBackgroundProps[0] = LayoutFactory.layoutHeight(matchParent);
        iconBackgroundProps[1] = LayoutFactory.layoutWidthDimension((Sizeable) CarSizes.iconContainerWidth);
        iconBackgroundProps[2] = LayoutFactory.padding(CarSizes.iconPadding16Dp);
        Integer gravityStart = 8388611;
        iconBackgroundProps[3] = LayoutFactory.layoutGravity(gravityStart);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DestinationItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The background drawable comes from the model, separate from the icon drawable.
        iconBackgroundProps[4] = LayoutFactory.imageDrawable(viewModelProxy.getIconBackground());
        iconBackgroundProps[5] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        rootChildren[7] = LayoutFactory.imageView(iconBackgroundProps);
        Node[] iconProps = new Node[8];
        iconProps[0] = LayoutFactory.id(Integer.valueOf(ICON_ID));
        iconProps[1] = LayoutFactory.layoutHeight(matchParent);
        iconProps[2] = LayoutFactory.layoutWidthDimension((Sizeable) CarSizes.iconContainerWidth);
        iconProps[3] = LayoutFactory.padding(CarSizes.iconPadding16Dp);
        iconProps[4] = LayoutFactory.layoutGravity(gravityStart);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DestinationItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        iconProps[5] = LayoutFactory.imageDrawable(viewModelProxy.getIcon());
        iconProps[6] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        // The tint applies one fixed color resource to whatever drawable getIcon supplies.
        iconProps[7] = LayoutFactory.tint(AndroidResource.colorResource(R.color.qu_grey_white_1000));
        rootChildren[8] = LayoutFactory.imageView(iconProps);
        // Nine slots: indexes 0 to 6 are layout properties, 7 holds the title view and 8 the
        // subtitle view.
        Node[] textColumnProps = new Node[9];
        Integer orientationValue = 1;
        textColumnProps[0] = LayoutFactory.orientation(orientationValue);
        textColumnProps[1] = LayoutFactory.layoutWidth(matchParent);
        textColumnProps[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        textColumnProps[3] = LayoutFactory.layoutGravity(Integer.valueOf(16));
        textColumnProps[4] = LayoutFactory.marginStart(CarSizes.horizontalMargin);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DestinationItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // With a trailing icon the end margin is horizontalMargin, otherwise compactMargin. This
        // must stay in step with the trailing icon's visibility binding, which reads the same
        // flag.
        textColumnProps[5] = Evaluators.selectNode(viewModelProxy.hasTrailingIcon(),
                LayoutFactory.marginEnd(CarSizes.horizontalMargin),
                LayoutFactory.marginEnd(CarSizes.compactMargin));
        // This one true value is reused for duplicateParentState and for every singleLine setting.
        Boolean enabled = true;
        textColumnProps[6] = LayoutFactory.duplicateParentState(enabled);
        Node[] titleProps = new Node[4];
        titleProps[0] = LayoutFactory.gravity(gravityStart);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DestinationItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The title is a single line in the primary text color at body text size.
        titleProps[1] = LayoutFactory.text(viewModelProxy.getTitle());
        titleProps[2] = TextStyles.createTextStyle(CarStyles.primaryTextColor, CarSizes.bodyTextSize);
        titleProps[3] = LayoutFactory.singleLine(enabled);
        textColumnProps[7] = LayoutFactory.textView(titleProps);
        Node[] subtitleProps = new Node[7];
        subtitleProps[0] = LayoutFactory.gravity(gravityStart);
        subtitleProps[1] = LayoutFactory.duplicateParentState(enabled);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DestinationItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Both the long and the short subtitle sources are bound, each as its own widget property
        // on the ShortOptionTextView.
        TextSource longSubtitle = viewModelProxy.getLongSubtitle();
        subtitleProps[2] = Evaluators.createExpression(CarWidgetProperty.LONG_TEXT, longSubtitle,
                InternalBindingSpecs.INSTANCE);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DestinationItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Class<ShortOptionTextView> subtitleViewClass = ShortOptionTextView.class;
        TextSource shortSubtitle = viewModelProxy.getShortSubtitle();
        subtitleProps[3] = Evaluators.createExpression(CarWidgetProperty.SHORT_TEXT, shortSubtitle,
                InternalBindingSpecs.INSTANCE);
        // Text size is set here directly, in addition to the default style applied through the
        // composite property.
        subtitleProps[4] = LayoutFactory.textSize(CarSizes.bodyTextSize);
        Node[] subtitleStyle = {TextStyles.defaultStyle};
        subtitleProps[5] = new CompositeProperty(subtitleStyle);
        subtitleProps[6] = LayoutFactory.singleLine(enabled);
        textColumnProps[8] = new ViewTypeNode(subtitleViewClass, subtitleProps);
        rootChildren[9] = LayoutFactory.linearLayout(textColumnProps);
        // The trailing icon gets full height, the icon container width and its own id.
        Node[] trailingIconProps = new Node[8];
        trailingIconProps[0] = LayoutFactory.orientation(orientationValue);
        trailingIconProps[1] = LayoutFactory.layoutHeight(matchParent);
        trailingIconProps[2] = LayoutFactory.layoutWidthDimension((Sizeable) CarSizes.iconContainerWidth);
        trailingIconProps[3] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
        trailingIconProps[4] = LayoutFactory.id(Integer.valueOf(TRAILING_ICON_ID));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DestinationItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Visibility is the only model-driven binding on the trailing icon; its drawable is built
        // from constant arguments and does not depend on the model.
        trailingIconProps[5] = LayoutFactory.visible(viewModelProxy.hasTrailingIcon());
        trailingIconProps[6] = LayoutFactory.imageDrawable(
                CarIcons.focusableDayNightIcon(android.R.color.transparent, -3851991, -2072491, -5953772, -1203557));
        trailingIconProps[7] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        rootChildren[10] = LayoutFactory.imageView(trailingIconProps);
        // The bottom indicator gets horizontalMargin padding and a constant gravity, and its
        // height is read from the model.
        Node[] bottomIndicatorProps = new Node[3];
        bottomIndicatorProps[0] = LayoutFactory.padding(CarSizes.horizontalMargin);
        bottomIndicatorProps[1] = LayoutFactory.layoutGravity(Integer.valueOf(80));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DestinationItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The root view class; after this check the proxy is used only for the indicator height.
        Class<AdjustableFocusRippleCenterFrameLayout> rootViewClass = AdjustableFocusRippleCenterFrameLayout.class;
        bottomIndicatorProps[2] = LayoutFactory.layoutHeight(viewModelProxy.getIndicatorHeight());
        rootChildren[11] = CarBindings.bottomIndicator(bottomIndicatorProps);
        // All twelve root entries become the properties and child views of a single
        // AdjustableFocusRippleCenterFrameLayout node.
        return new ViewTypeNode(rootViewClass, rootChildren);
    }
}
