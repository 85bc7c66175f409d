/*
 * Sends user feedback about a single stream card. It collects four debug extras: the item id, the
 * item type, the explanation text and the creation time. Each falls back to "<n/a>" when its
 * source is absent. The report is submitted through the card's PlaceSaveManager, and its result is
 * forwarded to a FeedbackListener on that manager's executor.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.feedback.report.DebugInfoBuilderBase;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import com.google.android.apps.gmm.localstream.header.FeedbackListener;
import com.google.android.apps.gmm.localstream.header.PlaceSaveManager;
import com.google.android.apps.gmm.shared.util.threading.ForwardingCallback;
import com.google.common.util.a.cc;

/** Sends feedback about a card together with debug details of its item. */
final class LdForYouFeedbackListener implements View.OnClickListener {
    private final CardController item;

    LdForYouFeedbackListener(CardController item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CardController item = this.item;
        // Decodes the card's impression data. A null result makes the item type "<n/a>".
        com.google.common.logging.directions.b_2 loggedElement =
                ImpressionProtoCodec.decode(item.getCardLoggingParams().impressionData);
        PlaceSaveManager stateUpdater = item.placeSaveManager;
        DebugInfoBuilderBase debug = new com.google.android.apps.gmm.feedback.report.DebugInfoBuilder();
        String itemId;
        // Bit 2 of the event flags gates the use of extras as the item id.
        if ((item.event.flags & 2) == 2) {
            com.google.ag.q idBytes = item.event.extras;
            StringBuilder escaped = new StringBuilder(idBytes.a());
            int size = idBytes.a();
            byte[] bytes;
            // An empty id yields an empty string, because no bytes are escaped.
            if (size == 0) {
                bytes = com.google.ag.bt.a;
            } else {
                bytes = new byte[size];
                idBytes.b(bytes, 0, 0, size);
            }
            // Printable ASCII stays as it is, every other byte becomes an octal escape.
            for (byte value : bytes) {
                if (value < 32 || value > 126) {
                    // Example: byte 10 becomes \012. A negative byte such as -1 is formatted as
                    // unsigned and becomes \377. The byte for 'A' is appended as A.
                    escaped.append(String.format("\\%03o", Byte.valueOf(value)));
                } else {
                    escaped.append((char) value);
                }
            }
            itemId = escaped.toString();
        } else {
            itemId = "<n/a>";
        }
        debug.extrasBuilder().b(new com.google.android.apps.gmm.feedback.report.DebugExtra("LDForYouItemId", itemId));
        // Uses the decoded element's i value only when bit 8 of its b field is set.
        String itemType = loggedElement == null || (loggedElement.b & 8) != 8 ? "<n/a>" : Integer.toString(loggedElement.i);
        debug.extrasBuilder().b(new com.google.android.apps.gmm.feedback.report.DebugExtra("LDForYouItemType", itemType));
        String explanation = item.getExplanationViewModel().hasExplanation().booleanValue()
                ? item.getExplanationViewModel().getExplanationText().toString() : "<n/a>";
        debug.extrasBuilder().b(new com.google.android.apps.gmm.feedback.report.DebugExtra("LDForYouItemExplanation", explanation));
        // Bit 4 of the event flags gates the timestamp, which is written as a plain decimal
        // number.
        String creationDate = (item.event.flags & 4) != 4 ? "<n/a>" : Long.toString(item.event.timestamp);
        debug.extrasBuilder().b(new com.google.android.apps.gmm.feedback.report.DebugExtra("LDForYouItemCreationDate", creationDate));
        cc future = stateUpdater.sendFeedback(debug);
        PlaceSaveManager playSaveManager = item.placeSaveManager;
        FeedbackSource feedbackSource = FeedbackSource.LD_FOR_YOU_CARD;
        // The feedback result reaches a FeedbackListener (passed false and the LD_FOR_YOU_CARD
        // source) through a ForwardingCallback on the manager's executor.
        future.a(new com.google.common.util.a.bl<>(future,
                new ForwardingCallback(new FeedbackListener(playSaveManager, false, feedbackSource))),
                playSaveManager.executor);
    }
}
