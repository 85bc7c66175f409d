/*
 * Static builders for the parts of a transit departure card: header rows, warning lists, the
 * vehicle list, text styles, an expand arrow and a shadow footer. Each returns a node tree that
 * callers nest, and most accept a trailing subtree appended to the returned node for extra
 * properties or children. toCharSequence bridges a recorded Duration into text by handing back a
 * placeholder string tied to a StringResolver, which formats the duration when the view is bound.
 */
package com.google.android.apps.gmm.directions.layout.departure;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.model.DirectionsDetailedCardModel;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehiclesList;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.ConstantProperty;
import com.google.android.libraries.curvular.node.FunctionProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ActionHandler;
import com.google.android.libraries.curvular.proxy.MethodRefs;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

import org.joda.time.Duration;

public final class TransitViewFactory {
    public static PropertyNode headerWithDetails(String transitSource, String fullTransitDescription, String vehicleName) {
        // One row: the source in the darker subhead style, with the full description as its
        // accessibility text, a dot separator, then the vehicle name in lighter text. The whole
        // row is gone when either string is empty, so a separator never shows beside a single
        // label.
        return LayoutFactory.linearLayoutBinder(new Node[]{LayoutFactory.textViewBinder(new Node[]{LayoutFactory.singleLine(Boolean.valueOf(true)), Typography.subhead2Style(), Typography.black87Color(), LayoutFactory.text(transitSource), LayoutFactory.contentDescription((CharSequence) fullTransitDescription)}), dotSeparatedText(), LayoutFactory.textViewBinder(new Node[]{LayoutFactory.singleLine(Boolean.valueOf(true)), Typography.subheadStyle(), Typography.black54Color(), LayoutFactory.text(vehicleName)}), LayoutFactory.visibilityToggleGone(Evaluators.orPair(Evaluators.isEmpty(transitSource), Evaluators.isEmpty(vehicleName)))});
    }

