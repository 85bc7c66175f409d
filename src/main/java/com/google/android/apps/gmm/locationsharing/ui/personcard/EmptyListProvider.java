/*
 * PersonCardListModel whose getItems returns the result of en.c() on each call; the card model
 * passed in is stored but unused here.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import com.google.common.c.en;

import java.util.List;

final class EmptyListProvider
  implements PersonCardListModel
{
  private final PersonCardCardModel cardModel;
  
  @Override
  public final List getItems()
  {
    return en.c();
  }
  
  EmptyListProvider(PersonCardCardModel cardModel)
  {
    this.cardModel = cardModel;
  }
}
