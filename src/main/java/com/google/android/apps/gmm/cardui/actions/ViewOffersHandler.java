/*
 * Card rule that, for actions with bit 0x100 set, opens a fixed support web page in a UrlFragment
 * shown by the host activity. The card context is not read, so every matching card shows the same
 * page.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.SearchMode;
import com.google.android.apps.gmm.base.fragments.UrlFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import javax.inject.Inject;

import java.util.Set;

public final class ViewOffersHandler implements CardRule {

  private final BaseFragmentActivity fragmentHost;

  @Inject
  public ViewOffersHandler(BaseFragmentActivity fragmentHost) {
    this.fragmentHost = fragmentHost;
  }

  @Override
  public final boolean matches(CardActionProto action) {
    return (action.flags & 0x100) != 0;
  }

  @Override
  public final void setTypes(Set<SearchMode> acceptedTypes) {
    acceptedTypes.add(SearchMode.VIEW_OFFERS);
  }

  @Override
  public final void apply(CardContext context) {
    UrlFragment urlFragment = UrlFragment.create(
        "https://support.google.com/offers/?p=OffersApp_GetOffers_Android", false);
    // The fragment is shown under its own tag, so lookups by that tag find this page.
    fragmentHost.showFragment(urlFragment, urlFragment.getTag());
  }
}
