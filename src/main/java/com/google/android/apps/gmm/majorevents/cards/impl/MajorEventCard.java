/*
 * Builds the view model for a major-event card from a ViewportRequest proto in one constructor
 * pass, then serves it through getters. The constructor turns each entry into a LayoutConfig with
 * a shared tall or narrow layout and asks the CardItemFactory for items. It sets aside the first
 * primary entry as the default item and renumbers the rest. It also asks the
 * ExperienceActionFactory for one action per route segment, plus an optional primary action.
 * Logging parameters, header image and an attach listener from RenderEngine are fixed at
 * construction, while header, footer and subtitle text are read from the proto on each call.
 */
package com.google.android.apps.gmm.majorevents.cards.impl;

import android.view.View;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.majorevents.cards.model.CardAction;
import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.RenderEngine;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.fuel.LayoutConfig;
import com.google.maps.fuel.LayoutConfigBuilder;
import com.google.maps.fuel.LayoutType;
import com.google.maps.fuel.PlaceDetailsRequest;
import com.google.maps.fuel.RegionHeader;
import com.google.maps.fuel.ViewFlags;
import com.google.maps.fuel.ViewportRequest;
import com.google.maps.entity.LocationDetails;
import com.google.maps.model.entity.PlaceDetailsProvider;
import com.google.maps.entity.TransitRoute;
import com.google.maps.entity.TransitSegment;

import java.util.Iterator;
import java.util.List;

public final class MajorEventCard implements com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard {
    private final ViewportRequest details;
    private final List<CardDetails> items;
    @f.a.a_2
    private final ImageModel imageModel;
    @f.a.a_2
    private final CardDetails firstItem;
    private final List<CardAction> actions;
    @f.a.a_2
    private final CardAction primaryAction;
    private final RenderEngine attachListenerHolder;
    private final Ue3LoggingParams ueParams;

