/*
 * Pairs an int module type with a long subtype as a value key, and equality, hashing and the text
 * form all use both fields.
 */
package com.google.android.apps.gmm.startpage.cache;

import f.meta.a_2;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Locale;

/**
 * Identifies a module by its type and subtype.
 */
public final class ModuleKey implements Serializable {

  public final int moduleType;
  public final long moduleSubtype;

  /**
   * Type -1 with subtype 0 serves as the shared no-module key.
   */
  public static final ModuleKey NONE = new ModuleKey(-1, 0);

  public ModuleKey(int moduleType, long moduleSubtype) {
    this.moduleType = moduleType;
    this.moduleSubtype = moduleSubtype;
  }

  @Override
  public boolean equals(@a_2 Object obj) {
    if (!(obj instanceof ModuleKey)) {
      return false;
    }
    ModuleKey other = (ModuleKey) obj;
    return moduleType == other.moduleType
        && moduleSubtype == other.moduleSubtype;
  }

  @Override
  public int hashCode() {
    // Boxes both fields into one array so equal keys hash alike, e.g. two (3, 7L) keys give the
    // same hash.
    return Arrays.hashCode(new Object[] {moduleType, moduleSubtype});
  }

  @Override
  public String toString() {
    // Locale.US keeps the digits in ASCII whatever the device locale is.
    return String.format(Locale.US, "<moduleType:%d, moduleSubtype:%d>", moduleType, moduleSubtype);
  }
}
