package com.google.android.apps.gmm.base.resources;

/**
 * A key for looking up overrides for strings. This is keyed on the string resource id, the
 * cardinal category, and the ISO 3 language of the locale.
 */
abstract class StringOverrideKeyBase {

  /* package */ StringOverrideKeyBase() {}

  /**
   * Subclasses supply these three values, and key equality and hashing depend only on them.
   */
  protected abstract long resourceId();
  protected abstract CardinalCategory cardinalCategory();
  protected abstract String localeIso3Language();

}
