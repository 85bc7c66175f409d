/*
 * Builder for PersonalNotesRequest, seeded through the superclass with that message's
 * DEFAULT_INSTANCE.
 */
package com.google.protos.maps.service;

public final class PersonalNotesRequestBuilder extends com.google.ag.bl<PersonalNotesRequest, PersonalNotesRequestBuilder> implements com.google.ag.dh {
    PersonalNotesRequestBuilder() {
        super(PersonalNotesRequest.DEFAULT_INSTANCE);
    }
}
