/*
 * Shows a place's contacts by wrapping a ContactsCardPresenter and adding one ContactListLayout
 * bound to the inherited view model.
 */
package com.google.android.apps.gmm.place.personal.contacts;

import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.personal.contacts.layouts.ContactListLayout;
import com.google.android.apps.gmm.place.personal.contacts.removal.ContactsCardPresenter;
import com.google.android.apps.gmm.place.personal.contacts.viewmodel.ContactsViewModel;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.v;

/**
 * Presenter that shows the contacts layout of a place.
 */
public final class ContactsPage extends ComponentPresenter<ContactsCardPresenter> {

  @f.b.a_2
  public ContactsPage(ContactsCardPresenter contactsCardPresenter) {
    // MODE_DETAIL is passed for both mode arguments, so the superclass receives the same mode
    // twice.
    super(contactsCardPresenter, PlaceModes.MODE_DETAIL, PlaceModes.MODE_DETAIL);
  }

  @Override
  public final void addLayouts(BindingContext2 b) {
    ContactListLayout contactListLayout = new ContactListLayout();
    // The inherited viewModel field is copied into a local so the null check and the binding see
    // the same value. A null model throws NullPointerException with a message instead of adding a
    // layout.
    ContactsViewModel contactsViewModel = viewModel;
    if (contactsViewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    b.b.add(v.a(contactListLayout, contactsViewModel));
  }
}
