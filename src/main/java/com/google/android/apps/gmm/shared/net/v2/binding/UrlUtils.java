/*
 * Converts a UrlString into a java.net.URL, reporting and rethrowing malformed input.
 */
package com.google.android.apps.gmm.shared.net.v2.binding;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.result.url.UrlString;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Utility methods relating to URLs.
 */
public final class UrlUtils {

  public static URL toUrl(UrlString urlString) {
    try {
      return new URL(urlString.value);
    } catch (MalformedURLException e) {
      // Reporting is skipped when no reporter is installed, but the unchecked RuntimeException
      // wrapping the original cause is thrown either way.
      if (Logger.reporter != null) {
        Logger.reporter.report(e);
      }
      throw new RuntimeException(e);
    }
  }
}
