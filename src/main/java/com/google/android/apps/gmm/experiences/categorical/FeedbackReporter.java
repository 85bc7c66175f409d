/*
 * Backs the feedback card of the experiences panel. The constructor builds UE3 logging params
 * tagged with the CATEGORICAL_FEEDBACK event code and logs, rather than throws, if they look
 * invalid. Callers fill the public mids list. Each call to getPrimaryAction fetches the
 * FeedbackManager and configures a report with the stored source, and attaches the mids as one
 * debug extra when the list is non-empty. The card-index methods neither store nor use an index.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.feedback.report.DebugExtra;
import com.google.android.apps.gmm.feedback.report.DebugInfo;
import com.google.android.apps.gmm.feedback.report.DebugInfoBuilder;
import com.google.android.apps.gmm.feedback.report.DebugInfoBuilderBase;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import com.google.android.apps.gmm.home.cards.feedback.FeedbackCardViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.at;
import com.google.common.logging.EventCode;

import java.util.ArrayList;
import java.util.List;

/*
 * Model for the feedback action in the experiences panel.
 */
public final class FeedbackReporter implements FeedbackCardViewModel {

  /**
   * Used only to combine the mids into one debug-extra string, with "," as the separator.
   */
  private static final at COMMA_JOINER = new at(",");

  private final dagger.b_2<FeedbackManager> reporterProvider;
  private final FeedbackSource reporterParams;
  private final Ue3LoggingParams ue3Params;

  /**
   * Mutable and filled by outside code. When it is empty, no debug info is sent with the report.
   */
  public final List<String> mids;

  public FeedbackReporter(
      dagger.b_2<FeedbackManager> reporterProvider, FeedbackSource reporterParams) {
    EventCode eventCode = EventCode.CATEGORICAL_FEEDBACK;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // A failed check is only logged, so construction continues and these params are kept either
    // way.
    if (com.google.common.a.bf.a(params.serverEi)
        && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = params;
    this.mids = new ArrayList<>();
    this.reporterProvider = reporterProvider;
    this.reporterParams = reporterParams;
  }

  @Override
  public Ue3LoggingParams getCardStyle() {
    return ue3Params;
  }

  /**
   * Configures a new report on every call instead of caching one. For example, two mids produce a
   * single DebugExtra labelled "mids joined by comma", and an empty list passes null debug info.
   */
  @Override
  public DefaultInstanceHolder getPrimaryAction() {
    // The manager is obtained from the provider at call time, not at construction.
    FeedbackManager manager = reporterProvider.a();
    FeedbackSource source = reporterParams;
    DebugInfo debugInfo = null;
    if (!mids.isEmpty()) {
      DebugInfoBuilderBase debugInfoBuilder = new DebugInfoBuilder();
      String midsEncoded = COMMA_JOINER.a(new StringBuilder(), mids.iterator()).toString();
      debugInfoBuilder
          .debugExtrasBuilder()
          .add(new DebugExtra("mids joined by comma", midsEncoded));
      debugInfo = debugInfoBuilder.build();
    }
    manager.configureReport(false, true, source, debugInfo);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getSecondaryAction() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public void setCardIndex(int i) {
    // Do nothing.
  }

  /**
   * Always -1, because setCardIndex discards its argument.
   */
  @Override
  public Integer getCardIndex() {
    return -1;
  }

  @Override
  public Boolean isDebugEnabled() {
    return false;
  }
}
