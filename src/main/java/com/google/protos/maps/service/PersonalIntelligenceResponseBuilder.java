/*
 * Builder type named by PersonalIntelligenceResponse; constructing one reads DEFAULT_INSTANCE, so
 * that class is initialized first.
 */
package com.google.protos.maps.service;

public final class PersonalIntelligenceResponseBuilder extends com.google.ag.bl<PersonalIntelligenceResponse, PersonalIntelligenceResponseBuilder> implements com.google.ag.dh {
    PersonalIntelligenceResponseBuilder() {
        super(PersonalIntelligenceResponse.DEFAULT_INSTANCE);
    }
}
