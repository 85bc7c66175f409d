// Stand-in for the image library's GlideUrl under its short name: a URL to load, with its headers.
package com.bumptech.glide.load.c;

import java.util.Collections;
import java.util.Map;

public class ac {
  private final String url;
  public final Map<String, String> headers;

  public ac(String url) {
    this(url, Collections.<String, String>emptyMap());
  }

  public ac(String url, Map<String, String> headers) {
    if (url == null || url.isEmpty()) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.url = url;
    this.headers = headers;
  }

  @Override
  public String toString() {
    return url;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ac && ((ac) o).url.equals(url) && ((ac) o).headers.equals(headers);
  }

  @Override
  public int hashCode() {
    return url.hashCode() * 31 + headers.hashCode();
  }
}
