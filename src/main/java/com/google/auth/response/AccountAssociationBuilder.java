/*
 * Builder for AccountAssociation, seeded through its superclass with AccountAssociation's shared
 * default instance.
 */
package com.google.auth.response;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AccountAssociationBuilder extends bl<AccountAssociation, AccountAssociationBuilder> implements dh {
  AccountAssociationBuilder() {
    super(AccountAssociation.defaultInstance);
  }
}
