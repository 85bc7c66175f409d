/*
 * Builds the declarative view tree for a place summary card from a single view model proxy. The
 * root holds three sibling sections: a headline row, a compact section and a description section.
 * Which one shows depends on the isHeadlineOnly and isCompact flags. getLayout assembles the root
 * and hands repeated pieces to private helpers: the trailing arrow icon, the headline subtitle
 * text and the numbered row texts. Every model value comes from the inherited cachedViewModel
 * field. getLayout and the two instance helpers create that field on first need and then reuse it.
 * The commonAttributes field holds text styling that three of the text views share.
 */
package com.google.android.apps.gmm.place.summaryheadline.layouts;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.textview.MoreLabelExpandableTextView;
import com.google.android.apps.gmm.place.summaryheadline.model.SummaryHeadlineViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * ViewModelTypeResolverImpl maps exactly this class to SummaryHeadlineViewModel.class, which
 * matches the type argument used here. commonAttributes is one CompositeProperty instance reused
 * by the headline row text, the compact headline text and the expandable text. Changing it
 * restyles all three at once.
 */
public class SummaryHeadlineLayout extends ViewModelBinder<SummaryHeadlineViewModel> {
    // Dimensions are packed as complex values: whole numbers directly, others as fixed point.
    private final CompositeProperty commonAttributes = new CompositeProperty(new Node[]{Typography.black87Color(), Typography.body1Style(), LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0) ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1281), false), LayoutFactory.ellipsize(TextUtils.TruncateAt.END)});

    /**
     * Returns a root container holding thirteen nodes: ten properties of the card, then the
     * headline row, the compact section and the description section as children in that order. The
     * two flags pick the section. headlineOnly true with compact false leaves only the headline
     * row. compact true leaves only the compact section. Both false leaves only the description
     * section. The method only builds node descriptions and touches no View directly.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Slots 0 to 9 hold properties of the root itself and slots 10 to 12 hold its three child
        // sections. Adding a node means resizing this array to match.
        Node[] root = new Node[13];
        // The view model proxy is created lazily from the layout's type argument.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            // A parameterized type is reduced to its raw class because the factory is handed a
            // Class. A plain Class is simply cast and passed through.
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // A false isVisible hides the whole card, including all three child sections.
        root[0] = LayoutFactory.visibleIf(cachedViewModel.isVisible());
        root[1] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
        root[2] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
        root[3] = LayoutFactory.paddingTop(Dimensions.mediumSize());
        root[4] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
        // The boxed values declared in this method (one, matchParent, viewStart, center, three,
        // two, zero) are each reused by many nodes. Editing one changes every view that uses it.
        Integer one = 1;
        root[5] = LayoutFactory.orientation(one);
        root[6] = LayoutFactory.minHeight(Dimensions.fabSize());
        Integer matchParent = -1;
        root[7] = LayoutFactory.layoutWidth(matchParent);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        root[8] = LayoutFactory.backgroundKeepPadding(cachedViewModel.getBackground());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The card-level logging params go on the root. The headline row, the expandable text and
        // the subtitle rows use getRowLoggingParams instead.
        Ue3LoggingParams loggingParams = cachedViewModel.getLoggingParams();
        root[9] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        Node[] headlineRow = new Node[6];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean notHeadlineOnly = Evaluators.not(cachedViewModel.isHeadlineOnly());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The row is toggled gone when notHeadlineOnly OR isCompact holds, so it is meant for
        // headline-only, non-compact cards. For example, headlineOnly true and compact false gives
        // false OR false, and the row stays.
        headlineRow[0] = LayoutFactory.visibilityToggleGone(Evaluators.orPair(notHeadlineOnly, cachedViewModel.isCompact()));
        headlineRow[1] = LayoutFactory.layoutWidth(matchParent);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams rowLoggingParams = cachedViewModel.getRowLoggingParams();
        headlineRow[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, rowLoggingParams, NoOpBindingListener.noOpListener);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The same traversal anchor from getAccessibilityTraversalAfter is set on this row, the
        // compact section, the expandable text and each subtitle row. Whichever of them is showing
        // follows the same view in accessibility order.
        headlineRow[3] = LayoutFactory.accessibilityTraversalAfter(cachedViewModel.getAccessibilityTraversalAfter());
        Node[] headlineText = new Node[7];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        headlineText[0] = LayoutFactory.text(cachedViewModel.getHeadline());
        Integer viewStart = 5;
        headlineText[1] = LayoutFactory.textAlignment(viewStart);
        headlineText[2] = commonAttributes;
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isSingleLine picks between the two maxLines nodes: true caps the headline at 1 line,
        // false at 3. Text cut by either cap relies on the END ellipsize carried in
        // commonAttributes.
        Boolean singleLine = cachedViewModel.isSingleLine();
        Property2 oneLine = LayoutFactory.maxLines(one);
        Integer three = 3;
        headlineText[3] = Evaluators.selectExpression(singleLine, oneLine, LayoutFactory.maxLines(three));
        Integer center = 17;
        headlineText[4] = LayoutFactory.layoutGravity(center);
        Float fullWeight = 1.0F;
        headlineText[5] = LayoutFactory.layoutWeight(fullWeight);
        Integer two = 2;
        headlineText[6] = LayoutFactory.layoutMargin(two);
        headlineRow[4] = LayoutFactory.textViewBinder(headlineText);
        // createArrowRow gets no extra nodes here or at its other two call sites. Each arrow uses
        // only the helper's five fixed properties.
        headlineRow[5] = createArrowRow(new Node[0]);
        root[10] = LayoutFactory.linearLayoutBinder(headlineRow);
        // Visible only for compact cards. It holds two alternative blocks, chosen by whether the
        // headline is empty.
        Node[] compactSection = new Node[5];
        compactSection[0] = LayoutFactory.layoutWidth(matchParent);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        compactSection[1] = LayoutFactory.visibleIf(cachedViewModel.isCompact());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        compactSection[2] = LayoutFactory.accessibilityTraversalAfter(cachedViewModel.getAccessibilityTraversalAfter());
        Node[] secondaryBlock = new Node[5];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // An empty headline makes this block visible, showing primary text over a secondary text
        // row. headlineBlock below is toggled gone on the same isEmpty test, so the two alternate.
        secondaryBlock[0] = LayoutFactory.visibleIf(Evaluators.isEmpty(cachedViewModel.getHeadline()));
        secondaryBlock[1] = LayoutFactory.layoutWidth(matchParent);
        secondaryBlock[2] = LayoutFactory.orientation(one);
        Node[] primaryText = new Node[6];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        primaryText[0] = LayoutFactory.text(cachedViewModel.getPrimaryText());
        primaryText[1] = LayoutFactory.textAlignment(viewStart);
        primaryText[2] = Typography.black87Color();
        primaryText[3] = Typography.subheadStyle();
        primaryText[4] = LayoutFactory.layoutWeight(fullWeight);
        primaryText[5] = LayoutFactory.layoutMargin(two);
        secondaryBlock[3] = LayoutFactory.textViewBinder(primaryText);
        Node[] secondaryRow = new Node[4];
        secondaryRow[0] = LayoutFactory.layoutWidth(matchParent);
        Integer zero = 0;
        // This row uses orientation 0 while the containers around it use 1. The secondary text has
        // weight 1 and the arrow weight 0, so the text takes the space the arrow leaves.
        secondaryRow[1] = LayoutFactory.orientation(zero);
        Node[] secondaryText = new Node[8];
        DimensionValue smallPadding;
        // 2.0 is a whole number, so the ternary yields the literal 513. That is 2 << 8 | 1, the
        // same packing as the 1281 used for line spacing.
        smallPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0) ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 513);
        secondaryText[0] = LayoutFactory.paddingTop(smallPadding);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        secondaryText[1] = LayoutFactory.text(cachedViewModel.getSecondaryText());
        secondaryText[2] = LayoutFactory.textAlignment(viewStart);
        secondaryText[3] = LayoutFactory.typeface(Typography.regularTypeface);
        DimensionValue smallTextSize;
        // 14.0 is whole, so this yields 3586, that is 14 << 8 | 2. Its low code 2 (18 in the
        // fractional branch) differs from the 1 used by the paddings, so the text size is packed
        // with a different unit code.
        smallTextSize = new DimensionValue(!DoubleMath.isMathematicalInteger(14.0) ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18 : 3586);
        secondaryText[4] = LayoutFactory.textSize(smallTextSize);
        secondaryText[5] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_54));
        secondaryText[6] = LayoutFactory.layoutWeight(fullWeight);
        secondaryText[7] = LayoutFactory.layoutMargin(two);
        secondaryRow[2] = LayoutFactory.textViewBinder(secondaryText);
        secondaryRow[3] = createArrowRow(new Node[0]);
        secondaryBlock[4] = LayoutFactory.linearLayoutBinder(secondaryRow);
        compactSection[3] = LayoutFactory.linearLayoutBinder(secondaryBlock);
        Node[] headlineBlock = new Node[4];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Gone when the headline is empty, the case where secondaryBlock shows instead. Unlike the
        // top headline row, it always allows up to 3 lines and ignores isSingleLine.
        headlineBlock[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(cachedViewModel.getHeadline()));
        headlineBlock[1] = LayoutFactory.layoutWidth(matchParent);
        Node[] headlineBlockText = new Node[7];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        headlineBlockText[0] = LayoutFactory.text(cachedViewModel.getHeadline());
        headlineBlockText[1] = LayoutFactory.textAlignment(viewStart);
        headlineBlockText[2] = commonAttributes;
        headlineBlockText[3] = LayoutFactory.maxLines(three);
        headlineBlockText[4] = LayoutFactory.layoutGravity(center);
        headlineBlockText[5] = LayoutFactory.layoutWeight(fullWeight);
        headlineBlockText[6] = LayoutFactory.layoutMargin(two);
        headlineBlock[2] = LayoutFactory.textViewBinder(headlineBlockText);
        headlineBlock[3] = createArrowRow(new Node[0]);
        compactSection[4] = LayoutFactory.linearLayoutBinder(headlineBlock);
        root[11] = LayoutFactory.linearLayoutBinder(compactSection);
        // The section is toggled gone when headlineOnly OR isCompact holds, so it covers the
        // remaining case. For example, headlineOnly false and compact false gives false OR false,
        // and the section shows.
        Node[] descriptionSection = new Node[4];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean headlineOnly = cachedViewModel.isHeadlineOnly();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        descriptionSection[0] = LayoutFactory.visibilityToggleGone(Evaluators.orPair(headlineOnly, cachedViewModel.isCompact()));
        descriptionSection[1] = LayoutFactory.orientation(one);
        Node[] expandableText = new Node[8];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The expandable text is toggled gone when hasExpandableDetails is true. The details
        // container below is visibleIf the same flag, so one of the two fills this section.
        expandableText[0] = LayoutFactory.visibilityToggleGone(cachedViewModel.hasExpandableDetails());
        expandableText[1] = commonAttributes;
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // When isExpanded is true, the cap rises to Integer.MAX_VALUE lines, so any headline
        // length fits. When false, the text is held to 3 lines.
        expandableText[2] = Evaluators.selectExpression(cachedViewModel.isExpanded(), LayoutFactory.maxLines(Integer.valueOf(Integer.MAX_VALUE)), LayoutFactory.maxLines(three));
        Boolean alwaysShowLabel = true;
        // SHOW_LABEL_ALWAYS, EXPANDABLE_FULL_TEXT and LABEL_TEXT are set as keyed properties on
        // the MoreLabelExpandableTextView built below. The headline reaches this view through
        // EXPANDABLE_FULL_TEXT, not through LayoutFactory.text.
        expandableText[3] = Evaluators.createExpression(ViewPropertyKey.SHOW_LABEL_ALWAYS, alwaysShowLabel, NoOpBindingListener.noOpListener);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence fullText = cachedViewModel.getHeadline();
        expandableText[4] = Evaluators.createExpression(ViewPropertyKey.EXPANDABLE_FULL_TEXT, fullText, NoOpBindingListener.noOpListener);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams expandableLoggingParams = cachedViewModel.getRowLoggingParams();
        expandableText[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, expandableLoggingParams, NoOpBindingListener.noOpListener);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        expandableText[6] = LayoutFactory.accessibilityTraversalAfter(cachedViewModel.getAccessibilityTraversalAfter());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<MoreLabelExpandableTextView> expandableTextClass = MoreLabelExpandableTextView.class;
        CharSequence labelText = cachedViewModel.getMoreLabel();
        expandableText[7] = Evaluators.createExpression(ViewPropertyKey.LABEL_TEXT, labelText, NoOpBindingListener.noOpListener);
        // ViewTypeNode names the custom view class for these eight properties, while every other
        // text node in this layout goes through textViewBinder.
        descriptionSection[2] = new ViewTypeNode(expandableTextClass, expandableText);
        Node[] detailsVisibility = new Node[1];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        detailsVisibility[0] = LayoutFactory.visibleIf(cachedViewModel.hasExpandableDetails());
        Node[] details = new Node[3];
        details[0] = LayoutFactory.orientation(one);
        Node[] collapsedVisibility = new Node[1];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The collapsed row is toggled gone once isExpanded is true, and the expanded content is
        // visibleIf that same flag. Flipping isExpanded swaps one for the other.
        collapsedVisibility[0] = LayoutFactory.visibilityToggleGone(cachedViewModel.isExpanded());
        // A frame holds the headline subtitle, capped at 3 lines with an END ellipsis, and an
        // expand icon tinted grey with its own width and gravity values. withProperties then adds
        // the collapsed visibility node to the outer container.
        details[1] = (PropertyNode) LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(one),
                LayoutFactory.frameLayoutBinder(LayoutFactory.layoutWidth(matchParent), createSubtitleRow(LayoutFactory.maxLines(three), LayoutFactory.ellipsize(TextUtils.TruncateAt.END)),
                LayoutFactory.imageViewBinder(LayoutFactory.layoutWidth(Integer.valueOf(-2)), LayoutFactory.layoutGravity(Integer.valueOf(8388613)), LayoutFactory.tint(AndroidResource.color(R.color.qu_grey_700)),
                LayoutFactory.imageDrawable(AndroidResource.drawable(R.drawable.ic_qu_expand_more))))).withProperties(collapsedVisibility);
        Node[] expandedVisibility = new Node[1];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        expandedVisibility[0] = LayoutFactory.visibleIf(cachedViewModel.isExpanded());
        // The expanded content stacks these in order: the full headline subtitle, row texts 0, 1
        // and 2, the attribution, then a visual element marker. Only indexes 0 to 2 are requested,
        // so further rows in the model get no view here.
        Node[] expandedContent = new Node[9];
        expandedContent[0] = LayoutFactory.orientation(one);
        expandedContent[1] = LayoutFactory.layoutWidth(matchParent);
        // Each 10.0 in this block is whole and yields the literal 2561, which is 10 << 8 | 1. That
        // is the same packing as the other whole-number paddings.
        expandedContent[2] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561));
        // This subtitle copy passes only a bottom padding and no maxLines, unlike the collapsed
        // copy that passes 3. So no line cap is set for the expanded headline here.
        expandedContent[3] = createSubtitleRow(LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561)));
        expandedContent[4] = createIndexedRow(zero,
                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561)),
                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561)));
        expandedContent[5] = createIndexedRow(one,
                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561)),
                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561)));
        expandedContent[6] = createIndexedRow(two,
                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561)),
                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561)));
        Node[] attributionText = new Node[5];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        attributionText[0] = LayoutFactory.visibleIf(cachedViewModel.hasAttribution());
        // LinkMovementMethod lets link spans inside the attribution text react to taps. Without it
        // they would render but not be clickable.
        attributionText[1] = LayoutFactory.movementMethod(LinkMovementMethod.getInstance());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        attributionText[2] = LayoutFactory.text(cachedViewModel.getAttribution());
        attributionText[3] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561));
        attributionText[4] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561));
        expandedContent[7] = LayoutFactory.textViewBinder(attributionText);
        // Tags the expanded block with the SUMMARY_DETAILS event code, so logging can tell it
        // apart from the collapsed row.
        expandedContent[8] = VisualElements.withVisualElement(EventCode.SUMMARY_DETAILS);
        details[2] = (PropertyNode) LayoutFactory.linearLayoutBinder(expandedContent).withProperties(expandedVisibility);
        descriptionSection[3] = (PropertyNode) LayoutFactory.linearLayoutBinder(details).withProperties(detailsVisibility);
        root[12] = LayoutFactory.linearLayoutBinder(descriptionSection);
        return LayoutFactory.linearLayoutBinder(root);
    }

    /**
     * Builds the trailing arrow image used by the headline row, the secondary row and the compact
     * headline block. Weight 0 keeps it at its own size beside a weight-1 text. The arrow drawable
     * is passed to LargeScreenDrawable both inside the Object array and as the second argument.
     * The method is static because it reads nothing from the view model, and caller nodes are
     * appended after the five fixed properties.
     */
    private static PropertyNode createArrowRow(Node... children) {
        Node[] properties = new Node[5];
        properties[0] = LayoutFactory.layoutGravity(Integer.valueOf(16));
        properties[1] = LayoutFactory.layoutWeight(Float.valueOf(0.0F));
        properties[2] = LayoutFactory.layoutHeight((Sizeable) Dimensions.smallSize());
        properties[3] = LayoutFactory.tint(AndroidResource.color(R.color.qu_grey_700));
        DrawableValue arrow = AndroidResource.drawable(R.drawable.ic_qu_nextarrow_right_small);
        properties[4] = LayoutFactory.imageDrawable(new LargeScreenDrawable(new Object[]{arrow}, arrow));
        return LayoutFactory.imageViewBinder(properties).withProperties(children);
    }

    /**
     * Builds a text view of the headline with black87Color, body1Style and the packed line
     * spacing, matching commonAttributes except for the END ellipsis. It is visible only when the
     * whole card is, and it carries the row logging params and the shared traversal anchor.
     * Callers append their own nodes, such as maxLines plus ellipsize for the collapsed copy or a
     * bottom padding for the expanded one.
     */
    private final PropertyNode createSubtitleRow(Node... children) {
        Node[] properties = new Node[8];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[0] = LayoutFactory.visibleIf(cachedViewModel.isVisible());
        properties[1] = LayoutFactory.paddingEnd(Dimensions.smallSize());
        // 5.0 is whole, so the literal 1281 (5 << 8 | 1) is used, the same value commonAttributes
        // packs for line spacing.
        properties[2] = LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0) ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1281), false);
        properties[3] = Typography.black87Color();
        properties[4] = Typography.body1Style();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[5] = LayoutFactory.text(cachedViewModel.getHeadline());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = cachedViewModel.getRowLoggingParams();
        properties[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[7] = LayoutFactory.accessibilityTraversalAfter(cachedViewModel.getAccessibilityTraversalAfter());
        return LayoutFactory.textViewBinder(properties).withProperties(children);
    }

    /**
     * Builds the text view for one model row, visible only when hasRow(index) holds and capped at
     * 2 lines with an END ellipsis. For example, index 1 reads hasRow(1) and getRowText(1). The
     * boxed index is unboxed for both calls, so a null index throws NullPointerException. Caller
     * nodes come after these five.
     */
    private final PropertyNode createIndexedRow(Integer index, Node... children) {
        Node[] properties = new Node[5];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[0] = LayoutFactory.visibleIf(cachedViewModel.hasRow(index.intValue()));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (SummaryHeadlineViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[1] = LayoutFactory.text(cachedViewModel.getRowText(index.intValue()));
        properties[2] = LayoutFactory.maxLines(Integer.valueOf(2));
        properties[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        properties[4] = LayoutFactory.hapticFeedbackEnabled(Boolean.valueOf(true));
        return LayoutFactory.textViewBinder(properties).withProperties(children);
    }
}
