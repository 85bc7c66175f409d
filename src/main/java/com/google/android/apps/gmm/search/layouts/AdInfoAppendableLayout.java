/*
 * Builds the declarative view tree for a place-details card that can carry an ad-info block.
 * getLayout assembles a relative layout holding two parts: a tall column of text rows (URL footer,
 * ad description, cuisine, address, category, hours, actions and events) and a column of two call
 * buttons. It calls createFooterLayout twice and buildBadgeRow three times to make repeated
 * pieces. Two list-adapter bindings, tagged 0 and 1, are filled later by
 * populateLayoutListAdapter. Every builder here reads DetailsModel getters through the viewModel
 * field, creating it on first use when it is still null.
 */
package com.google.android.apps.gmm.search.layouts;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.ads.whythisad.view.AdInfoAppendableTextViewLayout;
import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdHeader;
import com.google.android.apps.gmm.ads.whythisad.layout.WhyThisAdLayout2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.gsashared.common.views.badge.layout.BadgeLayout;
import com.google.android.apps.gmm.place.evinfo.evport.EvInfoLayoutMode1;
import com.google.android.apps.gmm.place.evinfo.evport.EvInfoViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdReference;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/**
 * Turns one DetailsModel into a layout tree; the same instance also supplies the list children for
 * the two adapter slots declared in that tree.
 */
public class AdInfoAppendableLayout extends ViewModelBinder {
    public AdInfoAppendableLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // First of two footer copies. This one goes straight into the main column; a second,
        // separately built copy sits inside the ad description at nodeArr[3].
        PropertyContainer textViewBinder2 = createFooterLayout();

        Node[] propertyNodeArr = new Node[1];
        // viewModel is not declared in this class. When it is null, an instance is made from the
        // raw class of getViewModelType(), unwrapping a parameterized type first. The same guard
        // precedes each later read of the field in this class so that no getter call runs on null;
        // dropping one would risk a NullPointerException.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The standalone footer is conditioned on the double negation of the why-this-ad value,
        // while the ad description at 77 uses the single negation. The two footer placements are
        // therefore keyed to opposite results of one test.
        Boolean noWhyThisAd = Evaluators.not(((DetailsModel) viewModel).getWhyThisAd());
        Node[] emptyNodes = new Node[0];
        Boolean hasWhyThisAd = Evaluators.not(noWhyThisAd);
        propertyNodeArr[0] = new ConditionalNode(hasWhyThisAd, true, emptyNodes);
        // addAll attaches the condition to the footer node; its result is cast back so it can be
        // placed as a child of the main column at index 9.
        PropertyNode primaryIconView = (PropertyNode) textViewBinder2.addAll(propertyNodeArr);

        // Five children of the ad description view: the condition, match-parent width and height,
        // a fresh footer, and the why-this-ad sub-layout.
        Node[] nodeArr = new Node[5];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean noWhyThisAd2 = Evaluators.not(((DetailsModel) viewModel).getWhyThisAd());
        Node[] emptyNodes2 = new Node[0];
        nodeArr[0] = new ConditionalNode(noWhyThisAd2, true, emptyNodes2);
        Integer matchParent = -1;
        nodeArr[1] = LayoutFactory.layoutWidth(matchParent);
        nodeArr[2] = LayoutFactory.layoutHeight(matchParent);
        nodeArr[3] = createFooterLayout();

        WhyThisAdLayout2 whyThisAdLayout = new WhyThisAdLayout2();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        WhyThisAdHeader whyThisAdInfo = ((DetailsModel) viewModel).getWhyThisAd();

