/*
 * Builds the taxi accurate-price consent screen as a full-size vertical GmmLinearLayout on a
 * raised white surface. A weighted scroll area takes the height above the last slot and holds a
 * bottom-aligned column of a centered cab icon, a fixed title and the model's consent text with
 * tappable links. Below it sits a button built with the model's shouldShowButton flag and accept
 * handler. Model values are read from a view-model proxy created lazily from the declared
 * DirectionsTabHeaderModel type, and nodes are gathered into fixed-size arrays by index, innermost
 * first.
 */
package com.google.android.apps.gmm.directions.layout;

import android.text.method.LinkMovementMethod;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class TaxiConsentLayout extends com.google.android.libraries.curvular.ViewModelBinder<com.google.android.apps.gmm.directions.model.DirectionsTabHeaderModel> {
    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
        // Twelve slots: ten properties, then the scroll area at index 10 and the button at index
        // 11, which puts the button below the scroll area.
        com.google.android.libraries.curvular.node.Node[] rootProperties = new com.google.android.libraries.curvular.node.Node[12];
        // 1 is Android's vertical LinearLayout orientation, reused for the inner content column.
        Integer vertical = 1;
        rootProperties[0] = com.google.android.libraries.curvular.LayoutFactory.orientation(vertical);
        Integer matchParent = -1;
        rootProperties[1] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(matchParent);
        rootProperties[2] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(matchParent);
        // Padding on the top and sides uses tinyCornerSize while the bottom gets only a hairline,
        // so the button sits close to the bottom edge.
        rootProperties[3] = com.google.android.libraries.curvular.LayoutFactory.paddingTop(com.google.android.apps.gmm.base.components.Dimensions.tinyCornerSize());
        rootProperties[4] = com.google.android.libraries.curvular.LayoutFactory.paddingStart(com.google.android.apps.gmm.base.components.Dimensions.tinyCornerSize());
        rootProperties[5] = com.google.android.libraries.curvular.LayoutFactory.paddingEnd(com.google.android.apps.gmm.base.components.Dimensions.tinyCornerSize());
        rootProperties[6] = com.google.android.libraries.curvular.LayoutFactory.paddingBottom(com.google.android.apps.gmm.base.components.Dimensions.hairlineSize());
        // Packed dimension: whole values are stored directly, fractional ones in 1/128 steps.
        int elevation = !com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
        // Elevation packed from 16: the fractional branch gives 16 × 128 = 2048 shifted left 8
        // with low byte 0x11; otherwise the literal 4097, which is (16 << 8) | 1.
        rootProperties[7] = com.google.android.libraries.curvular.LayoutFactory.elevation(new com.google.android.libraries.curvular.drawable.DimensionValue(elevation));
        rootProperties[8] = com.google.android.libraries.curvular.LayoutFactory.background(com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // Tags the root with one visual-element value; the button gets its own at its index 5.
        rootProperties[9] = com.google.android.apps.gmm.base.bindings.VisualElements.visualElement(com.google.common.logging.aq.no);
        // Four scroll slots: width, zero height, weight, then the content column at index 3.
        com.google.android.libraries.curvular.node.Node[] scrollProperties = new com.google.android.libraries.curvular.node.Node[4];
        scrollProperties[0] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(matchParent);
        int zeroHeight = !com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
        // Zero height with weight 1 makes the scroll area fill the height left after the button,
        // so long consent text scrolls while the button stays in place. The packed zero is 0 in
        // the fractional branch, or the literal 1, which is (0 << 8) | 1.
        scrollProperties[1] = com.google.android.libraries.curvular.LayoutFactory.layoutHeightDimension((com.google.android.libraries.curvular.drawable.Dimension) new com.google.android.libraries.curvular.drawable.DimensionValue(zeroHeight));
        scrollProperties[2] = com.google.android.libraries.curvular.LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        com.google.android.libraries.curvular.node.Node[] contentProperties = new com.google.android.libraries.curvular.node.Node[8];
        contentProperties[0] = com.google.android.libraries.curvular.LayoutFactory.orientation(vertical);
        contentProperties[1] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        contentProperties[2] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent);
        // 80 is Android's Gravity.BOTTOM; it is used both as the column's layout gravity inside
        // the scroll area and as the gravity for the column's own children.
        Integer bottom = 80;
        contentProperties[3] = com.google.android.libraries.curvular.LayoutFactory.layoutGravity(bottom);
        contentProperties[4] = com.google.android.libraries.curvular.LayoutFactory.gravity(bottom);
        // The icon is wrap-size, centered by gravity 17 (Android's Gravity.CENTER), and drawn
        // unscaled with ScaleType.CENTER.
        com.google.android.libraries.curvular.node.Node[] iconProperties = new com.google.android.libraries.curvular.node.Node[6];
        iconProperties[0] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(wrapContent);
        iconProperties[1] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent);
        // Top margin packed from 4: 4 × 128 = 512 shifted left 8 with low byte 0x11, or the
        // literal 1025, which is (4 << 8) | 1.
        int iconMarginTop = !com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        iconProperties[2] = com.google.android.libraries.curvular.LayoutFactory.layoutMarginTop(new com.google.android.libraries.curvular.drawable.DimensionValue(iconMarginTop));
        iconProperties[3] = com.google.android.libraries.curvular.LayoutFactory.layoutGravity(Integer.valueOf(17));
        iconProperties[4] = com.google.android.libraries.curvular.LayoutFactory.src(R.drawable.hailing_cab);
        iconProperties[5] = com.google.android.libraries.curvular.LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        contentProperties[5] = com.google.android.libraries.curvular.LayoutFactory.imageViewBinder(iconProperties);
        com.google.android.libraries.curvular.node.Node[] titleProperties = new com.google.android.libraries.curvular.node.Node[10];
        titleProperties[0] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(matchParent);
        titleProperties[1] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent);
        titleProperties[2] = com.google.android.libraries.curvular.LayoutFactory.layoutMarginStart(com.google.android.apps.gmm.base.components.Dimensions.tinyCornerSize());
        titleProperties[3] = com.google.android.libraries.curvular.LayoutFactory.layoutMarginEnd(com.google.android.apps.gmm.base.components.Dimensions.tinyCornerSize());
        titleProperties[4] = com.google.android.libraries.curvular.LayoutFactory.layoutMarginBottom(com.google.android.apps.gmm.base.components.Dimensions.hairlineSize());
        // The title is a fixed text resource, not a model value; only the description text and the
        // button's flag and handler come from the model.
        titleProperties[5] = com.google.android.libraries.curvular.LayoutFactory.textResource(com.google.android.apps.gmm.directions.DirectionsPlaceholder.DIRECTIONS_TAXI_ACCURATE_PRICE_CONSENT_TITLE);
        // 4 is Android's TEXT_ALIGNMENT_CENTER, shared by the title and the description.
        Integer centerAlignment = 4;
        titleProperties[6] = com.google.android.libraries.curvular.LayoutFactory.textAlignment(centerAlignment);
        // Text size packed from 18 with a different low byte than the margins: 18 × 128 = 2304
        // shifted left 8 with low byte 0x12, or the literal 4610, which is (18 << 8) | 2.
        int titleTextSize = !com.google.common.o.a_2.a(18.0)
                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610;
        titleProperties[7] = com.google.android.libraries.curvular.LayoutFactory.textSize(new com.google.android.libraries.curvular.drawable.DimensionValue(titleTextSize));
        titleProperties[8] = com.google.android.libraries.curvular.LayoutFactory.typeface(com.google.android.apps.gmm.base.components.Typography.mediumTypeface);
        // black87Color yields a finished node that goes straight into the array, unlike the
        // LayoutFactory-wrapped properties around it.
        titleProperties[9] = com.google.android.apps.gmm.base.components.Typography.black87Color();
        contentProperties[6] = com.google.android.libraries.curvular.LayoutFactory.textViewBinder(titleProperties);
        com.google.android.libraries.curvular.node.Node[] descriptionProperties = new com.google.android.libraries.curvular.node.Node[12];
        descriptionProperties[0] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(matchParent);
        descriptionProperties[1] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent);
        descriptionProperties[2] = com.google.android.libraries.curvular.LayoutFactory.layoutMarginStart(com.google.android.apps.gmm.base.components.Dimensions.tinyCornerSize());
        descriptionProperties[3] = com.google.android.libraries.curvular.LayoutFactory.layoutMarginEnd(com.google.android.apps.gmm.base.components.Dimensions.tinyCornerSize());
        descriptionProperties[4] = com.google.android.libraries.curvular.LayoutFactory.layoutMarginBottom(com.google.android.apps.gmm.base.components.Dimensions.hairlineSize());
        // A line spacing of 1.2 times the normal spacing opens up the multi-line consent
        // paragraph.
        descriptionProperties[5] = com.google.android.libraries.curvular.LayoutFactory.lineSpacingMultiplier(Float.valueOf(1.2F));
        // LinkMovementMethod lets link spans in the model's consent text respond to taps.
        descriptionProperties[6] = com.google.android.libraries.curvular.LayoutFactory.movementMethod(LinkMovementMethod.getInstance());
        descriptionProperties[7] = com.google.android.libraries.curvular.LayoutFactory.clickable(Boolean.valueOf(false));
        // This is the first model read in the layout, so this guard creates the proxy; the later
        // guards find it already set.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (com.google.android.apps.gmm.directions.model.DirectionsTabHeaderModel) com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        descriptionProperties[8] = com.google.android.libraries.curvular.LayoutFactory.text(viewModelProxy.getConsentText());
        descriptionProperties[9] = com.google.android.libraries.curvular.LayoutFactory.textAlignment(centerAlignment);
        // Description and button text both pack 14 this way: 14 × 128 = 1792 shifted left 8 with
        // low byte 0x12, or the literal 3586, which is (14 << 8) | 2.
        int descriptionTextSize = !com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586;
        Class<GmmLinearLayout> contentLayoutClass = GmmLinearLayout.class;
        descriptionProperties[10] = com.google.android.libraries.curvular.LayoutFactory.textSize(new com.google.android.libraries.curvular.drawable.DimensionValue(descriptionTextSize));
        descriptionProperties[11] = com.google.android.apps.gmm.base.components.Typography.black54Color();
        contentProperties[7] = com.google.android.libraries.curvular.LayoutFactory.textViewBinder(descriptionProperties);
        // The content column becomes a GmmLinearLayout view-type node, the scroll area's single
        // child at index 3.
        scrollProperties[3] = new com.google.android.libraries.curvular.node.ViewTypeNode(contentLayoutClass, contentProperties);
        rootProperties[10] = com.google.android.libraries.curvular.LayoutFactory.scrollViewBinder(scrollProperties);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (com.google.android.apps.gmm.directions.model.DirectionsTabHeaderModel) com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The show flag is read before the button properties are built and is passed with them to
        // ButtonLayouts.button.
        Boolean showButton = viewModelProxy.shouldShowButton();
        com.google.android.libraries.curvular.node.Node[] buttonProperties = new com.google.android.libraries.curvular.node.Node[7];
        // tabStop receives ColoredButtonTheme, a style resource, as the button's first property.
        buttonProperties[0] = com.google.android.libraries.curvular.LayoutFactory.tabStop(R.style.ColoredButtonTheme);
        buttonProperties[1] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent);
        // The minimum height is gridSize(4); none of the seven button properties sets a width.
        buttonProperties[2] = com.google.android.libraries.curvular.LayoutFactory.minHeight(com.google.android.apps.gmm.base.components.Dimensions.gridSize(4));
        buttonProperties[3] = com.google.android.libraries.curvular.LayoutFactory.textResource(com.google.android.apps.gmm.directions.DirectionsPlaceholder.DIRECTIONS_TAXI_ACCURATE_PRICE_CONSENT_BUTTON_TEXT);
        int buttonTextSize = !com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586;
        buttonProperties[4] = com.google.android.libraries.curvular.LayoutFactory.textSize(new com.google.android.libraries.curvular.drawable.DimensionValue(buttonTextSize));
        // Tags the button with its own visual-element value, distinct from the root's.
        buttonProperties[5] = com.google.android.apps.gmm.base.bindings.VisualElements.visualElement(com.google.common.logging.aq.np);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (com.google.android.apps.gmm.directions.model.DirectionsTabHeaderModel) com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<GmmLinearLayout> rootLayoutClass = GmmLinearLayout.class;
        // onAccept is read from the proxy and bound as the button's click handler.
        buttonProperties[6] = com.google.android.libraries.curvular.LayoutFactory.onClick(viewModelProxy.onAccept());
        rootProperties[11] = com.google.android.apps.gmm.shared.layout.buttons.ButtonLayouts.button(showButton, buttonProperties);
        // Returns the root as a GmmLinearLayout view-type node holding all twelve root slots.
        return new com.google.android.libraries.curvular.node.ViewTypeNode(rootLayoutClass, rootProperties);
    }
}
