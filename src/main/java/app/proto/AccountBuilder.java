/*
 * Builder for Account2 messages, created with Account2's shared default instance.
 */
package app.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AccountBuilder extends
    bl<Account2, AccountBuilder> implements dh {
  AccountBuilder() {
    super(Account2.DEFAULT_INSTANCE);
  }
}