        Node[] node = new Node[1];
        // -15.0 is integral, so the ternary yields -3839: -15 shifted left 8 bits gives -3840, and
        // the low byte holds 1. The other branch would encode the value with a 0x11 flag instead.
        int marginTop = !DoubleMath.isMathematicalInteger(-15.0)
                ? (DoubleMath.roundToInt(-1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -3839;
        node[0] = LayoutFactory.layoutMarginTop(new DimensionValue(marginTop));
        // Binds WhyThisAdLayout2 to the header returned by getWhyThisAd, with the negative top
        // margin as the only extra node.
        nodeArr[4] = LayoutFactory.bindingWithSourceAndDefault(whyThisAdLayout, whyThisAdInfo, node);

        // Wraps the five nodes in an AdInfoAppendableTextViewLayout; it becomes child 10 of the
        // main column.
        ViewTypeNode ad_description = new ViewTypeNode(AdInfoAppendableTextViewLayout.class, nodeArr);

        Node[] nodeArr2 = new Node[4];
        // alignment 5 is reused by every text row below (cuisine, address, category, hours), so
        // changing it here changes all of them.
        Integer alignment = 5;
        nodeArr2[0] = LayoutFactory.textAlignment(alignment);
        nodeArr2[1] = Typography.body1Style();
        nodeArr2[2] = Typography.black54Color();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[3] = LayoutFactory.text(((DetailsModel) viewModel).getCuisine());
        PropertyNode textViewBinder4 = LayoutFactory.textViewBinder(nodeArr2);

        // The cuisine row passes a constant true as the badge condition. The badge's visibility
        // there therefore depends only on hasBadge().
        Boolean alwaysShown = true;
        Node[] propertyNodeArr3 = new Node[1];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The whole cuisine row's visibility is tied to the negated cuisine value through
        // visibilityToggleGone.
        propertyNodeArr3[0] = LayoutFactory.visibilityToggleGone(Evaluators.not(((DetailsModel) viewModel).getCuisine()));
        PropertyNode property_node = buildBadgeRow(textViewBinder4, alwaysShown, propertyNodeArr3);

        Node[] nodeArr7 = new Node[6];
        nodeArr7[0] = LayoutFactory.textAlignment(alignment);
        nodeArr7[1] = Typography.body1Style();
        Integer one = 1;
        nodeArr7[2] = LayoutFactory.maxLines(one);
        nodeArr7[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        // The address line is limited to one line and ellipsized at the end, unlike the cuisine
        // row, which has no line limit.
        nodeArr7[4] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_54));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr7[5] = LayoutFactory.text(((DetailsModel) viewModel).getAddressLine2());
        PropertyNode textViewBinder5 = LayoutFactory.textViewBinder(nodeArr7);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The address and category rows both gate their badges on the negated cuisine value,
        // whereas the cuisine row always allows its badge.
        Boolean noCuisine = Evaluators.not(((DetailsModel) viewModel).getCuisine());
        Node[] nodeArr8 = new Node[1];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr8[0] = LayoutFactory.visibilityToggleGone(Evaluators.not(((DetailsModel) viewModel).getAddressLine2()));
        PropertyNode property_node2 = buildBadgeRow(textViewBinder5, noCuisine, nodeArr8);

        Node[] nodeArr9 = new Node[4];
        nodeArr9[0] = LayoutFactory.textAlignment(alignment);
        nodeArr9[1] = Typography.body1Style();
        nodeArr9[2] = Typography.black54Color();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr9[3] = LayoutFactory.text(((DetailsModel) viewModel).getCategory());
        PropertyNode textViewBinder6 = LayoutFactory.textViewBinder(nodeArr9);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean noCuisine2 = Evaluators.not(((DetailsModel) viewModel).getCuisine());
        Node[] nodeArr10 = new Node[1];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr10[0] = LayoutFactory.visibilityToggleVisible(Evaluators.not(((DetailsModel) viewModel).getAddressLine2()));
        PropertyNode property_node3 = buildBadgeRow(textViewBinder6, noCuisine2, nodeArr10);

        Node[] nodeArr11 = new Node[7];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The hours line has seven properties: visibility from hasHours(), then the same
        // alignment, single line, end ellipsis and color as the address line, and the hours text
        // last.
        nodeArr11[0] = LayoutFactory.visibilityToggleVisible(((DetailsModel) viewModel).hasHours());
        nodeArr11[1] = LayoutFactory.textAlignment(alignment);
        nodeArr11[2] = Typography.body1Style();
        nodeArr11[3] = LayoutFactory.maxLines(one);
        nodeArr11[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        nodeArr11[5] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_54));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr11[6] = LayoutFactory.text(((DetailsModel) viewModel).getHours());
        PropertyNode textViewBinder11 = LayoutFactory.textViewBinder(nodeArr11);

