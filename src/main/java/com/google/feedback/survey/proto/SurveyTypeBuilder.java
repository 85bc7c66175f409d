/*
 * Same-package constructor that hands SurveyType.DEFAULT_INSTANCE to the base class.
 */
package com.google.feedback.survey.proto;

public final class SurveyTypeBuilder extends com.google.ag.bl<SurveyType, SurveyTypeBuilder> implements com.google.ag.dh {
    SurveyTypeBuilder() {
        super(SurveyType.DEFAULT_INSTANCE);
    }
}
