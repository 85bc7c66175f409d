/*
 * Builder type for PersonalIntelligenceRequest; its package-private constructor passes that
 * message's DEFAULT_INSTANCE to the superclass.
 */
package com.google.protos.maps.service;

public final class PersonalIntelligenceRequestBuilder extends com.google.ag.bl<PersonalIntelligenceRequest, PersonalIntelligenceRequestBuilder> implements com.google.ag.dh {
    PersonalIntelligenceRequestBuilder() {
        super(PersonalIntelligenceRequest.DEFAULT_INSTANCE);
    }
}
