/*
 * Builds TimedEventMessage values, starting from the shared default instance passed upward.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimedEventMessageBuilder extends bl<TimedEventMessage, TimedEventMessageBuilder> implements dh {
    TimedEventMessageBuilder() {
        super(TimedEventMessage.DEFAULT_INSTANCE);
    }
}
