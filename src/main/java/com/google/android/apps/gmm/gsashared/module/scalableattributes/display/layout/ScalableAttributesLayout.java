/*
 * Builds the AttributeCard screen as a relative layout whose three children are a background
 * color, a scroll view and an entry-point container. The scroll view holds the card's description,
 * a divider and a section list. The container hosts EntryPointLayout, bound to the card's edit
 * action, and plays a slide animation. The scroll view is placed by a rule anchored on the
 * container's style placeholder, so the container is built first even though it is added to the
 * root last. Conditions derived from hasSections and from an empty description guard the entry
 * point, the divider and the list. Rows come from bindView, which hands the sections to
 * DividerBinder.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.display.layout;

import android.content.Context;

import com.google.android.apps.gmm.gsashared.common.views.dividers.Divider;
import com.google.android.apps.gmm.gsashared.common.views.dividers.DividerBinder;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model.AttributeCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.RelativeLayoutRule;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewAnimationSpec;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The binder is raw, so every view model access below casts cachedViewModel to AttributeCard.
 */
public class ScalableAttributesLayout extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        // Seven properties for the entry-point container. The node is kept in entryPointContainer
        // because the scroll view later anchors on it.
        Node[] entryPointNodes = new Node[7];
        entryPointNodes[0] = LayoutFactory.relativeLayoutRules(new Rule[]{new RelativeLayoutRule(AttributeIds.relativeRule(12), null)});
        entryPointNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        Integer matchParent = -1;
        entryPointNodes[2] = LayoutFactory.layoutWidth(matchParent);
        // Packed dimensions: the low byte is the unit (1 dp, 2 sp); 0x10 marks a value stored in 1/128 steps.
        entryPointNodes[3] = LayoutFactory.translationY(new DimensionValue(!DoubleMath.isMathematicalInteger(100.0)
                ? (DoubleMath.roundToInt(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601));
        // The container starts at translationY 100 dp (100 << 8 | 1 = 25601 above). With
        // startDelay 100 and duration 400 it animates to 0 dp: 0 << 8 | 1 = 1. The percentage
        // target is left null.
        ViewAnimationSpec animationSpec = LayoutFactory.newBuilder();
        animationSpec.startDelay = 100L;
        animationSpec.duration = 400;
        animationSpec.translationYSpec = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        animationSpec.translationYPercent = null;
        entryPointNodes[4] = Evaluators.createExpression(ViewAttribute.ANIMATE, animationSpec,
                NoOpBindingListener.noOpListener);
        // Lazy creation of the view model. The same check is repeated before each later use; once
        // the field is set, those repeats do nothing.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // not(hasSections) guards this container with an empty child array. The section list at
        // listNodes[0] uses the same condition, so both depend on the same card state.
        Boolean hasSections = ((AttributeCard) cachedViewModel).hasSections();
        Node[] conditionalChildren = new Node[0];
        Boolean noSections = Evaluators.not(hasSections);
        entryPointNodes[5] = new ConditionalNode(noSections, true, conditionalChildren);
        // A fresh EntryPointLayout is made on each build. The card's edit action becomes the view
        // model it binds.
        EntryPointLayout entryPointLayout = new EntryPointLayout();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        entryPointNodes[6] = LayoutFactory.bindingWithBinder(entryPointLayout, ((AttributeCard) cachedViewModel).getEditAction(),
                new Node[0]);
        // Built before the scroll view because the scroll view's positioning rule needs this node
        // as its anchor.
        PropertyNode entryPointContainer = LayoutFactory.frameLayoutBinder(entryPointNodes);
        // The entry-point container is the last of the three children, so in a RelativeLayout it
        // draws over the scroll view.
        Node[] rootNodes = new Node[3];
        rootNodes[0] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.quantum_greywhite1000));
        Node[] scrollNodes = new Node[4];
        Rule[] rules = new Rule[2];
        rules[0] = new RelativeLayoutRule(AttributeIds.relativeRule(20), null);
        // First looks for a style placeholder already among the container's children. If there is
        // none, the container's own style is created once and stored, so repeat lookups return the
        // same anchor.
        Placeholder anchor = PropertyContainer.findStyle(entryPointContainer.children, entryPointContainer.childCount);
        if (anchor == null) {
            if (entryPointContainer.style == null) {
                entryPointContainer.style = entryPointContainer.createStyle();
            }
            anchor = entryPointContainer.style;
        }
        // This rule ties the scroll view's position to the entry-point container through the
        // anchor found above.
        rules[1] = new RelativeLayoutRule(AttributeIds.relativeRule(2), anchor);
        scrollNodes[0] = LayoutFactory.relativeLayoutRules(rules);
        scrollNodes[1] = LayoutFactory.layoutHeight(matchParent);
        scrollNodes[2] = LayoutFactory.layoutWidth(matchParent);
        // Four content entries: the orientation, then the description, the divider and the section
        // list, stacked in that order.
        Node[] contentNodes = new Node[4];
        Integer vertical = 1;
        contentNodes[0] = LayoutFactory.orientation(vertical);
        Node[] descriptionNodes = new Node[11];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The description view is set to gone when its text is empty.
        descriptionNodes[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(((AttributeCard) cachedViewModel).getDescription()));
        // Four padding values of 28, 28, 32 and 32 dp (for example 28 << 8 | 1 = 7169). These are
        // the same values getIconPadding returns.
        descriptionNodes[1] = LayoutFactory.paddingTop(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
                ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169),
                new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
                ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169),
                new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193),
                new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193)));
        // Four values of 24, 24, 80 and 24 dp (80 << 8 | 1 = 20481). These match getDefaultPadding
        // and the paddingEnd below.
        descriptionNodes[2] = LayoutFactory.paddingStart(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
                new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
                new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
                ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
        descriptionNodes[3] = LayoutFactory.paddingEnd(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
                new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
                new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
                ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
        descriptionNodes[4] = LayoutFactory.textAlignment(5);
        // The unit byte here is 0x01, so 1025 is 4 dp, unlike the 4 sp (1026) used by the
        // entry-point title.
        descriptionNodes[5] = LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), true);
        // 14 << 8 | 2 = 3586, which is 14 sp.
        descriptionNodes[6] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        descriptionNodes[7] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Clickability follows hasLink, while the link action is attached in every case.
        descriptionNodes[8] = LayoutFactory.clickable(((AttributeCard) cachedViewModel).hasLink());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        descriptionNodes[9] = LayoutFactory.onClick(((AttributeCard) cachedViewModel).getLinkAction());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        descriptionNodes[10] = LayoutFactory.text(((AttributeCard) cachedViewModel).getDescription());
        contentNodes[1] = LayoutFactory.textViewBinder(descriptionNodes);
        Node[] dividerNodes = new Node[2];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The divider's condition is description-empty OR no-sections. For example, a non-empty
        // description with sections gives false || false = false, the only case where it is false.
        Boolean descriptionEmpty = Evaluators.isEmpty(((AttributeCard) cachedViewModel).getDescription());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Boolean hideDivider = Evaluators.orPair(descriptionEmpty,
                Evaluators.not(((AttributeCard) cachedViewModel).hasSections()));
        Node[] dividerChildren = new Node[0];
        dividerNodes[0] = new ConditionalNode(hideDivider, true, dividerChildren);
        // Same 28, 28, 32 and 32 dp values as the description's top padding.
        dividerNodes[1] = LayoutFactory.layoutMarginTop(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
                ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169),
                new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
                ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169),
                new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193),
                new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193)));
        contentNodes[2] = Divider.dividerView(dividerNodes);
        Node[] listNodes = new Node[3];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The list uses the same not(hasSections) condition as the entry-point container.
        Boolean listHidden = Evaluators.not(((AttributeCard) cachedViewModel).hasSections());
        Node[] listChildren = new Node[0];
        listNodes[0] = new ConditionalNode(listHidden, true, listChildren);
        listNodes[1] = LayoutFactory.orientation(vertical);
        // The adapter gets a LayoutBinding that refers back to this binder with 0. The rows
        // themselves are bound in bindView.
        listNodes[2] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
        contentNodes[3] = LayoutFactory.linearLayoutBinder(listNodes);
        scrollNodes[3] = LayoutFactory.linearLayoutBinder(contentNodes);
        rootNodes[1] = LayoutFactory.scrollViewBinder(scrollNodes);
        // The container is added here although it was built first, since its node was needed
        // earlier as the anchor.
        rootNodes[2] = entryPointContainer;
        return LayoutFactory.relativeLayoutBinderV2(rootNodes);
    }

    /**
     * Returns a new object on each call. The four values are 24, 24, 80 and 24 dp (24 << 8 | 1 =
     * 6145), the same as the description's start and end padding.
     */
    public static Dimension getDefaultPadding() {
        return new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
                new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
                new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
                ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    }

    /**
     * Returns a new object on each call. The four values are 28, 28, 32 and 32 dp, the same as the
     * description's top padding and the divider's top margin.
     */
    public static Dimension getIconPadding() {
        return new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
                ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169),
                new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
                ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169),
                new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193),
                new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    }

    /**
     * Ignores the index and the context. The cast means any view model that is not an
     * AttributeCard fails here. The card's sections, a fresh AttributeListLayout and a Divider go
     * to DividerBinder.
     */
    @Override
    protected final void bindView(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        DividerBinder.bind(bindingContext,
                ((AttributeCard) viewModel).getSections(), new AttributeListLayout(),
                new Divider());
    }
}
