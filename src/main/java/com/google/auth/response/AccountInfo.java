/*
 * Message holding an account id string and a timestamp of type eu, answering the base class's
 * numbered requests in a. The constructor sets the account id to empty and leaves timestamp null.
 * The static block creates the default instance and registers it in bk.ag_2, keyed by
 * AccountInfo.class.
 */
package com.google.auth.response;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.eu;

public final class AccountInfo extends bk<AccountInfo, AccountInfoBuilder> implements dh {
  public static final AccountInfo defaultInstance;
  private static volatile dp<AccountInfo> PARSER;
  public String accountId;
  public eu timestamp;

  private AccountInfo() {
    this.accountId = "";
  }

  @Override
  protected final Object a(int method, Object arg) {
    Object object = null;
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
        object = new du(defaultInstance, "", new Object[]{"", ""});
        break;
      case 3:
        object = new AccountInfo();
        break;
      case 4:
        object = new AccountInfoBuilder();
        break;
      case 5:
        object = defaultInstance;
        break;
      case 6:
        // Double-checked locking: once PARSER is set, the volatile read skips the lock. The second
        // read inside the lock stops two threads from each building their own bm.
        dp<AccountInfo> parser = PARSER;
        if (parser == null) {
          synchronized (AccountInfo.class) {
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
    defaultInstance = new AccountInfo();
    bk.ag_2.put(AccountInfo.class, defaultInstance);
  }
}
