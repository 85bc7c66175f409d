// Stand-in for the HTTP library's UrlResponseInfo: the URL and status of a response.
package org.chromium.net;

public abstract class UrlResponseInfo {
  public abstract String getUrl();

  public abstract int getHttpStatusCode();
}
