package com.google.android.apps.gmm.util.cardui;

import android.content.Context;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.cardui.cards.CardType;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.common.a.be;
import com.google.common.a.cu;
import com.google.common.c.dk;
import com.google.common.c.dl;
import com.google.common.c.en;
import com.google.common.c.py;
import com.google.schema.cards.messages.ItemDataType;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListEntryType;
import com.google.ah.messages.CardListItemProto;
import com.google.protos.messages.CardListLayoutStyle;
import com.google.ah.messages.CardListProto;
import com.google.schema.cards.messages.SupportedCardType;
import com.google.schema.cards.messages.SupportedCardTypeBuilder;
import com.google.cards.proto.messages.CardItemListProto;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registry class that maps pairs of {@link ItemDataType} + {@link CardListEntryType} to
 * card binding entries.
 */
public class CardLayoutRegistry {
  // Builds the registry proto for the profile activity rating style and its item data.
  static {
    // Runs once at class load. It builds a registry proto listing PROFILE_ACTIVITY_OPTIONAL_RATING
    // and PROFILE_ACTIVITY_ITEM_DATA, passes it to en.a and drops the result.
    SupportedCardTypeBuilder builder =
        (SupportedCardTypeBuilder) (bl) SupportedCardType.controller.a(br.e, null);
    CardListEntryType entryType = CardListEntryType.PROFILE_ACTIVITY_OPTIONAL_RATING;
    builder.G();
    SupportedCardType registry = (SupportedCardType) builder.b_3;
    // A null enum value throws NullPointerException before its number is read.
    if (entryType == null) {
      throw new NullPointerException();
    }
    // The list is replaced through bk.a only when its a() check is false; the number is then added
    // to that list.
    if (!registry.layoutTypes.a()) {
      registry.layoutTypes = bk.a(registry.layoutTypes);
    }
    registry.layoutTypes.d(entryType.number);
    ItemDataType dataType = ItemDataType.PROFILE_ACTIVITY_ITEM_DATA;
    // G() runs again before the second write, and b_3 is read again rather than reusing registry.
    builder.G();
    SupportedCardType registryForData = (SupportedCardType) builder.b_3;
    if (dataType == null) {
      throw new NullPointerException();
    }
    if (!registryForData.itemDataTypes.a()) {
      registryForData.itemDataTypes = bk.a(registryForData.itemDataTypes);
    }
    registryForData.itemDataTypes.d(dataType.number);
    en.a((SupportedCardType) (bk) builder.L());
  }

  // A mapping from the card's item data type and list entry style to the entry that binds it
  private final py<ItemDataType, CardListEntryType, CardBindingEntry<?>> styleLayouts =
      new dk<>(new LinkedHashMap<>(), new dl<>());

  // A mapping from the card's list layout style to the layout that knows how to display that model
  public final Map<CardListLayoutStyle, cu<ViewModelBinder<CardModel>>> layoutsByType =
      new HashMap<>();

  /**
   * Starts as a NullCardLayoutResolver, so it is non-null until a caller assigns something else.
   */
  public CardLayoutResolver layoutSelector = new NullCardLayoutResolver();

  /**
   * Supplies the default {@link CardListLayout}.
   */
  public static final cu<ViewModelBinder<CardModel>> defaultLayoutSupplier =
      new CardListLayoutSupplier();

  /**
   * Disabled card types are skipped. An entry is stored under the pair (itemDataType, layoutType),
   * and registering the same pair again overwrites it.
   */
  public <T extends ViewModel> void registerLayout(
      CardType cardType,
      cu<ViewModelBinder<T>> supplier,
      CardStyle style,
      CardFactory<T> cardFactory) {
    if (cardType.enabled) {
      CardBindingEntry<T> entry = new CardBindingEntry<>(supplier, style, cardFactory);
      // A second registration for the same data type and style replaces the earlier one.
      if (styleLayouts.a(cardType.itemDataType, cardType.layoutType, entry) != null) {
        ItemDataType itemDataType = cardType.itemDataType;
        CardListEntryType layoutType = cardType.layoutType;
      }
    }
  }


  @SuppressWarnings({"unchecked", "rawtypes"})
  @f.a.a_2
  public final CardBinding<?> createCardView(
      Context c,
      CardDescriptor parent,
      CardListProto cardlist) {
    // Stays null when findLayoutItem finds no usable cell.
    CardBinding<?> view = null;

    be<ItemDataType, CardListEntryProto> itemComponent = findLayoutItem(cardlist);
    if (itemComponent != null) {
      // Unknown entry numbers become INVALID_STYLE, the same key findLayoutItem checked, so this
      // lookup uses the pair it accepted.
      CardListEntryType entryType = CardListEntryType.forNumber(itemComponent.b.c);
      CardBindingEntry desc =
          (CardBindingEntry)
              styleLayouts.b(
                  itemComponent.a,
                  entryType == null ? CardListEntryType.INVALID_STYLE : entryType);

      // desc comes from a pair that findLayoutItem accepted through styleLayouts.a.
      // desc.layouts.a() is called on every call of this method.
      ViewModel model = desc.binder.createCard(c, parent, cardlist, itemComponent.b);
      view = new CardBinding<>((ViewModelBinder) desc.layouts.a(), desc.viewModelProvider, model);
    }

    return view;
  }

