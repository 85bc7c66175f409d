/*
 * Builder for ContactChipInfo; its package-private constructor passes
 * ContactChipInfo.defaultInstance to bl.
 */
package com.google.common.logging;

public final class ContactChipInfoBuilder extends
    com.google.ag.bl<ContactChipInfo, ContactChipInfoBuilder> implements com.google.ag.dh {
  ContactChipInfoBuilder() {
    super(ContactChipInfo.defaultInstance);
  }
}
