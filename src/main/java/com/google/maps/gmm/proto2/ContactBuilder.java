/*
 * Companion of Contact, created at index 5 of its a method and seeded with
 * Contact.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto2;

public final class ContactBuilder extends com.google.ag.bl<
    Contact, ContactBuilder> implements com.google.ag.dh {
  
  ContactBuilder() {
    super(Contact.DEFAULT_INSTANCE);
  }
  
}
