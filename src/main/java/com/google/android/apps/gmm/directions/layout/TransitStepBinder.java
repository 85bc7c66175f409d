/*
 * Builds the declarative view tree for one transit step row in a directions list, bound to a
 * DirectionsListItemModel. getLayout fills nested property arrays bottom-up: an icon block, a
 * title and a subtitle placed in a relative layout, next to a vertical details column holding
 * detail text, an optional vehicle icon and secondary text, all in a horizontal row inside a
 * full-width frame. Model values come from getters called on the shared viewModelProxy, which is
 * created on first use from the binder's view-model type. Sizes are packed DimensionValue
 * integers, and the icon's square size is computed once in the static initializer.
 */
package com.google.android.apps.gmm.directions.layout;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.model.DirectionsListItemModel;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.NodeId;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.NodeIds;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

final class TransitStepBinder extends ViewModelBinder<DirectionsListItemModel> {
    /**
     * Square icon size used for both width and height of the icon frame and the icon image, so the
     * two views match; set once in the static initializer from 30.
     */
    private static final Dimension iconStyle;

    @Override
    protected final PropertyNode getLayout() {
        // Root frame gets four properties: width, height, the layout transition, and the whole row
        // as its only child view.
        Node[] rootProperties = new Node[4];
        // -1 and -2 are the ViewGroup.LayoutParams values MATCH_PARENT and WRAP_CONTENT.
        Integer matchParent = -1;
        rootProperties[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        rootProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        // With change animations disabled, rows that shift because a sibling was added or removed
        // snap into place instead of sliding.
        rootProperties[2] = LayoutFactory.layoutTransition(new NoAnimationTransition());
        Node[] noProperties = new Node[0];
        // Icon wrapper: wraps its content and is placed by RelativeLayout verbs 20
        // (ALIGN_PARENT_START) and 15 (CENTER_VERTICAL), with an end margin that separates it from
        // the title.
        Node[] iconProperties = new Node[5];
        iconProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        iconProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        iconProperties[2] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.of(20), null),
                new Rule(AttributeIds.of(15), null));
        // Worked value: when the check on 12.0 holds, the constant 3073 = 12 << 8 | 1 is used;
        // otherwise 12 × 128 = 1536 is rounded, masked to 24 bits, shifted left by 8 and tagged
        // with 0x11.
        iconProperties[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        Node[] iconFrameProperties = new Node[4];
        iconFrameProperties[0] = LayoutFactory.layoutWidthSize((Sizeable) iconStyle);
        iconFrameProperties[1] = LayoutFactory.layoutHeightSize((Sizeable) iconStyle);
        // The proxy is created lazily, and this guard is repeated before every getter call, so
        // each property works no matter which one is built first.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            // For a parameterized view-model type such as Foo<Bar>, only the raw class Foo is
            // passed to the factory; a plain class is passed unchanged.
            viewModelProxy = (DirectionsListItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        iconFrameProperties[2] = LayoutFactory.backgroundDrawable(viewModelProxy.getIconBackground());
        Node[] iconImageProperties = new Node[5];
        iconImageProperties[0] = LayoutFactory.layoutWidthSize((Sizeable) iconStyle);
        iconImageProperties[1] = LayoutFactory.layoutHeightSize((Sizeable) iconStyle);
        // The town drawable is set as the image's background, so it sits beneath the bound icon
        // drawn as src.
        iconImageProperties[2] = LayoutFactory.backgroundRes(Integer.valueOf(R.drawable.town));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsListItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        iconImageProperties[3] = LayoutFactory.src(viewModelProxy.getIcon());
        // CENTER_INSIDE scales the icon down to fit the iconStyle square and never enlarges it.
        iconImageProperties[4] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
        iconFrameProperties[3] = LayoutFactory.imageViewBinder(iconImageProperties);
        iconProperties[4] = LayoutFactory.frameLayoutBinder(iconFrameProperties);
        // The icon node must exist before the title and subtitle rules, because both rules refer
        // to its id.
        PropertyNode iconNode = CircularMaskedLinearLayout.newFactory(iconProperties);
        Node[] titleProperties = new Node[9];
        titleProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        titleProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        Rule[] titleRules = new Rule[2];
        // Title rules: verb 10 is ALIGN_PARENT_TOP and verb 17 (END_OF) puts the title just after
        // the icon.
        titleRules[0] = new Rule(AttributeIds.of(10), null);
        // If NodeIds.find returns null, an id is generated once and cached in generatedId; the
        // same guard at the subtitle lookup reuses that cached id, so both rules point at the same
        // icon view.
        NodeId iconId = NodeIds.find(iconNode.properties, iconNode.viewType);
        if (iconId == null) {
            if (iconNode.generatedId == null) {
                iconNode.generatedId = iconNode.generateId();
            }
            iconId = iconNode.generatedId;
        }
        titleRules[1] = new Rule(AttributeIds.of(17), iconId);
        titleProperties[2] = LayoutFactory.relativeLayoutRules(titleRules);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsListItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[3] = LayoutFactory.text(viewModelProxy.getTitle());
        titleProperties[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
        // Text sizes use unit tag 2 where margins use 1: 15 packs to 3842 = 15 << 8 | 2, or
        // otherwise to 1920 = 15 × 128 tagged 0x12.
        titleProperties[5] = LayoutFactory.textSize(new DimensionValue(!com.google.common.o.a_2.a(15.0)
                ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3842));
        titleProperties[6] = LayoutFactory.fontFamily(Typography.mediumTypeface);
        // A long title wraps to at most two lines and is then cut with an ellipsis at the end.
        titleProperties[7] = LayoutFactory.maxLines(Integer.valueOf(2));
        titleProperties[8] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        PropertyNode titleNode = LayoutFactory.textViewBinder(titleProperties);
        Node[] subtitleProperties = new Node[7];
        subtitleProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        subtitleProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        Rule[] subtitleRules = new Rule[2];
        NodeId titleId = NodeIds.find(titleNode.properties, titleNode.viewType);
        if (titleId == null) {
            if (titleNode.generatedId == null) {
                titleNode.generatedId = titleNode.generateId();
            }
            titleId = titleNode.generatedId;
        }
        // Verb 3 (BELOW) puts the subtitle under the title, and END_OF the same icon gives it the
        // same start edge as the title.
        subtitleRules[0] = new Rule(AttributeIds.of(3), titleId);
        NodeId iconIdForSubtitle = NodeIds.find(iconNode.properties, iconNode.viewType);
        if (iconIdForSubtitle == null) {
            if (iconNode.generatedId == null) {
                iconNode.generatedId = iconNode.generateId();
            }
            iconIdForSubtitle = iconNode.generatedId;
        }
        subtitleRules[1] = new Rule(AttributeIds.of(17), iconIdForSubtitle);
        subtitleProperties[2] = LayoutFactory.relativeLayoutRules(subtitleRules);
        subtitleProperties[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
        subtitleProperties[4] = LayoutFactory.fontFamily(Typography.regularTypeface);
        // Worked value: 13 packs to 3330 = 13 << 8 | 2, or otherwise to 1664 = 13 × 128 tagged
        // 0x12.
        subtitleProperties[5] = LayoutFactory.textSize(new DimensionValue(!com.google.common.o.a_2.a(13.0)
                ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsListItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleProperties[6] = LayoutFactory.text(viewModelProxy.getSubtitle());
        PropertyNode subtitleNode = LayoutFactory.textViewBinder(subtitleProperties);
        Node[] rowProperties = new Node[11];
        Integer horizontal = 0;
        // 0 and 1 are the LinearLayout values HORIZONTAL and VERTICAL: the row sets the text block
        // and the details column side by side.
        rowProperties[0] = LayoutFactory.orientation(horizontal);
        rowProperties[1] = LayoutFactory.layoutWidth(matchParent);
        rowProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        // 24 packs to 6145 = 24 << 8 | 1, used for the start margin and end padding; the top and
        // bottom padding of 12 pack to 3073.
        rowProperties[3] = LayoutFactory.layoutMarginStart(new DimensionValue(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        rowProperties[4] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        rowProperties[5] = LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        rowProperties[6] = LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsListItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rowProperties[7] = LayoutFactory.backgroundBinding(viewModelProxy.getBackground());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsListItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Logging parameters for the row come from the proxy's getLocationFor with a fixed key and
        // are bound through a no-op listener.
        Ue3LoggingParams ue3Params = viewModelProxy.getLocationFor(com.google.common.logging.aq.nI);
        rowProperties[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
                NoOpBindingListener.noOpListener);
        // A width of 0 (packed as 1 = 0 << 8 | 1) with weight 1 makes the text block take whatever
        // width the wrap-content details column leaves free.
        rowProperties[9] = LayoutFactory.relativeLayoutBinder(LayoutFactory.layoutWidthSize((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.layoutWeight(Float.valueOf(1.0F)), iconNode, titleNode, subtitleNode);
        // Details column: stacked vertically, set off from the text block by the tiny corner size,
        // with its children aligned to the end edge.
        Node[] detailsColumnProperties = new Node[7];
        Integer vertical = 1;
        detailsColumnProperties[0] = LayoutFactory.orientation(vertical);
        detailsColumnProperties[1] = LayoutFactory.layoutWidth(wrapContent);
        detailsColumnProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        detailsColumnProperties[3] = LayoutFactory.layoutMarginStart(Dimensions.tinyCornerSize());
        detailsColumnProperties[4] = LayoutFactory.gravity(Integer.valueOf(Gravity.END));
        // Detail row places the detail text and the vehicle icon side by side, with 2 between them
        // (513 = 2 << 8 | 1).
        Node[] detailRowProperties = new Node[7];
        detailRowProperties[0] = LayoutFactory.orientation(horizontal);
        detailRowProperties[1] = LayoutFactory.layoutWidth(wrapContent);
        detailRowProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        detailRowProperties[3] = LayoutFactory.gravity(vertical);
        detailRowProperties[4] = GmmLinearLayout.childSpacing(new DimensionValue(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        Node[] detailTextProperties = new Node[8];
        detailTextProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        detailTextProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsListItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        detailTextProperties[2] = LayoutFactory.contentDescription(viewModelProxy.getDetailContentDescription());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsListItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        detailTextProperties[3] = LayoutFactory.text(viewModelProxy.getDetailText());
        detailTextProperties[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
        detailTextProperties[5] = LayoutFactory.textSize(new DimensionValue(!com.google.common.o.a_2.a(15.0)
                ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3842));
        detailTextProperties[6] = LayoutFactory.fontFamily(Typography.mediumTypeface);
        // Detail text keeps to one line and ends in an ellipsis when too long.
        detailTextProperties[7] = Typography.singleLineEllipsisStyle();
        detailRowProperties[5] = LayoutFactory.textViewBinder(detailTextProperties);
        Node[] vehicleItemProperties = new Node[3];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsListItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The vehicle item is set GONE when the proxy's vehicle icon evaluates as empty, so it
        // takes no space in the detail row.
        vehicleItemProperties[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(viewModelProxy.getVehicleIcon()));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsListItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<TransitVehicleItem> vehicleItemClass = TransitVehicleItem.class;
        Class<GmmLinearLayout> detailRowClass = GmmLinearLayout.class;
        IconConfig vehicleIcon = viewModelProxy.getVehicleIcon();
        // Icon and medium icon size reach TransitVehicleItem through the DIRECTIONS_ICON keys,
        // both using the SCROLL_TO_BINDER listener.
        vehicleItemProperties[1] = Evaluators.createExpression(DirectionsBindingKey.DIRECTIONS_ICON, vehicleIcon,
                ScrollToBinding.SCROLL_TO_BINDER);
        Dimension vehicleIconSize = Dimensions.mediumIconSize();
        vehicleItemProperties[2] = Evaluators.createExpression(DirectionsBindingKey.DIRECTIONS_ICON_SIZE, vehicleIconSize,
                ScrollToBinding.SCROLL_TO_BINDER);
        detailRowProperties[6] = new ViewTypeNode(vehicleItemClass, vehicleItemProperties);
        detailsColumnProperties[5] = new ViewTypeNode(detailRowClass, detailRowProperties);
        Node[] secondaryTextProperties = new Node[8];
        secondaryTextProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        secondaryTextProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        // The secondary text can take focus on its own, carrying its own content description from
        // the proxy.
        secondaryTextProperties[2] = LayoutFactory.focusable(Boolean.valueOf(true));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsListItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        secondaryTextProperties[3] = LayoutFactory.contentDescription(viewModelProxy.getSecondaryContentDescription());
        secondaryTextProperties[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
        secondaryTextProperties[5] = LayoutFactory.fontFamily(Typography.regularTypeface);
        secondaryTextProperties[6] = LayoutFactory.textSize(new DimensionValue(!com.google.common.o.a_2.a(13.0)
                ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (DirectionsListItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<GmmLinearLayout> detailsColumnClass = GmmLinearLayout.class;
        Class<GmmLinearLayout> rowClass = GmmLinearLayout.class;
        secondaryTextProperties[7] = LayoutFactory.text(viewModelProxy.getSecondaryText());
        detailsColumnProperties[6] = LayoutFactory.textViewBinder(secondaryTextProperties);
        // Arrays are closed from the inside out: the finished column goes into the row's last
        // slot, and the finished row into the root's last slot.
        rowProperties[10] = new ViewTypeNode(detailsColumnClass, detailsColumnProperties);
        rootProperties[3] = (PropertyNode) new ViewTypeNode(rowClass, rowProperties)
                .withProperties(noProperties);
        // Only slots 0 to 3 of rootProperties are used, and all four are filled by this point.
        return LayoutFactory.frameLayoutBinder(rootProperties);
    }

    static {
        // Packed dimension: whole numbers as (value << 8) | 1, others in fixed point with 0x10 set.
        int max;
        // Worked value: when the check on 30.0 holds, the size is 7681 = 30 << 8 | 1; otherwise 30
        // × 128 = 3840 is packed with tag 0x11.
        if (com.google.common.o.a_2.a(30.0)) {
            max = 7681;
        } else {
            max = ((com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11;
        }
        iconStyle = new DimensionValue(max);
    }
}
