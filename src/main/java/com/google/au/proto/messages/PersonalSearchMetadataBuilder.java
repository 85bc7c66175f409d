/*
 * Builder for PersonalSearchMetadata; its constructor passes PersonalSearchMetadata's shared
 * default instance to the superclass.
 */
package com.google.au.proto.messages;

public final class PersonalSearchMetadataBuilder extends com.google.ag.bl<PersonalSearchMetadata, PersonalSearchMetadataBuilder> implements com.google.ag.dh {
    PersonalSearchMetadataBuilder() {
        super(PersonalSearchMetadata.DEFAULT_INSTANCE);
    }
}
