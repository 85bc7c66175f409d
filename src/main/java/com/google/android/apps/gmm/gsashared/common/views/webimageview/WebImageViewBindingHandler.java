/*
 * Applies curvular attribute tokens to a WebImageView taken from properties.g. Each handled case
 * first writes the matching field (url, formatter, load flag or placeholder) and then calls
 * reload, because reload reads those fields to start the request. The three-argument a sets a
 * value, and the two-argument a clears only IMAGE_URL. Both return true when they handle the token
 * and false for any other token, target or value type.
 */
package com.google.android.apps.gmm.gsashared.common.views.webimageview;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.s;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.drawable.ag;

/** Allows attribute-based binding of {@link WebImageView} instances. */
public final class WebImageViewBindingHandler implements ec {
  private final WebImageViewUpdater updater;

  @f.b.a_2
  public WebImageViewBindingHandler(WebImageViewUpdater updater) {
    this.updater = updater;
  }

  @Override
  public boolean a(dz token, Object value, cy<?> properties) {
    View target = properties.g;
    if (token instanceof WebImageViewAttribute) {
      WebImageViewAttribute attribute = (WebImageViewAttribute) token;
      switch (attribute) {
        case IMAGE_URL:
          if (target instanceof WebImageView) {
            // A null value is accepted here and is handed to setImageUrl, which clears the current
            // image.
            if (value == null || value instanceof String) {
              WebImageViewUpdater.setImageUrl((String) value, (WebImageView) target);
              return true;
            }
          }
          if (target instanceof WebImageView) {
            if (value == null || value instanceof String) {
              WebImageView webImageView = (WebImageView) target;
              if ((webImageView.imageUrl = (String) value) == null) {
                webImageView.imageUrl = null;
                webImageView.requestManager.a(new s(webImageView));
                webImageView.setImageDrawable(null);
              }
              webImageView.reload();
              return true;
            }
          }
          break;
        // A null formatter fails the instanceof check, so urlFormatter never becomes null through
        // this path. reload calls the formatter whenever imageUrl is set.
        case IMAGE_URL_FORMATTER:
          if (target instanceof WebImageView) {
            if (value instanceof UrlFormatter) {
              WebImageView webImageView = (WebImageView) target;
              webImageView.urlFormatter = (UrlFormatter) value;
              webImageView.reload();
              return true;
            }
          }
          break;
        case LOAD_IMAGE:
          if (target instanceof WebImageView) {
            // Because instanceof rejects null, the unboxing below cannot throw.
            if (value instanceof Boolean) {
              WebImageView webImageView = (WebImageView) target;
              webImageView.loadImage = (Boolean) value;
              webImageView.reload();
              return true;
            }
          }
          break;

        case PLACEHOLDER:
          if (target instanceof WebImageView) {
            // An ag value is resolved against the view's context and passed through curvular's
            // a_2.a. A null result throws instead of being stored.
            if (value instanceof ag) {
              if (target instanceof WebImageView) {
                WebImageView webImageView = (WebImageView) target;
                Drawable before = ((ag) value).a(webImageView.getContext());
                Drawable after =
                    com.google.android.libraries.curvular.a.a_2.a(webImageView, before);
                if (after == null) {
                  throw new NullPointerException();
                }
                webImageView.placeholder.a(after);
                webImageView.reload();
                return true;
              }
            }
            // A Drawable, or null, is handed straight to placeholder.a.
            if (value == null || value instanceof Drawable) {
              WebImageView webImageView = (WebImageView) target;
              webImageView.placeholder.a((Drawable) value);
              webImageView.reload();
              return true;
            }
          }
          if (target instanceof WebImageView) {
            // An Integer is taken as a resource id and goes to the int overload of placeholder.a.
            if (value instanceof Integer) {
              WebImageView webImageView = (WebImageView) target;
              int resId = (Integer) value;
              webImageView.placeholder.a(resId);
              webImageView.reload();
              return true;
            }
          }

          break;
      }
    }
    // Reached for tokens that are not WebImageViewAttribute, for targets that are not
    // WebImageView, and for values of the wrong type.
    return false;
  }

  @Override
  public boolean a(dz token, cy<?> properties) {
    View target = properties.g;
    if (token instanceof WebImageViewAttribute) {
      WebImageViewAttribute attribute = (WebImageViewAttribute) token;
      switch (attribute) {
        case IMAGE_URL:
          if (target instanceof WebImageView) {
            WebImageViewUpdater.setImageUrl(null, (WebImageView) target);
            return true;
          }
          break;
      }
    }

    return false;
  }
}
