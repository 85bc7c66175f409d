/*
 * Returns TripDetails protos with their action event marked, and returns any other proto
 * unchanged.
 */
package com.google.android.apps.gmm.shared.net;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.ds;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

public final class ProtoDefaults {
    /**
     * For TripDetails, the code starts from its actionEvent, or the UserActionEvent default when
     * it is absent. It builds an event with flagged set true and bit 0x800 in bitField0, then
     * builds a TripDetails from the input with that event in actionEvent and bit 0x1000000 set. A
     * TripDetails input therefore yields a TripDetails, so the final cast to T holds.
     */
    public static <T extends df> T withDefaults(T proto) {
        df withDefaults;
        if (proto instanceof TripDetails) {
            TripDetails trip = (TripDetails) proto;
            bk event = trip.actionEvent;
            if (event == null) {
                event = UserActionEvent.DEFAULT_INSTANCE;
            }
            // Copy the existing event into a builder and mark it.
            bl eventBuilder = (bl) event.a(br.e, null);
            eventBuilder.G();
            bk eventInstance = eventBuilder.b_3;
            ds.a.a(eventInstance.getClass()).b(eventInstance, event);
            UserActionEventBuilder actionBuilder = (UserActionEventBuilder) eventBuilder;
            actionBuilder.G();
            UserActionEvent updatedEvent = (UserActionEvent) actionBuilder.b_3;
            updatedEvent.bitField0 |= 0x800;
            updatedEvent.flagged = true;
            // Copy the trip into a builder and attach the marked event.
            bl tripBuilder = (bl) trip.a(br.e, null);
            tripBuilder.G();
            bk tripInstance = tripBuilder.b_3;
            ds.a.a(tripInstance.getClass()).b(tripInstance, trip);
            TripDetailsBuilder detailsBuilder = (TripDetailsBuilder) tripBuilder;
            detailsBuilder.G();
            TripDetails updatedTrip = (TripDetails) detailsBuilder.b_3;
            updatedTrip.actionEvent = (UserActionEvent) (bk) actionBuilder.L();
            updatedTrip.bitField0 |= 0x1000000;
            withDefaults = (TripDetails) (bk) detailsBuilder.L();
        } else {
            withDefaults = proto;
        }
        // An unchecked cast; any input that is not a TripDetails comes back as the same object.
        return (T) withDefaults;
    }
}
