/*
 * Applies a layout's IMAGE value to a WebImageView. An ImageModel or null is set as it is, and any
 * CharSequence becomes a fully qualified ImageModel for that URL. Any other property, any other
 * view and any other value type make handleWith return false.
 */
package com.google.android.apps.gmm.base.views.webimageview;

import android.view.View;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;

import javax.inject.Inject;

/** Applies {@link WebImageViewProperty} values to a {@link WebImageView}. */
public final class WebImageViewBinder implements EventHandler {
  @Inject
  public WebImageViewBinder() {}

  /**
   * Every binding that has no value is declined, IMAGE included.
   */
  @Override
  public boolean handle(ViewToken property, ViewProperties<?> viewProperties) {
    return false;
  }

  @Override
  public boolean handleWith(ViewToken property, Object value, ViewProperties<?> viewProperties) {
    View target = viewProperties.view;
    if (property != WebImageViewProperty.IMAGE || !(target instanceof WebImageView)) {
      return false;
    }
    WebImageView view = (WebImageView) target;
    if (value == null || value instanceof ImageModel) {
      view.setImage((ImageModel) value);
      return true;
    }
    if (value instanceof CharSequence) {
      // The text goes through toString, so a StringBuilder works the same as a String.
      view.setImage(new ImageModel(value.toString(), FifeImageMode.FULLY_QUALIFIED, 0));
      return true;
    }
    return false;
  }
}