    public static PropertyNode transitWarnings(Boolean shouldShowPartialCoverage, Boolean shouldShowExtendedSchedules, Boolean shouldShowAccessibilityWarning, Node... subtree) {
        // The three warning rows stack in the order accessibility, partial coverage, extended
        // schedules, which differs from the parameter order, and each shows only while its flag is
        // true. The subtree is added to the inner focusable vertical layout, not the outer frame.
        return LayoutFactory.frameLayoutBinder(new Node[]{LayoutFactory.linearLayoutBinder(new Node[]{LayoutFactory.focusable(Boolean.valueOf(true)), LayoutFactory.orientation(Integer.valueOf(1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutWidth(Integer.valueOf(-1)), iconRow(microText(AndroidResource.cachedString(R.string.TRANSIT_ACCESSIBILITY_WARNING)), new Node[]{LayoutFactory.visibilityToggleVisible(shouldShowAccessibilityWarning)}), iconRow(microText(AndroidResource.cachedString(R.string.TRANSIT_PARTIAL_COVERAGE_WARNING)), new Node[]{LayoutFactory.visibilityToggleVisible(shouldShowPartialCoverage)}), iconRow(microText(AndroidResource.cachedString(R.string.TRANSIT_EXTENDED_SCHEDULES_WARNING)), new Node[]{LayoutFactory.visibilityToggleVisible(shouldShowExtendedSchedules)})}).addAll(subtree)});
    }

    public static PropertyNode vehicleList(ValueProvider<DirectionsDetailedCardModel, BindingContext2> listAdapter, Node... subtree) {
        // The minimum item margin is 4, packed as 4 × 256 + 1 = 1025. Only the middle divider, a
        // tinted next arrow, carries a real binder (the scroll-to binder); the margin and the
        // ellipsis view id use no-op listeners.
        return new ViewTypeNode(TransitVehiclesList.class, new Node[]{Evaluators.createExpression(ViewPropertyKey.ITEM_MARGINS_MINIMUM, new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), NoOpBindingListener.noOpListener), Evaluators.createExpression(DirectionsBindingKey.MIDDLE_DIVIDER, TravelModeIcons.NEXT_ARROW_TINTED, ScrollToBinding.SCROLL_TO_BINDER), Evaluators.createExpression(ViewPropertyKey.ELLIPSIS_VIEW_ID, Integer.valueOf(R.id.ellipsis_view), NoOpBindingListener.noOpListener), LayoutFactory.listAdapter(listAdapter)}).addAll(subtree);
    }

    public static PropertyNode shadowFooter(Node... subtree) {
        // Full-width strip whose height comes from the shared below-shadow style, with the shadow
        // drawable as background.
        return LayoutFactory.viewBinder(new Node[]{LayoutFactory.layoutHeightSize((Sizeable) BelowShadowLayout.shadowStyle), LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.backgroundRes(Integer.valueOf(R.drawable.generic_below_shadow))}).addAll(subtree);
    }

    public static CompositeProperty paddings() {
        // A composite, so it can join any view's property list: default paddings at start and end,
        // medium icon size at top and bottom.
        return new CompositeProperty(new Node[]{LayoutFactory.paddingStart(Dimensions.defaultPaddings()), LayoutFactory.paddingEnd(Dimensions.defaultPaddings()), LayoutFactory.paddingTop(Dimensions.mediumIconSize()), LayoutFactory.paddingBottom(Dimensions.mediumIconSize())});
    }

    public static PropertyNode expandArrow(Boolean isExpanded, Node... subtree) {
        // The arrow is tinted with separate day and night greys and turned 180 degrees while
        // isExpanded is true, 0 otherwise.
        return LayoutFactory.frameLayoutBinder(new Node[]{LayoutFactory.imageViewBinder(new Node[]{LayoutFactory.layoutWidth(Integer.valueOf(-2)), LayoutFactory.layoutHeight(Integer.valueOf(-1)), LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.quantum_ic_expand_more_black_24, new DayNightColor(AndroidResource.cachedColor(R.color.qu_grey_700), AndroidResource.cachedColor(R.color.qu_grey_500)))), Evaluators.selectNode(isExpanded, LayoutFactory.rotation(Float.valueOf(180.0f)), LayoutFactory.rotation(Float.valueOf(0.0f)))})}).addAll(subtree);
    }

    public static PropertyNode dotSeparatedText(Node... subtree) {
        // A single-line middle dot with hairline padding on both sides; headerWithDetails puts one
        // between its two labels.
        return LayoutFactory.textViewBinder(new Node[]{LayoutFactory.paddingStart(Dimensions.hairlineSize()), LayoutFactory.paddingEnd(Dimensions.hairlineSize()), Typography.body1Style(), Typography.black54Color(), LayoutFactory.singleLine(Boolean.valueOf(true)), LayoutFactory.text(" · ")}).addAll(subtree);
    }

    public static PropertyNode pairedLayout(PropertyContainer<?> left, PropertyContainer<?> right, Node... subtree) {
        // Horizontal row with children centred vertically. The left container gets width 0 and
        // weight 1, so it takes whatever space the right one leaves; 0 is whole, so the packed
        // width is 0 × 256 + 1 = 1.
        return new ViewTypeNode(GmmLinearLayout.class, new Node[]{LayoutFactory.orientation(Integer.valueOf(0)), LayoutFactory.gravity(Integer.valueOf(16)), GmmLinearLayout.withPadding(Dimensions.mediumIconSize())}).addAll(new Node[]{left.addAll(LayoutFactory.layoutWidthSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)), LayoutFactory.layoutWeight(Float.valueOf(1.0f))), right}).addAll(subtree);
    }

    private static Node iconRow(Node icon, Node... subtree) {
        // Top-aligned horizontal row: the error icon, padded 2 on top and 6 at its end, then the
        // given node, with 20 below the row (packed as 5121).
        return LayoutFactory.linearLayoutBinder(new Node[]{LayoutFactory.orientation(Integer.valueOf(0)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)), LayoutFactory.paddingStart(Dimensions.defaultPaddings()), LayoutFactory.paddingEnd(Dimensions.defaultPaddings()), LayoutFactory.gravity(Integer.valueOf(48)), LayoutFactory.imageViewBinder(new Node[]{LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.ic_error_small)), LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)), LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537))}), icon}).addAll(subtree);
    }

    private static Node microText(StringResourceSpec text, Node... subtree) {
        // Resource text in the micro secondary appearance; transitWarnings uses it for each
        // warning message.
        return LayoutFactory.textViewBinder(new Node[]{LayoutFactory.textSpec(text), LayoutFactory.textAppearance(Integer.valueOf(R.style.MicroSecondaryText)), Typography.black54Color()}).addAll(subtree);
    }

    public static PropertyNode primaryText(@Nullable CharSequence text, Node... subtree) {
        return LayoutFactory.textViewBinder(new Node[]{Typography.subheadStyle(), Typography.black87Color(), Typography.singleLineEllipsisStyle(), LayoutFactory.text(text)}).addAll(subtree);
    }

    public static PropertyNode secondaryText(@Nullable CharSequence text, Node... subtree) {
        // Lighter body counterpart of primaryText, with the same single-line style.
        return LayoutFactory.textViewBinder(new Node[]{Typography.body1Style(), Typography.black54Color(), Typography.singleLineEllipsisStyle(), LayoutFactory.text(text)}).addAll(subtree);
    }

    @Nullable
    public static CharSequence toCharSequence(@Nullable Duration duration) {
        ValueProvider resolver;
        // Only a non-null duration is looked up among recorded references. The result decides how
        // the value is read later: nothing means a plain value kept as a constant, a provider is
        // used as is, and an action handler is wrapped as a function.
        Object obj = duration != null ? MethodRefs.lookup(duration) : null;
        if (obj == null) {
            resolver = new ConstantProperty<>(duration);
        } else if (obj instanceof ValueProvider) {
            resolver = (ValueProvider) obj;
        } else if (obj instanceof ActionHandler) {
            resolver = new FunctionProperty<>((ActionHandler) obj);
        } else {
            String valueOf = String.valueOf(obj);
            // Capacity is the value's length plus 14, the length of the "Can't handle: " prefix; a
            // value printing as abc gives capacity 17.
            throw new IllegalArgumentException(new StringBuilder(String.valueOf(valueOf).length() + 14).append("Can't handle: ").append(valueOf).toString());
        }
        // A fresh placeholder string whose identity is bound to the formatting resolver.
        String result = new String();
        // new String() always makes a distinct object, unlike an interned literal, so each call
        // registers its own resolver and the returned reference, not its contents, carries the
        // binding.
        MethodRefs.refs.attach(MethodRefs.refFor(result), new StringResolver(resolver));
        return result;
    }

    public static PropertyNode confidentialLabel(Node... subtree) {
        // Single-line red label in the body style showing a fixed resource string, not caller
        // text.
        return LayoutFactory.textViewBinder(new Node[]{Typography.body1Style(), LayoutFactory.textAlignment(Integer.valueOf(5)), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_red_500)), Typography.singleLineEllipsisStyle(), LayoutFactory.textRes(Integer.valueOf(R.string.CONFIDENTIAL_INTERNAL_LABEL))}).addAll(subtree);
    }
}
