/*
 * Card rule for SELECT_MY_MAP actions. matches tests one bit of the action's first bit field.
 * apply tests that bit again, calls the host's fragment manager, and then asks the lazily fetched
 * map controller to load the map named by the message of the action's auth token.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.ah.messages.AuthToken;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.SearchMode;

import java.util.Set;

import javax.inject.Inject;

/**
 * Handles selecting one of the user's My Maps.
 */
public final class MyMapsCard implements CardRule {
  private final dagger.Lazy<MapLoadController> myMapsProvider;
  private final BaseFragmentActivity fragmentHost;

  @Inject
  public MyMapsCard(BaseFragmentActivity fragmentHost, dagger.Lazy<MapLoadController> iRef) {
    this.fragmentHost = fragmentHost;
    this.myMapsProvider = iRef;
  }

  @Override
  public final void setTypes(Set<SearchMode> cardActionProvider) {
    cardActionProvider.add(SearchMode.SELECT_MY_MAP);
  }

  @Override
  public final boolean matches(CardActionProto type) {
    // apply repeats this exact bit test, so the two must be changed together.
    return (type.bitField0 & 33554432) == 33554432;
  }

  @Override
  public final void apply(CardContext context) {
    CardActionProto type = context.getCardKey();
    if ((type.bitField0 & 33554432) == 33554432) {
      fragmentHost.fragmentStack.fragmentManager.b(null, 1);

      MapLoadController controller = myMapsProvider.get();
      // When the action carries no token, the default instance's message is passed instead, so a
      // missing token does not throw here.
      AuthToken token = type.authToken;
      String value2 = (token == null ? AuthToken.DEFAULT_INSTANCE : token)
          .message;
      controller.loadMap(value2);
    }
  }
}
