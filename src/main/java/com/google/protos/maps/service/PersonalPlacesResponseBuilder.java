/*
 * Builder for PersonalPlacesResponse; its package-private constructor gives the superclass that
 * message's DEFAULT_INSTANCE.
 */
package com.google.protos.maps.service;

public final class PersonalPlacesResponseBuilder extends com.google.ag.bl<PersonalPlacesResponse, PersonalPlacesResponseBuilder> implements com.google.ag.dh {
    PersonalPlacesResponseBuilder() {
        super(PersonalPlacesResponse.DEFAULT_INSTANCE);
    }
}
