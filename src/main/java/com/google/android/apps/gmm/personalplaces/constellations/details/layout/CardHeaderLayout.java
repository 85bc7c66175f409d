/*
 * Builds the view tree for a ConstellationHeaderModel card. A body holds an image container above
 * a text block with a title and a subtitle. An overflow button sits beside the body on a
 * background built from mod_black_aplha40. The model's c() result feeds the image container, the
 * image itself and the choice of padding for the text block, so the image and the spacing both
 * depend on one value. b() feeds the subtitle in two slots, and every model read goes through the
 * lazily created u_3 proxy.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.az;
import com.google.android.libraries.curvular.drawable.bd;
import com.google.android.libraries.curvular.drawable.bg;
import com.google.android.libraries.curvular.drawable.bh;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * ViewModelTypeResolverImpl maps this class to ConstellationHeaderModel, the type the u_3 proxy is
 * cast to below.
 */
public class CardHeaderLayout extends bs<ConstellationHeaderModel> {

  // Dimensions of 200dp, 10dp and 16dp.
  private static final com.google.android.libraries.curvular.j.a_2 imageSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(200.0)
      ? (com.google.common.o.a_2.a(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 51201);
  /**
   * Built with the same two-branch pattern as imageSize: 1280 = 10 × 128 and 2561 = 10 × 256 + 1.
   */
  private static final com.google.android.libraries.curvular.j.a_2 smallPadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
      ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);
  /**
   * Used on all four sides of the text block and for two entries of the overflow button. 2048 = 16
   * × 128 and 4097 = 16 × 256 + 1.
   */
  private static final com.google.android.libraries.curvular.j.a_2 padding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
      ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);

  /**
   * The image goes into imageContainer, which together with textContainer fills body. Body and the
   * overflow button then complete the seven-slot root.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] root = new com.google.android.libraries.curvular.f.m[7];
    Integer matchParent = -1;
    root[0] = v.B(matchParent);
    Integer wrapContent = -2;
    root[1] = v.r(wrapContent);
    // Builds the same 10-based value as smallPadding (1280 and 2561), but as a new instance rather
    // than reusing the field.
    root[2] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    // The same boxed 1 goes into slot 3 of root, slot 2 of body and slot 2 of textContainer, and
    // into the first background modifier of the overflow button.
    Integer one = 1;
    root[3] = v.J(one);
    root[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
    com.google.android.libraries.curvular.f.m[] body = new com.google.android.libraries.curvular.f.m[5];
    body[0] = v.B(matchParent);
    body[1] = v.r(wrapContent);
    body[2] = v.J(one);
    com.google.android.libraries.curvular.f.m[] imageContainer = new com.google.android.libraries.curvular.f.m[4];
    imageContainer[0] = v.B(matchParent);
    imageContainer[1] = v.r(wrapContent);
    // Lazily creates the view model proxy for the bound type.
    if (u_3 == null) {
      // A ParameterizedType cannot be cast to Class, so its raw type is used; a plain Class is
      // used as it is.
      Type type = b();
      u_3 = (ConstellationHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The container and the image both read c(): the container here in slot 2, and the image in
    // image[3].
    imageContainer[2] = v.r(cm.a(u_3.c()));
    com.google.android.libraries.curvular.f.m[] image = new com.google.android.libraries.curvular.f.m[4];
    image[0] = v.B(matchParent);
    // imageSize applies to the image node itself, while the container's own size entries are
    // matchParent and wrapContent.
    image[1] = v.a((af) imageSize);
    image[2] = v.a(ImageView.ScaleType.CENTER_CROP);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    image[3] = WebImageView.imageProperty(u_3.c());
    imageContainer[3] = WebImageView.create(image);
    body[3] = v.e(imageContainer);
    com.google.android.libraries.curvular.f.m[] textContainer = new com.google.android.libraries.curvular.f.m[6];
    textContainer[0] = v.B(matchParent);
    textContainer[1] = v.r(wrapContent);
    textContainer[2] = v.J(one);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The two padding sets differ only in the second position, padding versus smallPadding. Both
    // are paired with the c() result, the same value that feeds the image above.
    textContainer[3] = cm.a(cm.a(u_3.c()), v.a(padding, padding, padding, padding), v.a(padding, smallPadding, padding, padding));
    com.google.android.libraries.curvular.f.m[] title = new com.google.android.libraries.curvular.f.m[6];
    title[0] = v.B(matchParent);
    title[1] = v.r(wrapContent);
    title[2] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6));
    title[3] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
    // The title and the subtitle both take the same boxed 5 in slot 4.
    Integer five = 5;
    title[4] = v.X(five);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    title[5] = v.d(u_3.a());
    textContainer[4] = v.z(title);
    com.google.android.libraries.curvular.f.m[] subtitle = new com.google.android.libraries.curvular.f.m[7];
    subtitle[0] = v.B(matchParent);
    subtitle[1] = v.r(wrapContent);
    subtitle[2] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
    subtitle[3] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650));
    subtitle[4] = v.X(five);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The subtitle reads b() twice: once wrapped by cm.a in slot 5, and once directly in slot 6.
    subtitle[5] = v.r(cm.a(u_3.b()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitle[6] = v.d(u_3.b());
    textContainer[5] = v.z(subtitle);
    body[4] = v.j(textContainer);
    root[5] = v.j(body);
    com.google.android.libraries.curvular.f.m[] overflowButton = new com.google.android.libraries.curvular.f.m[7];
    overflowButton[0] = v.t(Integer.valueOf(8388613));
    overflowButton[1] = v.B(wrapContent);
    overflowButton[2] = v.r(wrapContent);
    overflowButton[3] = v.f(padding);
    overflowButton[4] = v.j(padding);
    // The background is a bh built from two modifiers. The first takes the boxed 1. The second
    // passes the mod_black_aplha40 color both inside its argument array and as its value.
    bg[] backgroundModifiers = new bg[2];
    backgroundModifiers[0] = new az(new Object[]{one}, 1);
    com.google.android.libraries.curvular.j.v backgroundColor = com.google.android.libraries.curvular.j.b_2.a(R.color.mod_black_aplha40);
    backgroundModifiers[1] = new bd(new Object[]{backgroundColor}, backgroundColor);
    overflowButton[5] = v.a(new bh(backgroundModifiers));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The overflow menu takes the model's d() result and a property built from the google_white
    // color.
    overflowButton[6] = OverflowMenu.createFromProperties(u_3.d(), v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white)));
    root[6] = v.e(overflowButton);
    return v.e(root);
  }
}
