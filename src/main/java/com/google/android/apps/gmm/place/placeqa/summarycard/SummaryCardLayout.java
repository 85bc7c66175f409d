/*
 * Declares the summary card's view tree by binding against a proxy of SummaryCardViewModel rather
 * than a live instance. The outer vertical list holds, in order, the UE3 logging params, a padded
 * inner list with the title and the nested SummaryCardLayout2 bound to getCardState, the
 * ask-question layout bound to getAskPage, and a footer showing the summary text with the dismiss
 * action. The footer's gone-toggle is tied to canAskQuestion or an empty summary text.
 */
package com.google.android.apps.gmm.place.placeqa.summarycard;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.footer.FooterLayoutBase;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.nodes.NodeBuilder;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class SummaryCardLayout extends ViewModelBinder<SummaryCardViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Eight slots, all assigned below; the last one is PropertyNode.NONE, so no slot is left
        // null.
        Property[] cardProperties = new Property[8];
        // -1 and -2 are the Android layout params MATCH_PARENT and WRAP_CONTENT, and 1 is
        // LinearLayout.VERTICAL; the same boxed values are reused for the inner list.
        Integer matchParent = -1;
        cardProperties[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        cardProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        Integer vertical = 1;
        cardProperties[2] = LayoutFactory.orientation(vertical);
        Ue3LoggingParams cardParams = boundViewModel().getUe3Params();
        // The logging params come from the view model, so they follow the loaded place; the
        // presenter returns empty params when no place is loaded.
        cardProperties[3] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, cardParams,
                NoOpBindingListener.noOpListener);
        // Only this inner list carries the horizontal padding; the ask-question layout and the
        // footer sit in the outer list and are not padded by it.
        Property[] contentProperties = new Property[7];
        contentProperties[0] = LayoutFactory.layoutWidth(matchParent);
        contentProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        contentProperties[2] = LayoutFactory.orientation(vertical);
        contentProperties[3] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
        contentProperties[4] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
        Property[] titleProperties = new Property[3];
        titleProperties[0] = LayoutFactory.paddingTop(Dimensions.mediumSize());
        titleProperties[1] = LayoutFactory.text(R.string.PLACE_QA_SUMMARY_CARD_TITLE);
        Property[] titleStyle = {Typography.subheadStyle(),
                LayoutFactory.fontFamily(Typography.mediumTypeface)};
        titleProperties[2] = new CompositeProperty(titleStyle);
        contentProperties[5] = LayoutFactory.textViewBinder(titleProperties);
        SummaryCardLayout2 cardLayout = new SummaryCardLayout2();
        // The nested layout takes getCardState as its source and a medium top margin as its extra
        // property; the presenter's card state is null unless the summary yields a card model.
        contentProperties[6] = LayoutFactory.bindingWithSourceAndDefault(cardLayout, boundViewModel().getCardState(),
                LayoutFactory.layoutMarginTop(Dimensions.mediumSize()));
        cardProperties[4] = LayoutFactory.linearLayoutBinder(contentProperties);
        AskQuestionLayout askQuestionLayout = new AskQuestionLayout();
        // Bound to getAskPage, which the presenter returns as null when no place is loaded or when
        // canAskQuestion is true.
        cardProperties[5] = LayoutFactory.bindingWithSourceAndDefault(askQuestionLayout,
                boundViewModel().getAskPage());
        CharSequence summaryText = boundViewModel().getSummaryText();
        DefaultInstanceHolder dismissAction = boundViewModel().getDismissAction();
        Boolean showFooter = true;
        EventCode footerElement = EventCode.SUMMARY_CARD_FOOTER;
        ParamsBuilder builder = Ue3LoggingParams.builder();
        builder.visualElement = footerElement;
        Ue3LoggingParams footerParams = builder.build();
        // Invalid footer params are only logged; the footer is still built with them.
        if (bf.a(footerParams.serverEi) && bf.a(footerParams.serverVed) && footerParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        // The footer text is the summary text, such as the see-questions count, and its action is
        // the view model's dismiss action.
        NodeBuilder footer = FooterLayoutBase.buildFooter(showFooter, dismissAction, summaryText,
                false, true, false, footerParams);
        Property[] footerProperties = new Property[1];
        Boolean canAskQuestion = boundViewModel().canAskQuestion();
        // The gone-toggle is driven by the OR of canAskQuestion and an empty summary text, so
        // either condition alone feeds true into it.
        footerProperties[0] = LayoutFactory.visibilityToggleGone(
                Evaluators.orPair(canAskQuestion, Evaluators.isEmpty(boundViewModel().getSummaryText())));
        cardProperties[6] = footer.withChildren(footerProperties);
        cardProperties[7] = PropertyNode.NONE;
        return LayoutFactory.linearLayoutBinder(cardProperties);
    }

    /** Lazily creates the proxy of the bound view model type used to describe the bindings. */
    private SummaryCardViewModel boundViewModel() {
        // Created once and cached, so every binding in getLayout is declared against the same
        // proxy.
        if (viewModel == null) {
            // A parameterized view-model type is reduced to its raw class because the proxy is
            // created from a Class.
            Type type = getViewModelType();
            viewModel = (SummaryCardViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return viewModel;
    }
}
