/*
 * Maps a StartPageItem to its card details, letting getTertiaryCards return CardListProto values.
 */
package com.google.android.apps.gmm.startpage.cache;

import com.google.android.apps.gmm.startpage.proto.StartPageItem;
import com.google.common.a.ao;
import com.google.ah.messages.CardListProto;

/** {@link ao} that transforms {@link StartPageItem} items to their main details. */
final class CardExtractor implements ao {

  public static final ao INSTANCE = new CardExtractor();

  private CardExtractor() {}

  @Override
  public final Object a(Object in) {
    StartPageItem item = (StartPageItem) in;
    CardListProto result = item.details;
    // A missing details message yields the default instance instead of null.
    if (result == null) {
      result = CardListProto.DEFAULT_INSTANCE;
    }
    return result;
  }

}
