package com.google.android.apps.gmm.gsashared.common.views.webimageview;

/**
 * A function that converts a target url to something else.
 */
public interface UrlFormatter {
  /**
   * @param url must be non-{@code null}.
   * @param webImageView the web image view for which this formatter is called. This can be used for
   *     example to get the width and height of the view.
   */
  String format(String url, WebImageView webImageView);
}
