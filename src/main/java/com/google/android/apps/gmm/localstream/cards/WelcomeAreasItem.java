/*
 * Card controller for the welcome areas card, drawn as a single ContainerLayout bound to a
 * CardCarousel. The constructor takes the carousel card that cardAt selects from the current
 * TimeRange's endMinutes value. It keeps only that card's items that have an image, maps them to
 * ImageModels, and passes the result, an edit id and an annotation value to ListCardFactory to
 * build the header model. It then installs a CardLayoutBinder on the carousel. buildProto copies
 * the carousel's current TimeRange into a response header, and the item and title getters re-read
 * the carousel on every call.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.localstream.layout.ContainerLayout;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.library.ui.LayoutModelPair;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardViewModel;
import com.google.android.apps.gmm.localstream.proto.LocalStreamHeader;
import com.google.android.apps.gmm.localstream.proto.LocalStreamHeaderBuilder;
import com.google.android.apps.gmm.localstream.proto.LocalStreamResponse;
import com.google.android.apps.gmm.localstream.proto.LocalStreamResponseBuilder;
import com.google.android.apps.gmm.localstream.proto.TimeRange;
import com.google.common.a.ao;
import com.google.common.a.bi;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.maps.gmm.proto.AnnotationValue;
import com.google.maps.gmm.proto.EditRequest;
import com.google.maps.gmm.proto.Event;

import java.util.List;

import javax.annotation.Nullable;

public final class WelcomeAreasItem extends CardController {

    private final List<LayoutModelPair<?>> elements;
    private final CardCarousel controller;
    private final Ue3LoggingParams loggingParams;

    WelcomeAreasItem(ListCardFactory listCardFactory, StreamDependencies streamDependencies, Event eventData, LocalStreamResponse response, CardCarousel controller, Ue3LoggingParams loggingParams) {
        super(streamDependencies, eventData, response);
        this.controller = controller;
        this.loggingParams = loggingParams;
        ContainerLayout layout = new ContainerLayout();


        // A fixed one-element list pairing the layout with the carousel; getLayoutModelPairs
        // returns this same list each time.
        this.elements = en.a(new LayoutModelPair(layout, controller));
        // The edit id comes from the payload only when status equals 10; otherwise the default
        // EditRequest's id is used.
        String str = eventData.status == 10 ? ((EditRequest) eventData.payload).editId : EditRequest.DEFAULT_INSTANCE.editId;

        // Falls back to the default AnnotationValue when the event has no target.
        AnnotationValue aVal = eventData.target != null ? eventData.target : AnnotationValue.DEFAULT_INSTANCE;
        // The items come from the carousel card that cardAt selects using the current state's
        // endMinutes.
        List<CardData> unwrappedData = CardCarousel.cardAt(controller.cards,
                ((TimeRange) controller.state.b_3).endMinutes).getItems();
        cr wrapped;
        if (unwrappedData instanceof cr) {
            wrapped = (cr) unwrappedData;
        } else {
            wrapped = new cs(unwrappedData, unwrappedData);
        }
        // keeps only the cards that have an image
        bi filterStage = (bi<CardData>) input -> input.getImage() != null;
        Iterable iterable = (Iterable) wrapped.a.a(wrapped);
        // The filter and map lambdas are never null, so among these checks only a null iterable
        // can throw.
        if (iterable == null) {
            throw new NullPointerException();
        } else if (filterStage != null) {
            cr items = (cr) new gy(iterable, filterStage);
            ao mapStage = (ao<CardData, ImageModel>) input -> input.getImage();
            Iterable filtered = (Iterable) items.a.a(items);
            if (filtered == null) {
                throw new NullPointerException();
            } else if (mapStage != null) {
                // An item is dropped before mapping whenever its image is null, so the list passed
                // on contains no null images. For example, three items of which only the second
                // lacks an image yield two images.
                cr images = (cr) new gz(filtered, mapStage);
                this.listCard = listCardFactory.create(str, aVal, this, en.a((Iterable) images.a.a(images)));

                // Set last, after listCard has been assigned; it replaces any earlier cardListener
                // on the carousel.
                controller.cardListener = new CardLayoutBinder(this);
            } else {
                throw new NullPointerException();
            }
        } else {
            throw new NullPointerException();
        }
    }


    @Override
    public final List<LayoutModelPair<?>> getLayoutModelPairs() {
        return elements;
    }

    @Override
    final LocalStreamResponse buildProto() {
        LocalStreamResponseBuilder builder = this.entityData;
        LocalStreamHeaderBuilder headerBuilder = (LocalStreamHeaderBuilder) (com.google.ag.bl) LocalStreamHeader.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        TimeRange timeRange = (TimeRange) (com.google.ag.bk) controller.state.L();
        headerBuilder.G();
        LocalStreamHeader streamHeader = (LocalStreamHeader) headerBuilder.b_3;
        if (timeRange != null) {
            streamHeader.header = timeRange;
            streamHeader.flags |= 1;
            builder.G();
            LocalStreamResponse response3 = (LocalStreamResponse) builder.b_3;
            response3.entries = (LocalStreamHeader) (com.google.ag.bk) headerBuilder.L();
            response3.flags |= 16;
            return super.buildProto();
        }
        throw new NullPointerException();
    }

    @Override
    public final Ue3LoggingParams getBackground() {
        // Returns the logging params supplied at construction.
        return loggingParams;
    }

    @Override
    public final List<CardData> getStreamItems() {
        CardCarousel instance = controller;
        return CardCarousel.cardAt(instance.cards, ((TimeRange) instance.state.b_3).endMinutes).getItems();
    }

    @Override
    @Nullable
    public final CharSequence getHeaderTitle() {
        CardCarousel instance = controller;
        // Selects the card the same way as getStreamItems; the title may be null.
        return CardCarousel.cardAt(instance.cards, ((TimeRange) instance.state.b_3).endMinutes).getTitle();
    }

    /**
     * Assigned once in the constructor from ListCardFactory and returned as the header model.
     */
    private final CardViewModel listCard;

    @Override
    public final StreamCardViewModel getHeaderModel() {
        return listCard;
    }


}
