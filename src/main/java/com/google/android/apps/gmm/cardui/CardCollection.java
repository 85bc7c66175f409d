/*
 * Holds the ordered card slots for one card section and exposes them as a CardListModel. The
 * constructor stores the section proto and its collaborators, then runs addCards, which turns each
 * CardMetadata into a CardSlot through the layout registry or a multi-card binding. The section's
 * style number drives getType. The public scrolled flag and interactionLogger are shared with the
 * CardScrollListener returned by getCardStyle, which sets the flag after logging a horizontal
 * drag.
 */
package com.google.android.apps.gmm.cardui;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.util.cardui.CardActionListener;
import com.google.android.apps.gmm.util.cardui.CardBinding;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardLayoutRegistry;
import com.google.android.apps.gmm.util.cardui.CardListModel;
import com.google.android.apps.gmm.util.cardui.CardMetadata;
import com.google.android.apps.gmm.util.cardui.CardSlot;
import com.google.android.apps.gmm.util.cardui.CardViewDefaults;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.common.a.be;
import com.google.common.c.bf;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListEntryType;
import com.google.ah.messages.CardListProto;
import com.google.ah.messages.CardSectionProto;
import com.google.protos.cards.messages.CardStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * List of cards to display
 */
public final class CardCollection implements CardListModel {
  private final Activity activity;
  private final CardLayoutRegistry cardFactory;
  private final CardActionListener cardListener;
  public final List<CardSlot<?>> cards;
  public final EventLogger interactionLogger;
  /**
   * Starts false; CardScrollListener sets it after logging its drag event so that later scrolls
   * are not logged again.
   */
  public boolean scrolled;
  private final CardSectionProto cardStyle;

  @Override
  public final BindingItemAnimator getCardStyle() {
    // Each call returns a new listener, but every listener shares this collection's scrolled flag.
    return new CardScrollListener(this);
  }

  @Override
  public final List<CardSlot<?>> getCardItems() {
    return cards;
  }

  @Override
  public final CardStyle getType() {
    CardStyle value = CardStyle.forNumber(cardStyle.styleNumber);
    // An unknown style number makes forNumber return null, which is mapped to INVALID_STYLE.
    return value == null ? CardStyle.INVALID_STYLE : value;
  }

  @Override
  public final Integer getCornerRadius() {
    return cardStyle.hashCode();
  }

  public CardCollection(Activity host,
                        CardLayoutRegistry registry,
                        EventLogger logger,
                        CardSectionProto queryProto,
                        List<CardMetadata> cardProtos,
                        CardActionListener cardListener) {
    activity = host;
    cardFactory = registry;
    interactionLogger = logger;
    cardStyle = queryProto;
    this.cardListener = cardListener;
    int size = cardProtos.size();
    bf.a(size, "initialArraySize");
    cards = new ArrayList<>(size);
    addCards(cardProtos);
  }

  /**
   * Builds one card slot per entry. An entry with several card protos becomes a single multi-card
   * item; an entry with one proto gets its view from the layout registry and is skipped if none exists.
   */
  public final void addCards(List<CardMetadata> actions) {
    for (CardMetadata cardMeta : actions) {
      // The position is the index this card will take; skipped entries add no slot, so the next
      // card reuses the same position.
      int cardPosition = cards.size();
      CardDescriptor descriptor = new CardDescriptor(cardStyle, cardMeta.title, cardListener, cardPosition, cardMeta.image);
      List<CardListProto> protos = cardMeta.actions;

      CardBinding<?> cardView;
      // Two or more protos become one MultiCardViewModel item; the else branch reads
      // protos.get(0), so every entry needs at least one proto.
      if (protos.size() > 1) {
        cardView = new CardBinding<>(new CardViewBinder(), CardViewDefaults.DEFAULT,
            new MultiCardViewModel(cardFactory, activity, descriptor, cardMeta));
      } else {
        CardListProto firstProto = protos.get(0);
        cardView = cardFactory.createCardView(activity, descriptor, firstProto);
        // Whatever entry type the first proto holds, a missing view leaves cardView null and the
        // entry is skipped without a slot.
        if (cardView == null) {
          CardListEntryType type = CardListEntryType.forNumber(firstProto.entries.get(0).typeNumber);
          if (type == null) {
            type = CardListEntryType.INVALID_STYLE;
          }
          if (type != CardListEntryType.INVALID_STYLE) {
            cardView = null;
          } else {
            cardView = null;
          }
        }
        if (cardView == null) {
          continue;
        }
      }

      // Margins default to true when the registry finds no layout item. The start margin comes
      // from the first proto and the end margin from the last: with three protos, protos[0]
      // decides the start and protos[2] the end, while a single proto decides both.
      be firstItemLayout = cardFactory.findLayoutItem(protos.get(0));
      CardListEntryProto firstEntry = firstItemLayout != null ? (CardListEntryProto) firstItemLayout.b : null;
      boolean firstItemHasStartMargin = firstEntry != null ? firstEntry.hasStartMargin : true;
      be lastItemLayout = cardFactory.findLayoutItem(protos.get(protos.size() - 1));
      CardListEntryProto lastEntry = lastItemLayout != null ? (CardListEntryProto) lastItemLayout.b : null;
      boolean lastItemHasEndMargin = lastEntry != null ? lastEntry.hasEndMargin : true;

      CardSlot<?> item = new CardSlot<>(cardView.layout, cardView.binding, cardView.viewModel,
          firstItemHasStartMargin, lastItemHasEndMargin);

      if (item != null) {
        cards.add(item);
      }
    }
  }
}
