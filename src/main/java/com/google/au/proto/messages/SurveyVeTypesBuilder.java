/*
 * Seeded with SurveyVeTypes.DEFAULT_INSTANCE and made only inside this package, as by request 5.
 */
package com.google.au.proto.messages;

public final class SurveyVeTypesBuilder extends com.google.ag.bl<SurveyVeTypes, SurveyVeTypesBuilder> implements com.google.ag.dh {
    SurveyVeTypesBuilder() {
        super(SurveyVeTypes.DEFAULT_INSTANCE);
    }
}
