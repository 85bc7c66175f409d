/*
 * Builder for ContactEvent; its package-private constructor passes ContactEvent.defaultInstance to
 * bl.
 */
package com.google.common.logging;

public final class ContactEventBuilder extends
    com.google.ag.bl<ContactEvent, ContactEventBuilder> implements ContactEventOrBuilder {
  ContactEventBuilder() {
    super(ContactEvent.defaultInstance);
  }
}
