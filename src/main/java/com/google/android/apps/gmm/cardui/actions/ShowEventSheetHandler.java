/*
 * Card rule that, for actions with bit 0x1000 of extraFlags set, reports the card's event name to
 * the OptionListener with state SHOWN. The report happens only while the CardFragmentFactory says
 * it is resumed; otherwise the action is dropped without retry.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.NameRecord;
import com.google.ah.messages.SearchMode;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.experiences.options.OptionListener;
import com.google.android.apps.gmm.experiences.options.OptionState;
import dagger.Lazy;
import javax.inject.Inject;

import java.util.Set;

public final class ShowEventSheetHandler implements CardRule {

  private final Lazy<CardFragmentFactory> settingsProvider;
  private final Lazy<OptionListener> experiencesProvider;

  @Inject
  public ShowEventSheetHandler(Lazy<CardFragmentFactory> settingsProvider,
      Lazy<OptionListener> experiencesProvider) {
    this.settingsProvider = settingsProvider;
    this.experiencesProvider = experiencesProvider;
  }

  @Override
  public final boolean matches(CardActionProto action) {
    // This tests extraFlags, not flags, so it doesn't overlap with SignInHandler, which tests the
    // same 0x1000 value in flags.
    return (action.extraFlags & 0x1000) != 0;
  }

  @Override
  public final void setTypes(Set<SearchMode> acceptedTypes) {
    acceptedTypes.add(SearchMode.SHOW_EVENT_SHEET_ACTION);
  }

  @Override
  public final void apply(CardContext context) {
    if (settingsProvider.get().isResumed()) {
      NameRecord eventRef = context.getCardKey().eventRef;
      // A card key without eventRef yields the default record's name, so onOptionShown is still
      // called.
      String eventName = (eventRef != null
          ? eventRef
          : NameRecord.DEFAULT_INSTANCE).name;
      experiencesProvider.get().onOptionShown(eventName, OptionState.SHOWN);
    }
  }
}
