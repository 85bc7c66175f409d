/*
 * Builds a timeline row from a SearchEvent and a caller-supplied timestamp. The title and subtitle
 * are the first tag and the first category. The click action and a status thumbnail are included
 * only when their bits in eventType are set. Logging parameters are computed once at construction,
 * which also forces the lazy card fragment factory. A click replays the stored action through that
 * factory's card model, or does nothing when the event carried no action.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.cardui.builders.CardIcons;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.factories.CardHelper;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CardSectionProto;
import com.google.ah.messages.FieldCodes;
import com.google.ah.messages.SearchEvent;
import com.google.ah.messages.SyncDetails;
import com.google.ah.messages.SyncDetailsBuilder;
import com.google.ah.messages.SyncMode;
import com.google.common.logging.EventCode;
import com.google.common.logging.LoggingMetadata;
import com.google.server.proto.LoggingContext;

import dagger.Lazy;

import javax.annotation.Nullable;

public final class TimelineCard implements com.google.android.apps.gmm.startpage.viewmodel.LinkModel {
    private final Lazy<CardFragmentFactory> cardUiProvider;
    /**
     * Set from the constructor argument, independent of the event's timestampMillis, which only
     * feeds logging.
     */
    public final long timestamp;
    private final CharSequence subtitle;
    @Nullable
    private final String cardId;
    @Nullable
    private final CardSectionProto action;
    @Nullable
    private final CardActionProto clickEvent;
    private final CharSequence title;
    @Nullable
    private final ImageModel thumbnail;
    @Nullable
    private final Ue3LoggingParams visualElement;

    public TimelineCard(SearchEvent event, long timestamp, @Nullable String cardId,
            @Nullable LoggingContext loggingContext, @Nullable CardSectionProto action,
            Lazy<CardFragmentFactory> cardUiProvider) {
        super();
        int fieldCode = 0;
        this.timestamp = timestamp;
        this.cardId = cardId;
        this.action = action;
        this.cardUiProvider = cardUiProvider;
        this.title = event.tags.size() > 0 ? event.tags.get(0) : "";
        this.subtitle = event.categories.size() > 0 ? event.categories.get(0) : "";
        CardActionProto source;
        // Bit 2 of eventType marks an action. When it is set, a missing source falls back to the
        // default instance; when it is clear, clickEvent stays null and clicks are ignored. For
        // example, eventType 3 keeps the action, while 1 drops it.
        if ((event.eventType & 2) == 2) {
            source = event.source;
            if (source == null) {
                source = CardActionProto.DEFAULT_INSTANCE;
            }
        }
        else {
            source = null;
        }

        this.clickEvent = source;
        SyncDetails location;
        // Bit 1 marks location details. Only then is a status looked up; otherwise fieldCode stays
        // 0 and no thumbnail is built.
        if ((event.eventType & 1) != 0) {
            location = event.location;
            if (location == null) {
                location = SyncDetails.DEFAULT_INSTANCE;
            }
        }
        else {
            location = null;
        }

        if (location != null) {
            fieldCode = FieldCodes.lookup(location.status);
        }

        if (fieldCode != 0) {
            // Rebuilds the details with only the status set.
            SyncDetailsBuilder builder = (SyncDetailsBuilder) SyncDetails.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            // The stored status is one less than the looked-up field code; for example, a lookup
            // of 3 stores 2.
            int status = fieldCode - 1;
            if (fieldCode == 0) {
                throw null;
            }

            builder.G();
            SyncDetails instance = (SyncDetails) builder.b_3;
            instance.code |= 1;
            instance.status = status;
            SyncDetails details = (SyncDetails) builder.L();
            // The image URL is used only when bit 2 of code marks a label as present; otherwise
            // null is passed.
            String label = (details.code & 2) == 2 ? details.label : null;
            int level = SyncMode.lookup(details.level);
            FifeImageMode imageMode = ImageUrls.imageTypeFromCode(level == 0 ? SyncMode.DEFAULT_VALUE : level);
            // The icon is chosen by CardIcons from the rebuilt details, so it depends on the
            // status copied in above.
            DrawableValue icon = CardIcons.getIconForType(details);
            this.thumbnail = new ImageModel(label, imageMode, icon, 250);
        }
        else {
            this.thumbnail = null;
        }

        String description = event.description;
        LoggingMetadata metadata = event.metadata;
        if (metadata == null) {
            metadata = LoggingMetadata.DEFAULT_INSTANCE;
        }

        EventCode eventCode = EventCode.CARD_ITEM;
        com.google.common.q.l eventTime;
        // Bit 0x80 marks a present timestamp.
        if ((event.eventType & 0x80) == 128) {
            eventTime = new com.google.common.q.l(event.timestampMillis);
        }
        else {
            eventTime = null;
        }

        this.visualElement = CardHelper.buildLoggingParams(cardId, description, metadata, eventCode, loggingContext,
                eventTime, cardUiProvider.get());
    }

    @Override
    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.subtitle;
    }

    @Override
    @Nullable
    public final ImageModel getIcon() {
        return this.thumbnail;
    }

    @Override
    public final DefaultInstanceHolder getActionForLabel(@Nullable String label) {
        // Events without the action bit have no clickEvent, so the tap returns without touching
        // the lazy factory.
        if (this.clickEvent == null) {
            return DefaultInstanceHolder.INSTANCE;
        }

        // Same dispatch as in ActionCard: the action, card id and label go into a CardContent with
        // NaN and nulls in the unused slots.
        CardContent content = new CardContent(this.action, null, null, Float.NaN, this.cardId, label);
        this.cardUiProvider.get().getCardModel().performAction(null, this.clickEvent, content, null, null);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getLoggingData() {
        return this.visualElement;
    }
}
