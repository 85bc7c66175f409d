/*
 * Lays out one event card as a horizontal row holding a header include and a vertical column of
 * title, optional subtitle and an optional icon-plus-text details line, with each value read from
 * the EventCard view model. getLayout builds this tree twice: once as selected, with the
 * view-model background, white text and a white-tinted icon, and once as unselected, with no
 * background, qu_black colours and an icon colour filter. It then hands both trees to
 * MajorEventsFadeHelper.createFadeLayout together with the view model proxy. The selected flag is
 * the only input that differs between the two builds.
 */
package com.google.android.apps.gmm.majorevents.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.majorevents.cards.layout.EventCardHeaderLayout;
import com.google.android.apps.gmm.majorevents.viewmodel.EventCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.properties.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class MajorEventCardLayout extends ViewModelBinder<EventCard> {
    /**
     * Used as the root view id of the selected tree so the two matching trees can be told apart;
     * unselectedStyle marks the other one.
     */
    public static final Placeholder selectedStyle = new Placeholder();
    public static final Placeholder unselectedStyle = new Placeholder();

    @Override
    protected final PropertyNode getLayout() {
        // Both variants come from the same builder, and the selected build runs first, so it is
        // the one that creates the view model proxy that later steps reuse.
        PropertyNode propertyNode = createLayout(true);
        PropertyNode propertyNode2 = createLayout(false);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The fade helper receives the selected tree first, then the unselected one, plus the same
        // proxy that the getters in both trees were read from.
        return MajorEventsFadeHelper.createFadeLayout(propertyNode, propertyNode2, cachedViewModel);
    }

    /**
     * Returns one card tree for the given state: the root linear layout gets its eleven properties
     * in index order, with the header include at slot 9 and the content column at slot 10, after
     * the root's own settings.
     */
    private final PropertyNode createLayout(boolean selected) {
        Property[] cardProperties = new Property[11];
        cardProperties[0] = LayoutFactory.id(selected ? selectedStyle : unselectedStyle);
        cardProperties[1] = LayoutFactory.paddingStart(Dimensions.mediumSize());
        // -2 is Android's WRAP_CONTENT; the same boxed value is reused later for the subtitle
        // width.
        Integer wrapContent = -2;
        cardProperties[2] = LayoutFactory.layoutHeightMode(wrapContent);
        // Packed like TypedValue complex dimensions: unit (0x1 dp, 0x2 sp) in the low bits, fixed-point mantissa above.
        cardProperties[3] = LayoutFactory.margin((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // This follows the packing in the comment above: 14.0 is a whole number, so
        // isMathematicalInteger is true and the ternary takes 3585 = 14 << 8 | 0x1, that is 14dp;
        // the 1792 branch (14 * 128 as a fixed-point mantissa with 0x11) applies only to a
        // fractional value.
        cardProperties[4] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
        cardProperties[5] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
        Integer matchParent = -1;
        cardProperties[6] = LayoutFactory.layoutWidth(matchParent);
        // Orientation 0 is LinearLayout.HORIZONTAL, which puts the header beside the content
        // column; the value 1 used for the content column is VERTICAL.
        Integer horizontal = 0;
        cardProperties[7] = LayoutFactory.orientation(horizontal);
        ColorValue backgroundColor;
        // Only the selected card reads a background colour from the view model; the unselected
        // card passes null to backgroundColor.
        if (selected) {
            // Each getter in this method reads from the proxy; the repeated null checks mean the
            // first access creates it and every later one reuses it.
            if (cachedViewModel == null) {
                Type type = getViewModelType();
                cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            backgroundColor = cachedViewModel.getSelectedBackgroundColor();
        } else {
            backgroundColor = null;
        }
        cardProperties[8] = LayoutFactory.backgroundColor(backgroundColor);
        // The selected header is built with the white colour resource to match the white text, and
        // the unselected header uses EventCardHeaderLayout's no-argument constructor.
        EventCardHeaderLayout headerLayout = selected
                ? new EventCardHeaderLayout(AndroidResource.getColorFromResource(R.color.qu_grey_white_1000))
                : new EventCardHeaderLayout();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The header is included with the card's getHeader() value as its view model, plus 2dp
        // start padding (513 = 2 << 8 | 0x1) and 14dp end padding (3585).
        cardProperties[9] = LayoutFactory.include(headerLayout, cachedViewModel.getHeader(),
                LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)));
        // The content column has five slots, filled as orientation, width, title, subtitle and
        // details row.
        Property[] contentProperties = new Property[5];
        Integer one = 1;
        contentProperties[0] = LayoutFactory.orientation(one);
        contentProperties[1] = LayoutFactory.layoutWidth(matchParent);
        Property[] titleProperties = new Property[8];
        titleProperties[0] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
        titleProperties[1] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        titleProperties[2] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        Integer viewStart = 5;
        // 5 is View.TEXT_ALIGNMENT_VIEW_START, so the title, subtitle and details text all align
        // to the start edge in both LTR and RTL layouts.
        titleProperties[3] = LayoutFactory.textAlignment(viewStart);
        titleProperties[4] = Typography.titleMediumStyle();
        // White text for the selected card and qu_black_alpha_87 otherwise; the subtitle and
        // details text switch between white and qu_black_alpha_54 in the same way.
        titleProperties[5] = selected ? LayoutFactory.textColor(AndroidResource.getColorFromResource(R.color.qu_grey_white_1000))
                : LayoutFactory.textColor(AndroidResource.getColorFromResource(R.color.qu_black_alpha_87));
        // 0x12 marks sp, not dp: 770 = 3 << 8 | 0x2, which gives 3sp of extra spacing between
        // title lines.
        titleProperties[6] = LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 770), false);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[7] = LayoutFactory.text(cachedViewModel.getTitle());
        contentProperties[2] = LayoutFactory.textView(titleProperties);
        Property[] subtitleProperties = new Property[9];
        subtitleProperties[0] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        subtitleProperties[1] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        subtitleProperties[2] = LayoutFactory.textAlignment(viewStart);
        // The subtitle wraps its content, unlike the title, which matches its parent's width.
        subtitleProperties[3] = LayoutFactory.layoutWidth(wrapContent);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isSubtitleVisible controls whether the subtitle shows, and the details row below uses
        // hasDetails the same way.
        subtitleProperties[4] = LayoutFactory.visibility(cachedViewModel.isSubtitleVisible());
        subtitleProperties[5] = Typography.captionStyle();
        subtitleProperties[6] = LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 770), false);
        subtitleProperties[7] = !selected ? LayoutFactory.textColor(AndroidResource.getColorFromResource(R.color.qu_black_alpha_54))
                : LayoutFactory.textColor(AndroidResource.getColorFromResource(R.color.qu_grey_white_1000));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleProperties[8] = LayoutFactory.text(cachedViewModel.getSubtitle());
        contentProperties[3] = LayoutFactory.textView(subtitleProperties);
        // The details row is horizontal and has four slots, with the icon at index 2 and the text
        // at index 3.
        Property[] detailsRowProperties = new Property[4];
        detailsRowProperties[0] = LayoutFactory.orientation(horizontal);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        detailsRowProperties[1] = LayoutFactory.visibility(cachedViewModel.hasDetails());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The icon is 16 by 16dp (4097 = 16 << 8 | 0x1) and centred by layout gravity 17. The
        // unselected card gets a colour filter and the selected card a tint, both from colour
        // resources, and MIRROR_IN_RTL is merged with a null value and a no-op listener.
        detailsRowProperties[2] = WebImageView.create(cachedViewModel.getDetailsIcon(),
                LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                LayoutFactory.layoutWidthSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                LayoutFactory.layoutGravity(Integer.valueOf(17)),
                !selected ? LayoutFactory.colorFilter(AndroidResource.getColorFromResource(R.color.qu_black_alpha_54))
                : LayoutFactory.tint(AndroidResource.getColorFromResource(R.color.qu_grey_white_1000)),
                Evaluators.mergeNodes(ViewPropertyKey.MIRROR_IN_RTL, null,
                NoOpBindingListener.noOpListener));
        Property[] detailsTextProperties = new Property[7];
        detailsTextProperties[0] = LayoutFactory.textAlignment(viewStart);
        detailsTextProperties[1] = Typography.captionStyle();
        detailsTextProperties[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        detailsTextProperties[3] = !selected ? LayoutFactory.textColor(AndroidResource.getColorFromResource(R.color.qu_black_alpha_54))
                : LayoutFactory.textColor(AndroidResource.getColorFromResource(R.color.qu_grey_white_1000));
        // maxLines(1) with END truncation keeps the details text on a single line, ending in an
        // ellipsis when it is too long.
        detailsTextProperties[4] = LayoutFactory.maxLines(one);
        detailsTextProperties[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        detailsTextProperties[6] = LayoutFactory.text(cachedViewModel.getDetailsText());
        detailsRowProperties[3] = LayoutFactory.textView(detailsTextProperties);
        contentProperties[4] = LayoutFactory.linearLayout(detailsRowProperties);
        // The nesting is completed bottom-up: the details row goes into the content column, and
        // the content column into the card root.
        cardProperties[10] = LayoutFactory.linearLayout(contentProperties);
        return LayoutFactory.linearLayout(cardProperties);
    }
}
