/*
 * Builds the declarative view tree for a screen that picks a list's sharing state (private, shared
 * or published), with every binding tied to a SharingViewModel. getLayout puts a toolbar and a
 * scroll view into one vertical page. The scroll view holds a radio group of three options, each
 * followed by a caption, and then a link section with the share link and a copy button. Values and
 * callbacks come from calls on a lazily created view-model proxy, and their results go into
 * LayoutFactory rather than being read as data. The copy button's frame gets a taller touch area
 * through TouchAreaExpander whenever the frame's view changes.
 */
package com.google.android.apps.gmm.personalplaces.constellations.sharing.layout;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarView;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.personalplaces.constellations.sharing.api.SharingViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.binding.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;
import com.google.maps.sharing.SharingState;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SharingOptionsLayout extends ViewModelBinder<SharingViewModel> {
    /**
     * A single static placeholder that serves as the identifier of the radio group container, so
     * every binding of this layout names that node with the same key.
     */
    public static final Placeholder containerStyle = new Placeholder();

    /**
     * Style for each of the three radio buttons. It is rebuilt on every call, so each button gets
     * its own CompositeProperty instance.
     */
    private static CompositeProperty secondaryTextStyle() {
        Node[] arr$ = new Node[10];
        arr$[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        arr$[1] = LayoutFactory.size((Sizeable) Dimensions.fabSize());
        // Whole dimensions are packed as value << 8 | unit; other values are stored in 1/128 steps.
        arr$[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0d) ? (DoubleMath.roundToInt(1792.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3585));
        // Margins and padding below use unit code 1 in the low byte, while text sizes use code 2
        // (4098 is 16 << 8 | 2), so the two kinds of value stay distinct.
        arr$[3] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
        // All literals here are whole numbers, so the constant branch always wins: 26 gives 6657,
        // which is 26 << 8 | 1, and the rounding branch with 3328 never runs.
        arr$[4] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(26.0d) ? (DoubleMath.roundToInt(3328.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 6657));
        // Negative values pack the same way: -20 << 8 is -5120, and setting unit bit 1 gives
        // -5119.
        arr$[5] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(-20.0d) ? (DoubleMath.roundToInt(-2560.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : -5119));
        arr$[6] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0d) ? (DoubleMath.roundToInt(2048.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18 : 4098));
        arr$[7] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
        arr$[8] = Typography.body1Style();
        arr$[9] = Typography.compactStyle();
        return new CompositeProperty(arr$);
    }

    /**
     * Caption style for the text under each radio button. The negative top margin of -20 pulls the
     * caption up toward its button, and the start padding of 56 indents the text.
     */
    private static CompositeProperty captionStyle() {
        Node[] arr$ = new Node[10];
        arr$[0] = Typography.smallTextStyle();
        arr$[1] = Typography.smallTextSpacing();
        arr$[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(-20.0d) ? (DoubleMath.roundToInt(-2560.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : -5119));
        arr$[3] = LayoutFactory.layoutMarginBottom(Dimensions.mediumSize());
        arr$[4] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
        arr$[5] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
        arr$[6] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0d) ? (DoubleMath.roundToInt(1792.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18 : 3586));
        arr$[7] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0d) ? (DoubleMath.roundToInt(256.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 513));
        arr$[8] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0d) ? (DoubleMath.roundToInt(7168.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 14337));
        // Value 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so captions are not exposed as separate
        // accessibility nodes.
        arr$[9] = LayoutFactory.importantForAccessibility(Integer.valueOf(2));
        return new CompositeProperty(arr$);
    }

    // Stretches the child's touch area over the full height of the frame.
    static final void expandTouchArea(View view) {
        // Only FrameLayout views are changed, and any other view passed in is left as it is.
        if (view instanceof FrameLayout) {
            // Expects the frame to hold a child at index 0, which is the copy button in getLayout;
            // with no child, getChildAt returns null and getHitRect throws.
            View scrollView = ((FrameLayout) view).getChildAt(0);
            Rect scrollBounds = new Rect();
            // getHitRect gives the child's bounds in the frame's coordinates, which is the space
            // the TouchDelegate bounds are read in.
            scrollView.getHitRect(scrollBounds);
            // Only the vertical extent is widened, and left and right keep the child's own edges.
            // For example, a child spanning 10..46 in a 56-pixel-high frame becomes 0..56.
            scrollBounds.top = 0;
            scrollBounds.bottom = view.getHeight();
            // Each call replaces the previous delegate, so repeated view changes recompute the
            // area from the frame's current height.
            view.setTouchDelegate(new TouchDelegate(scrollBounds, scrollView));
        }
    }

    /**
     * Builds the tree bottom-up. Each child Node array is filled and then wrapped into its parent
     * container, ending with the root vertical LinearLayout (orientation 1, width and height -1,
     * meaning match parent).
     */
    @Override
    protected final PropertyNode getLayout() {
        Node[] arr$ = new Node[6];
        arr$[0] = LayoutFactory.orientation(Integer.valueOf(1));
        arr$[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        arr$[2] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        arr$[3] = LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        Node[] arr$3 = new Node[1];
        // The proxy is created at most once. The first null check builds it from getViewModelType,
        // using the raw class when the type is parameterized, and every later identical check is
        // skipped while the field is non-null.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (SharingViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Proxy calls here produce values handed to LayoutFactory and ModGmmToolbarView as
        // bindings, not data this method inspects.
        arr$3[0] = ModGmmToolbarView.toolbarProperties(viewModelProxy.getToolbarProperties());
        arr$[4] = ModGmmToolbarView.toolbar(arr$3);
        Node[] arr$5 = new Node[4];
        arr$5[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        arr$5[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        // fillViewport lets the scroll content stretch to the viewport when it is shorter, which
        // gives the link section's height of -1 room to fill.
        arr$5[2] = LayoutFactory.fillViewport(Boolean.valueOf(true));
        Node[] arr$6 = new Node[4];
        arr$6[0] = LayoutFactory.orientation(Integer.valueOf(1));
        // 2561 is 10 << 8 | 1, the same packing as the style helpers.
        arr$6[1] = LayoutFactory.layoutWidthOf(LayoutFactory.size((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(10.0d) ? (DoubleMath.roundToInt(1280.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561)));
        Node[] arr$7 = new Node[10];
        arr$7[0] = LayoutFactory.identifier(containerStyle);
        arr$7[1] = LayoutFactory.orientation(Integer.valueOf(1));
        arr$7[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // Height -2 (wrap content) keeps the group only as tall as its options, leaving the
        // remaining space to the link section.
        arr$7[3] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        Node[] arr$8 = new Node[5];
        // Each option is a radio button followed directly by its caption. The three blocks differ
        // only in SharingState and string resources, so a new state needs the same five button
        // properties plus a caption in this pattern, and arr$7 must grow to match.
        arr$8[0] = LayoutFactory.textResource(R.string.LIST_PRIVATE);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (SharingViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Both a click handler and a checked-change handler are bound, so a tap can reach the view
        // model through either path.
        arr$8[1] = LayoutFactory.onClick(viewModelProxy.onSharingStateClicked(SharingState.PRIVATE));
        arr$8[2] = secondaryTextStyle();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (SharingViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The checked state comes from the view model per state, not from the radio group's own
        // selection.
        arr$8[3] = LayoutFactory.checked(viewModelProxy.isSharingStateSelected(SharingState.PRIVATE));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (SharingViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // argument(1) stands for the callback's argument at index 1, passed along with the fixed
        // state.
        arr$8[4] = LayoutFactory.onCheckedChanged(viewModelProxy.onSharingStateChecked(SharingState.PRIVATE, ViewModelFactory.argument(1)));
        arr$7[4] = LayoutFactory.radioButton(arr$8);
        // Each caption is a sibling inside the radio group, placed right after its button.
        arr$7[5] = LayoutFactory.textView(LayoutFactory.text(Integer.valueOf(R.string.LIST_SHARING_OPTIONS_PRIVATE_CAPTION)), captionStyle());
        Node[] arr$9 = new Node[5];
        arr$9[0] = LayoutFactory.textResource(R.string.LIST_SHARED);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (SharingViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        arr$9[1] = LayoutFactory.onClick(viewModelProxy.onSharingStateClicked(SharingState.SHARED));
        arr$9[2] = secondaryTextStyle();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (SharingViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        arr$9[3] = LayoutFactory.checked(viewModelProxy.isSharingStateSelected(SharingState.SHARED));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (SharingViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        arr$9[4] = LayoutFactory.onCheckedChanged(viewModelProxy.onSharingStateChecked(SharingState.SHARED, ViewModelFactory.argument(1)));
        arr$7[6] = LayoutFactory.radioButton(arr$9);
        arr$7[7] = LayoutFactory.textView(LayoutFactory.text(Integer.valueOf(R.string.LIST_SHARING_OPTIONS_SHARED_CAPTION)), captionStyle());
        Node[] arr$10 = new Node[5];
        arr$10[0] = LayoutFactory.textResource(R.string.LIST_PUBLIC);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (SharingViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The PUBLISHED state is shown with the LIST_PUBLIC label and caption.
        arr$10[1] = LayoutFactory.onClick(viewModelProxy.onSharingStateClicked(SharingState.PUBLISHED));
        arr$10[2] = secondaryTextStyle();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (SharingViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        arr$10[3] = LayoutFactory.checked(viewModelProxy.isSharingStateSelected(SharingState.PUBLISHED));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (SharingViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        arr$10[4] = LayoutFactory.onCheckedChanged(viewModelProxy.onSharingStateChecked(SharingState.PUBLISHED, ViewModelFactory.argument(1)));
        arr$7[8] = LayoutFactory.radioButton(arr$10);
        arr$7[9] = LayoutFactory.textView(LayoutFactory.text(Integer.valueOf(R.string.LIST_SHARING_OPTIONS_PUBLIC_CAPTION)), captionStyle());
        // The group holds ten nodes: the id, three layout properties, then three button and
        // caption pairs.
        arr$6[2] = LayoutFactory.radioGroupBinder(arr$7);
        Node[] arr$11 = new Node[10];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (SharingViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The whole link section below is conditioned on the negation of isShared() through this
        // node.
        arr$11[0] = new ConditionalNode(Evaluators.not(viewModelProxy.isShared()), true, new Node[0]);
        arr$11[1] = LayoutFactory.orientation(Integer.valueOf(1));
        arr$11[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        arr$11[3] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        // 513 is 2 << 8 | 1, a small gap above the section's divider.
        arr$11[4] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0d) ? (DoubleMath.roundToInt(256.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 513));
        arr$11[5] = LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        arr$11[6] = DividerViews.horizontalDivider(LayoutFactory.layoutWidth(Integer.valueOf(-1)));
        // The start margin of 22 (5633) matches the link text and the copy button, so all three
        // line up.
        arr$11[7] = LayoutFactory.textView(LayoutFactory.layoutMarginTop(Dimensions.mediumSize()), LayoutFactory.layoutMarginEnd(Dimensions.mediumSize()), LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(22.0d) ? (DoubleMath.roundToInt(2816.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 5633)), Typography.body1Style(), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_black_1000)), LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0d) ? (DoubleMath.roundToInt(2048.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18 : 4098)), LayoutFactory.text(Integer.valueOf(R.string.LIST_SHARING_URL_TITLE)));
        Node[] arr$12 = new Node[10];
        arr$12[0] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
        arr$12[1] = LayoutFactory.layoutMarginBottom(Dimensions.mediumSize());
        arr$12[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(22.0d) ? (DoubleMath.roundToInt(2816.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 5633));
        arr$12[3] = Typography.smallTextStyle();
        arr$12[4] = Typography.smallTextSpacing();
        arr$12[5] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0d) ? (DoubleMath.roundToInt(1792.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18 : 3586));
        arr$12[6] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0d) ? (DoubleMath.roundToInt(256.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 513));
        arr$12[7] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0d) ? (DoubleMath.roundToInt(512.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025));
        // Long share links are capped at five lines.
        arr$12[8] = LayoutFactory.maxLines(5);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (SharingViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The link text is bound to getShareLink, so it follows the view model.
        arr$12[9] = LayoutFactory.text(viewModelProxy.getShareLink());
        arr$11[8] = LayoutFactory.textView(arr$12);
        Node[] arr$13 = new Node[7];
        arr$13[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        arr$13[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // A minimum height of fabSize and vertical gravity 16 (center vertical) keep the button
        // centered in a frame at least that tall.
        arr$13[2] = LayoutFactory.minHeight(Dimensions.fabSize());
        arr$13[3] = LayoutFactory.gravity(Integer.valueOf(16));
        arr$13[4] = LayoutFactory.layoutGravity(Integer.valueOf(16));
        Node[] arr$14 = new Node[3];
        arr$14[0] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(22.0d) ? (DoubleMath.roundToInt(2816.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 5633));
        arr$14[1] = LayoutFactory.textResource(R.string.LIST_SHARING_URL_COPY_LINK_BUTTON);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (SharingViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        arr$14[2] = LayoutFactory.onClickListener(viewModelProxy.onCopyLinkClicked());
        // The copy button's only action is onCopyLinkClicked.
        arr$13[5] = ButtonStyles.protectedButton(arr$14);
        // Runs expandTouchArea on this frame at each view change, so the button's touch target
        // spans the frame's full height even when the button itself is shorter.
        arr$13[6] = LayoutFactory.onViewChange(TouchAreaExpander.listener);
        arr$11[9] = LayoutFactory.frameLayout(arr$13);
        arr$6[3] = LayoutFactory.linearLayout(arr$11);
        arr$5[3] = LayoutFactory.linearLayout(arr$6);
        // The scroll view wraps everything below the toolbar, so the toolbar stays fixed while the
        // options scroll.
        arr$[5] = LayoutFactory.scrollView(arr$5);
        return LayoutFactory.linearLayout(arr$);
    }
}
