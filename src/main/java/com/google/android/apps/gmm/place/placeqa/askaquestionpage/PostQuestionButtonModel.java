/*
 * Drives the post button of the ask-a-question page. Its enabled flag is recomputed from the
 * owning page model whenever resetButton runs, and the view is unbound only when that flag
 * actually changes. A click while enabled hands the current text back to the page through
 * setEnteredTextValue, and the secondary click tells the activity its back stack is ready.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.defaults.ActionItemModel;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/**
 * The post button of the ask-a-question page. It is enabled while there is text that may be
 * submitted.
 */
final class PostQuestionButtonModel extends ActionItemModel {
  private final BaseFragmentActivity fragment;
  public final AskQuestionPageModel2 askQuestionModel;
  public final String initialText;

  PostQuestionButtonModel(
      AskQuestionPageModel2 askQuestionModel,
      BaseFragmentActivity fragment,
      String initialText,
      int label) {
    super(
        fragment.getString(label),
        1,
        null,
        fragment.getString(R.string.POST_BUTTON),
        Ue3LoggingParams.EMPTY,
        buildOkLoggingParams(),
        false,
        false,
        false,
        false);
    this.askQuestionModel = askQuestionModel;
    this.fragment = fragment;
    this.initialText = initialText;
  }

  /**
   * Builds logging params with client leaf VE OK. The error is logged, not thrown, and only when
   * the built params carry no server EI, no server VED and no leaf VE.
   */
  private static Ue3LoggingParams buildOkLoggingParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.OK;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  protected final void onSecondaryClick() {
    fragment.onBackStackReady();
  }

  /**
   * Enabled only when edits are not locked, the text is non-empty, and either the text differs
   * from initialText or allowSubmitUnchanged is true. For example, with initial text "Where?" and
   * the text still "Where?", the button stays disabled unless allowSubmitUnchanged is set; typing
   * "Where is it?" enables it.
   */
  public void resetButton() {
    AskQuestionPageModel2 model = askQuestionModel;
    Boolean shouldEnable =
        !model.editsLocked
            && !model.enteredText.isEmpty()
            && (!askQuestionModel.enteredText.equals(initialText)
                || askQuestionModel.allowSubmitUnchanged.booleanValue());
    if (this.enabled != shouldEnable.booleanValue()) {
      this.enabled = shouldEnable;
      CurvularViews.unbind(this);
    }
  }

  /**
   * Ignored while disabled, so the text is passed on only in the state that resetButton last
   * approved.
   */
  @Override
  public final void reset() {
    if (enabled) {
      askQuestionModel.setEnteredTextValue(askQuestionModel.enteredText);
    }
  }
}
