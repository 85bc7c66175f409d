/*
 * Reports a stream card's item. The card is marked expanded, a PlaceRef is built from the item's
 * extras with a PROPERTY_GMM user-action event, and the request is sent through the stream's card
 * loader. The result lands in a future that RemoveCardCallback observes on the stream executor.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.content.DialogInterface;

import com.google.android.apps.gmm.localstream.header.ErrorForwarder;
import com.google.android.apps.gmm.localstream.header.LocalStreamRequester;
import com.google.common.util.a.cg;
import com.google.maps.gmm.proto.PlaceRef;
import com.google.maps.gmm.proto.PlaceRefBuilder;
import com.google.maps.proto.LoggingFieldTypes;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

import java.nio.charset.Charset;

/** Sends a request for the given item and hands the result to {@link RemoveCardCallback}. */
final class ReportItemClickListener implements DialogInterface.OnClickListener {
    private final StreamController stream;
    private final CardBundle item;

    ReportItemClickListener(StreamController streamController, CardBundle cardBundle) {
        this.stream = streamController;
        this.item = cardBundle;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        final StreamController streamController = this.stream;
        CardBundle pair = this.item;
        final CardController card = pair.card;
        // Set before the request is built, so if the extras are null the card stays expanded when
        // the exception below is thrown.
        card.expanded = true;
        com.google.android.libraries.curvular.ed.a(card);
        LocalStreamRequester localStreamRequester = streamController.cardLoader;
        // The ErrorForwarder passed with the request gets this future, and RemoveCardCallback
        // listens on it.
        com.google.common.util.a.cx future = new com.google.common.util.a.cx<>();
        PlaceRefBuilder builder = (PlaceRefBuilder) (com.google.ag.bl) PlaceRef.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        com.google.ag.q itemId = pair.model.extras;
        builder.G();
        PlaceRef placeRef = (PlaceRef) builder.b_3;
        if (itemId == null) {
            throw new NullPointerException();
        }
        // Bit 1 marks placeId. An empty id is stored as "", and any other id is decoded with the
        // bt.b charset.
        placeRef.bitField0 = 1 | placeRef.bitField0;
        Charset charset = com.google.ag.bt.b;
        placeRef.placeId = itemId.a() == 0 ? "" : itemId.a(charset);
        UserActionEventBuilder locationBuilder = (UserActionEventBuilder) (com.google.ag.bl) UserActionEvent.defaultInstance
                .a(com.google.ag.br.e, null);
        LoggingFieldTypes loggingFieldTypes = LoggingFieldTypes.PROPERTY_GMM;
        locationBuilder.G();
        UserActionEvent userActionEvent = (UserActionEvent) locationBuilder.b_3;
        if (loggingFieldTypes == null) {
            throw new NullPointerException();
        }
        // Bit 65536 records that sourceId is set to the number of PROPERTY_GMM.
        userActionEvent.flags |= 65536;
        userActionEvent.sourceId = loggingFieldTypes.number;
        builder.G();
        PlaceRef placeRef2 = (PlaceRef) builder.b_3;
        placeRef2.location = (UserActionEvent) (com.google.ag.bk) locationBuilder.L();
        // Bit 2 records the attached location event.
        placeRef2.bitField0 |= 2;
        PlaceRef request = (PlaceRef) (com.google.ag.bk) builder.L();
        LocalStreamRequester localStreamRequester2 = localStreamRequester;
        // Sent on the requester's own executor. The removal callback is attached afterwards and
        // runs on the stream controller's executor.
        localStreamRequester2.requestFactory.getService().send(request,
                new ErrorForwarder(future), localStreamRequester2.executor);
        RemoveCardCallback removeCardCallback = new RemoveCardCallback(streamController, pair);
        cg executor = streamController.executor;
        future.a(new com.google.common.util.a.bl<>(future, removeCardCallback), executor);
    }
}
