package com.google.android.apps.gmm.cardui.cards;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.common.c.ay;
import com.google.common.c.en;
import com.google.common.c.ln;
import com.google.ah.messages.CardListEntryType;
import com.google.schema.cards.messages.ItemDataType;
import com.google.schema.cards.messages.SupportedCardType;
import com.google.schema.cards.messages.SupportedCardTypeBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Builds the list of supported card type messages: one message per item data type returned by
 * typeMap.r() for the enabled CardType values, then the single extra message built in the static
 * block. Each message comes from a builder obtained from SupportedCardType.controller, with
 * builder.G() called before each edit, enum numbers appended to the repeated fields, and
 * builder.L() producing the finished message. A null enum throws NullPointerException before
 * anything is appended to the message.
 */
public final class CardTypeRegistry {
    private static final en<SupportedCardType> extraCardTypes;
    public final List<SupportedCardType> cardTypes;

    static {
        // Optional-rating layout for profile activity items, registered outside the CardType table.
        SupportedCardTypeBuilder builder = (SupportedCardTypeBuilder) (bl) SupportedCardType.controller.a(br.e, null);
        CardListEntryType layoutType = CardListEntryType.PROFILE_ACTIVITY_OPTIONAL_RATING;
        builder.G();
        SupportedCardType message = (SupportedCardType) builder.b_3;
        if (layoutType == null) {
            throw new NullPointerException();
        }
        if (!message.layoutTypes.a()) {
            message.layoutTypes = bk.a(message.layoutTypes);
        }
        // Stores the enum's number field rather than the enum itself, so the message holds the
        // layout as a number.
        message.layoutTypes.d(layoutType.number);
        ItemDataType itemDataType = ItemDataType.PROFILE_ACTIVITY_ITEM_DATA;
        builder.G();
        SupportedCardType message2 = (SupportedCardType) builder.b_3;
        if (itemDataType == null) {
            throw new NullPointerException();
        }
        if (!message2.itemDataTypes.a()) {
            message2.itemDataTypes = bk.a(message2.itemDataTypes);
        }
        message2.itemDataTypes.d(itemDataType.number);
        // The one finished message is kept in extraCardTypes and reused by every instance without
        // being rebuilt.
        extraCardTypes = en.a((SupportedCardType) (bk) builder.L());
    }

    @f.b.a_2
    public CardTypeRegistry() {
        // Groups the layouts of all enabled card types by their item data type.
        ln typeMap = new ay<>();
        for (CardType cardType : CardType.values()) {
            if (cardType.enabled) {
                // Card types whose enabled flag is false never reach typeMap, so their layouts are
                // left out of the result.
                typeMap.a(cardType.itemDataType, cardType.layoutType);
            }
        }
        List<SupportedCardType> list = new ArrayList<>();
        // Messages are added in the order typeMap.r() returns the item data types.
        for (ItemDataType itemDataType : (Set<ItemDataType>) typeMap.r()) {
            SupportedCardTypeBuilder builder = (SupportedCardTypeBuilder) (bl) SupportedCardType.controller.a(br.e, null);
            builder.G();
            SupportedCardType message = (SupportedCardType) builder.b_3;
            if (itemDataType == null) {
                throw new NullPointerException();
            }
            if (!message.itemDataTypes.a()) {
                message.itemDataTypes = bk.a(message.itemDataTypes);
            }
            message.itemDataTypes.d(itemDataType.number);
            // Every layout that typeMap.c returns for this item data type goes into the same
            // message; if it returns layouts A and B for type X, one message carries X, A and B.
            for (CardListEntryType layoutType : (Collection<CardListEntryType>) typeMap.c(itemDataType)) {
                builder.G();
                SupportedCardType message2 = (SupportedCardType) builder.b_3;
                if (layoutType == null) {
                    throw new NullPointerException();
                }
                if (!message2.layoutTypes.a()) {
                    message2.layoutTypes = bk.a(message2.layoutTypes);
                }
                message2.layoutTypes.d(layoutType.number);
            }
            list.add((SupportedCardType) (bk) builder.L());
        }
        // The extra message is appended after the grouped ones, so it is always the last element
        // of cardTypes.
        list.addAll(extraCardTypes);
        cardTypes = list;
    }
}
