/*
 * Immutable value key for override lookups, made of a resource id, a cardinal category and a
 * three-letter language code. Both object fields are rejected when null at construction.
 * StringOverrideManager builds one per lookup and StringOverridesUpdater builds one per stored
 * pattern, so a lookup hits only when all three parts match what the updater stored.
 */
package com.google.android.apps.gmm.base.resources;

/**
 * A key for looking up overrides for strings. This is keyed on the string resource id, the
 * cardinal category, and the ISO 3 language of the locale.
 */
final class StringOverrideKey extends StringOverrideKeyBase {
  private final long resourceId;
  private final CardinalCategory cardinalCategory;
  private final String localeIso3Language;

  /**
   * The id is stored as a long, though both callers pass an int resource id. A null category or
   * language throws NullPointerException naming that field.
   */
  StringOverrideKey(long resourceId, CardinalCategory cardinalCategory, String localeIso3Language) {
    this.resourceId = resourceId;
    if (cardinalCategory == null) {
      throw new NullPointerException("Null cardinalCategory");
    }
    this.cardinalCategory = cardinalCategory;
    if (localeIso3Language == null) {
      throw new NullPointerException("Null localeIso3Language");
    }
    this.localeIso3Language = localeIso3Language;
  }

  @Override
  protected final long resourceId() {
    return resourceId;
  }

  @Override
  protected final CardinalCategory cardinalCategory() {
    return cardinalCategory;
  }

  @Override
  protected final String localeIso3Language() {
    return localeIso3Language;
  }

  @Override
  public final String toString() {
    return "StringOverrideKey{"
        + "resourceId=" + resourceId + ", "
        + "cardinalCategory=" + cardinalCategory + ", "
        + "localeIso3Language=" + localeIso3Language
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality is checked against any StringOverrideKeyBase through its accessors, so another
    // subclass with the same three values compares equal to this key.
    if (o instanceof StringOverrideKeyBase) {
      StringOverrideKeyBase that = (StringOverrideKeyBase) o;
      return (this.resourceId == that.resourceId())
           && (this.cardinalCategory.equals(that.cardinalCategory()))
           && (this.localeIso3Language.equals(that.localeIso3Language()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the long id into an int by XORing its high and low 32 bits, then mixes in each field
    // in turn by multiply and XOR, so equal keys of this class always hash alike.
    h$ ^= (int) ((resourceId >>> 32) ^ resourceId);
    h$ *= 1000003;
    h$ ^= cardinalCategory.hashCode();
    h$ *= 1000003;
    h$ ^= localeIso3Language.hashCode();
    return h$;
  }
}
