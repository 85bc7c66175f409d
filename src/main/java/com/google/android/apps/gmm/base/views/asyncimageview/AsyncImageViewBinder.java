/*
 * Routes the IMAGE_URI property to AsyncImageView.setImageUri, accepting a String or null, where
 * null clears the image. Any other token, view type or value type returns false, as does handle
 * for every token.
 */
package com.google.android.apps.gmm.base.views.asyncimageview;

import android.view.View;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;

import javax.inject.Inject;

public final class AsyncImageViewBinder implements EventHandler {

  @Inject public AsyncImageViewBinder() {}

  @Override
  public final boolean handleWith(ViewToken token, Object value, ViewProperties<?> itemPresenter) {
    View view = itemPresenter.view;

    if (token instanceof ViewPropertyKey) {
      switch ((ViewPropertyKey) token) {
        case IMAGE_URI:
          // null has to be allowed explicitly because null fails instanceof String.
          if (view instanceof AsyncImageView && (value == null || value instanceof String)) {
            ((AsyncImageView) view).setImageUri((String) value);
            return true;
          } else {
            return false;
          }
        default:
          return false;
      }
    }
    return false;
  }

  @Override
  public final boolean handle(ViewToken token, ViewProperties<?> itemPresenter) {
    return false;
  }
}
