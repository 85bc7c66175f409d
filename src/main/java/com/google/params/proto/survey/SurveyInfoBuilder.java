/*
 * Builder for SurveyInfo whose parent constructor receives the shared SurveyInfo.DEFAULT_INSTANCE.
 */
package com.google.params.proto.survey;

public final class SurveyInfoBuilder extends com.google.ag.bl<SurveyInfo, SurveyInfoBuilder> implements com.google.ag.dh {
    SurveyInfoBuilder() {
        super(SurveyInfo.DEFAULT_INSTANCE);
    }
}
