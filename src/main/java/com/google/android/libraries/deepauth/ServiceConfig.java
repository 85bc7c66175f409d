/*
 * Holds the service base address as a public mutable field with a default value that callers may
 * overwrite.
 */
package com.google.android.libraries.deepauth;

public final class ServiceConfig {
  public String baseUrl = "https://oauthintegrations.googleapis.com:443";
}
