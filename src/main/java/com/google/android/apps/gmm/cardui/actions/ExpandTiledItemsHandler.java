/*
 * Expands a card's expandable list into a start page. Apply builds one CardSectionProto in
 * VERTICAL_LIST_NO_MARGIN style holding one CardListProto for each ExpandableItemProto. Each
 * item's tags, categories, location, source and description go into a SearchEvent, which is
 * wrapped in a CardListItemProto and placed in a list whose single entry is typed LIST_ITEM. The
 * section and the list's footer go to StartPageResponseBuilder with ModuleKey.NONE. The resulting
 * response is added to a new StartPageModel titled with the search query, and that model is shown
 * through the lazily obtained StartPageView.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListEntryProtoBuilder;
import com.google.ah.messages.CardListEntryType;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListItemProtoBuilder;
import com.google.ah.messages.CardListProto;
import com.google.ah.messages.CardListProtoBuilder;
import com.google.ah.messages.CardSectionProto;
import com.google.ah.messages.CardSectionProtoBuilder;
import com.google.ah.messages.CardStyle;
import com.google.ah.messages.ExpandableItemProto;
import com.google.ah.messages.ExpandableListProto;
import com.google.ah.messages.RouteResponse;
import com.google.ah.messages.SearchEvent;
import com.google.ah.messages.SearchEventBuilder;
import com.google.ah.messages.SearchMode;
import com.google.ah.messages.SearchRequest;
import com.google.ah.messages.SyncDetails;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.startpage.cache.ModuleKey;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.startpage.cache.StartPageResponseBuilder;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.common.c.eh;
import com.google.common.c.en;
import dagger.Lazy;

import java.util.Set;

/**
 * Handler for {@link SearchMode#EXPAND_TILED_ITEMS} actions. It turns the expandable list of the
 * card data into a start page section and shows it on the start page.
 */
public class ExpandTiledItemsHandler implements CardRule {

  /**
   * Obtained only at the end of apply, and only when the card data has an expandable list.
   */
  private final Lazy<StartPageView> startPageManagerProvider;

  @f.b.a_2
  public ExpandTiledItemsHandler(Lazy<StartPageView> startPageManagerProvider) {
    this.startPageManagerProvider = startPageManagerProvider;
  }

  @Override
  public final boolean matches(CardActionProto cardAction) {
    // Tests only bit 0x80 of bitField0.
    return (cardAction.bitField0 & 0x80) == 0x80;
  }

