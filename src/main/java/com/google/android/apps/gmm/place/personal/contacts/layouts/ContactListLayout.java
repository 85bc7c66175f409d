/*
 * Lays out the contacts card as a container node. The container holds a header bound to the same
 * card and a second node built through bx. The a(int, ...) override walks the card's contacts and
 * appends binding specs to the binding context. For each contact it adds a divider bound to one
 * shared empty model, then a ContactItemLayout bound to that contact. Two contacts therefore give
 * the sequence divider, item, divider, item.
 */
package com.google.android.apps.gmm.place.personal.contacts.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.divider.BaseDividerLayout;
import com.google.android.apps.gmm.place.personal.contacts.api.ContactItem;
import com.google.android.apps.gmm.place.personal.contacts.api.ContactsCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Extends the raw type, so the bound model is typed di and is cast to ContactsCard where used.
 */
public class ContactListLayout extends bs {

  /**
   * One shared instance serves every divider, since the model carries no data.
   */
  private static final di dividerModel = new EmptyViewModel();

  @Override
  protected final h_2 a() {
    m[] root = new m[6];
    root[0] = v.a(b_2.a(R.color.qu_grey_100));
    Integer one = 1;
    root[1] = v.J(one);
    root[2] = v.r(Integer.valueOf(-2));
    root[3] = v.B(Integer.valueOf(-1));
    ContactsHeaderLayout contactsHeaderLayout = new ContactsHeaderLayout();
    // Lazily resolves the bound view model from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The header reuses this layout's own model; a model that is not a ContactsCard fails here
    // with ClassCastException.
    root[4] = v.a(contactsHeaderLayout, (ContactsCard) u_3, new m[0]);
    root[5] = v.j(v.l(new bx(this, 0)), v.e(Dimensions.mediumSize()), v.J(one));
    return v.j(root);
  }

  @Override
  protected final void a(int paramInt, di paramViewModel, Context paramContext,
      by paramBindingContext) {
    // An empty contact list adds nothing. A null contact throws only after its divider spec has
    // already been added.
    for (ContactItem contactItem : ((ContactsCard) paramViewModel).getContacts()) {
      BaseDividerLayout baseDividerLayout = new BaseDividerLayout();
      // The field is a static final initialized with new, so this check cannot fire.
      if (dividerModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca bindingSpec = v.a(baseDividerLayout, dividerModel);
      paramBindingContext.b.add(bindingSpec);
      ContactItemLayout contactItemLayout = new ContactItemLayout();
      if (contactItem == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      bindingSpec = v.a(contactItemLayout, contactItem);
      paramBindingContext.b.add(bindingSpec);
    }
  }
}
