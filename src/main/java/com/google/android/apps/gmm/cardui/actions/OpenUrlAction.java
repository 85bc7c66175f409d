/*
 * Card rule that opens a URL from a card. It matches actions with bit 3 of flagsB and reads the
 * URL text from the card key's open-url params. It then shows the URL in a UrlFragment through the
 * hosting activity. The params' enabled flag chooses between a fragment made by create with false
 * and one made with the source "local".
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.android.apps.gmm.base.fragments.UrlFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.common.a.bf;
import com.google.ah.messages.CardActionProto;
import com.google.protos.cards.messages.OpenUrlParams;
import com.google.ah.messages.SearchMode;

import java.util.Set;

/** Opens a URL. */
public class OpenUrlAction implements CardRule {

  /**
   * Hosting activity that receives the created fragment together with its show mode.
   */
  private final BaseFragmentActivity fragmentNavigator;

  @f.b.a_2
  public OpenUrlAction(BaseFragmentActivity fragmentNavigator) {
    this.fragmentNavigator = fragmentNavigator;
  }

  @Override
  public final boolean matches(CardActionProto cardAction) {
    // Bit 3 of flagsB, value 8; e.g. flagsB 0x0C matches.
    return (cardAction.flagsB & (1 << 3)) == (1 << 3);
  }

  @Override
  public final void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.OPEN_URL);
  }

  @Override
  public final void apply(CardContext context) {
    OpenUrlParams openUrlAction = context.getCardKey().openUrl;
    String url;
    // The text is taken only when presence bit 0 of the params is set, otherwise url stays null; a
    // null params message is read as the default instance in each of these checks.
    if (((openUrlAction == null ? OpenUrlParams.DEFAULT_INSTANCE : openUrlAction).bits & 1) != 0) {
      url = (openUrlAction == null ? OpenUrlParams.DEFAULT_INSTANCE : openUrlAction).text;
    } else {
      url = null;
    }
    // A fragment is shown only when bf.a returns false for url.
    if (!bf.a(url)) {
      // enabled false uses create(url, false), enabled true uses createWithSource(url, "local");
      // both branches show the fragment with its own show mode.
      if (!(openUrlAction == null ? OpenUrlParams.DEFAULT_INSTANCE : openUrlAction).enabled) {
        UrlFragment fragment = UrlFragment.create(url, false);
        fragmentNavigator.showFragment(fragment, fragment.getShowMode());
      } else {
        UrlFragment fragment = UrlFragment.createWithSource(url, "local");
        fragmentNavigator.showFragment(fragment, fragment.getShowMode());
      }
    }
  }
}
