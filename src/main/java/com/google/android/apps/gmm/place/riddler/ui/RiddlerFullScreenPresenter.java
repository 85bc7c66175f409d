/*
 * View model for the full-screen card whose title is the thanks string. Its getters read
 * stateKind, expanded, answerable and the drag offsets to choose icons, text, enablement and UE3
 * logging parameters. Its action getters reach through state.controller to log a CountRequest and
 * then continue or restart the question session. Gesture input arrives through the
 * SwipeTouchListener built in getItems, whose RiddlerDragListener writes dragX, dragY and
 * cardAnimator back into this object. RiddlerCardAnimator and CardAnimatorEndAction write the same
 * fields, so this instance is mutable state shared with the card's view code.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.app.Activity;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.LoggableEvent;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodels.ExpandableItem;
import com.google.android.apps.gmm.place.riddler.b.QuestionConverter;
import com.google.android.apps.gmm.place.riddler.b.RiddlerQuestion;
import com.google.android.apps.gmm.place.riddler.questions.loader.QuestionHolder;
import com.google.android.apps.gmm.place.riddler.logging.CountRequest;
import com.google.android.apps.gmm.place.riddler.viewmodel.ItemViewModel;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.riddler.RiddlerSessionAction;
import com.google.common.logging.EventCode;

import java.util.List;

public final class RiddlerFullScreenPresenter implements ItemViewModel {
  public final Activity activity;
  public final PreferenceStore preferences;
  @RuntimeMarker
  private TouchCallback<ItemViewModel> viewDelegate;
  public final RiddlerStateHolder state;
  @RuntimeMarker
  public ExpandableItem header;
  public int cardStyle = DisplayMode.MODE_HIDDEN;
  @RuntimeMarker
  public String contributionText;
  @RuntimeMarker
  public List<String> answers;
  /**
   * Holds one of the RiddlerCardState codes; isDivided, isDimmed, isEnabledAt, isFocusable,
   * isSelectedAt, getSubtitle and getIconSlot all branch on it.
   */
  public int stateKind = RiddlerCardState.STATE_IDLE;
  public boolean answerable = true;
  /**
   * When true, a finished drag restarts the session instead of continuing it, and isEnabled
   * returns true whatever answerable holds.
   */
  public boolean expanded = false;
  /**
   * Animator returned by getSpan, or null when no transition is pending. It is set by onReset and
   * cleared when the slide-in ends or onClose runs.
   */
  @RuntimeMarker
  public ViewVisibilityListener cardAnimator;
  /**
   * Latest drag offsets from setProgress, exposed through getScaleX and getScaleY; they are zeroed
   * when a gesture finishes or the card slides in.
   */
  public float dragX = 0.0f;
  public float dragY = 0.0f;

  @Override
  @RuntimeMarker
  public final ViewVisibilityListener getSpan() {
    return cardAnimator;
  }

  public RiddlerFullScreenPresenter(
      Activity activity,
      PreferenceStore preferences,
      RiddlerStateHolder state) {
    this.activity = activity;
    this.preferences = preferences;
    this.state = state;
  }

  /**
   * Continues the session: it marks the controller as needing a refresh, logs a CountRequest with
   * the CONTINUE action and schedules a UI refresh. getIconColor does the same work.
   */
  @Override
  public final DefaultInstanceHolder getColor3() {
    RiddlerQuestionController controller = this.state.controller;
    controller.needsRefresh = true;
    EventLogger eventLogger = controller.eventManager;
    LoggableEvent[] events = new LoggableEvent[1];
    String riddlerId = controller.riddlerId;
    QuestionHolder holder = controller.model.questionHolder;
    int answeredCount = holder.state.answeredCount;
    List<RiddlerQuestion> questions = holder.questions;
    // The total is the answered count plus the questions still queued, with a null list counting
    // as none; for example, 3 answered and 2 queued give 5.
    int total = answeredCount + (questions == null ? 0 : questions.size());
    int sessionNumber = controller.model.sessionNumber;
    int action = RiddlerSessionAction.CONTINUE;
    Clock clock = controller.clock;
    RiddlerQuestion riddlerQuestion = controller.model.questionHolder.state.lastQuestion;
    com.google.common.base.Optional image = riddlerQuestion == null
        ? com.google.common.base.Optional.absent()
        : riddlerQuestion.image.or(QuestionConverter.CONVERTER);
    String clientId = controller.eventManager.getClientId();
    events[0] = new CountRequest(riddlerId, total, sessionNumber, action, clock, image, clientId);
    eventLogger.logBuilders(events);
    controller.scheduleUiRefresh();
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Restarts the session: it rewinds the controller's indices, hides the answer card with a
   * HideViewAnimator, refreshes totalQuestions for the active question and logs a RESTART
   * CountRequest. It then calls updateAfterAnswer before scheduling the refresh.
   */
  @Override
  public final DefaultInstanceHolder getBackground() {
    RiddlerQuestionController controller = this.state.controller;
    controller.currentIndex = 0;
    controller.pendingIndex = 0;
    controller.isAnswered = false;
    controller.hasPendingCard = true;
    controller.answerState.cardStyle = 4;
    controller.answerState.cardAnimator = new HideViewAnimator();
    controller.isSkipped = false;
    controller.questionState.getNoopAction();
    // totalQuestions is recomputed only while a question is active: a key missing from
    // questionCounts gives 0, and with no active question the previous value stays.
    if (Boolean.valueOf(controller.model.questionHolder.state.activeQuestion != null).booleanValue()) {
      QuestionHolder currentHolder = controller.model.questionHolder;
      String key = currentHolder.state.activeQuestion.questionKey;
      controller.totalQuestions = currentHolder.questionCounts.containsKey(key)
          ? currentHolder.questionCounts.get(key).intValue()
          : 0;
    }
    EventLogger eventLogger = controller.eventManager;
    LoggableEvent[] events = new LoggableEvent[1];
    String riddlerId = controller.riddlerId;
    QuestionHolder holder = controller.model.questionHolder;
    int answeredCount = holder.state.answeredCount;
    List<RiddlerQuestion> questions = holder.questions;
    // The count is taken after the indices are reset but before updateAfterAnswer runs, so the
    // logged total reflects the state right after the reset.
    int total = answeredCount + (questions == null ? 0 : questions.size());
    int sessionNumber = controller.model.sessionNumber;
    int action = RiddlerSessionAction.RESTART;
    Clock clock = controller.clock;
    RiddlerQuestion riddlerQuestion = controller.model.questionHolder.state.lastQuestion;
    com.google.common.base.Optional image = riddlerQuestion == null
        ? com.google.common.base.Optional.absent()
        : riddlerQuestion.image.or(QuestionConverter.CONVERTER);
    String clientId = controller.eventManager.getClientId();
    events[0] = new CountRequest(riddlerId, total, sessionNumber, action, clock, image, clientId);
    eventLogger.logBuilders(events);
    controller.updateAfterAnswer();
    controller.scheduleUiRefresh();
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Uses the same continue path as getColor3: the refresh flag, a CONTINUE CountRequest and a
   * scheduled refresh.
   */
  @Override
  public final DefaultInstanceHolder getIconColor() {
    RiddlerQuestionController controller = this.state.controller;
    controller.needsRefresh = true;
    EventLogger eventLogger = controller.eventManager;
    LoggableEvent[] events = new LoggableEvent[1];
    String riddlerId = controller.riddlerId;
    QuestionHolder holder = controller.model.questionHolder;
    int answeredCount = holder.state.answeredCount;
    List<RiddlerQuestion> questions = holder.questions;
    int total = answeredCount + (questions == null ? 0 : questions.size());
    int sessionNumber = controller.model.sessionNumber;
    int action = RiddlerSessionAction.CONTINUE;
    Clock clock = controller.clock;
    RiddlerQuestion riddlerQuestion = controller.model.questionHolder.state.lastQuestion;
    com.google.common.base.Optional image = riddlerQuestion == null
        ? com.google.common.base.Optional.absent()
        : riddlerQuestion.image.or(QuestionConverter.CONVERTER);
    String clientId = controller.eventManager.getClientId();
    events[0] = new CountRequest(riddlerId, total, sessionNumber, action, clock, image, clientId);
    eventLogger.logBuilders(events);
    controller.scheduleUiRefresh();
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Records that the opt-in was shown, opens the localGuides component and records the opt-in
   * event; unlike getBorder, it leaves the question session untouched.
   */
  @Override
  public final DefaultInstanceHolder getHighlight() {
    PreferenceStore preferenceStore = this.preferences;
    SettingKey settingKey = SettingKey.riddlerLocalGuidesOptInShown;
    // The flag is written only when the key is syncable; apply() saves it asynchronously.
    if (settingKey.isSyncable()) {
      preferenceStore.sharedPreferences.edit().putBoolean(settingKey.toString(), true).apply();
    }
    RiddlerQuestionController controller = this.state.controller;
    controller.activity.host.component.localGuides.show();
    controller.localGuideProvider.get().recordEvent(EventCode.RIDDLER_LOCAL_GUIDES_OPT_IN, (String) null);
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Records the opt-in flag as getHighlight does, then restarts the session with the same steps
   * and order as getBackground.
   */
  @Override
  public final DefaultInstanceHolder getBorder() {
    PreferenceStore preferenceStore = this.preferences;
    SettingKey settingKey = SettingKey.riddlerLocalGuidesOptInShown;
    if (settingKey.isSyncable()) {
      preferenceStore.sharedPreferences.edit().putBoolean(settingKey.toString(), true).apply();
    }
    RiddlerQuestionController controller = this.state.controller;
    controller.currentIndex = 0;
    controller.pendingIndex = 0;
    controller.isAnswered = false;
    controller.hasPendingCard = true;
    controller.answerState.cardStyle = 4;
    controller.answerState.cardAnimator = new HideViewAnimator();
    controller.isSkipped = false;
    controller.questionState.getNoopAction();
    if (Boolean.valueOf(controller.model.questionHolder.state.activeQuestion != null).booleanValue()) {
      QuestionHolder currentHolder = controller.model.questionHolder;
      String key = currentHolder.state.activeQuestion.questionKey;
      controller.totalQuestions = currentHolder.questionCounts.containsKey(key)
          ? currentHolder.questionCounts.get(key).intValue()
          : 0;
    }
    EventLogger eventLogger = controller.eventManager;
    LoggableEvent[] events = new LoggableEvent[1];
    String riddlerId = controller.riddlerId;
    QuestionHolder holder = controller.model.questionHolder;
    int answeredCount = holder.state.answeredCount;
    List<RiddlerQuestion> questions = holder.questions;
    int total = answeredCount + (questions == null ? 0 : questions.size());
    int sessionNumber = controller.model.sessionNumber;
    int action = RiddlerSessionAction.RESTART;
    Clock clock = controller.clock;
    RiddlerQuestion riddlerQuestion = controller.model.questionHolder.state.lastQuestion;
    com.google.common.base.Optional image = riddlerQuestion == null
        ? com.google.common.base.Optional.absent()
        : riddlerQuestion.image.or(QuestionConverter.CONVERTER);
    String clientId = controller.eventManager.getClientId();
    events[0] = new CountRequest(riddlerId, total, sessionNumber, action, clock, image, clientId);
    eventLogger.logBuilders(events);
    controller.updateAfterAnswer();
    controller.scheduleUiRefresh();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isVisible() {
    return true;
  }

  /**
   * The card is enabled while answers are allowed or while it is expanded.
   */
  @Override
  public final Boolean isEnabled() {
    return Boolean.valueOf(this.answerable || this.expanded);
  }

  @Override
  public final Boolean isEnabledAt() {
    return Boolean.valueOf(this.stateKind == RiddlerCardState.STATE_ANSWERING);
  }

  @Override
  public final Boolean isDimmed() {
    return Boolean.valueOf(this.stateKind == RiddlerCardState.STATE_SEARCH);
  }

  /**
   * Returns true only in the SEARCH state, for a position inside answers whose entry is non-null;
   * with two answers, position 2 returns false instead of indexing past the end.
   */
  @Override
  public final Boolean isSelectedAt(int position) {
    return this.stateKind != RiddlerCardState.STATE_SEARCH
        ? false
        : this.answers != null && position < this.answers.size() && this.answers.get(position) != null;
  }

  /**
   * Returns the answer at position when isSelectedAt allows it and an empty string otherwise, so
   * callers never receive a null entry from the list.
   */
  @Override
  public final String getTextFor(int position) {
    return Boolean.valueOf(isSelectedAt(position)).booleanValue()
        ? this.answers != null ? this.answers.get(position) : ""
        : "";
  }

  /**
   * Builds UE3 params whose leaf event is the thanks-tap code. The warning is logged only when
   * both server fields pass the check and the built params carry no leaf code. getQuaternaryAction
   * and getTertiaryAction follow the same pattern with their own codes.
   */
  @Override
  @RuntimeMarker
  public final Ue3LoggingParams getTapAction() {
    EventCode quaternaryAction = EventCode.RIDDLER_THANKS_TAP;
    ParamsBuilder2 primaryAction = Ue3LoggingParams.builder();
    primaryAction.clientLeafVe = quaternaryAction;
    Ue3LoggingParams ue3LoggingParams = primaryAction.build();
    if (com.google.common.a.bf.a(ue3LoggingParams.serverEi)
        && com.google.common.a.bf.a(ue3LoggingParams.serverVed)
        && ue3LoggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return ue3LoggingParams;
  }

  @Override
  @RuntimeMarker
  public final ExpandableItem getExpandable() {
    return this.header;
  }

  @Override
  @RuntimeMarker
  public final Ue3LoggingParams getQuaternaryAction() {
    EventCode action = EventCode.RIDDLER_THANKS_QUATERNARY_BUTTON;
    ParamsBuilder2 primaryAction = Ue3LoggingParams.builder();
    primaryAction.clientLeafVe = action;
    Ue3LoggingParams ue3LoggingParams = primaryAction.build();
    if (com.google.common.a.bf.a(ue3LoggingParams.serverEi)
        && com.google.common.a.bf.a(ue3LoggingParams.serverVed)
        && ue3LoggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return ue3LoggingParams;
  }

  @Override
  public final Boolean isSelected() {
    return false;
  }

  /**
   * Returns true in every state except COMPLETE and SEARCH; the result picks the icon in getWidth
   * and getLabel and the first branch of getSubtitle.
   */
  @Override
  public final Boolean isDivided() {
    return !Boolean.valueOf(this.stateKind == RiddlerCardState.STATE_COMPLETE).booleanValue()
        && !Boolean.valueOf(this.stateKind == RiddlerCardState.STATE_SEARCH).booleanValue();
  }

  @Override
  public final Boolean isFocusable() {
    return Boolean.valueOf(this.stateKind == RiddlerCardState.STATE_COMPLETE);
  }

  /**
   * Returns a drawable resource ID: the done icon when isDivided is true and the chart icon
   * otherwise.
   */
  @Override
  public final Integer getWidth() {
    return !Boolean.valueOf(isDivided().booleanValue()).booleanValue()
        ? R.drawable.ic_insert_chart_white_18dp
        : R.drawable.ic_done_large;
  }

  /**
   * The drag offsets are exposed as scale values, so a binding that reads them follows the finger
   * position, not a scale factor.
   */
  @Override
  public final Float getScaleX() {
    return this.dragX;
  }

  @Override
  public final Float getScaleY() {
    return this.dragY;
  }

  @Override
  public final CharSequence getTitle() {
    return this.activity.getString(R.string.RIDDLER_FULL_SCREEN_THANKS);
  }

  /**
   * Divided states show the contribution heading, and SEARCH shows the impact-search header. The
   * only other state reaching the inner branch is COMPLETE: there contributionText is shown unless
   * the check on it succeeds, in which case the lifetime-stats prompt is used.
   */
  @Override
  public final CharSequence getSubtitle() {
    final CharSequence text;
    if (Boolean.valueOf(isDivided().booleanValue()).booleanValue()) {
      text = this.activity.getString(R.string.RIDDLER_FULL_SCREEN_YOUR_CONTRIBUTION);
    } else {
      if (Boolean.valueOf(this.stateKind == RiddlerCardState.STATE_SEARCH).booleanValue()) {
        text = this.activity.getString(R.string.RIDDLER_IMPACT_SEARCH_HEADER);
      } else {
        text = !com.google.common.a.bf.a(this.contributionText)
            ? this.contributionText
            : Boolean.valueOf(this.stateKind == RiddlerCardState.STATE_COMPLETE).booleanValue()
                ? this.activity.getString(R.string.RIDDLER_FULL_SCREEN_THANKS_CHECK_LIFETIME_STATS)
                : this.activity.getString(R.string.RIDDLER_FULL_SCREEN_YOUR_CONTRIBUTION);
      }
    }
    return text;
  }

  /**
   * Divided states get the done icon tinted deep teal, and COMPLETE and SEARCH get the untinted
   * chart icon. The inner isDivided checks match the outer one, so each branch always uses its own
   * icon.
   */
  @Override
  @RuntimeMarker
  public final DrawableValue getLabel() {
    final int icon = R.drawable.ic_insert_chart_white_18dp;
    return isDivided().booleanValue()
        ? AndroidResource.tintedDrawable(
            isDivided().booleanValue() ? R.drawable.ic_done_large : icon,
            AndroidResource.cachedColor(R.color.qu_deep_teal_500))
        : AndroidResource.cachedDrawable(isDivided().booleanValue() ? R.drawable.ic_done_large : icon);
  }

  @Override
  public final DefaultInstanceHolder getTint() {
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Creates the swipe listener on the first call and returns the same instance afterwards, so a
   * single RiddlerDragListener keeps feeding drag state into this presenter.
   */
  @Override
  public final TouchCallback<ItemViewModel> getItems() {
    if (this.viewDelegate == null) {
      this.viewDelegate = new SwipeTouchListener<>(this.activity, new RiddlerDragListener(this));
    }

    return this.viewDelegate;
  }

  /**
   * Returns a string resource ID, not a size; getMinHeight does the same.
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
   * No primary logging params are supplied, so callers get null; getSecondaryAction does the same.
   */
  @Override
  @RuntimeMarker
  public final Ue3LoggingParams getAction() {
    return null;
  }

  @Override
  @RuntimeMarker
  public final Ue3LoggingParams getTertiaryAction() {
    EventCode action = EventCode.RIDDLER_THANKS_TERTIARY_BUTTON;
    ParamsBuilder2 primaryAction = Ue3LoggingParams.builder();
    primaryAction.clientLeafVe = action;
    Ue3LoggingParams ue3LoggingParams = primaryAction.build();
    if (com.google.common.a.bf.a(ue3LoggingParams.serverEi)
        && com.google.common.a.bf.a(ue3LoggingParams.serverVed)
        && ue3LoggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return ue3LoggingParams;
  }

  @Override
  @RuntimeMarker
  public final Ue3LoggingParams getSecondaryAction() {
    return null;
  }

  /**
   * The leaf event code is the opt-in code in the ANSWERING state and the thanks-card code in
   * every other state.
   */
  @Override
  @RuntimeMarker
  public final Ue3LoggingParams getIconSlot() {
    EventCode action =
        Boolean.valueOf(this.stateKind == RiddlerCardState.STATE_ANSWERING).booleanValue()
            ? EventCode.RIDDLER_LOCAL_GUIDES_OPT_IN
            : EventCode.RIDDLER_THANKS_CARD;
    ParamsBuilder2 primaryAction = Ue3LoggingParams.builder();
    primaryAction.clientLeafVe = action;
    Ue3LoggingParams ue3LoggingParams = primaryAction.build();
    if (com.google.common.a.bf.a(ue3LoggingParams.serverEi)
        && com.google.common.a.bf.a(ue3LoggingParams.serverVed)
        && ue3LoggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return ue3LoggingParams;
  }
}
