/*
 * Builds the view tree for a form's photo section, reading every bound value from a FormModel view
 * model that is resolved once from the binder's type argument and then cached. A helper builds the
 * photo item tree: a square, center-cropped thumbnail, an add-photo sublayout and two text
 * elements. a() calls that helper twice, placing one copy on its own and the other inside a
 * labeled photos row, with both copies tied to the model's g() value.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.EmptyBinding;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.form.FormFieldLayout;
import com.google.android.apps.gmm.base.views.asyncimageview.AsyncImageView;
import com.google.android.apps.gmm.base.views.layout.FixedAspectRatioLayout;
import com.google.android.apps.gmm.reportaproblem.common.form.FormModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.a_2;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PhotoSectionLayout extends bs<FormModel> {

  // Lazily resolves the view model from the binder's generic type argument.
  private FormModel getViewModel() {
    // The resolved model is stored in u_3, so the reflective lookup below runs only on the first
    // call and later calls return the cached object.
    if (u_3 == null) {
      Type type = b();
      // A parameterized type such as FormModel<X> is reduced to its raw Class before lookup, and a
      // plain Class passes through unchanged; any other Type kind would make the cast throw
      // ClassCastException.
      u_3 = (FormModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (FormModel) u_3;
  }

  /**
   * Each call allocates a new tree, which lets a() attach a different extra binding to each of its
   * two copies, while every getViewModel() call inside reuses the one cached model.
   */
  private final h_2 buildPhotoItem() {
    // The thumbnail sits in a FixedAspectRatioLayout with ratio 1, so its height follows its
    // width, and CENTER_CROP fills that box from the image URI given by f(). Both the thumbnail
    // container and the PhotoAddLayout bound to l() receive values built from g() and k(), so
    // those two model values decide which of them applies.
    return v.j(new m[]{v.J((Integer) 1), v.B((Integer) -2), v.r((Integer) -2), v.i(Dimensions.largePaddings()), v.f(Dimensions.defaultPaddings()), v.j(Dimensions.mediumSize()), v.j(new m[]{cm.a(getViewModel().g(), v.J((Integer) 1), v.J((Integer) 0)), v.r((Integer) -2), v.B((Integer) -2), v.e(new m[]{v.s(cm.a(getViewModel().k(), (Integer) 0)), v.a((af) FormModel.SHADOW_MEDIUM), v.b((af) FormModel.SHADOW_LARGE), v.h(Dimensions.tinySize()), v.a(b_2.d(R.string.PHOTO_THUMBNAIL_CONTENT_DESCRIPTION)), v.a(EmptyBinding.create(b_2.a(R.color.qu_white_alpha_54), b_2.a(R.color.qu_black_alpha_06), FormModel.SHADOW_SMALL, FormModel.SHADOW_SMALL, FormModel.SHADOW_SMALL, FormModel.SHADOW_SMALL)), v.b(getViewModel().h()), v.k(getViewModel().i()), v.u(Boolean.valueOf(true)), cm.a(ViewPropertyKey.UE3_PARAMS, getViewModel().e(), a_2.e), new f_2(FixedAspectRatioLayout.class, new m[]{cm.a(ViewPropertyKey.ASPECT_RATIO, (Integer) 1, a_2.e), AsyncImageView.createBinding(new m[]{AsyncImageView.imageUriAttribute(getViewModel().f()), v.a(ImageView.ScaleType.CENTER_CROP)})})}), v.j(new m[]{v.a(new PhotoAddLayout(), getViewModel().l(), new m[0]), v.r(cm.a(getViewModel().g(), cm.a(getViewModel().k(), (Integer) 0)))})}), v.z(new m[]{v.u(Dimensions.smallSize()), v.X(5), Typography.buttonStyle(), v.c(b_2.a(R.color.qu_google_blue_500)), v.d(getViewModel().c()), v.b(getViewModel().j()), v.s(cm.a(getViewModel().k(), (Integer) 1)), cm.a(ViewPropertyKey.UE3_PARAMS, getViewModel().d(), a_2.e)}), v.z(new m[]{v.u(Dimensions.mediumSize()), v.r((Integer) -2), v.B((Integer) -2), Typography.captionStyle(), v.Z(2), v.c(b_2.a(R.color.qu_black_alpha_54)), v.e(Float.valueOf(1.2f)), v.d(getViewModel().b()), v.r(getViewModel().g())})});
  }

  @Override
  protected final h_2 a() {
    // The bare item and the labeled row receive g() through different bindings, so the model's g()
    // value governs which variant applies. The row is titled by PHOTOS_TITLE and given the
    // qu_grey_700 color.
    return v.j(new m[]{buildPhotoItem().a(new m[]{v.s(getViewModel().g())}), FormFieldLayout.buildLabeledRow(getViewModel().a(), b_2.a(R.color.qu_grey_700), cm.a(Integer.valueOf(R.string.PHOTOS_TITLE)), buildPhotoItem()).a(new m[]{v.r(getViewModel().g())})});
  }
}
