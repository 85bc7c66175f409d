/*
 * Card rule that, for actions with bit 0x1000000 set, configures a feedback report with source
 * CARD_UI_ACTION. Key/value extras from the card key's debugRef are copied in order into a
 * DefaultDebugInfoBuilder. The built debug info is then passed to FeedbackManager.configureReport.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ah.messages.CardActionProto;
import com.google.actionproto.cards.messages.DebugExtraProto;
import com.google.actionproto.cards.messages.DebugInfoProto;
import com.google.ah.messages.SearchMode;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.feedback.report.DebugExtra;
import com.google.android.apps.gmm.feedback.report.DebugInfoBuilder;
import com.google.android.apps.gmm.feedback.report.DefaultDebugInfoBuilder;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import dagger.Lazy;
import javax.inject.Inject;

import java.util.Set;

public final class StartFeedbackHandler implements CardRule {

  private final Lazy<FeedbackManager> feedbackProvider;

  @Inject
  public StartFeedbackHandler(Lazy<FeedbackManager> feedbackManager) {
    this.feedbackProvider = feedbackManager;
  }

  @Override
  public final boolean matches(CardActionProto action) {
    return (action.flags & 0x1000000) != 0;
  }

  @Override
  public final void setTypes(Set<SearchMode> acceptedTypes) {
    acceptedTypes.add(SearchMode.START_FEEDBACK_FLOW);
  }

  @Override
  public final void apply(CardContext context) {
    FeedbackManager feedbackManager = feedbackProvider.get();
    FeedbackSource source = FeedbackSource.CARD_UI_ACTION;
    DebugInfoProto debugRef = context.getCardKey().debugRef;
    // A missing debugRef falls back to the default instance, so the loop and configureReport still
    // run for a card without debug data.
    DebugInfoProto debugInfo = debugRef != null ? debugRef : DebugInfoProto.DEFAULT_INSTANCE;
    DebugInfoBuilder debugInfoBuilder = new DefaultDebugInfoBuilder();
    // Each extra becomes exactly one DebugExtra; duplicate keys are added as they come, with no
    // merging here.
    for (DebugExtraProto extra : debugInfo.extras) {
      String key = extra.key;
      String value = extra.value;
      debugInfoBuilder.extrasBuilder().add(new DebugExtra(key, value));
    }
    // The report is configured, not sent, in this call; the two leading flags are both false.
    feedbackManager.configureReport(false, false, source, debugInfoBuilder.build());
  }
}
