/*
 * Builds the node tree for one constellation row from a ConstellationItemModel: an icon group
 * holding a circular-masked web image, a title node placed relative to that icon, and an outer row
 * that holds both along with the model's click handler, logging params and content description.
 * Every model value is read through u_3, an inherited field that is created by reflection from the
 * type b() returns whenever it is still null. The icon node has to be built before the title,
 * because the title's second layout rule takes its anchor from that node.
 */
package com.google.android.apps.gmm.place.personal.constellations.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.place.personal.constellations.api.ConstellationItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Defines the layout for the view that displays a specific constellation. Uses a
 * {@link CircularMaskedLinearLayout} and {@link WebImageView}.
 */
public class ConstellationItemLayout
    extends bs<ConstellationItemModel> {

  /**
   * Fills fixed-size property arrays in order and nests them into one another. Each array is sized
   * to exactly the number of entries written, so adding a property means enlarging the array as
   * well, or a slot is left null.
   */
  @Override
  protected final h_2 a() {
    m[] iconProperties = new m[6];
    Integer wrapContent = -2;
    iconProperties[0] = v.r(wrapContent);
    iconProperties[1] = v.B(wrapContent);
    // This value is kept in a local because the row properties reuse it at index 4.
    Integer gravity = 16;
    iconProperties[2] = v.t(gravity);
    iconProperties[3] = v.a(new ci[] {new as(f_2.a(15), null)});
    // 32dp
    iconProperties[4] = v.f(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(32.0) ? (com.google.common.o.a_2.a(
            4096.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 8193));
    // Holds the one child placed inside the circular mask, which is the web image built below.
    m[] maskedChildren = new m[1];
    // Lazily instantiates the view model type used to declare the bindings.
    if (u_3 == null) {
      // b() may return a generic type, and in that case its raw class is used. For example, a type
      // like Foo<Bar> resolves to Foo.class before e_2.a receives it.
      Type type = b();
      u_3 = (ConstellationItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The icon is read here and later passed to WebImageView.newFactory together with the four
    // image properties.
    ImageModel icon = u_3.getIcon();
    m[] imageProperties = new m[4];
    // 24dp
    imageProperties[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(24.0) ? (com.google.common.o.a_2.a(
            3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 6145));
    // This is the same 24dp value as the entry above, given to a second property, so the image
    // receives it twice.
    imageProperties[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(24.0) ? (com.google.common.o.a_2.a(
            3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 6145));
    imageProperties[2] = v.a(ImageView.ScaleType.CENTER_INSIDE);
    // This guard is repeated before every model getter because u_3 is an inherited field shared
    // across calls. It creates the model only if no earlier step or call has already done so.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageProperties[3] = v.a(u_3.getIconTint());
    // The image goes inside the masked layout, and that layout becomes the last icon property, so
    // the icon node wraps the mask and the mask wraps the image.
    maskedChildren[0] = WebImageView.newFactory(icon, imageProperties);
    iconProperties[5] = CircularMaskedLinearLayout.newFactory(maskedChildren);
    // iconNode is used twice: below as the anchor source for the title, and later as a direct
    // entry of the row.
    h_2 iconNode = v.j(iconProperties);

    m[] titleProperties = new m[3];
    titleProperties[0] = v.t(Integer.valueOf(17));
    ci[] titleRules = new ci[2];
    titleRules[0] = new as(f_2.a(15), null);
    // Looks for an anchor from the icon node's c and d fields. If none is found, it falls back to
    // iconNode.b, filling that cache through iconNode.c() the first time so that later lookups
    // reuse it.
    ck iconAnchor = j_2.a(iconNode.c, iconNode.d);
    if (iconAnchor == null) {
      if (iconNode.b == null) {
        iconNode.b = iconNode.c();
      }
      iconAnchor = iconNode.b;
    }
    // Unlike the first rule, which has a null anchor, this rule is tied to the icon node, and this
    // is what positions the title relative to the icon.
    titleRules[1] = new as(f_2.a(17), iconAnchor);
    titleProperties[1] = v.a(titleRules);
    // The eight text entries end with the model title and are nested into the title node as its
    // third property.
    m[] textProperties = new m[8];
    textProperties[0] = Typography.singleLineEllipsisStyle();
    textProperties[1] = v.a(TextUtils.TruncateAt.END);
    textProperties[2] = Typography.subheadStyle();
    textProperties[3] = v.A(Boolean.valueOf(false));
    textProperties[4] = v.X(5);
    // 14sp
    textProperties[5] = v.A(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(14.0) ? (com.google.common.o.a_2.a(
            1792.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 18 : 3586));
    textProperties[6] = v.c(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textProperties[7] = v.d(u_3.getTitle());
    titleProperties[2] = v.z(textProperties);
    h_2 titleNode = v.j(titleProperties);

    // The row's ten entries are its own layout values, then the icon and title nodes, then the
    // model's click handler, logging params and content description.
    m[] rowProperties = new m[10];
    rowProperties[0] = v.t(Dimensions.defaultPaddings());
    // 16dp
    rowProperties[1] = v.q(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(16.0) ? (com.google.common.o.a_2.a(
            2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 4097));
    // 48dp
    rowProperties[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(48.0) ? (com.google.common.o.a_2.a(
            6144.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 12289));
    rowProperties[3] = v.B(Integer.valueOf(-1));
    rowProperties[4] = v.t(gravity);
    rowProperties[5] = iconNode;
    rowProperties[6] = titleNode;
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rowProperties[7] = v.k(u_3.getClickHandler());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = u_3.getLoggingParams();
    // Attaches the model's logging params to the row under the UE3_PARAMS view property key.
    rowProperties[8] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rowProperties[9] = v.b(u_3.getContentDescription());
    return v.p(rowProperties);
  }
}
