/*
 * Builds the header of the contacts card. It is a row that holds a text column and then the card's
 * overflow menu. The column shows the card's title above its subtitle. Each text node pairs a body
 * style with the headline style before its text. The bound ContactsCard is resolved lazily from
 * the layout's type argument before every read.
 */
package com.google.android.apps.gmm.place.personal.contacts.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.place.personal.contacts.api.ContactsCard;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ContactsHeaderLayout extends bs<ContactsCard> {

  @Override
  protected final h_2 a() {
    m[] root = new m[6];
    root[0] = v.j(Dimensions.mediumSize());
    root[1] = v.e(Dimensions.mediumSize());
    root[2] = v.B(Integer.valueOf(-1));
    root[3] = v.t(Dimensions.mediumSize());
    // Six slots: four column properties, then the title node at slot 4 and the subtitle node at
    // slot 5.
    m[] textColumn = new m[6];
    textColumn[0] = v.J(Integer.valueOf(1));
    textColumn[1] = v.c(Float.valueOf(1.0F));
    textColumn[2] = v.B(Integer.valueOf(0));
    textColumn[3] = v.t(Integer.valueOf(16));
    m[] title = new m[3];
    // The title takes body1Style and then headlineStyle; the subtitle below does the same with
    // body2Style.
    title[0] = Typography.body1Style();
    title[1] = Typography.headlineStyle();
    // Lazily resolves the bound view model from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContactsCard) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    title[2] = v.d(u_3.getTitle());
    textColumn[4] = v.z(title);
    m[] subtitle = new m[3];
    subtitle[0] = Typography.body2Style();
    subtitle[1] = Typography.headlineStyle();
    // Repeats the lazy resolution so the subtitle read never sees an unset model field.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContactsCard) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    subtitle[2] = v.d(u_3.getSubtitle());
    textColumn[5] = v.z(subtitle);
    root[4] = v.j(textColumn);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContactsCard) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The overflow menu is added after the text column in the row and reads its menu properties
    // from the card.
    root[5] = OverflowMenu.createFromProperties(u_3.getOverflowMenu(), v.t(Integer.valueOf(8388613)),
        v.f(Dimensions.mediumSize()));
    return v.j(root);
  }
}
