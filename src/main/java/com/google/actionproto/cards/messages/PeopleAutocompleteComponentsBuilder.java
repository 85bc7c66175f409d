/*
 * Ties a builder type to PeopleAutocompleteComponents; the package-private constructor passes that
 * message's DEFAULT_INSTANCE to the superclass.
 */
package com.google.actionproto.cards.messages;

public final class PeopleAutocompleteComponentsBuilder extends com.google.ag.bl<PeopleAutocompleteComponents, PeopleAutocompleteComponentsBuilder> implements com.google.ag.dh {
    PeopleAutocompleteComponentsBuilder() {
        super(PeopleAutocompleteComponents.DEFAULT_INSTANCE);
    }
}
