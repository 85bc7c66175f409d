/*
 * Defines a message holding a list of ContactEntry values in entries. It uses the same one-based
 * a(int, Object) dispatch and the same registered default instance pattern as ContactEntry.
 */
package com.google.android.libraries.social.contacts.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ContactList
    extends bk<ContactList, ContactListBuilder>
    implements dh {
  private static volatile dp<ContactList> PARSER;
  public static final ContactList DEFAULT_INSTANCE;
  static {
    ContactList generatedMessageLite = new ContactList();
    bk.ag_2.put(ContactList.class, generatedMessageLite);
    DEFAULT_INSTANCE = generatedMessageLite;
  }

  @Override
  protected final Object a(int i, Object obj) {
    int i2 = i - 1;
    if (i == 0) {
      // A selector of 0 raises a NullPointerException; values above 7 fall to the default case and
      // throw UnsupportedOperationException.
      throw null;
    }
    switch (i2) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        // Unlike ContactEntry's descriptor, this object array passes ContactEntry.class next to a
        // string.
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", ContactEntry.class});
      case 3:
        return new ContactList();
      case 4:
        return new ContactListBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Copying the volatile field into a local means the common path performs a single volatile
        // read, and the lock with its re-read guards only the first creation.
        dp<ContactList> parser = PARSER;
        if (parser == null) {
          synchronized (ContactList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<ContactList>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private ContactList() {
    // entries starts as the shared dt.b value rather than null, so a new instance never has a null
    // list field.
    this.entries = (ce) dt.b;
  }
  public ce<ContactEntry> entries;
}