  /**
   * Finds the appropriate item+style combination to use to resolve a list of CardListEntryProtos
   * into a single view. Examines the CardListItemProto of the given CardListProto in order to
   * determine what type of CardListEntryProto to search for, then searches for a CardListEntryProto
   * whose CardListEntryType can be handled by the registry.
   */
  @SuppressWarnings("unchecked")
  @f.a.a_2
  public final be<ItemDataType, CardListEntryProto> findLayoutItem(CardListProto alternates) {
    // An unset e falls back to CardListItemProto.a, so content is never null.
    CardListItemProto content = alternates.item == null
        ? CardListItemProto.DEFAULT_INSTANCE : alternates.item;
    ItemDataType itemdata = null;
    // Bits are tested in this fixed order and the first set bit wins, so the order sets priority,
    // not the bit value. Example: b = 68 (64 + 4) gives PROFILE_SUMMARY_ITEM_DATA, not
    // PLACE_ITEM_DATA.
    if ((content.flags & 1)
        == 1) {
      itemdata = ItemDataType.GENERIC_ITEM_DATA;
    } else if ((content.flags & 2)
        == 2) {
      itemdata = ItemDataType.TILED_ITEM_DATA;
    } else if ((content.flags & 64)
        == 64) {
      itemdata = ItemDataType.PROFILE_SUMMARY_ITEM_DATA;
    } else if ((content.flags & 128)
        == 128) {
      itemdata = ItemDataType.PROFILE_ACTIVITY_ITEM_DATA;
    } else if ((content.flags & 4)
        == 4) {
      itemdata = ItemDataType.PLACE_ITEM_DATA;
    } else if ((content.flags & 8)
        == 8) {
      itemdata = ItemDataType.DIRECTIONS_ITEM_DATA;
    } else if ((content.flags & 32)
        == 32) {
      itemdata = ItemDataType.TRANSIT_TRIP_ITEM_DATA;
    } else if ((content.flags & 16)
        == 16) {
      itemdata = ItemDataType.NEARBY_STATION_ITEM_DATA;
    } else if ((content.flags & 1024)
        == 1024) {
      itemdata = ItemDataType.TRANSIT_ALERT_ITEM_DATA;
    } else if ((content.flags & 2048)
        == 2048) {
      itemdata = ItemDataType.TRANSIT_SCHEMATIC_MAP_ITEM_DATA;
    } else if ((content.flags & 4096)
        == 4096) {
      itemdata = ItemDataType.PHOTOS_ITEM_DATA;
    } else if ((content.flags & 8192)
        == 8192) {
      itemdata = ItemDataType.USER_FACTUAL_EDIT_ITEM_DATA;
    } else {
      // Reached only when none of the bits tested above are set.
      CardItemListProto subList = (content.itemList == null
          ? CardItemListProto.DEFAULT_INSTANCE : content.itemList);
      if ((content.flags & 512)
          == 512) {
        // An empty sub-list has no item type at all.
        if (subList.items.size() == 0) {
          return null;
        }
        // Only the first sub-list element decides. If it has neither bit 1 nor bit 4, itemdata
        // stays null and bit 16384 may still apply.
        if ((subList.items.get(0).flags & 1)
            == 1) {
          itemdata = ItemDataType.LIST_GENERIC_ITEM_DATA;
        } else if ((subList.items.get(0).flags & 4)
            == 4) {
          itemdata = ItemDataType.LIST_PLACE_ITEM_DATA;
        }
      }
      // Bit 16384 applies only when the 512 branch set nothing.
      if (itemdata == null && (content.flags & 16384)
          == 16384) {
        itemdata = ItemDataType.KNOWLEDGE_ENTITY_EDIT_ITEM_DATA;
      }
    }

    if (itemdata != null) {
      // find a cell that we claim to support, in the order they show up in CardListProto
      for (CardListEntryProto cell : alternates.entries) {
        // Unknown numbers map to INVALID_STYLE, so such a cell matches only if that style was
        // registered for itemdata.
        CardListEntryType cellType = CardListEntryType.forNumber(cell.c);
        if (styleLayouts.a(itemdata,
            cellType == null ? CardListEntryType.INVALID_STYLE : cellType)) {
          return new be<>(itemdata, cell);
        }
      }
    }
    // Null when no item type was found, when alternates.entries is empty, or when no cell's pair is
    // registered.
    return null;
  }


}
