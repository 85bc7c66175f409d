/*
 * Builder for ScoreSeries that appends float scores to the message it holds in b_3.
 */
package com.google.common.logging.proto;

public final class ScoreSeriesBuilder extends com.google.ag.bl<ScoreSeries, ScoreSeriesBuilder> implements com.google.ag.dh {
   ScoreSeriesBuilder() {
      super(com.google.common.logging.proto.ScoreSeries.DEFAULT_INSTANCE);
   }

   public final ScoreSeriesBuilder addScore(final float score) {
      super.G();
      final ScoreSeries message = (ScoreSeries)super.b_3;
      // Replace an immutable list with a larger mutable copy before adding.
      if (!message.scores_.a()) {
         final com.google.ag.by scores = message.scores_;
         final int size = scores.size();
         // The argument is 10 when the list is empty and twice its size otherwise, so 3 scores
         // give 6 and 10 give 20.
         message.scores_ = scores.b(size != 0 ? size + size : 10);
      }
      message.scores_.a(score);
      return this;
   }
}
