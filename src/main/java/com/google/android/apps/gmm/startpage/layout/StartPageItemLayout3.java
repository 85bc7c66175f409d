/*
 * Lays out one DetailModel as a clickable row: a circular-masked icon frame, then a vertical
 * column with a title and a subtitle, each allowed up to five lines and colored separately for day
 * and night. Every model value (logging parameters, click handler, icon, placeholder, title,
 * subtitle) is read from viewModelProxy, which is created on first need from the binder's view
 * model type and then reused. The row takes width 0 and weight 1, so its width comes from its
 * weight inside the parent rather than from its content.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.startpage.viewmodel.DetailModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.PropertyMode;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.nodes.ImageProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.values.ImageValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class StartPageItemLayout3 extends ViewModelBinder<DetailModel> {
    protected StartPageItemLayout3() {
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] itemNodes = new Node[11];
        // wrapContent (-2) and centerVertical (16) are shared by the row and the icon frame, so
        // editing either changes both.
        Integer wrapContent = -2;
        itemNodes[0] = LayoutFactory.layoutHeight(wrapContent);
        itemNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(0));
        // The minimum height below evaluates to 15361 because 60.0 is integral, which is 60
        // shifted left 8 bits with the dp unit value 1 in the low bits.
        itemNodes[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        // 60dp packed as a complex dimension value
        itemNodes[3] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(60.0)
                ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361));
        itemNodes[4] = LayoutFactory.layoutDirection(Integer.valueOf(3));
        Integer centerVertical = 16;
        itemNodes[5] = LayoutFactory.gravity(centerVertical);
        itemNodes[6] = LayoutFactory.backgroundDrawable(Typography.primaryTextProperty());
        // Created once from the raw class of the view model type; every later null check finds it
        // set, so all getters below run on the same proxy.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DetailModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = viewModelProxy.getLoggingParams();
        itemNodes[7] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, loggingParams,
                PropertyMode.DEFAULT);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DetailModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        itemNodes[8] = LayoutFactory.onClick(viewModelProxy.getClickHandler());
        // The icon frame wraps its content, centers vertically in the row and keeps a medium gap
        // before the text column.
        Node[] iconFrameNodes = new Node[5];
        iconFrameNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        iconFrameNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        iconFrameNodes[2] = LayoutFactory.layoutGravity(centerVertical);
        iconFrameNodes[3] = LayoutFactory.marginEnd(Dimensions.mediumSize());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DetailModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The icon is read here, before the image view's own nodes exist, and only used later
        // through LayoutFactory.image; the placeholder goes in separately as the image drawable.
        ImageValue icon = viewModelProxy.getIcon();
        // The 4dp padding evaluates to 1025 (4 << 8 | 1); CENTER_INSIDE shrinks a larger image to
        // fit within the padded area and never enlarges a smaller one.
        Node[] iconNodes = new Node[4];
        // 4dp packed as a complex dimension value
        iconNodes[0] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        iconNodes[1] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DetailModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        iconNodes[2] = LayoutFactory.imageDrawable(viewModelProxy.getPlaceholder());
        iconNodes[3] = LayoutFactory.layoutGravity(Integer.valueOf(8388627));
        ImageProperty iconProperty = LayoutFactory.image(icon);
        // The image view starts from Typography.imageStyle() and the icon property, then takes the
        // padding, scale type, placeholder and gravity nodes, and this frame is what
        // CircularMaskedLinearLayout wraps.
        iconFrameNodes[4] = (PropertyNode) LayoutFactory.imageView(Typography.imageStyle(),
                iconProperty).with(iconNodes);
        itemNodes[9] = CircularMaskedLinearLayout.create(iconFrameNodes);
        // The text column stacks vertically and matches the width it is given inside the row.
        Node[] textColumnNodes = new Node[5];
        textColumnNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
        textColumnNodes[1] = LayoutFactory.gravity(centerVertical);
        textColumnNodes[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        Node[] titleNodes = new Node[6];
        titleNodes[0] = Typography.body1Style();
        titleNodes[1] = Typography.titleMediumStyle();
        // singleLine and maxLines are declared once and used by both title and subtitle, so
        // changing either value changes both texts.
        Boolean singleLine = false;
        titleNodes[2] = LayoutFactory.singleLine(singleLine);
        Integer maxLines = 5;
        titleNodes[3] = LayoutFactory.maxLines(maxLines);
        // Each text's color is a DayNightColor built from a day resource and a night resource, and
        // the title and subtitle use different pairs.
        ColorValue2 titleDayColor = AndroidResource.color(R.color.qu_black_alpha_87);
        ColorValue2 titleNightColor = AndroidResource.color(R.color.qu_grey_white_1000);
        titleNodes[4] = LayoutFactory.textColor(new DayNightColor(titleDayColor, titleNightColor));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DetailModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleNodes[5] = LayoutFactory.displayText(viewModelProxy.getTitle());
        textColumnNodes[3] = LayoutFactory.textView(titleNodes);
        Node[] subtitleNodes = new Node[8];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DetailModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The subtitle's height is computed by Evaluators.collapseIfEmpty from the subtitle value,
        // not set to a fixed size; the 2dp top margin below evaluates to 513 (2 << 8 | 1).
        subtitleNodes[0] = LayoutFactory.layoutHeight(Evaluators.collapseIfEmpty(viewModelProxy.getSubtitle()));
        // 2dp packed as a complex dimension value
        subtitleNodes[1] = LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        subtitleNodes[2] = Typography.body1Style();
        subtitleNodes[3] = Typography.subtitleStyle();
        subtitleNodes[4] = LayoutFactory.singleLine(singleLine);
        subtitleNodes[5] = LayoutFactory.maxLines(maxLines);
        ColorValue2 subtitleDayColor = AndroidResource.color(R.color.qu_black_alpha_54);
        ColorValue2 subtitleNightColor = AndroidResource.color(R.color.qu_grey_500);
        subtitleNodes[6] = LayoutFactory.textColor(new DayNightColor(subtitleDayColor, subtitleNightColor));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DetailModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The subtitle is read from the proxy a second time here, for the text itself, after its
        // use for the height above.
        subtitleNodes[7] = LayoutFactory.displayText(viewModelProxy.getSubtitle());
        textColumnNodes[4] = LayoutFactory.textView(subtitleNodes);
        // The text column becomes the last of the eleven row slots, after the icon frame, and the
        // row itself is returned as the outer linear layout.
        itemNodes[10] = LayoutFactory.linearLayout(textColumnNodes);
        return LayoutFactory.linearLayout(itemNodes);
    }
}
