/*
 * Describes a view tree that pairs a web image with a text element, bound to an EventEditableField
 * model. The constructor's four size values go both to the superclass and into a(), which builds
 * sixteen top-level properties, one nested image binding and one nested text binding. Every model
 * read in a() goes through the inherited u_3 field, which is filled at most once from the layout's
 * type argument and then reused. The static buildBindings separately builds a four-step drawable
 * description from the model's getHintView and getErrorView results.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.events.model.EventEditableField;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.az;
import com.google.android.libraries.curvular.drawable.bc;
import com.google.android.libraries.curvular.drawable.bd;
import com.google.android.libraries.curvular.drawable.be;
import com.google.android.libraries.curvular.drawable.bg;
import com.google.android.libraries.curvular.drawable.bh;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class EventImageLayout extends bs<EventEditableField>{

  /**
   * The constructor sets these four values and nothing reassigns them, so a() always places the
   * constructor's values into properties 6 to 9.
   */
  private final aw widthParam;
  private final aw heightParam;
  private final aw marginParam;
  private final aw paddingParam;
  
  /**
   * imageSizeParam and imageCornerParam are built from the same expression, so they hold equal
   * values. In the packed branch, the mask keeps 24 bits so the 8-bit left shift still fits in an
   * int, with 0x11 OR-ed into the low byte; when a_2.a(12.0) returns true, the fixed constant is
   * used instead.
   */
  private static final aw imageSizeParam = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
      ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
  private static final aw imageCornerParam = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
      ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);

  /**
   * Builds four modifiers in a fixed order: bd from getHintView(), be from a packed radius, az
   * from 0, and bc from a packed width plus getErrorView(). Each modifier gets its arguments
   * twice, once in an Object[] and once directly, and bh wraps the whole array. The array length
   * must match the slots assigned, or a null entry is left in it.
   */
  static final com.google.android.libraries.curvular.j.ag buildBindings(EventEditableField vm) {
    bg[] modifiers = new bg[4];
    com.google.android.libraries.curvular.j.v solidColor = vm.getHintView();
    modifiers[0] = new bd(new Object[]{solidColor}, solidColor);
    com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    modifiers[1] = new be(new Object[]{cornerRadius}, cornerRadius);
    modifiers[2] = new az(new Object[]{0}, 0);
    com.google.android.libraries.curvular.j.a_2 strokeWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
    com.google.android.libraries.curvular.j.v strokeColor = vm.getErrorView();
    modifiers[3] = new bc(new Object[]{strokeWidth, strokeColor}, strokeWidth, strokeColor);
    return new bh(modifiers);
  }

  /**
   * Hands the four values to the superclass unchanged and keeps the same references for a().
   */
  public EventImageLayout(aw width ,aw height ,aw margin ,aw padding){
    super(width,height,margin,padding);
    this.widthParam = width;
    this.heightParam = height;
    this.marginParam = margin;
    this.paddingParam = padding;
  }

  /**
   * Builds the whole binding tree on each call. Slot 11 nests six image properties and slot 12
   * nests four text properties. Each array is sized to exactly the indices it fills, so adding a
   * property means growing the array too.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[16];
    properties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
    properties[1] = com.google.android.libraries.curvular.v.a(EventViewModelBinder.binder);
    properties[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    properties[3] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-2));
    // The same imageSizeParam object goes to both v.t and v.q, and imageCornerParam likewise feeds
    // two image properties below.
    properties[4] = com.google.android.libraries.curvular.v.t(imageSizeParam);
    properties[5] = com.google.android.libraries.curvular.v.q(imageSizeParam);
    // Nothing here checks these four values, so whatever the constructor received reaches the
    // binding unchanged.
    properties[6] = com.google.android.libraries.curvular.v.i(widthParam);
    properties[7] = com.google.android.libraries.curvular.v.f(heightParam);
    properties[8] = com.google.android.libraries.curvular.v.j(marginParam);
    properties[9] = com.google.android.libraries.curvular.v.e(paddingParam);
    properties[10] = com.google.android.libraries.curvular.v.k(Integer.valueOf(17));
    com.google.android.libraries.curvular.f.m[] imageProperties = new com.google.android.libraries.curvular.f.m[6];
    // Resolves the view model lazily from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventEditableField) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The image URL comes from the model's getCardView() result.
    imageProperties[0] = WebImageView.imageUrl(u_3.getCardView());
    // Once the first check has set u_3, this and every later check in the method skip their body,
    // so all reads below use the same model instance.
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventEditableField) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageProperties[1] = com.google.android.libraries.curvular.v.g(u_3.getPrimaryView());
    imageProperties[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) imageCornerParam);
    imageProperties[3] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) imageCornerParam);
    // CENTER_INSIDE scales the image down uniformly to fit within the view and never scales it up.
    imageProperties[4] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_INSIDE);
    imageProperties[5] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // WebImageView.imageBinding turns the six image properties into the single entry stored in
    // slot 11.
    properties[11] = WebImageView.imageBinding(imageProperties);
    com.google.android.libraries.curvular.f.m[] textProperties = new com.google.android.libraries.curvular.f.m[4];
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventEditableField) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The text shows the model's label in body1 style, followed by getSecondaryView() through v.c
    // and a fixed v.X(5).
    textProperties[0] = com.google.android.libraries.curvular.v.d(u_3.getLabel());
    textProperties[1] = Typography.body1Style();
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventEditableField) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textProperties[2] = com.google.android.libraries.curvular.v.c(u_3.getSecondaryView());
    textProperties[3] = com.google.android.libraries.curvular.v.X(5);
    properties[12] = com.google.android.libraries.curvular.v.z(textProperties);
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventEditableField) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The handler comes from the model's onTap(), read after the model is resolved.
    properties[13] = com.google.android.libraries.curvular.v.b(u_3.onTap());
    // One Boolean true feeds both v.k and v.u, so changing it changes both properties together.
    Boolean interactive = true;
    properties[14] = com.google.android.libraries.curvular.v.k(interactive);
    properties[15] = com.google.android.libraries.curvular.v.u(interactive);
    return com.google.android.libraries.curvular.v.j(properties);
  }
}
