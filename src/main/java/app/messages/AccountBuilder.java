/*
 * Builder for Account2 values, started from Account2.DEFAULT_INSTANCE through bl.
 */
package app.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AccountBuilder extends bl<Account2, AccountBuilder> implements dh {
    AccountBuilder() {
        super(Account2.DEFAULT_INSTANCE);
    }
}