  @Override
  public final void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.EXPAND_TILED_ITEMS);
  }

  @Override
  public final void apply(CardContext cardContext) {
    // Cards without an expandable list are ignored: no model is built and nothing is shown.
    // getData() is dereferenced without a check, so it must be non-null here.
    if (cardContext.getData().expandableList != null) {
      StartPageModel startPageModel = new StartPageModel();
      SearchRequest searchRequest = cardContext.getCardKey().searchRequest;
      if (searchRequest == null) {
        searchRequest = SearchRequest.DEFAULT_INSTANCE;
      }
      // The page title is the query of the card key's search request. Without a request, the
      // default instance's query is used.
      startPageModel.setTitle(searchRequest.query);

      ExpandableListProto topicItem = cardContext.getData().expandableList;
      // NONE is the module key later passed to StartPageResponseBuilder.build.
      ModuleKey key = ModuleKey.NONE;

      // One section holding a card list for every expandable item.
      eh startPageSectionsBuilder = en.g();
      // One section is shared by all items, and the loop appends one card list per item. For
      // example, three items give one section with three card lists.
      CardSectionProtoBuilder sectionBuilder =
          (CardSectionProtoBuilder) (bl) CardSectionProto.DEFAULT_INSTANCE.a(br.e, null);
      CardStyle cardStyle = CardStyle.VERTICAL_LIST_NO_MARGIN;
      sectionBuilder.G();
      CardSectionProto message = (CardSectionProto) sectionBuilder.b_3;
      if (cardStyle == null) {
        throw new NullPointerException();
      }
      message.bitField0 |= 1;
      message.style = cardStyle.number;
      // Items are handled in list order. An empty items list yields a section that has its style
      // set but no card lists.
      for (ExpandableItemProto item : topicItem.items) {
        CardListProtoBuilder cardListProtoBuilder =
            (CardListProtoBuilder) (bl) CardListProto.DEFAULT_INSTANCE.a(br.e, null);
        SearchEventBuilder searchEventBuilder =
            (SearchEventBuilder) (bl) SearchEvent.DEFAULT_INSTANCE.a(br.e, null);
        // Tags are appended in order. A null tag throws NullPointerException and aborts the whole
        // expansion, so nothing is shown.
        for (String tag : item.tags) {
          searchEventBuilder.G();
          SearchEvent message2 = (SearchEvent) searchEventBuilder.b_3;
          if (tag == null) {
            throw new NullPointerException();
          }
          if (!message2.tags.a()) {
            message2.tags = bk.a(message2.tags);
          }
          message2.tags.add(tag);
        }
        for (String category : item.categories) {
          searchEventBuilder.G();
          SearchEvent message3 = (SearchEvent) searchEventBuilder.b_3;
          if (category == null) {
            throw new NullPointerException();
          }
          if (!message3.categories.a()) {
            message3.categories = bk.a(message3.categories);
          }
          message3.categories.add(category);
        }

        // Setting the Location in SearchEvent.
        SyncDetails location = item.location;
        // A missing location or source is replaced by its default instance, so bits 1 and 2 of
        // eventType are set for every item.
        if (location == null) {
          location = SyncDetails.DEFAULT_INSTANCE;
        }
        searchEventBuilder.G();
        SearchEvent message4 = (SearchEvent) searchEventBuilder.b_3;
        if (location == null) {
          throw new NullPointerException();
        }
        message4.location = location;
        message4.eventType |= 1;

        // Setting the Source in SearchEvent.
        CardActionProto source = item.source;
        if (source == null) {
          source = CardActionProto.DEFAULT_INSTANCE;
        }
        searchEventBuilder.G();
        SearchEvent message5 = (SearchEvent) searchEventBuilder.b_3;
        if (source == null) {
          throw new NullPointerException();
        }
        message5.source = source;
        message5.eventType |= 2;

        // Setting the Description in SearchEvent.
        String description = item.description;
        searchEventBuilder.G();
        SearchEvent message6 = (SearchEvent) searchEventBuilder.b_3;
        // Unlike location and source, description has no fallback: a null description throws
        // NullPointerException.
        if (description == null) {
          throw new NullPointerException();
        }
        // Bit 0x10 of eventType accompanies the description.
        message6.eventType |= 0x10;
        message6.description = description;
        CardListItemProtoBuilder listItemProtoBuilder =
            (CardListItemProtoBuilder) (bl) CardListItemProto.DEFAULT_INSTANCE.a(br.e, null);
        listItemProtoBuilder.G();
        CardListItemProto message7 = (CardListItemProto) listItemProtoBuilder.b_3;
        // The finished SearchEvent is the list item's only content, flagged by bit 1 of its
        // bitField0.
        message7.searchEvent = (SearchEvent) (bk) searchEventBuilder.L();
        message7.bitField0 |= 1;
        CardListItemProto listItem = (CardListItemProto) (bk) listItemProtoBuilder.L();
        cardListProtoBuilder.G();
        CardListProto message8 = (CardListProto) cardListProtoBuilder.b_3;
        if (listItem == null) {
          throw new NullPointerException();
        }
        message8.item = listItem;
        message8.bitField0 |= 1;
        // The entry carries only its LIST_ITEM type; the item itself sits in the list's item field
        // set above.
        CardListEntryProtoBuilder entryItemBuilder =
            (CardListEntryProtoBuilder) (bl) CardListEntryProto.DEFAULT_INSTANCE.a(br.e, null);
        CardListEntryType entryType = CardListEntryType.LIST_ITEM;
        entryItemBuilder.G();
        CardListEntryProto message9 = (CardListEntryProto) entryItemBuilder.b_3;
        if (entryType == null) {
          throw new NullPointerException();
        }
        message9.bitField0 |= 1;
        message9.type = entryType.number;
        cardListProtoBuilder.G();
        CardListProto message10 = (CardListProto) cardListProtoBuilder.b_3;
        if (!message10.entries.a()) {
          message10.entries = bk.a(message10.entries);
        }
        // Each card list receives exactly one entry.
        message10.entries.add((CardListEntryProto) (bk) entryItemBuilder.L());
        CardListProto cardList = (CardListProto) (bk) cardListProtoBuilder.L();
        sectionBuilder.G();
        CardSectionProto message11 = (CardSectionProto) sectionBuilder.b_3;
        if (cardList == null) {
          throw new NullPointerException();
        }
        if (!message11.cardLists.a()) {
          message11.cardLists = bk.a(message11.cardLists);
        }
        message11.cardLists.add(cardList);
      }
      // The section is added only after the loop, once it holds every item's card list.
      startPageSectionsBuilder.b((CardSectionProto) (bk) sectionBuilder.L());

      // Setting the footer value.
      startPageSectionsBuilder.a(topicItem.footer);

      // build receives a list holding the single section, plus the footer. If it returns null, no
      // card is added, but the model is still shown with just its title.
      RouteResponse card =
          StartPageResponseBuilder.build(key, (en) startPageSectionsBuilder.a());

      // Add the response as a card in StartPageModel.
      if (card != null) {
        // The card is keyed by the token of the card data.
        startPageModel.addCard(card, cardContext.getData().token);
      }
      // The context's factory is cast to android.support.v4.app.k_2; a factory of any other type
      // throws ClassCastException here.
      startPageManagerProvider.get().showCards(startPageModel,
          (android.support.v4.app.k_2) cardContext.getFactory());
    }
  }
}
