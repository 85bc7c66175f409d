/*
 * Describes one row of the directions card: a circular 48dp icon, a weighted column with a title
 * and a subtitle, and two 48dp action buttons at the end. getLayout reads every value through the
 * lazily created viewModelProxy and hands them to two static helpers. buildLabelRow makes a
 * one-line text that can give way to a grey placeholder bar. buildDetailRow makes one tappable
 * action icon with its own handler, description and logging parameters. The row as a whole also
 * has a click handler, description and logging parameters, separate from those of the action
 * buttons.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.layout;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.home.cards.yourdirections.views.model.DirectionsCardViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Typed binder, so reads from viewModelProxy need no cast, unlike the card layout's raw binder.
 */
public class YourDirectionsItemLayout extends ViewModelBinder<DirectionsCardViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Thirteen entries for a LinearLayout with no orientation set, which the platform treats
        // as horizontal. In order: size, three margins, row description, logging and click, then
        // the icon, the label column and two action buttons from start to end.
        Node[] rowProperties = new Node[13];
        // -1 is MATCH_PARENT, so the row spans the card width; the -2 below is WRAP_CONTENT for
        // its height.
        rowProperties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        Integer wrapContent = -2;
        rowProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        // 12dp packed as a TypedValue complex dimension
        rowProperties[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // Integral branch again: 12 << 8 | 1 = 3073. No end margin is set, so the last action
        // button sits against the row's end edge.
        rowProperties[3] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        rowProperties[4] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // The proxy is created once from the raw class of the view model type. Nothing here resets
        // the field, so each later identical check in this method finds it set and skips creation.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rowProperties[5] = LayoutFactory.contentDescription(viewModelProxy.getContentDescription());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Row-level logging parameters; each action button binds its own parameters inside
        // buildDetailRow.
        Ue3LoggingParams rowLoggingParams = viewModelProxy.getLoggingParams();
        rowProperties[6] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, rowLoggingParams,
                BindingMode.DEFAULT);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Clickability comes from isClickable, while the onClick handler on the next entry is
        // attached regardless of that value.
        rowProperties[7] = LayoutFactory.clickable(viewModelProxy.isClickable());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The row's tap goes to getClickHandler, separate from the primary and secondary handlers
        // wired in buildDetailRow.
        rowProperties[8] = LayoutFactory.onClick(viewModelProxy.getClickHandler());
        Node[] iconFrameProperties = new Node[2];
        // 16 is Gravity.CENTER_VERTICAL, shared by the icon frame and the label column.
        Integer centerVertical = 16;
        iconFrameProperties[0] = LayoutFactory.layoutGravity(centerVertical);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DrawableValue icon = viewModelProxy.getIcon();
        Node[] iconProperties = new Node[5];
        iconProperties[0] = LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // 48dp via the integral branch: 48 << 8 | 1 = 12289. CENTER_INSIDE at index 3 only shrinks
        // a larger drawable and never enlarges a smaller one.
        iconProperties[1] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        iconProperties[2] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        iconProperties[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The icon has its own content description, separate from the row's description at index
        // 5.
        iconProperties[4] = LayoutFactory.contentDescription(viewModelProxy.getIconContentDescription());
        Property2 iconSource = LayoutFactory.src(icon);
        iconFrameProperties[1] = (PropertyNode) LayoutFactory.imageView(Typography.enabledStyle(), iconSource).with(iconProperties);
        rowProperties[9] = CircularMaskedLinearLayout.circularMaskedLinearLayout(iconFrameProperties);
        Node[] labelColumnProperties = new Node[8];
        // Width 0 with weight 1 gives the column all the horizontal space left after the icon
        // frame and the action button frames. Long text is then ellipsized instead of pushing the
        // buttons out of the row.
        labelColumnProperties[0] = LayoutFactory.layoutWidth(Integer.valueOf(0));
        labelColumnProperties[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        labelColumnProperties[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        labelColumnProperties[3] = LayoutFactory.layoutHeight(wrapContent);
        // 1 is VERTICAL, so the title sits above the subtitle.
        labelColumnProperties[4] = LayoutFactory.orientation(Integer.valueOf(1));
        labelColumnProperties[5] = LayoutFactory.layoutGravity(centerVertical);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Only the title asks the view model whether to show a placeholder. The subtitle passes a
        // constant false at index 7, so its placeholder bar is never shown and its text always is.
        Boolean showTitlePlaceholder = viewModelProxy.showTitlePlaceholder();
        CompositeProperty titleStyle = Typography.body2Style();
        // The title colour is fixed to qu_black_alpha_87, while the subtitle colour comes from
        // getSubtitleColor.
        ColorValue2 titleColor = AndroidResource.cachedColor(R.color.qu_black_alpha_87);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        labelColumnProperties[6] = buildLabelRow(showTitlePlaceholder, titleStyle, titleColor, viewModelProxy.getTitle());
        Boolean showSubtitlePlaceholder = false;
        CompositeProperty subtitleStyle = Typography.body1Style();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ColorValue2 subtitleColor = viewModelProxy.getSubtitleColor();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        labelColumnProperties[7] = buildLabelRow(showSubtitlePlaceholder, subtitleStyle, subtitleColor, viewModelProxy.getSubtitle());
        rowProperties[10] = LayoutFactory.linearLayout(labelColumnProperties);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The primary button's visibility, icon, description and handler are read into locals, and
        // its logging parameters are read inside the buildDetailRow call; the secondary button
        // repeats the same order.
        Boolean primaryActionVisible = viewModelProxy.isPrimaryActionVisible();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DrawableValue primaryActionIcon = viewModelProxy.getPrimaryActionIcon();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence primaryActionDescription = viewModelProxy.getPrimaryActionDescription();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DefaultInstanceHolder primaryActionHandler = viewModelProxy.getPrimaryActionHandler();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Index 11 comes before index 12, so the primary button sits nearer the label column and
        // the secondary one at the row's end.
        rowProperties[11] = buildDetailRow(primaryActionVisible, primaryActionIcon, primaryActionDescription, primaryActionHandler, viewModelProxy.getPrimaryActionLoggingParams());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean secondaryActionVisible = viewModelProxy.isSecondaryActionVisible();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DrawableValue secondaryActionIcon = viewModelProxy.getSecondaryActionIcon();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence secondaryActionDescription = viewModelProxy.getSecondaryActionDescription();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DefaultInstanceHolder secondaryActionHandler = viewModelProxy.getSecondaryActionHandler();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rowProperties[12] = buildDetailRow(secondaryActionVisible, secondaryActionIcon, secondaryActionDescription, secondaryActionHandler, viewModelProxy.getSecondaryActionLoggingParams());
        return LayoutFactory.linearLayout(rowProperties);
    }

    // A grey placeholder bar is shown while visibleWhen holds; the text is hidden then.
    private static PropertyNode buildLabelRow(Boolean visibleWhen, CompositeProperty textStyle, ColorValue2 textColor, @Nullable CharSequence text) {
        // Three entries: a ConditionalNode keyed on empty text with no child nodes, the
        // placeholder bar and the text view. The bar and the text overlap because a FrameLayout
        // stacks its children.
        Node[] frameProperties = new Node[3];
        Boolean textEmpty = Evaluators.isEmpty(text);
        Node[] noChildren = new Node[0];
        frameProperties[0] = new ConditionalNode(textEmpty, true, noChildren);
        Node[] placeholderProperties = new Node[4];
        placeholderProperties[0] = LayoutFactory.visibilityToggleVisible(visibleWhen);
        // The bar is 123dp wide: 123.0 is integral, so 123 << 8 | 1 = 31489. The unused branch
        // would encode 15744 = 123 × 128.
        placeholderProperties[1] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(123.0)
                ? (DoubleMath.roundToInt(15744.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 31489));
        // 20dp tall: 20 << 8 | 1 = 5121.
        placeholderProperties[2] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        ColorValue2 placeholderColor = AndroidResource.cachedColor(R.color.qu_grey_300);
        // The bar's background is a shape drawable painted in qu_grey_300 with Paint.Style.FILL,
        // built from the same 20dp dimension as the bar's height and four true flags.
        placeholderProperties[3] = LayoutFactory.backgroundDrawable(DrawableFactory.shapeDrawable(ShapeFactory.createShapeSpec(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121), true,
                true, true, true), placeholderColor, Paint.Style.FILL, null));
        frameProperties[1] = LayoutFactory.view(placeholderProperties);
        // The text uses the visibilityToggleGone counterpart of the bar's toggle on the same
        // visibleWhen flag. It is styled like the card's add-button label: view-start alignment
        // (5), one line, END ellipsizing.
        frameProperties[2] = LayoutFactory.textView(LayoutFactory.visibilityToggleGone(visibleWhen), textStyle, LayoutFactory.textColor(textColor), LayoutFactory.textAlignment(Integer.valueOf(5)), LayoutFactory.ellipsize(TextUtils.TruncateAt.END), LayoutFactory.maxLines(Integer.valueOf(1)),
                LayoutFactory.text(text));
        return LayoutFactory.frameLayout(frameProperties);
    }

    /**
     * Builds one 48dp square action button. Visibility, description, click handler, background and
     * logging parameters sit on the frame, with a qu_grey_600 icon centred inside it.
     */
    private static PropertyNode buildDetailRow(Boolean visibleWhen, DrawableValue drawableId, @Nullable CharSequence text, DefaultInstanceHolder onClick, @Nullable Ue3LoggingParams loggingParams) {
        Node[] buttonProperties = new Node[9];
        // Only visibility depends on visibleWhen. Clickable is fixed to true at index 4, so a
        // shown button always takes taps and routes them to onClick.
        buttonProperties[0] = LayoutFactory.visibilityToggleVisible(visibleWhen);
        buttonProperties[1] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        buttonProperties[2] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // text is @Nullable and is used only as the button's content description; nothing here
        // draws it.
        buttonProperties[3] = LayoutFactory.contentDescription(text);
        buttonProperties[4] = LayoutFactory.clickable(Boolean.valueOf(true));
        buttonProperties[5] = LayoutFactory.onClick(onClick);
        buttonProperties[6] = LayoutFactory.background(Typography.hintTextProperty());
        // loggingParams is @Nullable and is bound under UE3_PARAMS as given.
        buttonProperties[7] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, loggingParams,
                BindingMode.DEFAULT);
        // 17 is Gravity.CENTER, which centres the icon in the 48dp frame both horizontally and
        // vertically.
        Node[] iconProperties = {LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_600)),
                Typography.enabledStyle(), LayoutFactory.layoutGravity(Integer.valueOf(17))};
        Property2 iconSource = LayoutFactory.src(drawableId);
        buttonProperties[8] = (PropertyNode) LayoutFactory.imageView(Typography.enabledStyle(), iconSource).with(iconProperties);
        return LayoutFactory.frameLayout(buttonProperties);
    }
}
