/*
 * Builder whose target type is ResponseList; its superclass is seeded with
 * ResponseList.DEFAULT_INSTANCE.
 */
package com.google.auth.response;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ListAssociatedAccountsResponseBuilder extends bl<ResponseList, ListAssociatedAccountsResponseBuilder> implements dh {
  ListAssociatedAccountsResponseBuilder() {
    super(ResponseList.DEFAULT_INSTANCE);
  }
}
