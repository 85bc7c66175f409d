/*
 * Single-value enum; fromName throws IllegalArgumentException for any name other than
 * PLACES_YOU_VISITED and NullPointerException for null.
 */
package com.google.android.apps.gmm.ugc.contributions;

/** Filters for the contributions. */
public enum ContributionsFilter {
 PLACES_YOU_VISITED;

 public static ContributionsFilter fromName(String s) {
  return Enum.valueOf(ContributionsFilter.class, s);
 }
}
