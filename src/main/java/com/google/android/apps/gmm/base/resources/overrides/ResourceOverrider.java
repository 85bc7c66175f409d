package com.google.android.apps.gmm.base.resources.overrides;

import android.content.res.Resources;

import java.util.Locale;

/**
 * Interface for overriding string resource values.
 */
public interface ResourceOverrider {
  /**
   * When implemented, this method will decorate the provided Resource with an instance which has
   * overridden values for some resources.
   */
  @f.a.a_2
  Resources wrapResources(@f.a.a_2 Resources resources);

  /**
   * Get an overridden copy of the string resource, or null if one is not registered for the given
   * resource.
   */
  @f.a.a_2
  String getString(Locale locale, int resource);

  /**
   * Get the overridden string for the specified plurals resource and quantity, or null if there is
   * no matching overridden string.
   */
  @f.a.a_2
  String getQuantityString(Locale locale, int resource, int quantity);
}
