/*
 * Card rule that, for actions with bit 1 of extraFlags set, registers an
 * EnableSearchHistoryListener with the Navigator under the tag odelay_cardui. The card's action
 * listener then fires when the started activity returns RESULT_OK.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.SearchMode;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.navigation.Navigator;
import javax.inject.Inject;

import java.util.Set;

public final class TriggerWebAppHandler implements CardRule {

  private final Navigator activityStarter;

  @Inject
  public TriggerWebAppHandler(Navigator activityStarter) {
    this.activityStarter = activityStarter;
  }

  @Override
  public final boolean matches(CardActionProto action) {
    return (action.extraFlags & 1)
        != 0;
  }

  @Override
  public final void setTypes(Set<SearchMode> acceptedTypes) {
    acceptedTypes.add(SearchMode.TRIGGER_WEB_APP_ACTIVITY_SETTING);
  }

  @Override
  public final void apply(final CardContext context) {
    // If the context has no action listener, the handler is still registered and simply does
    // nothing on success.
    EnableSearchHistoryListener resultHandler =
        new EnableSearchHistoryListener(context.getActionListener());
    activityStarter.withResultHandler(resultHandler).setTag("odelay_cardui");
  }
}
