/*
 * Builder for ContactChipStats; its package-private constructor passes
 * ContactChipStats.defaultInstance to bl.
 */
package com.google.common.logging;

public final class ContactChipStatsBuilder extends
    com.google.ag.bl<ContactChipStats, ContactChipStatsBuilder> implements com.google.ag.dh {
  ContactChipStatsBuilder() {
    super(ContactChipStats.defaultInstance);
  }
}
