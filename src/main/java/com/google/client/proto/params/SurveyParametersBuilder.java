/*
 * Package-private, and construction passes SurveyParameters.DEFAULT_INSTANCE to the
 * com.google.ag.bl base.
 */
package com.google.client.proto.params;

public final class SurveyParametersBuilder extends com.google.ag.bl<SurveyParameters, SurveyParametersBuilder> implements com.google.ag.dh {
    SurveyParametersBuilder() {
        super(SurveyParameters.DEFAULT_INSTANCE);
    }
}
