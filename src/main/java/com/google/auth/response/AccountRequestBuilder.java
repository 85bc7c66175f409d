/*
 * Builder for AccountRequest; its superclass receives AccountRequest's shared default instance.
 */
package com.google.auth.response;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AccountRequestBuilder extends bl<AccountRequest, AccountRequestBuilder> implements dh {
  AccountRequestBuilder() {
    super(AccountRequest.defaultInstance);
  }
}
