/*
 * Builds a node tree for a card slider image: a FixedAspectRatioLayout whose aspect ratio comes
 * from the bound CardSliderViewModel, with a single WebImageView child that shows the model's
 * image using center-crop scaling. The method a() fills a four-slot property array for the outer
 * node. It resolves u_3 when it is null, then fills a second four-slot array for the image. The
 * image node goes into the last outer slot, and everything is wrapped in an f_2 with the layout
 * class.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.layout.FixedAspectRatioLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSliderViewModel;
import com.google.android.libraries.curvular.a_2;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Internal layout file that handles {@link CardSliderViewModel} with a defined aspect ratio.
 */
public class AspectRatioImageLayout extends bs<CardSliderViewModel> {

  @Override
  protected final h_2 a() {
    m[] properties = new m[4];
    Integer matchParent = -1;
    properties[0] = v.B(matchParent);
    properties[1] = v.r(Integer.valueOf(-2));
    // Resolve the view model proxy from the bound type on first use.
    if (u_3 == null) {
      // When b() yields a ParameterizedType, only its raw Class is passed to e_2.a, so type
      // arguments are dropped; a plain Class is passed as is.
      Type type = b();
      u_3 = (CardSliderViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Float aspectRatio = u_3.getAspectRatio();
    properties[2] = cm.a(ViewPropertyKey.ASPECT_RATIO, aspectRatio, a_2.e);
    m[] imageProperties = new m[4];
    imageProperties[0] = v.B(matchParent);
    imageProperties[1] = v.r(matchParent);
    imageProperties[2] = v.a(ImageView.ScaleType.CENTER_CROP);
    // The lazy resolution is repeated before the image is read; when u_3 was already set by the
    // block above, this body is skipped.
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSliderViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<FixedAspectRatioLayout> layoutClass = FixedAspectRatioLayout.class;
    imageProperties[3] = WebImageView.bindImage(u_3.getImage());
    // imageProperties[3] must be filled before this call, because the whole array is handed to
    // WebImageView.create here.
    properties[3] = WebImageView.create(imageProperties);
    return new f_2(layoutClass, properties);
  }
}
