/*
 * Builds the Curvular node tree for one route step card. A full-width frame holds a card with a
 * status icon, followed by one of two text arrangements: two weighted columns for portrait phones,
 * or a single column for landscape and tablets. Every text and icon binding reads from one view
 * model instance held in cachedViewModel. getLayout and each private builder create that instance
 * on first need if it is still null, so the builders can run in any order. Each builder appends
 * caller-supplied nodes after its own, so each variant can add its own padding, width or gravity.
 */
package com.google.android.apps.gmm.directions.routepreview.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.directions.routepreview.viewmodel.RouteStepModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.MultiIconView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NavViewBindings;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NavViewProperty;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.OverlayView;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.AttributeNode;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * ViewModelTypeResolverImpl maps this class to RouteStepModel, the same type given here as the
 * binder's type argument.
 */
public class RoutePreviewCardLayout extends ViewModelBinder<RouteStepModel> {
    // Dimensions are packed dp values: whole numbers as (dp << 8) | 1, otherwise in 1/128 dp steps tagged with 0x11.
    @Override
    protected final PropertyNode getLayout() {
        // The outer frame has five slots: width, height, start padding, bottom padding and, in the
        // last slot, the card. The card is only filled in at the end, once cardNodes is complete.
        Node[] nodes = new Node[5];
        nodes[0] = LayoutFactory.layoutWidth(-1);
        nodes[1] = LayoutFactory.layoutHeight(-2);
        // Worked example of the packing: in landscape the start padding is 19dp, whose
        // whole-number form is (19 << 8) | 1 = 4865, and 2432 is 19 × 128 in 1/128 dp steps.
        // Portrait uses 18dp, giving 4609 and 2304.
        nodes[2] = Evaluators.selectExpression(ViewModelBinder.IS_LANDSCAPE,
                LayoutFactory.paddingStart(new DimensionValue(!a_2.a(19.0d) ? ((a_2.a(2432.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4865)),
                LayoutFactory.paddingStart(new DimensionValue(!a_2.a(18.0d) ? ((a_2.a(2304.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4609)));
        // The bottom padding is 12dp in every orientation: 12 × 256 + 1 = 3073, and 12 × 128 =
        // 1536.
        nodes[3] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(12.0d) ? ((a_2.a(1536.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 3073));
        Node[] cardNodes = new Node[9];
        // Lazily creates the view model that the getters below are called on. The type comes from
        // resolveViewModelType, and for a parameterized type only its raw class is passed to
        // ViewModelFactory.create. The same null check guards every later use.
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // cardNodes has nine fixed slots: card properties, width, height, orientation, icon tint,
        // padding, the image, then the portrait variant and the wide variant.
        cardNodes[0] = LayoutFactory.resolveValue(this.cachedViewModel.getCardProperties());
        cardNodes[1] = LayoutFactory.layoutWidth(-1);
        cardNodes[2] = LayoutFactory.layoutHeight(-2);
        cardNodes[3] = LayoutFactory.orientation(0);
        cardNodes[4] = DayNightPalettes.cardIconTint();
        // Card padding is 24, 20, 24 and 20dp in landscape and 13, 16, 15 and 16dp in portrait,
        // passed in the argument order LayoutFactory.padding takes. For example, 13dp packs to
        // 3329 and 1664.
        cardNodes[5] = Evaluators.selectExpression(ViewModelBinder.IS_LANDSCAPE,
                LayoutFactory.padding(
                        new DimensionValue(!a_2.a(24.0d) ? ((a_2.a(3072.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 6145),
                        new DimensionValue(!a_2.a(20.0d) ? ((a_2.a(2560.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 5121),
                        new DimensionValue(!a_2.a(24.0d) ? ((a_2.a(3072.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 6145),
                        new DimensionValue(!a_2.a(20.0d) ? ((a_2.a(2560.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 5121)),
                LayoutFactory.padding(
                        new DimensionValue(!a_2.a(13.0d) ? ((a_2.a(1664.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 3329),
                        new DimensionValue(!a_2.a(16.0d) ? ((a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4097),
                        new DimensionValue(!a_2.a(15.0d) ? ((a_2.a(1920.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 3841),
                        new DimensionValue(!a_2.a(16.0d) ? ((a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4097)));
        Node[] noImageExtras = new Node[0];
        Node[] imageNodes = new Node[6];
        // The icon is 25dp high. Its width spec pairs that same 25dp with the end padding set in
        // imageNodes[2] for the same orientation.
        imageNodes[0] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!a_2.a(25.0d) ? ((a_2.a(3200.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 6401));
        Boolean landscape = ViewModelBinder.IS_LANDSCAPE;
        Dimension[] landscapeWidths = {
                new DimensionValue(!a_2.a(25.0d) ? ((a_2.a(3200.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 6401),
                new DimensionValue(!a_2.a(24.0d) ? ((a_2.a(3072.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 6145)};
        // In landscape, SumFloatSpec is given 25dp and 24dp; the portrait spec below is given 25dp
        // and 13dp. The second operand in each equals the end padding chosen at imageNodes[2].
        AttributeNode landscapeWidth = LayoutFactory.layoutWidth((Sizeable) new SumFloatSpec(landscapeWidths, landscapeWidths));
        Dimension[] portraitWidths = {
                new DimensionValue(!a_2.a(25.0d) ? ((a_2.a(3200.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 6401),
                new DimensionValue(!a_2.a(13.0d) ? ((a_2.a(1664.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 3329)};
        imageNodes[1] = Evaluators.selectExpression(landscape, landscapeWidth, LayoutFactory.layoutWidth((Sizeable) new SumFloatSpec(portraitWidths, portraitWidths)));
        // End padding is 24dp in landscape and 13dp in portrait. If one of these changes, the
        // matching operand in the width spec above must change with it, or the icon's remaining
        // area shifts.
        imageNodes[2] = Evaluators.selectExpression(ViewModelBinder.IS_LANDSCAPE,
                LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(24.0d) ? ((a_2.a(3072.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 6145)),
                LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(13.0d) ? ((a_2.a(1664.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 3329)));
        imageNodes[3] = LayoutFactory.layoutGravity(8388659);
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        imageNodes[4] = LayoutFactory.src(this.cachedViewModel.getIcon());
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // The icon is tinted red when the step has a warning and blue otherwise. Both colors are
        // looked up through AndroidResource.cachedColor.
        imageNodes[5] = Evaluators.selectExpression(this.cachedViewModel.hasWarning(),
                LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_google_red_500)),
                LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_google_blue_500)));
        // noImageExtras is empty, so append adds nothing beyond the six image nodes.
        cardNodes[6] = (PropertyNode) LayoutFactory.imageViewBinder(imageNodes).append(noImageExtras);

        // Two-column variant for phones in portrait.
        Node[] portraitCondition = new Node[1];
        // The portrait condition negates (IS_LANDSCAPE OR IS_TABLET), and the wide variant later
        // uses that same OR without the negation. For any configuration, exactly one of the two
        // conditions is true.
        Boolean landscapeOrTablet = Evaluators.orPair(ViewModelBinder.IS_LANDSCAPE, ViewModelBinder.IS_TABLET);
        Node[] noPortraitConditionNodes = new Node[0];
        Boolean portraitPhone = Evaluators.not(landscapeOrTablet);
        portraitCondition[0] = new ConditionalNode(portraitPhone, true, noPortraitConditionNodes);
        Node[] rowNodes = new Node[7];
        rowNodes[0] = LayoutFactory.layoutWidth(-1);
        rowNodes[1] = LayoutFactory.layoutHeight(-2);
        // The two-column row is at least 98dp tall: 98 × 256 + 1 = 25089.
        rowNodes[2] = LayoutFactory.minHeight(new DimensionValue(!a_2.a(98.0d) ? ((a_2.a(12544.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 25089));
        rowNodes[3] = LayoutFactory.orientation(0);
        Node[] leftColumnNodes = new Node[7];
        leftColumnNodes[0] = LayoutFactory.orientation(1);
        leftColumnNodes[1] = LayoutFactory.layoutHeight(-1);
        // Both columns use width 0 with weight 1, so they split the row width evenly, after the
        // tiny spacer between them takes its share.
        leftColumnNodes[2] = LayoutFactory.layoutWidth(0);
        leftColumnNodes[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
        leftColumnNodes[4] = buildTitleText(new Node[0]);
        // This zero-height space with weight 1 absorbs the column's leftover height. That keeps
        // the title at the top and pushes the label to the bottom. The right column does the same
        // for the details and the icons.
        leftColumnNodes[5] = LayoutFactory.spaceBinder(LayoutFactory.layoutHeight(0), LayoutFactory.layoutWeight(Float.valueOf(1.0f)));
        leftColumnNodes[6] = buildLabelRow(LayoutFactory.layoutHeight(-2));
        rowNodes[4] = LayoutFactory.linearLayoutBinder(leftColumnNodes);
        // The gap between the two columns comes from Dimensions.tinySize().
        rowNodes[5] = LayoutFactory.spaceBinder(LayoutFactory.layoutWidth((Sizeable) Dimensions.tinySize()));
        rowNodes[6] = LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutHeight(-1),
                LayoutFactory.orientation(1),
                LayoutFactory.layoutWidth(0),
                LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
                buildDetailText(new Node[0]),
                LayoutFactory.spaceBinder(LayoutFactory.layoutHeight(0), LayoutFactory.layoutWeight(Float.valueOf(1.0f))),
                buildIconRow());
        cardNodes[7] = (PropertyNode) LayoutFactory.linearLayoutBinder(rowNodes).append(portraitCondition);

        // Single-column variant for landscape and tablets.
        Node[] wideCondition = new Node[1];
        Boolean landscapeOrTabletWide = Evaluators.orPair(ViewModelBinder.IS_LANDSCAPE, ViewModelBinder.IS_TABLET);
        Node[] noWideConditionNodes = new Node[0];
        wideCondition[0] = new ConditionalNode(landscapeOrTabletWide, true, noWideConditionNodes);
        // The single column is at least 114dp tall. It stacks: the title with 5dp bottom padding;
        // the details wrapped to their own width, with 6dp and 10dp in the second and fourth
        // padding positions; a flexible spacer; then a bottom row. In that row the label takes
        // weight 1 and 8dp end padding, so it fills whatever width the wrap-content icon row
        // leaves.
        cardNodes[8] = (PropertyNode) LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.minHeight(new DimensionValue(!a_2.a(114.0d) ? ((a_2.a(14592.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 29185)),
                LayoutFactory.orientation(1),
                buildTitleText(LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(5.0d) ? ((a_2.a(640.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1281))),
                buildDetailText(LayoutFactory.layoutWidth(-2),
                        LayoutFactory.padding(0,
                                new DimensionValue(!a_2.a(6.0d) ? ((a_2.a(768.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1537),
                                0,
                                new DimensionValue(!a_2.a(10.0d) ? ((a_2.a(1280.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2561))),
                LayoutFactory.spaceBinder(LayoutFactory.layoutHeight(0), LayoutFactory.layoutWeight(Float.valueOf(1.0f))),
                LayoutFactory.linearLayoutBinder(LayoutFactory.layoutHeight(-2), LayoutFactory.orientation(0),
                        buildLabelRow(LayoutFactory.layoutHeight(-2), LayoutFactory.layoutGravity(8388691), LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
                                LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(8.0d) ? ((a_2.a(1024.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2049))),
                        buildIconRow()))
                .append(wideCondition);
        // The card is assembled only after cardNodes[6] through [8] are set, and it becomes the
        // frame's last slot.
        nodes[4] = LayoutFactory.linearLayoutBinder(cardNodes);
        return LayoutFactory.frameLayoutBinder(nodes);
    }

    /**
     * The title shows at most two lines with an end ellipsis and 1.2 line spacing. The alignment
     * value chosen depends on DeviceFlags.supportsRtl. The portrait column passes no extra nodes;
     * the wide column appends bottom padding.
     */
    private final PropertyNode buildTitleText(Node... extraNodes) {
        Node[] textNodes = new Node[6];
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        textNodes[0] = LayoutFactory.text(this.cachedViewModel.getTitle());
        textNodes[1] = LayoutFactory.lineSpacingMultiplier(Float.valueOf(1.2f));
        textNodes[2] = Typography.body1Style();
        textNodes[3] = LayoutFactory.maxLines(2);
        textNodes[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        textNodes[5] = LayoutFactory.textAlignment(!DeviceFlags.supportsRtl ? 1 : 5);
        return LayoutFactory.textViewBinder(textNodes).append(extraNodes);
    }

    /**
     * The detail text's visibility is toggled by whether getDetails() is empty, as judged by
     * Evaluators.isEmpty3. Otherwise it shows in caption style, up to two lines with an end
     * ellipsis. The wide variant appends its own width and padding after these seven nodes.
     */
    private final PropertyNode buildDetailText(Node... extraNodes) {
        Node[] textNodes = new Node[7];
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        textNodes[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(this.cachedViewModel.getDetails()));
        textNodes[1] = Typography.captionStyle();
        textNodes[2] = LayoutFactory.textAlignment(!DeviceFlags.supportsRtl ? 1 : 5);
        textNodes[3] = Typography.black54Color();
        textNodes[4] = LayoutFactory.maxLines(2);
        textNodes[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        textNodes[6] = LayoutFactory.text(this.cachedViewModel.getDetails());
        return LayoutFactory.textViewBinder(textNodes).append(extraNodes);
    }

    /**
     * The label uses caption style with no line limit, unlike the title and the details. The
     * portrait column gives it wrap-content height; the wide row also adds gravity, weight 1 and
     * 8dp end padding.
     */
    private final PropertyNode buildLabelRow(Node... extraNodes) {
        Node[] textNodes = new Node[4];
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        textNodes[0] = LayoutFactory.text(this.cachedViewModel.getLabel());
        textNodes[1] = Typography.captionStyle();
        textNodes[2] = Typography.black54Color();
        textNodes[3] = LayoutFactory.textAlignment(!DeviceFlags.supportsRtl ? 1 : 5);
        return LayoutFactory.textViewBinder(textNodes).append(extraNodes);
    }

    /**
     * Builds a wrap-content MultiIconView. Its icon list is bound from getIcons() through
     * NavViewBindings.iconsBinding under NavViewProperty.MULTI_ICON_VIEW_ICONS. Both callers pass
     * no extra nodes, so the node holds only these three.
     */
    private final PropertyNode buildIconRow(Node... extraNodes) {
        Node[] iconNodes = new Node[3];
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        Class viewClass = MultiIconView.class;
        OverlayView icons = this.cachedViewModel.getIcons();
        iconNodes[0] = Evaluators.mergeNodes(NavViewProperty.MULTI_ICON_VIEW_ICONS, icons, NavViewBindings.iconsBinding);
        iconNodes[1] = LayoutFactory.layoutHeight(-2);
        iconNodes[2] = LayoutFactory.layoutWidth(-2);
        return new ViewTypeNode(viewClass, iconNodes).append(extraNodes);
    }
}