        Node[] nodeArr12 = new Node[3];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Actions list: conditioned on the negation of isAccessible(). Its adapter tag 0 selects
        // case 0 in populateLayoutListAdapter, which adds a SearchResultImageLayout over
        // getActions().
        Boolean accessible = ((DetailsModel) viewModel).isAccessible();
        Node[] emptyNodes3 = new Node[0];
        Boolean notAccessible = Evaluators.not(accessible);
        nodeArr12[0] = new ConditionalNode(notAccessible, true, emptyNodes3);
        nodeArr12[1] = LayoutFactory.orientation(one);
        nodeArr12[2] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
        PropertyNode linearLayoutBinder2 = LayoutFactory.linearLayoutBinder(nodeArr12);

        Node[] nodeArr15 = new Node[6];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Events list: conditioned on the negated events value, wrap-content height, UE3 logging
        // params from getTrailingIcon(), and the slots as displayed values. Adapter tag 1 selects
        // case 1, which adds one EvInfoLayoutMode1 per event.
        Boolean noEvents = Evaluators.not(((DetailsModel) viewModel).getEvents());
        Node[] emptyNodes4 = new Node[0];
        nodeArr15[0] = new ConditionalNode(noEvents, true, emptyNodes4);
        Integer wrapContent = -2;
        nodeArr15[1] = LayoutFactory.layoutHeight(wrapContent);
        nodeArr15[2] = LayoutFactory.orientation(one);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams trailingIconParams = ((DetailsModel) viewModel).getTrailingIcon();
        nodeArr15[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, trailingIconParams,
                NoOpBindingListener.INSTANCE);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr15[4] = LayoutFactory.displayedValues(((DetailsModel) viewModel).getSlots());
        nodeArr15[5] = LayoutFactory.listAdapter(new LayoutBinding(this, 1));
        PropertyNode linearLayoutBinder3 = LayoutFactory.linearLayoutBinder(nodeArr15);

        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The first call button is built from the whole DetailsModel and made visible through
        // getLabelText().
        PropertyContainer primaryIconView2 = CallButtonLayouts.buildCallButtonFor((DetailsModel) viewModel);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        PropertyNode linearLayoutBinder4 = (PropertyNode) primaryIconView2.addAll(
                LayoutFactory.visibilityToggleVisible(((DetailsModel) viewModel).getLabelText()));

        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The second call button is assembled from five separate getters (text style, snippet,
        // primary button, secondary binding, start icon), and its visibility follows
        // isSponsored().
        StringResourceSpec textStyle = ((DetailsModel) viewModel).getTextStyle();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String snippet = ((DetailsModel) viewModel).getSnippet();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DrawableValue primaryButton = ((DetailsModel) viewModel).getPrimaryButton();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        BindingSpec secondaryBinding = ((DetailsModel) viewModel).getSecondaryBinding();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        PropertyContainer buildCallButton2 = CallButtonLayouts.buildCallButton(textStyle, snippet, primaryButton,
                secondaryBinding, ((DetailsModel) viewModel).getStartIcon());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        PropertyNode linearLayoutBinder5 = (PropertyNode) buildCallButton2.addAll(
                LayoutFactory.visibilityToggleVisible(((DetailsModel) viewModel).isSponsored()));

        // The main column has 17 entries. The first nine are properties and the last eight are
        // child rows, added in display order: footer, ad description, cuisine, address, category,
        // hours, actions, events.
        Node[] nodeArr13 = new Node[17];
        nodeArr13[0] = LayoutFactory.orientation(one);
        nodeArr13[1] = LayoutFactory.layoutHeight(wrapContent);
        // 108.0 is integral, so minHeight is 27649, which is 108 << 8 (27648) with 1 in the low
        // byte.
        int minHeight = !DoubleMath.isMathematicalInteger(108.0)
                ? (DoubleMath.roundToInt(13824.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 27649;
        nodeArr13[2] = LayoutFactory.minHeight(new DimensionValue(minHeight));
        nodeArr13[3] = LayoutFactory.paddingStart(Dimensions.mediumSize());
        nodeArr13[4] = LayoutFactory.paddingTop(Dimensions.tinySize());
        nodeArr13[5] = LayoutFactory.paddingBottom(Dimensions.tinySize());
        nodeArr13[6] = Typography.body1Style();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr13[7] = LayoutFactory.displayedValues(((DetailsModel) viewModel).getSlots());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams iconParams = ((DetailsModel) viewModel).getIcon();
        nodeArr13[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, iconParams,
                NoOpBindingListener.INSTANCE);
        // Indices 9 to 16 must stay in this order because linear-layout children are laid out in
        // insertion order; reordering them reorders the rows on screen.
        nodeArr13[9] = primaryIconView;
        nodeArr13[10] = ad_description;
        nodeArr13[11] = property_node;
        nodeArr13[12] = property_node2;
        nodeArr13[13] = property_node3;
        nodeArr13[14] = textViewBinder11;
        nodeArr13[15] = linearLayoutBinder2;
        nodeArr13[16] = linearLayoutBinder3;
        PropertyNode mainNode = LayoutFactory.linearLayoutBinder(nodeArr13);

        // Both call buttons sit side by side in one wrap-width container, which later receives an
        // id so the main column's rules can refer to it.
        PropertyNode callButtonContainer2 = LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(Integer.valueOf(0)),
                LayoutFactory.layoutWidth(wrapContent), linearLayoutBinder4, linearLayoutBinder5);

        Node[] nodeArr14 = new Node[4];
        nodeArr14[0] = LayoutFactory.layoutWidth(matchParent);
        nodeArr14[1] = LayoutFactory.layoutHeight(wrapContent);

        // Relative layout rules: the details column sits beside the call buttons,
        // which are anchored to the details' top and bottom.
        Node[] whyThisAdLayoutNodes = new Node[1];
        Rule[] rules = new Rule[2];
        // resolve(20) is used with no anchor, and resolve(16) is anchored to the call-button
        // container's id.
        int ruleVerb = AttributeIds.resolve(20);
        rules[0] = new Rule(ruleVerb, null);
        // Looks up an existing id by name and value. Only when none exists does it create one, and
        // it stores the result in cachedId so any later lookup for the same node gets the
        // identical id.
        IdReference callButtonId = PropertyContainer.findId(callButtonContainer2.idName, callButtonContainer2.idValue);
        if (callButtonId == null) {
            if (callButtonContainer2.cachedId == null) {
                callButtonContainer2.cachedId = callButtonContainer2.createId();
            }
            callButtonId = callButtonContainer2.cachedId;
        }
        int ruleVerb2 = AttributeIds.resolve(16);
        rules[1] = new Rule(ruleVerb2, callButtonId);
        whyThisAdLayoutNodes[0] = LayoutFactory.layoutRules(rules);
        nodeArr14[2] = mainNode.addAll(whyThisAdLayoutNodes);

        Node[] whyThisAdLayoutNodes2 = new Node[1];
        Rule[] rules2 = new Rule[3];
        int ruleVerb3 = AttributeIds.resolve(21);
        rules2[0] = new Rule(ruleVerb3, null);
        // The main column's id is fetched twice, for rules resolve(6) and resolve(8). The cachedId
        // guard makes both rules point at the same id, even when the first lookup had to create
        // it.
        IdReference mainId = PropertyContainer.findId(mainNode.idName, mainNode.idValue);
        if (mainId == null) {
            if (mainNode.cachedId == null) {
                mainNode.cachedId = mainNode.createId();
            }
            mainId = mainNode.cachedId;
        }
        int ruleVerb4 = AttributeIds.resolve(6);
        rules2[1] = new Rule(ruleVerb4, mainId);
        IdReference mainId2 = PropertyContainer.findId(mainNode.idName, mainNode.idValue);
        if (mainId2 == null) {
            if (mainNode.cachedId == null) {
                mainNode.cachedId = mainNode.createId();
            }
            mainId2 = mainNode.cachedId;
        }
        int ruleVerb5 = AttributeIds.resolve(8);
        rules2[2] = new Rule(ruleVerb5, mainId2);
        whyThisAdLayoutNodes2[0] = LayoutFactory.layoutRules(rules2);
        // The call-button container receives three rules: resolve(21) with no anchor, plus two
        // anchored to the main column. Both the main column and the container are added to the
        // relative layout as its last two children.
        nodeArr14[3] = callButtonContainer2.addAll(whyThisAdLayoutNodes2);

        return LayoutFactory.relativeLayoutBinder(nodeArr14);
    }

    /**
     * Builds the URL text: two lines at most, subhead style, no font padding, and ellipsized at
     * the end. Each call returns a new node, which lets getLayout place two independent copies.
     */
    private final PropertyNode createFooterLayout() {
        Node[] nodeArr = new Node[8];
        nodeArr[0] = LayoutFactory.textAlignment(5);
        nodeArr[1] = Typography.black87Color();
        nodeArr[2] = Typography.subheadStyle();
        nodeArr[3] = LayoutFactory.maxLines(Integer.valueOf(2));
        nodeArr[4] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
        // Packed dimension: integral values are stored shifted with a unit flag,
        // other values as fixed point.
        nodeArr[5] = LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514));
        nodeArr[6] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[7] = LayoutFactory.text(((DetailsModel) viewModel).getUrl());

