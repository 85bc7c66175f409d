/*
 * Builds the node tree for one contact row. The row's own properties come first: content
 * description, click listener, background and spacing. Three children follow in order: the photo,
 * a text column and the overflow menu. The bound ContactItem is resolved lazily into the inherited
 * field before each read of it. The text column nests a name line and a details line, and both are
 * cut at the end when too long.
 */
package com.google.android.apps.gmm.place.personal.contacts.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.place.personal.contacts.api.ContactItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ContactItemLayout extends bs<ContactItem> {
  @Override
  protected final h_2 a() {
    // Nine slots, each filled exactly once below before the array goes to v.p at the end, so
    // adding a row property means growing this array.
    m[] root = new m[9];
    // Lazily resolves the bound view model from the layout's type argument.
    if (u_3 == null) {
      // Only a raw class is passed on: for a parameterized type the raw type is used, so a type
      // such as List<String> would yield List.class, while a plain class passes through unchanged.
      Type type = b();
      u_3 = (ContactItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The row's accessibility text and its click handler are both taken from the bound model, not
    // fixed here.
    root[0] = v.b(u_3.getContentDescription());
    // The same lazy resolution is repeated before every read of the model field, so each read sees
    // a resolved instance even if this block is reached first.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContactItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    root[1] = v.k(u_3.getClickListener());
    root[2] = v.a(Typography.itemBackground());
    root[3] = v.B(Integer.valueOf(-1));
    root[4] = v.j(Dimensions.tinySize());
    root[5] = v.f(Dimensions.mediumSize());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContactItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The photo gets the same f_2.a(15) argument that the text column uses at its first slot.
    root[6] = WebImageView.createFromViewModel(u_3.getPhoto(), v.a(new ci[]{new as(f_2.a(15), null)}),
        v.i(Dimensions.mediumSize()));
    // Seven slots: four property slots, one unused until the packed value at slot 4, then the name
    // node at slot 5 and the details node at slot 6.
    m[] textColumn = new m[7];
    textColumn[0] = v.a(new ci[]{new as(f_2.a(15), null)});
    textColumn[1] = v.J(Integer.valueOf(1));
    textColumn[2] = v.f(Dimensions.mediumSize());
    textColumn[3] = v.i(Dimensions.mediumSize());
    // Packed dimension values of 16, 20 and 4 units below.
    textColumn[4] = v.e(new a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    m[] nameLine = new m[5];
    nameLine[0] = v.c(b_2.a(R.color.qu_black_alpha_87));
    // Each packed value follows one pattern: if com.google.common.o.a_2.a returns false for the
    // size, the scaled constant is rounded half-even, its low 24 bits are shifted left by 8 and
    // the low byte is set to 0x11; otherwise the literal fallback is used.
    nameLine[1] = v.A(new a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    nameLine[2] = v.e(new a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // Long names are cut at the end instead of overflowing the line.
    nameLine[3] = v.a(TextUtils.TruncateAt.END);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContactItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    nameLine[4] = v.d(u_3.getName());
    // The name line is wrapped into one node and placed ahead of the details line in the column.
    textColumn[5] = v.z(nameLine);
    m[] detailsLine = new m[4];
    detailsLine[0] = Typography.body1Style();
    detailsLine[1] = v.c(b_2.a(R.color.qu_black_alpha_54));
    detailsLine[2] = v.a(TextUtils.TruncateAt.END);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContactItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    detailsLine[3] = v.d(u_3.getDetails());
    textColumn[6] = v.z(detailsLine);
    root[7] = v.j(textColumn);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContactItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The overflow menu is the last child of the row and takes its items from the model.
    root[8] = OverflowMenu.createFromProperties(u_3.getOverflowMenu(),
        v.a(new ci[]{new as(f_2.a(21), null)}));
    return v.p(root);
  }
}
