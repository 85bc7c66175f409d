/*
 * Stamps the current time, in whole seconds, into one of three fields of the shared screen-state
 * message. recordTimestamp reads the message from StateHolder, fills a builder from it, sets the
 * chosen field and writes the rebuilt message back to the holder.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.mapsactivity.api.ListenerRegistry;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.passiveassist.proto.ScreenState;
import com.google.android.apps.gmm.passiveassist.proto.StateBuilder;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.d.a_2;

import java.util.concurrent.TimeUnit;

public class TimestampRecorder {
    private final a_2 clock;
    private final StateHolder stateHolder;
    
    @f.b.a_2
    public TimestampRecorder(a_2 clock, MapsActivityManager mapsActivityManager, ListenerRegistry listenerRegistry, EventBus eventBus, LoginStateTracker loginStateTracker, StateHolder stateHolder) {
        new ActivityListenerAdapter(this);
        new SessionListenerAdapter(this);
        this.clock = clock;
        this.stateHolder = stateHolder;
    }

    /**
     * Synchronized so two calls on this recorder cannot both read the same old state and lose one
     * of the two updates; the volatile field alone does not prevent that.
     */
    final synchronized void recordTimestamp(int timestampId) {
        ScreenState screenState = this.stateHolder.state;
        bl messageBuilder = (bl) screenState.a(br.e, null);
        messageBuilder.G();
        bk instance = messageBuilder.b_3;
        // Start the builder from a copy of the current state.
        ds.a.a(instance.getClass()).b(instance, screenState);
        StateBuilder stateBuilder = (StateBuilder) messageBuilder;
        // The clock value is converted as milliseconds and truncated, so 1,699,999 ms gives 1,699
        // seconds.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(this.clock.b());
        // Ids are one-based: id 1 ORs 1 into b and sets d, id 2 ORs 2 and sets e, id 3 ORs 4 and
        // sets c. Other ids match no case, and the state is written back with no field set.
        switch (timestampId - 1) {
            case 0:
                stateBuilder.G();
                ScreenState screenState2 = (ScreenState) stateBuilder.b_3;
                screenState2.b |= 1;
                screenState2.d = seconds;
                break;
            case 1:
                stateBuilder.G();
                ScreenState screenState3 = (ScreenState) stateBuilder.b_3;
                screenState3.b |= 2;
                screenState3.e = seconds;
                break;
            case 2:
                stateBuilder.G();
                ScreenState screenState4 = (ScreenState) stateBuilder.b_3;
                screenState4.b |= 4;
                screenState4.c = seconds;
                break;
        }
        this.stateHolder.state = (ScreenState) stateBuilder.L();
    }
}
