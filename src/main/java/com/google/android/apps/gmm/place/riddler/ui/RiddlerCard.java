/*
 * Implements ActionModel so that several dk-returning callbacks drive the riddler question
 * controller reached through RiddlerStateHolder. Those callbacks change the controller's flags in
 * place, log a CountRequest tagged with an ase outcome, and schedule a UI refresh. The other
 * getters return constants, string resource ids, and UE3 logging params chosen by the visible
 * flag. They also build a subtitle with a clickable timeline link. The link span and getTint both
 * lead to navigateToTimeline, which also hands a PostResumeCallback to the activity so that
 * RefreshCardRunnable later refreshes the timeline listener on the UI thread.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodels.ActionModel;
import com.google.android.apps.gmm.base.viewmodels.ExpandableItem;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.place.riddler.logging.CountRequest;
import com.google.android.apps.gmm.place.riddler.questions.loader.QuestionHolder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.ase;
import com.google.common.logging.aq;

public final class RiddlerCard implements ActionModel {
  public final android.support.v4.app.s activity;
  /**
   * getSpan returns this as is; it stays null until getBackground stores the transition that
   * RiddlerLayoutUtil builds for mode 4 on the controller's tooltipState card.
   */
  @f.a.a_2
  public com.google.android.libraries.curvular.c_2 visibilityListener;
  private final SpannableHelper stringHelper;
  /**
   * Starts at RiddlerCardMode.DEFAULT; getBackground sets 4 on the tooltipState card, the same
   * value it passes to createTransition.
   */
  public int mode = RiddlerCardMode.DEFAULT;
  private final RiddlerStateHolder stateHolder;
  public final TimelineActionListener timelineManager;
  public final ExecutorProvider threadPools;
  /**
   * Read by isEnabled, and by getQuaternaryAction to choose between aq.TZ and aq.Ua; nothing in
   * this class writes it after construction.
   */
  public boolean visible = true;

  public RiddlerCard(
      android.support.v4.app.s activity,
      TimelineActionListener timelineListener,
      ExecutorProvider executorProvider,
      RiddlerStateHolder stateHolder) {
    this.activity = activity;
    this.stringHelper = new SpannableHelper(activity.getResources());
    this.stateHolder = stateHolder;
    this.timelineManager = timelineListener;
    this.threadPools = executorProvider;
  }

  /**
   * Restarts the controller for another question: it clears submitting and skipped, marks loading,
   * and updates questionState before the counts are read.
   */
  @Override
  public final dk getBackground() {
    RiddlerStateHolder riddlerStateHolder = stateHolder;
    RiddlerQuestionController riddlerQuestionController = riddlerStateHolder.controller;
    riddlerQuestionController.isSubmitting = false;
    riddlerQuestionController.isSkipped = false;
    riddlerQuestionController.isLoading = true;
    riddlerQuestionController.questionState.update();
    RiddlerQuestionController questionController = riddlerStateHolder.controller;
    // The lookup below dereferences lastAnswer, so it runs only when one exists and more questions
    // remain.
    boolean canChangeState = questionController.hasMoreQuestions && Boolean.valueOf(questionController.model.questionHolder.state.lastAnswer != null).booleanValue();
    if (canChangeState) {
      QuestionHolder model = riddlerStateHolder.controller.model.questionHolder;
      String lastAnswerId = model.state.lastAnswer.id;
      // A missing key gives 0 instead of unboxing null; e.g. counts {"q7": 5} with last answer id
      // "q7" gives 5, and any other id gives 0.
      riddlerStateHolder.controller.totalQuestions = model.questionCounts.containsKey(lastAnswerId) ? (Integer) model.questionCounts.get(lastAnswerId) : 0;
    }
    riddlerStateHolder.controller.updateAfterAnswer();
    // The count passed is answeredCount plus the loaded question list size, with a null list
    // counting 0: 3 answered and 2 queued log 5. The image is absent when there is no current
    // question. This call uses ase.b; getColor3 and getIconColor use ase.a, and navigateToTimeline
    // uses ase.c.
    riddlerStateHolder.controller.eventManager.logBuilders(new CountRequest(
        riddlerStateHolder.controller.riddlerId,
        riddlerStateHolder.controller.model.questionHolder.state.answeredCount + (riddlerStateHolder.controller.model.questionHolder.questions == null ? 0 : riddlerStateHolder.controller.model.questionHolder.questions.size()),
        riddlerStateHolder.controller.model.state,
        ase.b,
        riddlerStateHolder.controller.clock,
        riddlerStateHolder.controller.model.questionHolder.state.currentQuestion == null ? com.google.common.base.Optional.absent() : riddlerStateHolder.controller.model.questionHolder.state.currentQuestion.image.a(com.google.android.apps.gmm.place.riddler.b.QuestionConverter.CONVERTER),
        riddlerStateHolder.controller.eventManager.currentId()));
    // tooltipState holds a RiddlerCard, so mode and visibilityListener are written on that card,
    // and its getSpan then returns the new transition.
    RiddlerCard card = riddlerStateHolder.controller.tooltipState;
    card.mode = 4;
    card.visibilityListener = RiddlerLayoutUtil.createTransition(card.activity, 4);
    // Runs after every mutation above, so the refresh it schedules sees them already applied.
    riddlerStateHolder.controller.scheduleUiRefresh();
    return dk.a;
  }

  @Override
  @f.a.a_2
  public final com.google.android.libraries.curvular.c_2 getSpan() {
    return visibilityListener;
  }

  /**
   * Clears skipped, sets needsRefresh, logs with ase.a and schedules a refresh; unlike
   * getBackground, it leaves isLoading and the card mode alone.
   */
  @Override
  public final dk getColor3() {
    RiddlerStateHolder riddlerStateHolder = stateHolder;
    RiddlerQuestionController riddlerQuestionController = riddlerStateHolder.controller;
    riddlerQuestionController.isSkipped = false;
    riddlerQuestionController.needsRefresh = true;
    riddlerQuestionController.eventManager.logBuilders(new CountRequest(
        riddlerStateHolder.controller.riddlerId,
        riddlerStateHolder.controller.model.questionHolder.state.answeredCount + (riddlerStateHolder.controller.model.questionHolder.questions == null ? 0 : riddlerStateHolder.controller.model.questionHolder.questions.size()),
        riddlerStateHolder.controller.model.state,
        ase.a,
        riddlerStateHolder.controller.clock,
        riddlerStateHolder.controller.model.questionHolder.state.currentQuestion == null ? com.google.common.base.Optional.absent() : riddlerStateHolder.controller.model.questionHolder.state.currentQuestion.image.a(com.google.android.apps.gmm.place.riddler.b.QuestionConverter.CONVERTER),
        riddlerStateHolder.controller.eventManager.currentId()));
    riddlerStateHolder.controller.scheduleUiRefresh();
    return dk.a;
  }

  /**
   * Same effect as getColor3, including the ase.a tag, so both callbacks log the same outcome.
   */
  @Override
  public final dk getIconColor() {
    RiddlerStateHolder riddlerStateHolder = stateHolder;
    RiddlerQuestionController riddlerQuestionController = riddlerStateHolder.controller;
    riddlerQuestionController.isSkipped = false;
    riddlerQuestionController.needsRefresh = true;
    riddlerQuestionController.eventManager.logBuilders(new CountRequest(
        riddlerStateHolder.controller.riddlerId,
        riddlerStateHolder.controller.model.questionHolder.state.answeredCount + (riddlerStateHolder.controller.model.questionHolder.questions == null ? 0 : riddlerStateHolder.controller.model.questionHolder.questions.size()),
        riddlerStateHolder.controller.model.state,
        ase.a,
        riddlerStateHolder.controller.clock,
        riddlerStateHolder.controller.model.questionHolder.state.currentQuestion == null ? com.google.common.base.Optional.absent() : riddlerStateHolder.controller.model.questionHolder.state.currentQuestion.image.a(com.google.android.apps.gmm.place.riddler.b.QuestionConverter.CONVERTER),
        riddlerStateHolder.controller.eventManager.currentId()));
    riddlerStateHolder.controller.scheduleUiRefresh();
    return dk.a;
  }

  /**
   * These return fixed answers whatever the controller state: isVisible is true, isDivided is
   * false and getWidth is 0.
   */
  @Override
  public final Boolean isVisible() {
    return true;
  }

  @Override
  public final Boolean isDivided() {
    return false;
  }

  @Override
  public final Integer getWidth() {
    return 0;
  }

  /**
   * Returns a string resource id rather than a size, like getMinHeight below, which returns
   * R.string.DONE.
   */
  @Override
  public final Integer getHeight() {
    return R.string.RIDDLER_FULL_SCREEN_MORE_QUESTIONS;
  }

  @Override
  public final Integer getMinHeight() {
    return R.string.DONE;
  }

  /**
   * Mirrors the visible field, which starts true.
   */
  @Override
  public final Boolean isEnabled() {
    return visible;
  }

  @Override
  public final CharSequence getTitle() {
    return activity.getString(R.string.RIDDLER_HAVENT_BEEN_HERE_OOPS_HEADER);
  }

  /**
   * Formats the message with one argument, a nested span builder for the link text that carries a
   * TimelineLinkSpan in gmm_blue; only that embedded text is clickable, and clicking it calls
   * navigateToTimeline.
   */
  @Override
  public final CharSequence getSubtitle() {
    SpanFormatter formatter = new SpanFormatter(stringHelper, stringHelper.resources.getString(R.string.RIDDLER_HAVENT_BEEN_HERE_OOPS_MESSAGE_TIMELINE_LINK));
    Object[] objArr = new Object[1];
    SpanBuilder builder = new SpanFormatter(stringHelper, stringHelper.resources.getString(R.string.RIDDLER_TIMELINE_AS_LINK));
    TimelineLinkSpan span = new TimelineLinkSpan(this, activity.getResources().getColor(R.color.gmm_blue));
    // A span builder takes a single click listener; attaching a second one throws
    // IllegalStateException instead of replacing the first.
    if (builder.clickSpan != null) {
      throw new IllegalStateException(String.valueOf("Cannot add multiple click listeners to the same span."));
    }
    builder.clickSpan = span;
    objArr[0] = builder;
    return formatter.format(objArr).build("%s");
  }

  /**
   * Always sets clientLeafVe to aq.TY. The check logs only when both server fields pass the bf.a
   * test and clientLeafVe is null; it never throws, so the params are returned either way.
   */
  @Override
  @f.a.a_2
  public final Ue3LoggingParams getTertiaryAction() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    aq eventCode = aq.TY;
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Boolean isFocusable() {
    return false;
  }

  /**
   * This method and getAction below both return null, so those slots carry no logging params.
   */
  @Override
  @f.a.a_2
  public final Ue3LoggingParams getSecondaryAction() {
    return null;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getAction() {
    return null;
  }

  /**
   * Picks the event code from visible (aq.TZ when true, aq.Ua when false), then applies the same
   * log-only check as getTertiaryAction.
   */
  @Override
  @f.a.a_2
  public final Ue3LoggingParams getQuaternaryAction() {
    Ue3LoggingParams params;
    if (Boolean.valueOf(visible)) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      aq eventCode = aq.TZ;
      builder.clientLeafVe = eventCode;
      params = builder.build();
      if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
    } else {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      aq eventCode = aq.Ua;
      builder.clientLeafVe = eventCode;
      params = builder.build();
      if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
    }
    return params;
  }

  /**
   * True only when the accessibility service exists, is enabled, and has touch exploration on. A
   * null manager or a disabled service gives false without asking about touch exploration.
   */
  @Override
  public final Boolean isSelected() {
    boolean touchExplorationEnabled = false;
    AccessibilityManager accessibilityManager = (AccessibilityManager) this.activity.getSystemService("accessibility");
    boolean enabled = accessibilityManager != null ? accessibilityManager.isEnabled() : false;
    if (enabled) {
      touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
    }
    return touchExplorationEnabled;
  }

  /**
   * Navigates only while touch exploration is on; otherwise it does nothing, and taps reach
   * navigateToTimeline through the subtitle's TimelineLinkSpan instead.
   */
  @Override
  public final dk getTint() {
    boolean enabled = isSelected();
    if (enabled) {
      navigateToTimeline();
    }
    return dk.a;
  }

  /**
   * Hands a new PostResumeCallback to the activity's field chain; when that callback's a() runs,
   * it posts the timeline refresh to the UI thread. The controller is then updated as in getColor3
   * but logged with ase.c.
   */
  final void navigateToTimeline() {
    this.activity.a.a.c.a(new PostResumeCallback(this));
    RiddlerStateHolder riddlerStateHolder = stateHolder;
    RiddlerQuestionController riddlerQuestionController = riddlerStateHolder.controller;
    riddlerQuestionController.isSkipped = false;
    riddlerQuestionController.needsRefresh = true;
    riddlerQuestionController.eventManager.logBuilders(new CountRequest(
        riddlerStateHolder.controller.riddlerId,
        riddlerStateHolder.controller.model.questionHolder.state.answeredCount + (riddlerStateHolder.controller.model.questionHolder.questions == null ? 0 : riddlerStateHolder.controller.model.questionHolder.questions.size()),
        riddlerStateHolder.controller.model.state,
        ase.c,
        riddlerStateHolder.controller.clock,
        riddlerStateHolder.controller.model.questionHolder.state.currentQuestion == null ? com.google.common.base.Optional.absent() : riddlerStateHolder.controller.model.questionHolder.state.currentQuestion.image.a(com.google.android.apps.gmm.place.riddler.b.QuestionConverter.CONVERTER),
        riddlerStateHolder.controller.eventManager.currentId()));
    riddlerStateHolder.controller.scheduleUiRefresh();
  }

  /**
   * There is no expandable item, and getTapAction below also returns null.
   */
  @Override
  @f.a.a_2
  public final ExpandableItem getExpandable() {
    return null;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getTapAction() {
    return null;
  }

}
