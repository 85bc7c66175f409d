/*
 * Builds the prompt that offers to send feedback: a title, a shake-device icon, a message and two
 * buttons, all handed to PromptLayouts.buildPromptLayout. The send and dismiss buttons run the
 * view model's positive and negative actions, and a proxy model is created first if none is bound.
 * One UE3 logging expression, built with a fixed clientLeafVe value, is attached to the prompt.
 */
package com.google.android.apps.gmm.feedback.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.prompt.PromptItem;
import com.google.android.apps.gmm.base.layouts.prompt.PromptLayouts;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.feedback.ui.FeedbackDialogModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Layout for the shake dialog that offers to send feedback.
 */
public class ShakeDialogLayout extends ViewModelBinder<FeedbackDialogModel> {

  @Override
  protected final PropertyNode getLayout() {
    CharSequence titleText = Evaluators.resolveString(Integer.valueOf(R.string.SHAKE_DIALOG_TITLE));
    PropertyNode iconNode =
        LayoutFactory.imageDrawable(LayoutFactory.src(Integer.valueOf(R.drawable.ic_shake_device)));
    CharSequence messageText = Evaluators.resolveString(Integer.valueOf(R.string.SHAKE_DIALOG_MESSAGE));
    // Button order comes from this array: index 0 sends feedback and index 1 dismisses. Both
    // buttons use the light day/night text color.
    PromptItem[] promptItemArray = new PromptItem[2];
    CharSequence sendFeedbackText = Evaluators.resolveString(Integer.valueOf(R.string.SEND_FEEDBACK));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (FeedbackDialogModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DefaultInstanceHolder actionNode3 = viewModel.getPositiveAction();
    PromptItem promptItem3 = new PromptItem(sendFeedbackText, actionNode3,
        LayoutFactory.textColor(DayNightPalettes.lightTextColor()));
    promptItemArray[0] = promptItem3;

    CharSequence dismissText = Evaluators.resolveString(Integer.valueOf(R.string.DISMISS));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (FeedbackDialogModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DefaultInstanceHolder actionNode4 = viewModel.getNegativeAction();
    PromptItem promptItem4 = new PromptItem(dismissText, actionNode4,
        LayoutFactory.textColor(DayNightPalettes.lightTextColor()));
    promptItemArray[1] = promptItem4;

    // The two-element array is turned into the list that buildPromptLayout receives.
    ArrayList<PromptItem> promptItems = Lists.newArrayList(promptItemArray);

    Node[] nodes = new Node[1];
    aq eventCodeNode = aq.adr;
    // Only clientLeafVe is assigned on the builder here.
    ParamsBuilder2 loggingParamsBuilder = Ue3LoggingParams.builder();
    loggingParamsBuilder.clientLeafVe = eventCodeNode;
    Ue3LoggingParams loggingParams = loggingParamsBuilder.build();
    // The params count as invalid when both server strings are null or empty and clientLeafVe is
    // null. The error is only logged, and the params are still attached below.
    if (Strings.isNullOrEmpty(loggingParams.serverEi) && Strings.isNullOrEmpty(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    // The single logging expression goes to the prompt through the nodes array, the last argument
    // of buildPromptLayout.
    nodes[0] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
        NoOpBindingListener.noOpListener);

    return PromptLayouts.buildPromptLayout(titleText, iconNode, messageText, promptItems, nodes);
  }
}
