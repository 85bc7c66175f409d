/*
 * Returned by ContentToken's a for operation 5; passes ContentToken.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.maps.fuel;

public final class ContentTokenBuilder extends com.google.ag.bl<ContentToken, ContentTokenBuilder>
      implements
        com.google.ag.dh {
  ContentTokenBuilder() {
    super(ContentToken.DEFAULT_INSTANCE);
  }
}
