/*
 * Maps each contacts layout class to the view model type it binds: the header and list layouts to
 * ContactsCard and the item layout to ContactItem, with any other class handed to the inherited
 * lookup.
 */
package com.google.android.apps.gmm.place.personal.contacts.layouts;

import com.google.android.apps.gmm.place.personal.contacts.api.ContactItem;
import com.google.android.apps.gmm.place.personal.contacts.api.ContactsCard;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> paramClass) {
    Type localClass;
    // Classes are matched by identity, so a subclass of one of these layouts falls through to the
    // superclass lookup.
    if (paramClass == ContactsHeaderLayout.class) {
      localClass = ContactsCard.class;
    } else if (paramClass == ContactListLayout.class) {
      localClass = ContactsCard.class;
    } else if (paramClass == ContactItemLayout.class) {
      localClass = ContactItem.class;
    } else {
      localClass = super.getViewModelTypeFromLayoutClass(paramClass);
    }
    return localClass;
  }
}
