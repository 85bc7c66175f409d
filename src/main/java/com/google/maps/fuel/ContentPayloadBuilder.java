/*
 * Returned by ContentPayload's a for operation 5; passes ContentPayload.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.maps.fuel;

public final class ContentPayloadBuilder extends com.google.ag.bl<ContentPayload, ContentPayloadBuilder>
      implements
        com.google.ag.dh {
  ContentPayloadBuilder() {
    super(ContentPayload.DEFAULT_INSTANCE);
  }
}
