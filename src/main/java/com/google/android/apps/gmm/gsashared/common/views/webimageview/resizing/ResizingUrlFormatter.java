package com.google.android.apps.gmm.gsashared.common.views.webimageview.resizing;

import android.net.Uri;

import com.google.ae.flags.g_2;
import com.google.android.apps.gmm.gsashared.common.views.webimageview.UrlFormatter;
import com.google.android.apps.gmm.gsashared.common.views.webimageview.WebImageView;
import com.google.common.base.Optional;

/**
 * A simple {@link UrlFormatter} implementation that transforms any given image URL, so that it has
 * a width and height that matches the final ImageView's dimension.
 */
public class ResizingUrlFormatter extends com.google.ae.a.a_2<String> implements UrlFormatter {

  public static final ResizingUrlFormatter INSTANCE = new ResizingUrlFormatter();

  /** Extra size option, applied only when >= 0. */
  private final int targetSize;

  private ResizingUrlFormatter() {
    // A value of -1 keeps the extra size option off. The private constructor makes INSTANCE the
    // only instance.
    targetSize = -1;
  }

  @Override
  public final String format(String url, WebImageView webImageView) {
    g_2 options = new g_2();
    if (targetSize >= 0) {
      options.a.bQ = Optional.of(targetSize);
      options.a.aL = false;
    }
    // Width and height are read when format runs. Before layout Android reports 0 for both.
    options.a.cA = Optional.of(webImageView.getWidth());
    options.a.bv = false;
    options.a.y = Optional.of(webImageView.getHeight());
    options.a.ah = false;
    // Only CENTER, CENTER_CROP and FIT_XY add an option. All other scale types send width and
    // height alone.
    switch (webImageView.getScaleType()) {
      case CENTER:
      case CENTER_CROP:
        options.a.h = Optional.of(true);
        options.a.Q = false;
        break;
      case FIT_XY:
        options.a.ci = Optional.of(true);
        options.a.bd = false;
        break;
      default:
    }
    // If the URL cannot be rewritten, the caller gets the original URL instead of an exception.
    try {
      return (String)
          com.google.ae.a.a_2.a(options, new UriValue(this, Uri.parse(url)), false, false);
    } catch (com.google.ae.a.b_2 ignored) {
      // Don't care about this exception, we'll return the original url.
    }
    return url;
  }
}
