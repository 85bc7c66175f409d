/*
 * Builder for SurveyContext, started from SurveyContext.DEFAULT_INSTANCE by its package-private
 * constructor.
 */
package com.google.userfeedback.proto.happiness;

public final class SurveyContextBuilder extends com.google.ag.bl<SurveyContext, SurveyContextBuilder> implements com.google.ag.dh {
    SurveyContextBuilder() {
        super(SurveyContext.DEFAULT_INSTANCE);
    }
}
