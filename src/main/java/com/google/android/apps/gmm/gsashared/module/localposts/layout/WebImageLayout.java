/*
 * Builds a WebImageView that shows a PostHeaderModel's image. The model's getHint() value is
 * passed both to the ag node and as IMAGE_URL. The URL is formatted by ResizingUrlFormatter, and a
 * grey placeholder shows until the image arrives. The image is scaled with FIT_CENTER and drawn
 * with a medium corner radius. LOAD_IMAGE is set to true through a separate call on the finished
 * node rather than in the attribute array. The model is resolved lazily on the first
 * cachedViewModel() call and reused after that.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.views.webimageview.WebImageView;
import com.google.android.apps.gmm.gsashared.common.views.webimageview.WebImageViewAttribute;
import com.google.android.apps.gmm.gsashared.common.views.webimageview.resizing.ResizingUrlFormatter;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ag;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Layout showing a post's image in a {@link WebImageView}. */
public class WebImageLayout extends bs<PostHeaderModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // getHint() is read in two places, the ag node and IMAGE_URL. Both reads return the cached
    // model's value, so they stay in agreement unless one of them is changed alone.
    return new com.google.android.libraries.curvular.f.f_2(
        WebImageView.class,
        new com.google.android.libraries.curvular.f.m[] {
            new ag(
                cm.a(cachedViewModel().getHint()),
                true,
                new com.google.android.libraries.curvular.f.m[] {}),
            com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
            com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
            com.google.android.libraries.curvular.v.c(Boolean.valueOf(true)),
            com.google.android.libraries.curvular.v.u(ShapeDimensions.mediumCornerRadius()),
            cm.a(
                WebImageViewAttribute.IMAGE_URL, cachedViewModel().getHint(),
                com.google.android.libraries.curvular.a_2.e),
            cm.a(
                WebImageViewAttribute.IMAGE_URL_FORMATTER, ResizingUrlFormatter.INSTANCE,
                com.google.android.libraries.curvular.a_2.e),
            cm.a(
                WebImageViewAttribute.PLACEHOLDER, Integer.valueOf(R.color.quantum_grey200),
                com.google.android.libraries.curvular.a_2.e),
            com.google.android.libraries.curvular.v.a(ImageView.ScaleType.FIT_CENTER),
        }).a(
            cm.a(WebImageViewAttribute.LOAD_IMAGE, Boolean.valueOf(true),
                com.google.android.libraries.curvular.a_2.e));
  }

  /** Resolves the view model from the layout's type argument on first use. */
  private PostHeaderModel cachedViewModel() {
    // The first call resolves and stores the model; every later call returns that stored instance.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PostHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
