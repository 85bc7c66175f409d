/*
 * Builds the declarative layout tree for a card section header: a relative layout holding a web
 * image, a title text view and a title spec from HeaderTitleLayout, with click, logging and
 * background properties on the root. getLayout first reads every value it needs from the bound
 * view model into locals, then fills fixed-size node arrays by index and nests them. The title
 * text view node is built before the root, because a relative-layout rule in the last group looks
 * up that node's style placeholder. The binder keeps no state of its own beyond the inherited
 * boundViewModel.
 */
package com.google.android.apps.gmm.base.layouts.header;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluator;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.NodeLookup;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a CardSectionViewModel through the inherited boundViewModel, which getLayout creates on
 * demand when none is bound.
 */
public class HeaderLayoutBinder extends ViewModelBinder<CardSectionViewModel> {
    
    /**
     * Returns a fresh node tree on each call; the tree holds the view model values that were read
     * at that moment.
     */
    @Override
    protected final PropertyNode getLayout() {
        // The view model is created lazily from the binder's type argument before each access.
        if (boundViewModel == null) {
            // A generic type argument is reduced to its raw class so the factory always receives a
            // Class; for example, a type written as Foo<Bar> yields Foo.class.
            Type type = getViewModelType();
            boundViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Each later getter sits behind the same null guard, but once the first guard has filled
        // boundViewModel, the later guards do nothing.
        final Boolean valueOfExpandable = boundViewModel.isExpandable();
        if (boundViewModel == null) {
            Type type = getViewModelType();
            boundViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Looked up with the factory's default key and later passed to onClick on the root layout.
        final DefaultInstanceHolder viewModel = boundViewModel.getActionFor(ViewModelFactory.defaultKey());
        if (boundViewModel == null) {
            Type type = getViewModelType();
            boundViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        final Boolean valueOfSwipeable = boundViewModel.isSwipeable();
        if (boundViewModel == null) {
            Type type = getViewModelType();
            boundViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Feeds the WebImageView node that is placed in the root at allParams[6].
        final ImageModel headerView = boundViewModel.getHeaderView();
        if (boundViewModel == null) {
            Type type = getViewModelType();
            boundViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Used twice: its emptiness controls the title's visibility, and its text fills the title
        // view.
        final CharSequence title = boundViewModel.getTitle();
        if (boundViewModel == null) {
            Type type = getViewModelType();
            boundViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Used as the title's text color; when it is null, the text color falls back to the
        // qu_black_alpha_87 resource.
        final ColorValue2 leadingIcon = boundViewModel.getLeadingIcon();
        if (boundViewModel == null) {
            Type type = getViewModelType();
            boundViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Passed to allCaps on the title view, not to a visibility property.
        final Boolean valueOfVisible = boundViewModel.isVisible();
        if (boundViewModel == null) {
            Type type = getViewModelType();
            boundViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Together with trailingIcon, valueOfEnabled and valueOfHighlighted, passed only to
        // HeaderTitleLayout.buildTitleSpec.
        final CharSequence body = boundViewModel.getBody();
        if (boundViewModel == null) {
            Type type = getViewModelType();
            boundViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        final ColorValue2 trailingIcon = boundViewModel.getTrailingIcon();
        if (boundViewModel == null) {
            Type type = getViewModelType();
            boundViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        final Boolean valueOfEnabled = boundViewModel.isEnabled();
        if (boundViewModel == null) {
            Type type = getViewModelType();
            boundViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        final Boolean valueOfHighlighted = boundViewModel.isHighlighted();
        if (boundViewModel == null) {
            Type type = getViewModelType();
            boundViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Used as the root background color; when it is null, the background falls back to
        // android.R.color.transparent.
        final ColorValue2 iconState = boundViewModel.getIconState();
        if (boundViewModel == null) {
            Type type = getViewModelType();
            boundViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Selects the root's padding in allParams[9].
        final Boolean valueOfLoading = boundViewModel.isLoading();
        if (boundViewModel == null) {
            Type type = getViewModelType();
            boundViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        final Ue3LoggingParams ue3LoggingParams = boundViewModel.getLoggingParams();
        // Nine slots, one per title view property set below; every slot must be filled before
        // textViewBinder is built.
        final Node[] children = {null, null, null, null, null, null, null, null, null};
        // The title view's visibility follows whether the title is empty, evaluated by
        // Evaluators.isEmpty3.
        children[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(title));
        // Dimensions are packed as (value << 8) | unit (1 = dp, 2 = sp); non-integral values use a 1/128 fixed-point form.
        children[1] = Evaluators.selectExpression(valueOfSwipeable,
                LayoutFactory.padding(new OrientedDimen(
                        new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 20481),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 6145))),
                LayoutFactory.padding(new OrientedDimen(
                        new DimensionValue(!DoubleMath.isMathematicalInteger(72.0) ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 18433),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(72.0) ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 18433),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(136.0) ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 34817),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 20481))));
        // Under the packing described above, 4097 = 16 << 8 | 1, so this margin is 16, 16, 80 and
        // 24 dp (20481 = 80 << 8 | 1, 6145 = 24 << 8 | 1).
        children[2] = LayoutFactory.margin(new OrientedDimen(
                new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097),
                new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097),
                new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 20481),
                new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 6145)));
        // 4609 = 18 << 8 | 1, which gives an 18 dp top margin.
        children[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0) ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4609));
        // Applied before the explicit textSize and textColor slots, so those slots set the size
        // and color alongside the style.
        children[4] = Typography.display1Style();
        // The low byte here is 2, so 6146 = 24 << 8 | 2 gives 24 sp rather than dp.
        children[5] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x12 : 6146));
        children[6] = Evaluators.selectExpression(Evaluators.isNull(leadingIcon), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)), LayoutFactory.textColor(leadingIcon));
        children[7] = LayoutFactory.allCaps(valueOfVisible);
        children[8] = LayoutFactory.text(title);
        // Built now so that its style can be looked up below and the finished node placed into
        // allParams[7].
        final PropertyNode textViewBinder = LayoutFactory.textViewBinder(children);
        // Ten slots for the root relative layout; slots 6 to 9 are filled after the child nodes
        // are built.
        final Node[] allParams = { null, null, null, null, null, null, null, null, null, null };
        allParams[0] = LayoutFactory.layoutHeight(-2);
        allParams[1] = LayoutFactory.layoutWidth(-1);
        // Uses the action fetched with the default key; clickability is set separately from
        // valueOfExpandable.
        allParams[2] = LayoutFactory.onClick(viewModel);
        allParams[3] = LayoutFactory.clickable(valueOfExpandable);
        // Attaches the logging parameters under UE3_PARAMS with a listener that does nothing on
        // binding.
        allParams[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, NoOpBindingListener.noOpListener);
        allParams[5] = Evaluators.selectExpression(Evaluators.isNull(iconState), LayoutFactory.backgroundColor(AndroidResource.cachedColor(android.R.color.transparent)), LayoutFactory.backgroundColor(iconState));
        // Four properties for the header image node.
        final Node[] allImageModels = { null, null, null, null };
        // The image's visibility is tied to valueOfSwipeable, the same flag that picks the title's
        // padding set.
        allImageModels[0] = LayoutFactory.visibilityToggleGone(valueOfSwipeable);
        // Same 16, 16, 80 and 24 dp padding as the title uses when the first branch of its padding
        // choice applies.
        allImageModels[1] = LayoutFactory.padding(new OrientedDimen(
                new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097),
                new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097),
                new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 20481),
                new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 6145)));
        // 6145 = 24 << 8 | 1, which gives a 24 dp top margin for the image.
        allImageModels[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 6145));
        allImageModels[3] = LayoutFactory.layoutGravity(8388659);
        // headerView supplies the image, and allImageModels supplies its layout properties.
        allParams[6] = WebImageView.webImageNode(headerView, allImageModels);
        // Placed after the image node in the root's child order.
        allParams[7] = textViewBinder;
        // Passed as a fixed false argument to buildTitleSpec.
        final Boolean hack = Boolean.FALSE;
        // Four layout properties forwarded to buildTitleSpec: padding, margin, top margin and a
        // relative-layout rule.
        final Node[] allTouchListeners = { null, null, null, null };
        // Repeats the title's padding choice: on valueOfSwipeable it picks either 16, 16, 80, 24
        // dp or 72, 72, 136, 80 dp (18433 = 72 << 8 | 1, 34817 = 136 << 8 | 1).
        allTouchListeners[0] = Evaluators.selectExpression(valueOfSwipeable,
                LayoutFactory.padding(new OrientedDimen(
                        new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 20481),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 6145))),
                LayoutFactory.padding(new OrientedDimen(
                        new DimensionValue(!DoubleMath.isMathematicalInteger(72.0) ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 18433),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(72.0) ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 18433),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(136.0) ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 34817),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 20481))));
        allTouchListeners[1] = LayoutFactory.margin(new OrientedDimen(
                new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097),
                new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097),
                new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 20481),
                new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 6145)));
        // 2817 = 11 << 8 | 1, which gives an 11 dp top margin.
        allTouchListeners[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(11.0) ? (DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 2817));
        final Evaluator[] allResIds = new Evaluator[1];
        Placeholder propertyNode3;
        // Reuses a style placeholder already among the title view's children if one exists; only
        // otherwise does it fall back to the node's own style.
        if ((propertyNode3 = NodeLookup.findStyle(textViewBinder.children, textViewBinder.childCount)) == null) {
            // Creates the style only once and stores it on textViewBinder, so repeated lookups
            // return the same placeholder.
            if (textViewBinder.style == null) {
                textViewBinder.style = textViewBinder.createStyle();
            }
            propertyNode3 = textViewBinder.style;
        }
        // Ties attribute id 3 to the title view's style placeholder, so the spec built below is
        // positioned by a rule that refers to the title node.
        allResIds[0] = new Rule(AttributeIds.attributeId(3), propertyNode3);
        allTouchListeners[3] = LayoutFactory.relativeLayoutRules(allResIds);
        // The returned node becomes the root's ninth child, after the image and the title.
        allParams[8] = HeaderTitleLayout.buildTitleSpec(body, trailingIcon, valueOfEnabled, valueOfHighlighted, hack, allTouchListeners);
        // On valueOfLoading, chooses between uniform 16 dp padding and a bottom padding of 0.
        allParams[9] = Evaluators.selectExpression(valueOfLoading, LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097)), LayoutFactory.paddingBottom(0));
        // Wraps all ten filled slots into the relative layout node that this method returns.
        return LayoutFactory.relativeLayoutBinder(allParams);
    }
}
