/*
 * Builder for PersonalPlacesRequest, whose package-private constructor hands the superclass that
 * message's DEFAULT_INSTANCE.
 */
package com.google.protos.maps.service;

public final class PersonalPlacesRequestBuilder extends com.google.ag.bl<PersonalPlacesRequest, PersonalPlacesRequestBuilder> implements com.google.ag.dh {
    PersonalPlacesRequestBuilder() {
        super(PersonalPlacesRequest.DEFAULT_INSTANCE);
    }
}
