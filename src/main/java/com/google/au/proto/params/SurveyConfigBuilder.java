/*
 * Builder that starts from SurveyConfig.DEFAULT_INSTANCE; case 4 of SurveyConfig.a creates it.
 */
package com.google.au.proto.params;

public final class SurveyConfigBuilder extends com.google.ag.bl<SurveyConfig, SurveyConfigBuilder> implements com.google.ag.dh {
    SurveyConfigBuilder() {
        super(SurveyConfig.DEFAULT_INSTANCE);
    }
}
