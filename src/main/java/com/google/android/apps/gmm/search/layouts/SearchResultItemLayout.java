/*
 * Builds one search result row bound to a SectionModel: an image, a text column with a title and
 * subtitle, an overflow menu and a divider. All of these are children of a root that also carries
 * a background colour, UE3 params and a click handler. The image and overflow menu are built
 * before the text column because the column's rules reference their ids, which are resolved or
 * cached on those elements. Model values are read through the u_3 field after its null guard.
 * Sizes are TypedValue complex ints, mostly 16dp, with 3sp used between title and subtitle values.
 */
package com.google.android.apps.gmm.search.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.search.model.SectionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SearchResultItemLayout extends bs<SectionModel> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The view model is created lazily from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Dimensions are packed as TypedValue complex values (4097 is 16dp, 770 is 3sp).
    com.google.android.libraries.curvular.f.h_2 image = WebImageView.createFromViewModel(u_3.getImage(),
        com.google.android.libraries.curvular.v.a(new as(com.google.android.libraries.curvular.f_2.a(20), null),
            new as(com.google.android.libraries.curvular.f_2.a(15), null)),
        com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The overflow menu gets two rule entries (21 and 15) and a single 16dp value, while the image
    // gets two.
    com.google.android.libraries.curvular.f.h_2 overflowMenu = OverflowMenu.createFromViewModel(u_3.getOverflowMenu(),
        com.google.android.libraries.curvular.v.a(new as(com.google.android.libraries.curvular.f_2.a(21), null),
            new as(com.google.android.libraries.curvular.f_2.a(15), null)),
        com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)));
    com.google.android.libraries.curvular.f.m[] textColumnChildren = new com.google.android.libraries.curvular.f.m[3];
    // rules[1] and rules[2] pair a rule number with the image's and the overflow menu's ids, so
    // the text column is placed relative to those two siblings.
    ci[] rules = new ci[3];
    rules[0] = new as(com.google.android.libraries.curvular.f_2.a(15), null);
    // If the lookup on the image's fields gives null, the id falls back to image.b, which is
    // filled from image.c() first if it is null. Caching it means the rule and the image share one
    // id.
    ck imageId = com.google.android.libraries.curvular.f.j_2.a(image.c, image.d);
    if (imageId == null) {
      if (image.b == null) {
        image.b = image.c();
      }
      imageId = image.b;
    }
    rules[1] = new as(com.google.android.libraries.curvular.f_2.a(17), imageId);
    // The overflow menu's id is resolved the same way, so rules[2] points at the same element
    // added as a root child.
    ck overflowMenuId = com.google.android.libraries.curvular.f.j_2.a(overflowMenu.c, overflowMenu.d);
    if (overflowMenuId == null) {
      if (overflowMenu.b == null) {
        overflowMenu.b = overflowMenu.c();
      }
      overflowMenuId = overflowMenu.b;
    }
    rules[2] = new as(com.google.android.libraries.curvular.f_2.a(16), overflowMenuId);
    // The rule set is the column's first entry, ahead of the title and subtitle.
    textColumnChildren[0] = com.google.android.libraries.curvular.v.a(rules);
    com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[7];
    titleProperties[0] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // 770 = 3 << 8 | 2, where 2 is TypedValue's sp unit; the other branch gives (3 × 128 = 384) <<
    // 8 | 0x12.
    titleProperties[1] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 770));
    // Title and subtitle share maxLines 1 and TruncateAt.END, so longer text is cut off with an
    // ellipsis at the end.
    Integer maxLines = 1;
    titleProperties[2] = com.google.android.libraries.curvular.v.F(maxLines);
    titleProperties[3] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    titleProperties[4] = Typography.titleMediumStyle();
    titleProperties[5] = Typography.black87Color();
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[6] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
    textColumnChildren[1] = com.google.android.libraries.curvular.v.z(titleProperties);
    com.google.android.libraries.curvular.f.m[] subtitleProperties = new com.google.android.libraries.curvular.f.m[7];
    // The subtitle reverses the title's order, with 3sp in its first value and 16dp in its second.
    subtitleProperties[0] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 770));
    subtitleProperties[1] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    subtitleProperties[2] = com.google.android.libraries.curvular.v.F(maxLines);
    subtitleProperties[3] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    subtitleProperties[4] = Typography.body1Style();
    subtitleProperties[5] = Typography.black54Color();
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleProperties[6] = com.google.android.libraries.curvular.v.d(u_3.getSubtitle());
    textColumnChildren[2] = com.google.android.libraries.curvular.v.z(subtitleProperties);
    // The column is built from the container linear layout resource holding the three entries.
    com.google.android.libraries.curvular.f.h_2 textColumn = com.google.android.libraries.curvular.v.a(R.layout.viewbinder_containerlinearlayout_internal,
        textColumnChildren);
    // Slots 0 to 4 are root settings; slots 5 to 8 are the image, text column, overflow menu and
    // divider.
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[9];
    rootProperties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    rootProperties[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
    rootProperties[2] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = u_3.getUe3Params();
    // UE3 params are attached under ViewPropertyKey.UE3_PARAMS, the same key the call button uses.
    rootProperties[3] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (SectionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rootProperties[4] = com.google.android.libraries.curvular.v.b(u_3.getClickHandler());
    rootProperties[5] = image;
    rootProperties[6] = textColumn;
    rootProperties[7] = overflowMenu;
    // The divider gets a single rule, number 12, with no anchor id.
    rootProperties[8] = DividerViews.createDivider(com.google.android.libraries.curvular.v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(12),
        null)}));
    return com.google.android.libraries.curvular.v.p(rootProperties);
  }
}
