/*
 * Enumerates components, each holding a fixed log key string; every key equals its constant's name
 * except one.
 */
package com.google.android.libraries.social.autocomplete;

/**
 * Components with their log keys.
 */
public enum Component {
  UNKNOWN("UNKNOWN"),
  DISK_CACHE("DISK_CACHE"),

  TOPN("TOPN"),

  DEVICE_CONTACTS("DEVICE_CONTACTS"),
  GMSCORE_AUTOCOMPLETE("GMSCORE_AUTOCOMPLETE"),
  PAPI_AUTOCOMPLETE("PAPI_AUTOCOMPLETE"),

  RESULT_BUILDER("RESULT_BUILDER"),
  /**
   * The key here is SESSION_FACTORY rather than the constant name, so code that logs a component
   * must read logKey, not name().
   */
  AUTOCOMPLETE_SESSION_FACTORY("SESSION_FACTORY"),
  GET_PEOPLE_BY_ID("GET_PEOPLE_BY_ID"),
  RESULT_CACHE("RESULT_CACHE");

  public final String logKey;

  Component(String logKey) {
    this.logKey = logKey;
  }
}
