// Stand-in for the maker's image URL library: tells whether an image URL is served by the image service.
package com.google.ae.fife;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

/** Checks on image URLs; the image service takes the options that UrlParser reads and rewrites. */
public final class FifeChecks {
  /** The hosts of the image service, as the app's own image URLs name them. */
  private static final String IMAGE_HOST_SUFFIX = ".googleusercontent.com";

  private FifeChecks() {}

  /** True for an http or https URL on the image service's hosts; false for null or unparsable. */
  public static boolean supportsFife(String url) {
    if (url == null) {
      return false;
    }
    try {
      URI uri = new URI(url);
      String scheme = uri.getScheme();
      String host = uri.getHost();
      return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
          && host != null
          && host.toLowerCase(Locale.ROOT).endsWith(IMAGE_HOST_SUFFIX);
    } catch (URISyntaxException e) {
      return false;
    }
  }
}
