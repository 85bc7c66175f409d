/*
 * Builder for PersonalNotesResponse; creating one reads DEFAULT_INSTANCE and so initializes that
 * class first.
 */
package com.google.protos.maps.service;

public final class PersonalNotesResponseBuilder extends com.google.ag.bl<PersonalNotesResponse, PersonalNotesResponseBuilder> implements com.google.ag.dh {
    PersonalNotesResponseBuilder() {
        super(PersonalNotesResponse.DEFAULT_INSTANCE);
    }
}
