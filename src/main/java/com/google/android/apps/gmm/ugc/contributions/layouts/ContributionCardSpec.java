/*
 * Describes a card layout bound to ContributionFooterModel: a CardView whose single child is a
 * vertical linear layout holding a headline label, a body sub-label and a footer built by
 * FooterPlain. getLayout fills a fixed-size property array for each node and nests them inside
 * out. The label and sub-label arrays feed the content array, which becomes the last card
 * property. Model values are read through viewModelProxy, which is created lazily before each
 * read. The footer gets the model's spec and hint plus UE3 logging params tagged with the
 * CONTRIBUTION_CARD_FOOTER event code.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.footer.FooterPlain;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionFooterModel;
import com.google.android.libraries.curvular.ComponentSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.LayoutElement;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class ContributionCardSpec extends ViewModelBinder<ContributionFooterModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Eight slots, each assigned once below; a slot left unassigned would stay null, so the size
    // must track the assignments, with index 7 taking the content layout at the very end.
    LayoutElement[] cardProperties = new LayoutElement[8];
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout sizes, and both values are
    // reused for the content layout.
    Integer matchParent = -1;
    cardProperties[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    cardProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    // Creates the proxy only while the field is null, using the raw class when the declared
    // view-model type is parameterized; the same guard is repeated before each later model read,
    // and once set the field keeps this instance for later calls.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ContributionFooterModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Card visibility follows the model's isVisible value.
    cardProperties[2] = LayoutFactory.visibilityToggleVisible(viewModelProxy.isVisible());
    cardProperties[3] = LayoutFactory.indexedSpacerTwo(Dimensions.mediumSize());
    // Elevation and max elevation are built by identical expressions, so a change to one should be
    // mirrored in the other.
    DimensionValue cardElevation = new DimensionValue(!com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
    cardProperties[4] = Evaluators.createExpression(
        CompatProperty.CARD_ELEVATION,
        cardElevation,
        NoOpBindingListener.NO_OP);
    DimensionValue maxCardElevation = new DimensionValue(!com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
    cardProperties[5] = Evaluators.createExpression(
        CompatProperty.MAX_CARD_ELEVATION,
        maxCardElevation,
        NoOpBindingListener.NO_OP);
    // This true value turns on compat padding and is passed again as the first footer argument, so
    // changing it affects both.
    Boolean enabled = true;
    cardProperties[6] = Evaluators.createExpression(
        CompatProperty.USE_COMPAT_PADDING,
        enabled,
        NoOpBindingListener.NO_OP);

    // Eight slots: width, height, margin, input type and orientation, then the label, sub-label
    // and footer at indices 5 to 7.
    LayoutElement[] contentProperties = new LayoutElement[8];
    contentProperties[0] = LayoutFactory.layoutWidth(matchParent);
    contentProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    contentProperties[2] = LayoutFactory.layoutMargin(Dimensions.mediumSize());
    contentProperties[3] = LayoutFactory.inputType(Dimensions.mediumSize());
    // Orientation 1 is LinearLayout.VERTICAL, stacking label, sub-label and footer top to bottom.
    contentProperties[4] = LayoutFactory.orientation(Integer.valueOf(1));

    LayoutElement[] labelProperties = new LayoutElement[5];
    labelProperties[0] = LayoutFactory.layoutGravity(Dimensions.defaultPaddings());
    labelProperties[1] = LayoutFactory.layerType(Dimensions.defaultPaddings());
    labelProperties[2] = LayoutFactory.inputType(Dimensions.mediumSize());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ContributionFooterModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Label text comes from the model's getLabel and uses the headline style; the sub-label below
    // uses body1.
    labelProperties[3] = LayoutFactory.text(viewModelProxy.getLabel());
    labelProperties[4] = Typography.headlineRegularStyle();
    contentProperties[5] = LayoutFactory.textViewBinder(labelProperties);

    LayoutElement[] subLabelProperties = new LayoutElement[4];
    subLabelProperties[0] = LayoutFactory.layoutGravity(Dimensions.defaultPaddings());
    subLabelProperties[1] = LayoutFactory.layerType(Dimensions.defaultPaddings());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ContributionFooterModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subLabelProperties[2] = LayoutFactory.text(viewModelProxy.getSubLabel());
    subLabelProperties[3] = Typography.body1Style();
    contentProperties[6] = LayoutFactory.textViewBinder(subLabelProperties);

    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ContributionFooterModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ComponentSpec spec = viewModelProxy.getSpec();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ContributionFooterModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence hint = viewModelProxy.getHint();
    EventCode footerVe = EventCode.CONTRIBUTION_CARD_FOOTER;
    // The logging params set only the client leaf visual element, leaving the server fields at the
    // builder's defaults.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = footerVe;
    Ue3LoggingParams loggingParams = paramsBuilder.build();
    // Logs an error rather than throwing when the built params fail this check, so layout building
    // goes on either way.
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // Besides the shared true flag, the footer receives the model's spec and hint, three false
    // flags and the logging params.
    ViewNode footer = FooterPlain.buildFooter(
        enabled,
        spec,
        hint,
        false,
        false,
        false,
        loggingParams);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ContributionFooterModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<CardView> viewType = CardView.class;
    // The footer's layout height is bound to an expression over the model's hint built by
    // Evaluators.isEmpty3 rather than to a fixed size.
    contentProperties[7] = footer.withProperty(
        LayoutFactory.layoutHeight(Evaluators.isEmpty3(viewModelProxy.getHint())));
    cardProperties[7] = LayoutFactory.linearLayout(contentProperties);
    // The root node is a CardView carrying the card properties, with the content layout at index
    // 7.
    return new ViewTypeNode(viewType, cardProperties);
  }
}
