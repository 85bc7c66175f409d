/*
 * Builds a LegacyStatus message that lists the layout styles and column modes from
 * CardLayoutConstants, a client mode, the caller's card items, four fixed card features, icon
 * dimensions taken from resources and an enabled option. buildCardProto fills the message on a
 * builder step by step, and buildCardBytes turns the result into a Journey. It does this by
 * serializing the built message and parsing the bytes as a Journey, not by copying fields. Every
 * presence bit set in bitField0 sits next to the field it marks, so the two must change together.
 */
package com.google.android.apps.gmm.cardui.builders;

import android.content.res.Resources;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cf;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.apps.gmm.cardui.data.CardLayoutConstants;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.cards.layout.messages.CardDimensions;
import com.google.cards.layout.messages.CardDimensionsBuilder;
import com.google.cards.layout.messages.CardFeature;
import com.google.cards.layout.messages.CardItem;
import com.google.ah.messages.CardStyle;
import com.google.cards.layout.messages.ClientMode;
import com.google.cards.layout.messages.ColumnMode;
import com.google.cards.layout.messages.LegacyStatus;
import com.google.cards.layout.messages.LegacyStatusBuilder;
import com.google.au.proto.Journey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CardProtoBuilder {
    private static final com.google.common.h.c_2 sourceTag = com.google.common.h.c_2.a("com/google/android/apps/gmm/cardui/d/a");

    /**
     * When parsing throws the caught exception, it is reported through Logger wrapped in a
     * RuntimeException, and the default Journey is returned instead of passing the error to the
     * caller.
     */
    public static Journey buildCardBytes(List<CardItem> cardItems, @f.a.a_2 Resources resources) {
        Journey card;
        try {
            byte[] bytes = buildCardProto(cardItems, resources).L().G();
            card = bk.b(Journey.DEFAULT_INSTANCE, bytes);
        } catch (cf e) {
            Logger.report(new RuntimeException(e));
            card = Journey.DEFAULT_INSTANCE;
        }
        return card;
    }

    /**
     * resources may be null; then the dimensions field is still set and marked present, but it
     * holds the default CardDimensions with no icon heights. Items are appended after the layouts,
     * column modes and client mode, and before the features and dimensions.
     */
    public static LegacyStatusBuilder buildCardProto(List<CardItem> cardItems, @f.a.a_2 Resources resources) {
        LegacyStatusBuilder cardBuilder = (LegacyStatusBuilder) LegacyStatus.DEFAULT_INSTANCE.a(br.e, null);
        Iterable<CardStyle> styles = CardLayoutConstants.listLayouts;
        cardBuilder.G();
        LegacyStatus instance = (LegacyStatus) cardBuilder.b_3;
        // Each repeated field is checked and possibly replaced before it is appended to, and this
        // pattern repeats for every list field below; what is stored is each enum's number, not
        // the enum object.
        if (!instance.layouts.a()) {
            instance.layouts = bk.a(instance.layouts);
        }
        for (CardStyle value : styles) {
            instance.layouts.d(value.number);
        }
        Iterable<ColumnMode> columnModes = CardLayoutConstants.columnModes;
        cardBuilder.G();
        LegacyStatus instance2 = (LegacyStatus) cardBuilder.b_3;
        if (!instance2.columnModes.a()) {
            instance2.columnModes = bk.a(instance2.columnModes);
        }
        for (ColumnMode value2 : columnModes) {
            instance2.columnModes.d(value2.number);
        }
        // A client mode of 0 is rejected with a NullPointerException instead of being stored; bit
        // 1 of bitField0 marks clientMode as set.
        int clientMode = ClientMode.DEFAULT_MODE;
        cardBuilder.G();
        LegacyStatus instance3 = (LegacyStatus) cardBuilder.b_3;
        if (clientMode == 0) {
            throw new NullPointerException();
        }
        instance3.bitField0 |= 1;
        instance3.clientMode = clientMode;
        cardBuilder.G();
        LegacyStatus instance4 = (LegacyStatus) cardBuilder.b_3;
        if (!instance4.items.a()) {
            instance4.items = bk.a(instance4.items);
        }
        // Appends the card items; on a null element the items added so far are removed again.
        List items = instance4.items;
        bt.a(cardItems);
        // Three paths, chosen by the runtime type of cardItems: the first walks the elements of
        // the list's backing view and adds them one by one. The second adds everything in one
        // addAll call with no null scan. The third sizes the target once and then adds each
        // element with the same rollback on null.
        if ((Object) cardItems instanceof cn) {
            List underlying = ((cn) (Object) cardItems).c();
            cn lazyItems = (cn) items;
            int startSize = items.size();
            for (Object element : underlying) {
                if (element == null) {
                    int currentSize = lazyItems.size();
                    // The index in the message counts from where this call started appending.
                    // Example: items already holds 2 entries and the third supplied element is
                    // null; currentSize is 4 and startSize is 2, so the message reads "Element at
                    // index 2 is null.".
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
                            .append(" is null.").toString();
                    // Removing from the end down to startSize keeps the lower indexes valid while
                    // it shrinks, and leaves the list exactly as it was before this call.
                    for (int index = lazyItems.size() - 1; index >= startSize; index--) {
                        lazyItems.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof q) {
                    lazyItems.a((q) element);
                    continue;
                }
                lazyItems.add((String) element);
            }
        } else if ((Object) cardItems instanceof dq) {
            items.addAll((Collection) cardItems);
        } else {
            // The capacity is grown once to the existing size plus the incoming count, so the loop
            // below does not resize repeatedly; this applies only when both lists report those
            // types.
            if (items instanceof ArrayList && cardItems instanceof Collection) {
                ArrayList arrayItems = (ArrayList) items;
                int size = items.size();
                arrayItems.ensureCapacity(((Collection) cardItems).size() + size);
            }
            int startSize = items.size();
            for (Object element : cardItems) {
                if (element == null) {
                    int currentSize = items.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
                            .append(" is null.").toString();
                    for (int index = items.size() - 1; index >= startSize; index--) {
                        items.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                items.add(element);
            }
        }
        // Four features are appended in this fixed order, and each repeats the same null check and
        // list guard.
        CardFeature behaviour = CardFeature.COMBINE_ACTIONS_WITH_PREVIOUS_ITEM;
        cardBuilder.G();
        LegacyStatus instance5 = (LegacyStatus) cardBuilder.b_3;
        if (behaviour == null) {
            throw new NullPointerException();
        }
        if (!instance5.features.a()) {
            instance5.features = bk.a(instance5.features);
        }
        instance5.features.d(behaviour.number);
        CardFeature behaviour2 = CardFeature.REMOVE_PRECEDING_DIVIDER_LINE;
        cardBuilder.G();
        LegacyStatus instance6 = (LegacyStatus) cardBuilder.b_3;
        if (behaviour2 == null) {
            throw new NullPointerException();
        }
        if (!instance6.features.a()) {
            instance6.features = bk.a(instance6.features);
        }
        instance6.features.d(behaviour2.number);
        CardFeature behaviour3 = CardFeature.REMOVE_FOLLOWING_DIVIDER_LINE;
        cardBuilder.G();
        LegacyStatus instance7 = (LegacyStatus) cardBuilder.b_3;
        if (behaviour3 == null) {
            throw new NullPointerException();
        }
        if (!instance7.features.a()) {
            instance7.features = bk.a(instance7.features);
        }
        instance7.features.d(behaviour3.number);
        CardFeature behaviour4 = CardFeature.TEXT_HIGHLIGHT_STYLE_BOLD_ITALIC;
        cardBuilder.G();
        LegacyStatus instance8 = (LegacyStatus) cardBuilder.b_3;
        if (behaviour4 == null) {
            throw new NullPointerException();
        }
        if (!instance8.features.a()) {
            instance8.features = bk.a(instance8.features);
        }
        instance8.features.d(behaviour4.number);
        // With resources, the search icon height is marked by bit 2 and the eat icon height by bit
        // 4 of the dimensions message.
        CardDimensions dimens = CardDimensions.DEFAULT_INSTANCE;
        if (resources != null) {
            CardDimensionsBuilder dimenBuilder = (CardDimensionsBuilder) CardDimensions.DEFAULT_INSTANCE.a(br.e, null);
            int iconHeight = CardIcons.getSearchIconHeight(resources);
            dimenBuilder.G();
            CardDimensions dimen = (CardDimensions) dimenBuilder.b_3;
            dimen.bitField0 |= 2;
            dimen.searchIconHeight = iconHeight;
            int iconHeight2 = CardIcons.getEatIconHeight(resources);
            dimenBuilder.G();
            CardDimensions dimen2 = (CardDimensions) dimenBuilder.b_3;
            dimen2.bitField0 |= 4;
            dimen2.eatIconHeight = iconHeight2;
            dimens = dimenBuilder.L();
        }
        cardBuilder.G();
        LegacyStatus instance9 = (LegacyStatus) cardBuilder.b_3;
        if (dimens == null) {
            throw new NullPointerException();
        }
        instance9.dimensions = dimens;
        // Bit 4 marks dimensions present even when dimens is the default instance.
        instance9.bitField0 |= 4;
        cardBuilder.G();
        LegacyStatus instance10 = (LegacyStatus) cardBuilder.b_3;
        // Bit 2 marks optionEnabled.
        instance10.bitField0 |= 2;
        instance10.optionEnabled = true;
        // Returns the builder itself rather than a finished message, so a caller can set more
        // fields before building it, as buildCardBytes does.
        return cardBuilder;
    }
}