    public MajorEventCard(ViewportRequest cardExperience, CardItemFactory itemFactory, com.google.android.libraries.d.a_2 eventBus, @f.a.a_2 aq visualElement, ExperienceActionFactory actionFactory, @f.a.a_2 HomeStateListener homeCallback) {
        Ue3LoggingParams ue3LoggingParams;
        LayoutType layoutType;
        this.details = cardExperience;
        // RenderEngine is built from the event bus; only its attachListener is used here, through
        // getAttachListener.
        this.attachListenerHolder = new RenderEngine(eventBus);
        // Without a visual element the card uses Ue3LoggingParams.EMPTY instead of building
        // parameters.
        if (visualElement != null) {
            ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
            builder2.clientLeafVe = visualElement;
            Ue3LoggingParams ue3LoggingParams2 = builder2.build();
            if (bf.a(ue3LoggingParams2.serverEi) && bf.a(ue3LoggingParams2.serverVed) && ue3LoggingParams2.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            ue3LoggingParams = ue3LoggingParams2;
        } else {
            ue3LoggingParams = Ue3LoggingParams.EMPTY;
        }
        this.ueParams = ue3LoggingParams;
        // Only ViewFlags.ENABLED gives LAYOUT_TALL and any other value gives LAYOUT_NARROW; the
        // chosen type is shared by every item on the card.
        int layoutValue = ViewFlags.forNumber(cardExperience.zoomLevel);
        if (layoutValue == 0) {
            layoutValue = ViewFlags.UNSPECIFIED;
        }
        if (layoutValue == ViewFlags.ENABLED) {
            layoutType = LayoutType.LAYOUT_TALL;
        } else {
            layoutType = LayoutType.LAYOUT_NARROW;
        }
        LayoutType layoutType2 = layoutType;
        com.google.common.c.eo h = en.g();
        Iterator<PlaceDetailsRequest> it = cardExperience.entries.iterator();
        CardDetails primaryItem = null;
        int identity = 0;
        while (it.hasNext()) {
            PlaceDetailsRequest request = it.next();
            // A fresh builder is made per entry. It holds the entry as background with presence
            // bit 1, and the layout type number as marginTop with presence bit 2.
            LayoutConfigBuilder builder = (LayoutConfigBuilder) LayoutConfig.DEFAULT_INSTANCE.a(br.e, null);
            builder.G();
            LayoutConfig layoutConfig = (LayoutConfig) builder.b_3;
            if (request == null) {
                throw new NullPointerException();
            }
            layoutConfig.background = request;
            layoutConfig.height |= 1;
            builder.G();
            LayoutConfig layoutConfig2 = (LayoutConfig) builder.b_3;
            if (layoutType2 == null) {
                throw new NullPointerException();
            }
            layoutConfig2.height |= 2;
            layoutConfig2.marginTop = layoutType2.number;
            LayoutConfig builtLayout = (LayoutConfig) builder.L();
            int nextIdentity;
            // Only the first entry whose provider has isPrimary becomes the default item, created
            // at index 0 without advancing identity; later primary entries are treated like any
            // other. Example: entries A, B (primary) and C give A index 0, B the default at 0, and
            // C index 1.
            if (primaryItem == null) {
                PlaceDetailsProvider provider = request.cost;
                if (provider == null) {
                    provider = PlaceDetailsProvider.DEFAULT_INSTANCE;
                }
                if (provider.isPrimary) {
                    primaryItem = itemFactory.createItem(builtLayout, 0);
                    nextIdentity = identity;
                } else {
                    nextIdentity = identity + 1;
                    h.b(itemFactory.createItem(builtLayout, identity));
                }
            } else {
                nextIdentity = identity + 1;
                h.b(itemFactory.createItem(builtLayout, identity));
            }
            identity = nextIdentity;
        }
        this.items = h.a();
        this.firstItem = primaryItem;
        // The primary item holds position 0, so the remaining items are renumbered from 1.
        if (this.firstItem != null) {
            int zIndex = 1;
            for (CardDetails item : this.items) {
                item.setPosition(zIndex);
                zIndex++;
            }
        }
        RegionHeader renderingTime = cardExperience.regionInfo;
        if (renderingTime == null) {
            renderingTime = RegionHeader.DEFAULT_INSTANCE;
        }
        String title = renderingTime.regionName;
        // An empty region name leaves the header image null.
        this.imageModel = !title.isEmpty() ? new ImageModel(title, FifeImageMode.FULLY_QUALIFIED, null, 0) : null;
        com.google.common.c.eo j = en.g();
        LocationDetails presenterUrl = cardExperience.viewport;
        if (presenterUrl == null) {
            presenterUrl = LocationDetails.DEFAULT_INSTANCE;
        }
        TransitRoute img = presenterUrl.location;
        if (img == null) {
            img = TransitRoute.DEFAULT_INSTANCE;
        }
        // One action is made per segment of the viewport's route, in order. Missing messages fall
        // back to default instances, so an absent viewport yields an empty action list.
        Iterator<TransitSegment> it2 = img.segments.iterator();
        while (it2.hasNext()) {
            j.b(actionFactory.create(it2.next(), homeCallback));
        }
        this.actions = j.a();
        LocationDetails qualifiedUrl = cardExperience.viewport;
        ExperienceAction primaryType = null;
        // The primary action exists only when bit value 2 of the viewport's bitField is set; a
        // missing details message then gives an action built from the default segment.
        if (((qualifiedUrl == null ? LocationDetails.DEFAULT_INSTANCE : qualifiedUrl).bitField & 2) == 2) {
            LocationDetails placeId = cardExperience.viewport;
            if (placeId == null) {
                placeId = LocationDetails.DEFAULT_INSTANCE;
            }
            TransitSegment primary = placeId.details;
            if (primary == null) {
                primary = TransitSegment.DEFAULT_INSTANCE;
            }
            primaryType = actionFactory.create(primary, homeCallback);
        }
        this.primaryAction = primaryType;
    }

    @Override // com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard
    public final List<CardDetails> getItems() {
        return this.items;
    }

    @Override // com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard
    @f.a.a_2
    public final CardDetails getItem(int index) {
        // Returns null when index is at or past the list size, e.g. a list of size 2 gives null
        // for index 2.
        return this.items.size() >= index + 1 ? this.items.get(index) : null;
    }

    @Override // com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard
    @f.a.a_2
    public final ImageModel getDividerStyle() {
        return this.imageModel;
    }

    @Override // com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard
    @f.a.a_2
    public final CharSequence getHeaderText() {
        return this.details.requestId;
    }

    @Override // com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard
    @f.a.a_2
    public final CharSequence getFooterText() {
        return this.details.sessionId;
    }

    @Override // com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard
    public final View.OnAttachStateChangeListener getAttachListener() {
        return this.attachListenerHolder.attachListener;
    }

    @Override // com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard
    @f.a.a_2
    public final CharSequence getSubtitle() {
        // A subtitle is returned only when bit value 32 of version and bit value 1 of the
        // viewport's bitField are both set; otherwise the result is null.
        if ((this.details.version & 32) == 32) {
            LocationDetails qualifiedUrl = this.details.viewport;
            if (qualifiedUrl == null) {
                qualifiedUrl = LocationDetails.DEFAULT_INSTANCE;
            }
            if ((qualifiedUrl.bitField & 1) != 0) {
                LocationDetails avatarUrl = this.details.viewport;
                if (avatarUrl == null) {
                    avatarUrl = LocationDetails.DEFAULT_INSTANCE;
                }
                TransitRoute img = avatarUrl.location;
                if (img == null) {
                    img = TransitRoute.DEFAULT_INSTANCE;
                }
                return img.subtitle;
            }
        }
        return null;
    }

    @Override // com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard
    public final List<CardAction> getActions() {
        return this.actions;
    }

    @Override // com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard
    @f.a.a_2
    public final CardAction getPrimaryAction() {
        return this.primaryAction;
    }

    @Override // com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard
    @f.a.a_2
    public final CardDetails getDefaultItem() {
        return this.firstItem;
    }

    @Override // com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard
    public final Ue3LoggingParams getLoggingParams() {
        return this.ueParams;
    }
}
