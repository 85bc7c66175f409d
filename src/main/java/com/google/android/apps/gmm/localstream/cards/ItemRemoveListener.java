/*
 * Handles the mute action on a card. It looks up the clicked card among the stream controller's
 * items by identity, marks it expanded, asks the stream library to mute the item's details, and
 * hands the result to a MuteCallback on the controller's executor. If the card is no longer
 * listed, it only logs an error.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.view.View;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RouteDetails;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;

import java.util.Iterator;

/** Handles a click on a card's mute action. */
final class ItemRemoveListener implements View.OnClickListener {
    private final CardController stream;
    /**
     * The card to find in the stream's item list; it is matched by reference, not by equality.
     */
    private final CardController response;
    private final com.google.maps.gmm.proto.Detail item;

    ItemRemoveListener(CardController response, CardController response2, com.google.maps.gmm.proto.Detail detail) {
        this.stream = response;
        this.response = response2;
        this.item = detail;
    }

    @Override
    public final void onClick(View view) {
        CardController controller = this.stream;
        CardController cardController = this.response;
        com.google.maps.gmm.proto.Detail info = this.item;
        StreamController controller2 = controller.streamController;
        // Without a stream controller the click does nothing at all, not even a log entry.
        if (controller2 != null) {
            // An item with no info is muted using the default RouteDetails.
            RouteDetails details = info.info == null ? RouteDetails.DEFAULT_INSTANCE : info.info;
            // The item list is scanned on the UI thread, and this call checks that the click is
            // running there.
            ThreadType.UI_THREAD.checkCurrentThread(true);
            Iterator it = controller2.items.iterator();
            CardBundle cardBundle = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                CardBundle cardBundle2 = (CardBundle) it.next();
                if (cardBundle2.card == cardController) {
                    cardBundle = cardBundle2;
                    break;
                }
            }
            if (cardBundle != null) {
                CardController cardController2 = cardBundle.card;
                // The card is marked expanded and the change published before the mute request
                // starts, so the card's view reflects the pending request.
                cardController2.expanded = true;
                com.google.android.libraries.curvular.ed.a(cardController2);
                cc future = controller2.streamLibrary.muteItem(details);
                MuteCallback muteCallback = new MuteCallback(controller2, cardBundle);
                cg executor = controller2.executor;
                // MuteCallback receives the mute result on the controller's executor, together
                // with the stream and the matched bundle.
                future.a(new com.google.common.util.a.bl<>(future, muteCallback), executor);
                return;
            }
            Logger.logError("That item no longer exists.");
        }
    }
}
