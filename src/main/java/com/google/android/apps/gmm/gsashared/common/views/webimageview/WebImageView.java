/*
 * Image view that keeps the url, formatter, placeholder and load flag set on it. On reload it
 * passes the formatted url and the placeholder to a request manager obtained from its context,
 * with itself as the target.
 */
package com.google.android.apps.gmm.gsashared.common.views.webimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.f.h_2;
import com.bumptech.glide.m;
import com.bumptech.glide.p;

public class WebImageView extends ImageView {

  /** Default implementation that does not modify the input string. */
  private static final UrlFormatter IDENTITY_FORMATTER = new IdentityUrlFormatter();
  public final p requestManager;

  @f.a.a_2
  public String imageUrl;
  public final h_2 placeholder = new h_2();

  public UrlFormatter urlFormatter = IDENTITY_FORMATTER;
  public boolean loadImage;

  public WebImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (context == null) {
      throw new NullPointerException(
          "You cannot start a load on a not yet attached View or a Fragment where getActivity() "
              + "returns null (which usually occurs when getActivity() is called before the "
              + "Fragment is attached or after the Fragment is destroyed).");
    }
    // The request manager is fetched once here, after the null check on the context, and kept for
    // the view's lifetime.
    this.requestManager = com.bumptech.glide.c_2.a(context).g.a(context);
  }

  final void reload() {
    if (loadImage) {
      // With loadImage false, reload does nothing at all. A null imageUrl skips the formatter and
      // is passed on as null.
      String url = imageUrl != null ? urlFormatter.format(imageUrl, this) : null;
      ((m) requestManager.a(url).a(placeholder)).a(this);
    }
  }
}
