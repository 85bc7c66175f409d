/*
 * Card rule that, for actions with bit 0x1000 of flags set, calls finish on the injected
 * LoginView; the card context is never read.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.SearchMode;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.login.api.LoginView;
import javax.inject.Inject;

import java.util.Set;

public final class SignInHandler implements CardRule {

  /**
   * Injected directly rather than through Lazy, so it exists as soon as this handler is
   * constructed.
   */
  private final LoginView loginManager;

  @Inject
  public SignInHandler(LoginView loginManager) {
    this.loginManager = loginManager;
  }

  @Override
  public final boolean matches(CardActionProto action) {
    // This shares the 0x1000 value with ShowEventSheetHandler, but tests flags where that rule
    // tests extraFlags.
    return (action.flags & 0x1000) != 0;
  }

  @Override
  public final void setTypes(Set<SearchMode> acceptedTypes) {
    acceptedTypes.add(SearchMode.SIGN_IN);
  }

  @Override
  public final void apply(CardContext context) {
    loginManager.finish();
  }
}
