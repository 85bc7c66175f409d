/*
 * Builder for SurveyEvent, started from SurveyEvent.DEFAULT_INSTANCE.
 */
package com.google.common.logging;

import com.google.ag.Builder;
import com.google.ag.MessageLiteOrBuilder;

public final class SurveyEventBuilder extends Builder<SurveyEvent,
    SurveyEventBuilder> implements MessageLiteOrBuilder {
  SurveyEventBuilder() {
    super(SurveyEvent.DEFAULT_INSTANCE);
  }
}
