/*
 * Defines a message class with fourteen public contact fields and one default instance, which is
 * created and put into bk.ag_2 during static initialization. The overridden a(int, Object)
 * dispatches on a one-based selector. Depending on the selector, it returns a marker byte, null, a
 * du descriptor, a fresh instance, a new builder, the default instance, or a lazily created shared
 * parser.
 */
package com.google.android.libraries.social.contacts.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ContactEntry
    extends bk<ContactEntry, ContactEntryBuilder>
    implements dh {
  private static volatile dp<ContactEntry> PARSER;
  public static final ContactEntry DEFAULT_INSTANCE;
  static {
    ContactEntry generatedMessageLite = new ContactEntry();
    bk.ag_2.put(ContactEntry.class, generatedMessageLite);
    DEFAULT_INSTANCE = generatedMessageLite;
  }

  @Override
  protected final Object a(int i, Object obj) {
    // The selector is one-based: 0 raises a NullPointerException through throw null, and i2 shifts
    // the rest so that an i of 1 hits case 0. For example, an i of 7 reaches case 6 and returns
    // the parser, and anything above 7 throws UnsupportedOperationException.
    int i2 = i - 1;
    if (i == 0) {
      throw null;
    }
    switch (i2) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", ""});
      case 3:
        return new ContactEntry();
      case 4:
        return new ContactEntryBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: once PARSER is set, the volatile read skips the lock, and
        // re-reading under the class lock means racing threads store only one parser.
        dp<ContactEntry> parser = PARSER;
        if (parser == null) {
          synchronized (ContactEntry.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<ContactEntry>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Every String field starts as a non-null empty string, while the int and long fields keep
   * Java's default of 0.
   */
  private ContactEntry() {
    this.data1 = "";
    this.data2 = "";
    this.accountType = "";
    this.accountName = "";
    this.mimetype = "";
    this.displayName = "";
    this.phonebookLabel = "";
    this.photoThumbUri = "";
    this.lookupKey = "";
  }
  public String data1;
  public String data2;
  public String accountType;
  public String accountName;
  public String mimetype;
  public int timesContacted;
  public long lastTimeContacted;
  public String displayName;
  public String phonebookLabel;
  public String photoThumbUri;
  public int starred;
  public int timesUsed;
  public long lastTimeUsed;
  public String lookupKey;
}
