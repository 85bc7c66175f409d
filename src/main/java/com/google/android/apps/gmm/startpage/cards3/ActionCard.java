/*
 * Builds a start-page row model from a SearchEvent. The headline is the event's first tag. A click
 * replays the event's source action through the card model of the lazily provided
 * CardFragmentFactory. Logging parameters are computed once, in the constructor, and the icon is a
 * forward arrow tinted grey.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.factories.CardHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CardSectionProto;
import com.google.ah.messages.SearchEvent;
import com.google.common.logging.EventCode;
import com.google.common.logging.LoggingMetadata;
import com.google.server.proto.LoggingContext;

import dagger.Lazy;

import javax.annotation.Nullable;

public final class ActionCard implements com.google.android.apps.gmm.startpage.viewmodel.ResourceModel {
    private final Lazy<CardFragmentFactory> cardUiProvider;
    @Nullable
    private final String cardId;
    private final String headline;
    @Nullable
    private final CardSectionProto action;
    private final CardActionProto clickEvent;
    @Nullable
    private final Ue3LoggingParams visualElement;

    /**
     * Resolves every value eagerly, and calling cardUiProvider.get() here creates the lazy factory
     * when the card is built rather than on first click. A missing source or metadata falls back
     * to its default instance, so clickEvent is never null.
     */
    public ActionCard(SearchEvent event, @Nullable String cardId, @Nullable LoggingContext loggingContext,
            @Nullable CardSectionProto action, Lazy<CardFragmentFactory> cardUiProvider) {
        super();
        this.cardId = cardId;
        this.action = action;
        this.cardUiProvider = cardUiProvider;
        // An event with no tags yields an empty headline rather than null.
        this.headline = event.tags.size() <= 0 ? "" : event.tags.get(0);
        CardActionProto source = event.source;
        this.clickEvent = source == null ? CardActionProto.DEFAULT_INSTANCE : source;
        String description = event.description;
        LoggingMetadata metadata = event.metadata;
        if (metadata == null) {
            metadata = LoggingMetadata.DEFAULT_INSTANCE;
        }

        EventCode eventCode = EventCode.CARD_ITEM;
        com.google.common.q.l timestamp;
        // Bit 0x80 marks a present timestamp.
        if ((event.eventType & 0x80) == 128) {
            timestamp = new com.google.common.q.l(event.timestampMillis);
        }
        else {
            timestamp = null;
        }

        // The logging params combine the card id, event description, metadata, the CARD_ITEM code,
        // the optional logging context and the optional timestamp. For example, eventType 0x83 &
        // 0x80 gives 0x80, so timestampMillis is wrapped; 0x03 gives 0, so null is passed.
        this.visualElement = CardHelper.buildLoggingParams(cardId, description, metadata, eventCode, loggingContext,
                timestamp, cardUiProvider.get());
    }

    @Override
    public final String getTitle() {
        return this.headline;
    }

    @Override
    public final DefaultInstanceHolder getActionForLabel(@Nullable String label) {
        CardContent content = new CardContent(this.action, null, null, Float.NaN, this.cardId, label);
        this.cardUiProvider.get().getCardModel().performAction(null, this.clickEvent, content, null, null);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @Nullable
    public final DrawableValue getIcon() {
        // A new tinted drawable and a new LargeScreenDrawable wrapper are created on every call,
        // and the same icon is passed both inside the array and as the second argument.
        DrawableValue icon = AndroidResource.tintedDrawable(R.drawable.quantum_ic_arrow_forward_black_24,
                AndroidResource.cachedColor(R.color.qu_grey_400));
        return new LargeScreenDrawable(new Object[]{icon}, icon);
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getLoggingData() {
        return this.visualElement;
    }
}
