/*
 * Describes a frame layout holding a two-button footer whose cancel and confirm handlers come from
 * the bound TextPairModel. getLayout rebuilds the node tree on each call. It lazily creates a view
 * model when none is cached, reads both click actions from it and builds one logging parameter set
 * per button. It then hands texts, actions and parameters to FooterWithTwoTexts.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.layouts.footer.FooterWithTwoTexts;
import com.google.android.apps.gmm.startpage.viewmodel.TextPairModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.SimpleClickListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.common.logging.VisualElementType;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.common.base.Strings;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A full-width footer with a cancel and a confirm button.
 */
public class ConfirmFooterLayout extends ViewModelBinder<TextPairModel> {

  @Override
  protected final PropertyNode getLayout() {

    // Four frame properties: width, height, background color, and the footer node, which is filled
    // in last at index 3.
    Node[] nodeArr = new Node[4];
    nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    nodeArr[2] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    // Both button labels are resolved from string resources; the cancel text comes first, matching
    // the order of the actions below.
    CharSequence resolvedString = Evaluators.resolveString(Integer.valueOf(R.string.CANCEL_BUTTON));
    CharSequence resolvedString2 = Evaluators.resolveString(Integer.valueOf(R.string.ROVER_LOCATION_PICKER_CONFIRM));
    Boolean trueValue = true;
    // With no view model bound yet, one is created from the resolved view model type. A
    // parameterized type is reduced to its raw class so the factory gets a plain Class, and the
    // result is kept in cachedViewModel for the later reads.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (TextPairModel) ViewModelFactory
              .create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    SimpleClickListener outerClickAction = cachedViewModel.getCancelAction();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (TextPairModel) ViewModelFactory
              .create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    SimpleClickListener innerClickAction = cachedViewModel.getConfirmAction();
    // Each button gets its own logging parameters, keyed only by a client leaf visual element
    // type: cancel here, confirm below.
    VisualElementType eventCode = VisualElementType.LOCATION_PICKER_CANCEL;
    com.google.android.apps.gmm.ai.logging.ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    com.google.android.apps.gmm.ai.logging.Ue3LoggingParams ue3Params = paramsBuilder.build();
    // A message is logged only when server ei, server ved and client leaf element are all missing;
    // the parameters are still passed to the footer either way.
    if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    VisualElementType eventCode2 = VisualElementType.LOCATION_PICKER_CONFIRM;
    com.google.android.apps.gmm.ai.logging.ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.builder();
    paramsBuilder2.clientLeafVe = eventCode2;
    com.google.android.apps.gmm.ai.logging.Ue3LoggingParams ue3Params2 = paramsBuilder2.build();
    if (Strings.isNullOrEmpty(ue3Params2.serverEi) && Strings.isNullOrEmpty(ue3Params2.serverVed) && ue3Params2.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    // The cancel text, action and parameters come ahead of the confirm ones. The same true value
    // fills three boolean slots and the last flag is false.
    nodeArr[3] = FooterWithTwoTexts.buildFooter(resolvedString, resolvedString2, trueValue, trueValue, outerClickAction, innerClickAction, ue3Params, ue3Params2, trueValue, Boolean.valueOf(false));
    return LayoutFactory.frameLayoutBinder(nodeArr);
  }
}
