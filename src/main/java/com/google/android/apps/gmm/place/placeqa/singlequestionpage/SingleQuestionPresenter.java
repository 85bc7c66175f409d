/*
 * Drives the single question answer page: the constructor builds a base Placemark2 request from
 * the place and question text, and the view reads state through the SingleQuestionPageModel
 * getters. Focus and text changes update hasFocus and answerText, and getCounterBinding sends a
 * copy of the base request with the address, answer and, for a first answer, a feedback hint,
 * using this presenter as the RpcCallback. submitInProgress is set while a request is outstanding
 * and cleared in onSuccess and onFailure. Each change is followed by CurvularViews.unbind(this) so
 * bound views re-read state.
 */
package com.google.android.apps.gmm.place.placeqa.singlequestionpage;

import android.view.View;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.place.placeqa.common.ErrorDialogBuilder;
import com.google.android.apps.gmm.place.placeqa.common.ErrorDialogFactory;
import com.google.android.apps.gmm.place.placeqa.common.NoOpRunnable;
import com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate;
import com.google.android.apps.gmm.place.placeqa.events.EventMarker;
import com.google.android.apps.gmm.place.placeqa.events.IndexPair;
import com.google.android.apps.gmm.place.placeqa.events.StateCodes;
import com.google.android.apps.gmm.place.placeqa.events.ValueCodes;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaFeedbackRpc;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksDialogController;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactory;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.RouteDetails;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.ActionButton;
import com.google.maps.fuel.ActionButtonBuilder;
import com.google.maps.fuel.ButtonAction;
import com.google.maps.fuel.ButtonActionBuilder;
import com.google.maps.fuel.ContributeMoreAction;
import com.google.maps.fuel.ContributeMoreActionBuilder;
import com.google.maps.fuel.Descriptors;
import com.google.maps.fuel.EntityList;
import com.google.maps.fuel.KindEnum;
import com.google.maps.fuel.Marker2;
import com.google.maps.fuel.ModeEnum;
import com.google.maps.fuel.Operation;
import com.google.maps.fuel.OperationBuilder;
import com.google.maps.fuel.Placemark2;
import com.google.maps.fuel.PlacemarkBuilder2;
import com.google.maps.fuel.Route;
import com.google.maps.fuel.TextLine;
import com.google.maps.fuel.TextLineBuilder;
import com.google.maps.fuel.TextLineType;
import com.google.maps.fuel.ThanksContent;
import com.google.maps.fuel.ThanksContentBuilder;
import com.google.maps.fuel.ThanksContentStyle;
import com.google.maps.proto.Address2;
import com.google.maps.entity.Entity;

/** Presenter for the single question page. */
final class SingleQuestionPresenter implements SingleQuestionPageModel, RpcCallback {
  /** A message that serves as a base for submit requests. */
  private final Placemark2 baseRequest;
  /**
   * Decides whether the place can take submissions and whether the user is restricted, supplies
   * the photo model, and runs work once signed in.
   */
  private final PlaceQaAccessGate questionManager;
  /**
   * Holds the contributor address: read into each submit request and overwritten with the address
   * returned by a successful reply.
   */
  private final ActivityPreferences contributorSession;
  public final PlaceQaFeedbackRpc requestSender;
  private final com.google.android.apps.gmm.base.placedata.Place place;
  private final EventBus eventBus;
  private final ThanksDialogController thanksNotifier;
  private final ThanksProtoFactory thanksMessageProvider;
  private final ErrorDialogBuilder dataLoader;
  private final ContributionController contributionManager;
  /**
   * Shares this presenter, so focus changes reported by the view land directly in hasFocus.
   */
  private final View.OnFocusChangeListener focusListener = new FocusChangeListener(this);
  private final Ue3LoggingParams loggingParams;
  private final AnswerInputView inputView;

