/*
 * Enumerates metadata keys, each carrying the fixed string exposed in its public value field.
 */
package com.google.android.apps.gmm.shared.errors.api;

public enum VeKey {
  UNKNOWN_KEY(""),
  LAST_VE_INTERACTION_KEY("last_interaction_ve"),
  LAST_VE_PAGE_KEY("last_ve_page");
  
  public final String value;
  
  private VeKey(String string) {
    this.value = string;
  }
}
