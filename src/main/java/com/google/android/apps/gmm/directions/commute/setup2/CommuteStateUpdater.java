/*
 * Copies the commute settings held by a CommuteTripProvider into a shared CommuteState: whether a
 * commute exists, the commute days, the work and home departure times and each direction's leg
 * time. Values come from the work and home schedules where present, and otherwise from the
 * provider's defaults and client parameters. All writes happen while holding the state's lock, and
 * stage is set to 2 last.
 */
package com.google.android.apps.gmm.directions.commute.setup2;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.android.apps.gmm.directions.commute.frequenttrips.CommuteTripProvider;
import com.google.android.apps.gmm.directions.commute.data.frequenttrips.ExtractHomeRouteModel;
import com.google.android.apps.gmm.directions.commute.frequenttrips.ExtractRouteData;
import com.google.android.apps.gmm.directions.commute.frequenttrips.ExtractRouteInfo;
import com.google.android.apps.gmm.directions.commute.frequenttrips.ExtractRouteModel;
import com.google.android.apps.gmm.directions.commute.frequenttrips.FirstStepOptionalFunction;
import com.google.android.apps.gmm.directions.commute.frequenttrips.FlattenStopSetC;
import com.google.android.apps.gmm.directions.commute.frequenttrips.FlattenStopSetD;
import com.google.android.apps.gmm.directions.commute.data.frequenttrips.HomeFirstStepOptionalFunction;
import com.google.android.apps.gmm.directions.commute.frequenttrips.LegPairTimeLookup;
import com.google.android.apps.gmm.directions.commute.frequenttrips.LegPairTimeLookupAlt;
import com.google.common.base.Optional;
import com.google.common.c.gb;
import com.google.maps.proto.SizeMessage;
import com.google.maps.proto.SizeMessageBuilder;

/** Updates the commute state from the commute setup. */
final class CommuteStateUpdater implements CommuteUpdater {

    private final CommuteState state;

    CommuteStateUpdater(CommuteState state) {
        this.state = state;
    }

    @Override
    public void update(CommuteTripProvider setup) {
        // Readers that lock on the same state object cannot observe it while these fields are
        // being rewritten.
        synchronized (state) {
            // Either schedule alone is enough to count as having a commute.
            state.hasCommute = setup.homeSchedule.a() || setup.workSchedule.a();
            Optional workDays =
                    setup
                            .workSchedule
                            .a(ExtractRouteData.INSTANCE)
                            .a(FlattenStopSetC.INSTANCE);
            Optional homeDays =
                    setup
                            .homeSchedule
                            .a(ExtractRouteInfo.INSTANCE)
                            .a(FlattenStopSetD.INSTANCE);
            // When both schedules give days, they must agree. A mismatch throws, and by then
            // hasCommute has already been written.
            if (workDays.isPresent() && homeDays.isPresent() && !workDays.equals(homeDays)) {
                throw new IllegalStateException("Uncaught mismatch in commute days");
            }
            // Days fall back from the work schedule, to the home schedule, to the provider
            // defaults.
            state.commuteDays = (gb) workDays.or(homeDays).or(setup.defaults.getCommuteDays());
            Optional departOpt =
                    (Optional) setup
                            .workSchedule
                            .a(ExtractRouteModel.INSTANCE)
                            .a(FirstStepOptionalFunction.INSTANCE)
                            .a((Object) Optional.absent());
            // Without a work-schedule departure, a default time is built from workMinuteOfDay. For
            // example, 510 gives 510 / 60 = 8 in height, 510 % 60 = 30 in offsetX and 0 in
            // offsetY, which CommuteTimeProvider reads back as 08:30:00.
            int departTripTime = setup.defaults.clientParameters.getCommuteSetupParameters().workMinuteOfDay;
            int departHours = departTripTime / 60;
            int departMinutes = departTripTime % 60;
            // Presence bits 1, 2 and 4 mark height, offsetX and offsetY as set; offsetY is given 0
            // explicitly so the seconds field is present.
            SizeMessageBuilder departBuilder = (SizeMessageBuilder) (bl) SizeMessage.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            departBuilder.G();
            SizeMessage departInstance = (SizeMessage) departBuilder.b_3;
            departInstance.presenceBits |= 1;
            departInstance.height = departHours;
            departBuilder.G();
            departInstance = (SizeMessage) departBuilder.b_3;
            departInstance.presenceBits |= 2;
            departInstance.offsetX = departMinutes;
            departBuilder.G();
            departInstance = (SizeMessage) departBuilder.b_3;
            departInstance.presenceBits |= 4;
            departInstance.offsetY = 0;
            state.workDepartureTime = (SizeMessage) departOpt.or((SizeMessage) (bk) departBuilder.L());
            Optional arriveOpt =
                    (Optional) setup
                            .homeSchedule
                            .a(ExtractHomeRouteModel.INSTANCE)
                            .a(HomeFirstStepOptionalFunction.INSTANCE)
                            .a((Object) Optional.absent());
            // The home default uses the same split on homeMinuteOfDay; for example, 1050 gives 17
            // hours and 30 minutes.
            int arriveTripTime = setup.defaults.clientParameters.getCommuteSetupParameters().homeMinuteOfDay;
            int arriveHours = arriveTripTime / 60;
            int arriveMinutes = arriveTripTime % 60;
            SizeMessageBuilder arriveBuilder = (SizeMessageBuilder) (bl) SizeMessage.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            arriveBuilder.G();
            SizeMessage arriveInstance = (SizeMessage) arriveBuilder.b_3;
            arriveInstance.presenceBits |= 1;
            arriveInstance.height = arriveHours;
            arriveBuilder.G();
            arriveInstance = (SizeMessage) arriveBuilder.b_3;
            arriveInstance.presenceBits |= 2;
            arriveInstance.offsetX = arriveMinutes;
            arriveBuilder.G();
            arriveInstance = (SizeMessage) arriveBuilder.b_3;
            arriveInstance.presenceBits |= 4;
            arriveInstance.offsetY = 0;
            state.homeDepartureTime = (SizeMessage) arriveOpt.or((SizeMessage) (bk) arriveBuilder.L());
            // Leg times stay Optional and are left absent when the schedule yields none, instead
            // of falling back to a default.
            state.workLegTime =
                    (Optional) setup
                            .workSchedule
                            .a(LegPairTimeLookup.INSTANCE)
                            .a((Object) Optional.absent());
            state.homeLegTime =
                    (Optional) setup
                            .homeSchedule
                            .a(LegPairTimeLookupAlt.INSTANCE)
                            .a((Object) Optional.absent());
            // Set after every other field, so a reader that sees stage 2 under the lock also sees
            // the values above.
            state.stage = 2;
        }
    }
}