        return LayoutFactory.textViewBinder(nodeArr);
    }

    /**
     * Makes a two-child row: a badge holder followed by textNode. The badge holder shows only when
     * hasBadge() and StringVALUE are both true. The trailing nodeArr is applied to the outer row,
     * not to the text, so callers pass row-level visibility there.
     */
    private final PropertyNode buildBadgeRow(PropertyNode textNode, Boolean StringVALUE, Node... nodeArr) {
        Node[] rowNodes = new Node[2];
        Node[] nodeArr2 = new Node[7];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[0] = LayoutFactory.visibilityToggleVisible(Evaluators.and(((DetailsModel) viewModel).hasBadge(), StringVALUE));
        nodeArr2[1] = LayoutFactory.layoutMarginEnd(Dimensions.tinySize());
        nodeArr2[2] = LayoutFactory.gravity(Integer.valueOf(17));
        // 18.0 is integral, so the badge height is 4609, which is 18 << 8 (4608) plus 1. The two
        // 2.0 paddings below resolve to 513 the same way.
        nodeArr2[3] = LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        nodeArr2[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        nodeArr2[5] = LayoutFactory.paddingLeft(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));

        BadgeLayout badgeLayout = new BadgeLayout();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Binds a new BadgeLayout to getBadge() as the last property of the badge holder. The
        // badge is therefore bound with no extra nodes.
        nodeArr2[6] = LayoutFactory.bindingWithSource(badgeLayout, ((DetailsModel) viewModel).getBadge(), new Node[0]);
        rowNodes[0] = LayoutFactory.linearLayoutBinder(nodeArr2);
        rowNodes[1] = textNode;

        // addAll returns the outer row with the caller's nodes attached; this is the node each of
        // the three rows places into the main column.
        return LayoutFactory.linearLayoutBinder(rowNodes).addAll(nodeArr);
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 BindingContexts) {
        DetailsModel detailsModel = (DetailsModel) viewModel;
        switch (i) {
            case 0:
                // Case 0 hands the whole actions value to a single SearchResultImageLayout binding
                // rather than iterating it here.
                BindingContexts.addBindings(new SearchResultImageLayout(), detailsModel.getActions());
                return;
            case 1:
                List events = detailsModel.getEvents();
                // A null events list adds no bindings. For a non-null list, each element is cast
                // to EvInfoViewModel, so an element of another type fails with a
                // ClassCastException.
                if (events != null) {
                    for (int i2 = 0; i2 < events.size(); i2++) {
                        EvInfoLayoutMode1 _evInfoLayoutMode1 = new EvInfoLayoutMode1();

                        EvInfoViewModel evInfoViewModel = (EvInfoViewModel) events.get(i2);
                        // A null element stops the loop with a NullPointerException; bindings
                        // already added for earlier elements stay in the list.
                        if (evInfoViewModel == null) {
                            throw new NullPointerException(String.valueOf("Null viewModel provided"));
                        } else {
                            // Each event gets its own EvInfoLayoutMode1 instance, so a list of
                            // three events adds three view bindings in list order.
                            BindingContexts.bindings.add(LayoutFactory.viewBinding(_evInfoLayoutMode1, evInfoViewModel));
                        }
                    }
                }
                break;
            // Any index other than 0 or 1 adds nothing.
            default:
                break;
        }
    }

}