  /**
   * Whether there is currently an outstanding submit request. Mutable to prevent duplicate answer
   * submissions.
   */
  public boolean submitInProgress = false;
  /** Whether the keyboard has been requested for this view. */
  public boolean keyboardRequested = false;
  /** Whether the input field is focused. */
  public boolean hasFocus = false;
  /** Current answer text. */
  public String answerText;
  /** Whether the question already has an existing answer. */
  public boolean hasExistingAnswer;

  /**
   * Builds the fixed part of every submit request once, so each submit only adds address, answer
   * and hint. The flag bits set here are 1, 2, 4, 8, 64 and 16, which OR together to 95. A null
   * existingText, place key or headsign throws NullPointerException and no presenter is created.
   */
  SingleQuestionPresenter(DefaultBase curvularRef,
      ActivityPreferences contributorSession,
      PlaceQaFeedbackRpc requestSender,
      EventBus eventBus,
      ThanksDialogController thanksNotifier,
      ThanksProtoFactoryBuilder thanksMessageProviderBuilder,
      PlaceQaAccessGate questionManager,
      ContributionController contributionManager,
      ErrorDialogFactory dataLoaderFactory,
      AnswerInputView inputView,
      com.google.android.apps.gmm.base.placedata.Place place,
      String existingText) {
    this.contributorSession = contributorSession;
    this.eventBus = eventBus;
    this.thanksNotifier = thanksNotifier;
    // Created with UNKNOWN_CONTRIBUTION_SOURCE; onSuccess reads its resources and additionalButton
    // when it builds the default thanks content.
    this.thanksMessageProvider =
        thanksMessageProviderBuilder.create(Descriptors.UNKNOWN_CONTRIBUTION_SOURCE);
    this.requestSender = requestSender;
    this.questionManager = questionManager;
    this.contributionManager = contributionManager;
    // Bound to this place; onFailure uses it to build the error dialog.
    this.dataLoader = dataLoaderFactory.create(place);
    this.inputView = inputView;

    PlacemarkBuilder2 builder = (PlacemarkBuilder2) Placemark2
        .DEFAULT_INSTANCE.a(br.e, null);
    // The priority field stores the enum number minus one, and a zero enum number is rejected
    // before that subtraction.
    int mode = ModeEnum.VALUE_TWO;
    builder.G();
    Placemark2 priorityTarget = (Placemark2) builder.b_3;
    if (mode == 0) {
      throw new NullPointerException();
    }
    priorityTarget.flags |= 1;
    priorityTarget.priority = mode - 1;
    builder.G();
    Placemark2 titleTarget = (Placemark2) builder.b_3;
    if (existingText == null) {
      throw new NullPointerException();
    }
    titleTarget.flags |= 2;
    titleTarget.title = existingText;
    // The place identifier string goes into the name field under bit 4.
    String placeKey = place.getIdentifier().asString();
    builder.G();
    Placemark2 nameTarget = (Placemark2) builder.b_3;
    if (placeKey == null) {
      throw new NullPointerException();
    }
    nameTarget.flags |= 4;
    nameTarget.name = placeKey;
    // The headsign of the parsed place proto becomes the description under bit 8.
    String s = place
        .placeProto
        .parse(
            (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d,
                null), RouteDetails.DEFAULT_INSTANCE).headsign;
    builder.G();
    Placemark2 descriptionTarget = (Placemark2) builder.b_3;
    if (s == null) {
      throw new NullPointerException();
    }
    descriptionTarget.flags |= 8;
    descriptionTarget.description = s;
    // Records canSubmit at construction time; isSubmitEnabled asks again on every call, so the two
    // can differ later.
    boolean b = questionManager.canSubmit(place);
    builder.G();
    Placemark2 enabledTarget = (Placemark2) builder.b_3;
    enabledTarget.flags |= 64;
    enabledTarget.enabled = b;
    // A missing transit info or timing falls back to its default instance, so the request carries
    // a timing entity even when the place has none.
    Route t = place.placeProto
        .parse((dp) RouteDetails.DEFAULT_INSTANCE.a(
                br.d, null), RouteDetails.DEFAULT_INSTANCE).transitInfo;
    if (t == null) {
      t = Route.DEFAULT_INSTANCE;
    }
    Entity s2 = t.timing;
    if (s2 == null) {
      s2 = Entity.DEFAULT_INSTANCE;
    }
    builder.G();
    Placemark2 timingTarget = (Placemark2) builder.b_3;
    if (s2 == null) {
      throw new NullPointerException();
    }
    timingTarget.timing =
        s2;
    timingTarget.flags |= 16;
    // Submits never change this message; getCounterBinding builds each request from a copy of it.
    this.baseRequest = builder.L();
    this.place = place;

    // Tags the page's logging with SINGLE_QUESTION_PAGE as its client leaf element.
    ParamsBuilder2 serverVeType = Ue3LoggingParams
        .fromVeType(place.getVeType());
    serverVeType.clientLeafVe = EventCode.SINGLE_QUESTION_PAGE;
    Ue3LoggingParams loggingParams = serverVeType.build();
    // The check only logs a message; the params are stored either way.
    if (bf.a(loggingParams.serverEi)
        && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.loggingParams = loggingParams;
    
    // Seeds the answer from the view; a non-empty start means the question is already answered.
    // The view must not return null here, or isEmpty throws.
    this.answerText = inputView.getText();
    this.hasExistingAnswer = !this.answerText.isEmpty();
  }

  @Override
  public Integer getCharacterWarningThreshold() {
    // Returns a string resource id rather than a count: the edit-answer hint when text is present,
    // for example "Yes", and the input-answer hint when the text is empty.
    return !answerText.isEmpty() ?
        Integer.valueOf(R.string.PLACE_QA_EDIT_ANSWER_HINT_TEXT) :
        Integer.valueOf(R.string.PLACE_QA_INPUT_ANSWER_HINT_TEXT);
  }

  @Override
  public ImageModel getPhotoModel() {
    return questionManager.getPhotoModel(place);
  }

  @Override
  public DefaultInstanceHolder getButtonBinding() {
    // Clears the contribution tab with two nulls on each call and returns the shared holder.
    contributionManager.setTab(null, null);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isSubmitEnabled() {
    return questionManager.canSubmit(place);
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return loggingParams;
  }

  @Override
  public Boolean isPostButtonEnabled() {
    // Example: focused, no request outstanding, text "Yes" gives true; losing focus, an
    // outstanding request or an empty text gives false.
    return !submitInProgress && hasFocus && !answerText.isEmpty();
  }

  @Override
  public DefaultInstanceHolder getCounterBinding() {
    // Nothing is sent unless posting is enabled, which also blocks a second send while one is
    // outstanding.
    if (!isPostButtonEnabled()) {
      return DefaultInstanceHolder.INSTANCE;
    }
    PlacemarkBuilder2 builder = (PlacemarkBuilder2) baseRequest.a(br.e, null);
    builder.G();
    bk copyTarget = builder.b_3;
    ds.a.a(copyTarget.getClass()).b(copyTarget, baseRequest); // sets builder to copy of baseRequest
    // Uses the address stored by the last successful reply, under bit 128; a null address throws
    // before anything is sent.
    Address2 address = this.contributorSession.getAddress();
    builder.G();
    Placemark2 addressTarget = (Placemark2) builder.b_3;
    if (address == null) {
      throw new NullPointerException();
    }
    addressTarget.address = address;
    addressTarget.flags |= 128;
    // The answer text travels in the url field under bit 32.
    String answer = this.answerText;
    builder.G();
    Placemark2 urlTarget = (Placemark2) builder.b_3;
    if (answer == null) {
      throw new NullPointerException();
    }
    urlTarget.flags |= 32;
    urlTarget.url = answer;
    // The feedback hint, bit 512, is added only for a first answer. Flags end as 95|128|32|512 =
    // 767 for a first answer and 95|128|32 = 255 for an edit.
    if (!this.hasExistingAnswer) {
      EntityList positiveHint = ThanksProtoFactory.buildFeedbackOptions();
      builder.G();
      Placemark2 hintTarget = (Placemark2) builder.b_3;
      if (positiveHint == null) {
        throw new NullPointerException();
      }
      hintTarget.hint = positiveHint;
      hintTarget.flags |= 512;
    }
    Placemark2 request = builder.L();
    // The reply arrives on the UI thread through onSuccess or onFailure. The in-progress flag is
    // then raised and the view re-bound so the post button turns off.
    requestSender.send(request, this, ThreadType.UI_THREAD);
    if (!submitInProgress) {
      submitInProgress = true;
      CurvularViews.unbind(this);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder textBinding(CharSequence charSequence) {
    // Text changes are ignored while unfocused, so answerText keeps its last focused value.
    if (!hasFocus) {
      return DefaultInstanceHolder.INSTANCE;
    }
    // Captures the post-enabled and over-limit states before the update so that only a real change
    // triggers a re-bind.
    boolean submitState = isPostButtonEnabled();
    boolean shouldWarning = answerText.length() >= 1000;
    answerText = charSequence.toString();
    // when the submit state changed, or whether char limit reached changed, we need to re-evaluate.
    if (submitState != isPostButtonEnabled() ||
        shouldWarning != (answerText.length() >= 1000)) {
      // Example: text growing from 999 to 1000 characters flips the limit state, and a first
      // character typed into an empty field flips post-enabled; either re-binds, while other
      // keystrokes do not.
      CurvularViews.unbind(this);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isCharacterLimitReached() {
    // True from 1000 characters on; 999 gives false.
    return answerText.length() >= 1000;
  }

  @Override
  public String getText() {
    // The view sees an empty text while unfocused, even though answerText keeps its value.
    return this.hasFocus ? answerText : "";
  }

  @Override
  public View.OnFocusChangeListener getFocusChangeListener() {
    return focusListener;
  }

  @Override
  public Integer getCharacterLimit() {
    // Returns the length of getText, so it is 0 whenever the field is unfocused.
    return getText().length();
  }

  @Override
  public Boolean isEditable() {
    // Editing is allowed unless the current user state is restricted.
    return !questionManager.userState.get().isRestricted();
  }

  @Override
  public DefaultInstanceHolder getErrorBinding() {
    // Once signed in, SetFlagRunnable sets keyboardRequested, so the next setInputFocused call
    // shows the keyboard even without focus.
    questionManager.runWhenSignedIn(new SetFlagRunnable(this));
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public void onFailure(NetRequest response, RequestError error) {
    // Clears the flag and re-binds so the post button can be used again.
    if (this.submitInProgress) {
      this.submitInProgress = false;
      CurvularViews.unbind(this);
    }
    // The dialog's first action resends the same request through SubmitResponseRunnable; the
    // second is NoOpRunnable and does nothing.
    dataLoader.buildErrorDialog(
        new SubmitResponseRunnable(this, response),
        NoOpRunnable.INSTANCE);
  }

  /** Calls keyboard toggling logic for the presenter. */
  void setInputFocused(boolean hasFocus) {
    // show the keyboard when focused or when it was requested, otherwise hide it
    if (hasFocus || keyboardRequested) {
      // The request is one-shot: it is cleared after showing, so a later unfocused call hides the
      // keyboard again.
      this.inputView.showKeyboard();
      keyboardRequested = false;
    } else {
      this.inputView.hideKeyboard();
    }
  }

  @Override
  public void onSuccess(NetRequest response, Object message) {
    // The reply must be a Marker2, or this cast throws ClassCastException.
    Marker2 topLayer = (Marker2) message;
    if (this.submitInProgress) {
      this.submitInProgress = false;
      CurvularViews.unbind(this);
    }
    // A kind number of 0 from forNumber is treated as FIRST; only SECOND counts as success.
    int nodeType = KindEnum.forNumber(topLayer.zoom);
    if (nodeType == 0) {
      nodeType = KindEnum.FIRST;
    }
    // Any other kind is handed to onError as SERVER_ERROR, and nothing is stored, posted or shown.
    if (nodeType != KindEnum.SECOND) {
      onError(response, RequestError.SERVER_ERROR);
      return;
    }
    // Stores the returned coordinate, or the default address if none, as the address for the next
    // submit.
    contributorSession.setAddress(
        topLayer.coordinate == null ? Address2.DEFAULT_INSTANCE : topLayer.coordinate);
    // The code is chosen before hasExistingAnswer is set to true, so a first answer reports
    // KIND_FIRST and every later submit from this presenter reports KIND_SECOND and omits the
    // hint.
    final int code = this.hasExistingAnswer ? StateCodes.KIND_SECOND : StateCodes.KIND_FIRST;
    this.hasExistingAnswer = true;
    // Posts a plain marker event, then an IndexPair carrying the chosen code and VALUE_TWO.
    eventBus.post(new EventMarker());
    eventBus.post(new IndexPair(code, ValueCodes.VALUE_TWO));
    // The thanks dialog appears only for a first answer.
    if (code == StateCodes.KIND_FIRST) {
      Operation notification;
      // Bit 8 marks a server-supplied label, which is used as is; a null label falls back to the
      // default Operation.
      if ((topLayer.flags & 8) == 8) {
        notification = topLayer.label;
        if (notification == null) {
          notification = Operation.DEFAULT_INSTANCE;
        }
      } else {
        // builds the default thanks content: title, subtitle and the buttons
        ThanksProtoFactory factory = this.thanksMessageProvider;
        // Without a server label, builds the default content: ANSWER_THANKS style, a title line, a
        // subtitle line, a contribute-more button and the factory's additional button.
        OperationBuilder operationBuilder =
            (OperationBuilder) Operation.DEFAULT_INSTANCE.a(br.e, null);
        ThanksContentBuilder contentBuilder =
            (ThanksContentBuilder) ThanksContent.DEFAULT_INSTANCE.a(br.e, null);
        int style = ThanksContentStyle.ANSWER_THANKS;
        contentBuilder.G();
        ThanksContent styleTarget = (ThanksContent) contentBuilder.b_3;
        if (style == 0) {
          throw new NullPointerException();
        }
        styleTarget.flags |= 1;
        // Style and line types are stored as their enum number minus one, and a zero number
        // throws, the same rule as the request priority.
        styleTarget.style = style - 1;
        TextLineBuilder titleBuilder =
            (TextLineBuilder) TextLine.DEFAULT_INSTANCE.a(br.e, null);
        int titleType = TextLineType.TITLE;
        titleBuilder.G();
        TextLine titleTypeTarget = (TextLine) titleBuilder.b_3;
        if (titleType == 0) {
          throw new NullPointerException();
        }
        titleTypeTarget.flags |= 1;
        titleTypeTarget.type = titleType - 1;
        String title = factory.resources.getString(R.string.PLACE_QA_ANSWER_THANK_YOU_TITLE);
        titleBuilder.G();
        TextLine titleTextTarget = (TextLine) titleBuilder.b_3;
        if (title == null) {
          throw new NullPointerException();
        }
        titleTextTarget.flags |= 2;
        titleTextTarget.text = title;
        contentBuilder.G();
        ThanksContent titleLineTarget = (ThanksContent) contentBuilder.b_3;
        if (!titleLineTarget.textLines.a()) {
          titleLineTarget.textLines = bk.a(titleLineTarget.textLines);
        }
        // The title line is added before the subtitle line, so it comes first in textLines.
        titleLineTarget.textLines.add(titleBuilder.L());
        TextLineBuilder subtitleBuilder =
            (TextLineBuilder) TextLine.DEFAULT_INSTANCE.a(br.e, null);
        int subtitleType = TextLineType.SUBTITLE;
        subtitleBuilder.G();
        TextLine subtitleTypeTarget = (TextLine) subtitleBuilder.b_3;
        if (subtitleType == 0) {
          throw new NullPointerException();
        }
        subtitleTypeTarget.flags |= 1;
        subtitleTypeTarget.type = subtitleType - 1;
        String subtitle =
            factory.resources.getString(R.string.PLACE_QA_ANSWER_THANK_YOU_SUBTITLE);
        subtitleBuilder.G();
        TextLine subtitleTextTarget = (TextLine) subtitleBuilder.b_3;
        if (subtitle == null) {
          throw new NullPointerException();
        }
        subtitleTextTarget.flags |= 2;
        subtitleTextTarget.text = subtitle;
        contentBuilder.G();
        ThanksContent subtitleLineTarget = (ThanksContent) contentBuilder.b_3;
        if (!subtitleLineTarget.textLines.a()) {
          subtitleLineTarget.textLines = bk.a(subtitleLineTarget.textLines);
        }
        subtitleLineTarget.textLines.add(subtitleBuilder.L());
        ActionButtonBuilder buttonBuilder =
            (ActionButtonBuilder) ActionButton.DEFAULT_INSTANCE.a(br.e, null);
        String buttonLabel =
            factory.resources.getString(R.string.UGC_PHOTO_UPLOAD_CONTRIBUTE_MORE);
        buttonBuilder.G();
        ActionButton labelTarget = (ActionButton) buttonBuilder.b_3;
        if (buttonLabel == null) {
          throw new NullPointerException();
        }
        labelTarget.flags |= 1;
        labelTarget.label = buttonLabel;
        ButtonActionBuilder actionBuilder =
            (ButtonActionBuilder) ButtonAction.DEFAULT_INSTANCE.a(br.e, null);
        ContributeMoreActionBuilder contributeMoreBuilder =
            (ContributeMoreActionBuilder) ContributeMoreAction.DEFAULT_INSTANCE.a(br.e, null);
        actionBuilder.G();
        ButtonAction actionTarget = (ButtonAction) actionBuilder.b_3;
        // Puts the contribute-more action into the button action and sets actionCase to 4 for it.
        actionTarget.action = contributeMoreBuilder.L();
        actionTarget.actionCase = 4;
        buttonBuilder.G();
        ActionButton buttonActionTarget = (ActionButton) buttonBuilder.b_3;
        buttonActionTarget.action = actionBuilder.L();
        buttonActionTarget.flags |= 2;
        contentBuilder.G();
        ThanksContent buttonTarget = (ThanksContent) contentBuilder.b_3;
        if (!buttonTarget.buttons.a()) {
          buttonTarget.buttons = bk.a(buttonTarget.buttons);
        }
        // The contribute-more button is added first and the factory's additional button second.
        buttonTarget.buttons.add(buttonBuilder.L());
        ActionButton additionalButton = factory.additionalButton;
        contentBuilder.G();
        ThanksContent additionalButtonTarget = (ThanksContent) contentBuilder.b_3;
        // A null additional button throws NullPointerException, and no dialog is shown.
        if (additionalButton == null) {
          throw new NullPointerException();
        }
        if (!additionalButtonTarget.buttons.a()) {
          additionalButtonTarget.buttons = bk.a(additionalButtonTarget.buttons);
        }
        additionalButtonTarget.buttons.add(additionalButton);
        operationBuilder.G();
        Operation contentTarget = (Operation) operationBuilder.b_3;
        // The thanks content is stored in the Operation with contentCase 1.
        contentTarget.content = contentBuilder.L();
        contentTarget.contentCase = 1;
        notification = operationBuilder.L();
      }
      // Shows the dialog, logging its display and actions under the answer-thanks event codes.
      thanksNotifier.showThanksDialog(notification, EventCode.ANSWER_THANKS_DIALOG,
          EventCode.ANSWER_THANKS_ACTION, null);
    }
  }
}
