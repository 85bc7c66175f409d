package com.google.android.libraries.geophotouploader.fingerprint;

import com.google.o.source.MediaType;

import java.util.HashSet;
import java.util.Set;

/**
 * Sorts {@code String} elements into sets by their type.
 */
public class CategorizedStrings {
  static {
    CategorizedStrings.class.getSimpleName();
  }

  /**
   * Strings of the first type.
   */
  public final Set<String> typeOneStrings = new HashSet<>();

  /**
   * Set that {@link #add} does not fill.
   */
  public final Set<String> allStrings = new HashSet<>();

  /**
   * Strings of the second type.
   */
  public final Set<String> typeTwoStrings = new HashSet<>();

  /**
   * Adds the given String to one of the sets.
   *
   * @param key the String to be added to the set.
   * @param type the type of the String, i.e. the set we should add to.
   */
  public final void add(String key, MediaType type) {
    // This dispatches on the enum position, not the constant, so reordering MediaType moves
    // strings between sets. Ordinals other than 1 and 2 are dropped, and a null type throws.
    switch (type.ordinal()) {
      case 1:
        typeOneStrings.add(key);
        break;
      case 2:
        typeTwoStrings.add(key);
        break;
      default:
        break;
    }
  }
}
