/*
 * Builder for ContactAction; its package-private constructor hands ContactAction.defaultInstance
 * to bl.
 */
package com.google.common.logging;

public final class ContactActionBuilder extends
    com.google.ag.bl<ContactAction, ContactActionBuilder> implements com.google.ag.dh {
  ContactActionBuilder() {
    super(ContactAction.defaultInstance);
  }
}
