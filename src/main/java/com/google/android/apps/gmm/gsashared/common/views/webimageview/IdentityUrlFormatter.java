package com.google.android.apps.gmm.gsashared.common.views.webimageview;

/** This is a simple dummy UrlFormatter that does nothing to the input provided.*/
final class IdentityUrlFormatter implements UrlFormatter {
  /**
   * Returns the input unchanged, ignoring the view's size and scale type.
   */
  @Override
  public String format(String url, WebImageView webImageView) {
    return url;
  }
}
