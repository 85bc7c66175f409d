/*
 * Made by GenericResponse's request 5; passes GenericResponse.DEFAULT_INSTANCE to the
 * com.google.ag.bl constructor.
 */
package com.google.serverapi.proto.messages;

public final class GenericResponseBuilder extends com.google.ag.bl<GenericResponse, GenericResponseBuilder> implements com.google.ag.dh {
    GenericResponseBuilder() {
        super(GenericResponse.DEFAULT_INSTANCE);
    }
}
