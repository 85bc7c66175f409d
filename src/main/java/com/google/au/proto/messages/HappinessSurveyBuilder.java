/*
 * Builder for HappinessSurvey, constructed from HappinessSurvey's shared default instance through
 * the superclass.
 */
package com.google.au.proto.messages;

public final class HappinessSurveyBuilder extends com.google.ag.bl<HappinessSurvey, HappinessSurveyBuilder> implements com.google.ag.dh {
    HappinessSurveyBuilder() {
        super(HappinessSurvey.DEFAULT_INSTANCE);
    }
}
