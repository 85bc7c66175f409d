/*
 * Holds one record with a label, two boolean flags, a version number and a string-to-string
 * attributes map, and answers the base class's numbered requests through a. The static block
 * builds the shared default instance and then registers it in bk.ag_2 under this class. The
 * builder and the lazily built parser both start from that same instance.
 */
package com.google.auth.response;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.cz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AccountAssociation extends bk<AccountAssociation, AccountAssociationBuilder> implements dh {
  public static final AccountAssociation defaultInstance;
  private static volatile dp<AccountAssociation> PARSER;
  public String label;
  public boolean enabled;
  public boolean verified;
  public int version;
  public cz<String, String> attributes;

  private AccountAssociation() {
    this.label = "";
    this.attributes = cz.a;
  }

  @Override
  protected final Object a(int method, Object arg) {
    Object object = null;
    // A method value of 1 selects case 0 and 7 selects case 6. Any value above 7 reaches default
    // and throws UnsupportedOperationException, while 0 reaches throw null, which raises
    // NullPointerException.
    int index = method - 1;
    if (method == 0) {
      // method numbers start at 1
      throw null;
    }
    switch (index) {
      case 0:
        object = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        object = new du(defaultInstance, "", new Object[]{"", "", StringPairMetadata.METADATA, "", "", ""});
        break;
      case 3:
        object = new AccountAssociation();
        break;
      case 4:
        object = new AccountAssociationBuilder();
        break;
      case 5:
        object = defaultInstance;
        break;
      case 6:
        dp<AccountAssociation> parser = PARSER;
        if (parser == null) {
          synchronized (AccountAssociation.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm(defaultInstance);
              PARSER = parser;
            }
          }
        }
        object = parser;
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return object;
  }

  static {
    defaultInstance = new AccountAssociation();
    bk.ag_2.put(AccountAssociation.class, defaultInstance);
  }
}
