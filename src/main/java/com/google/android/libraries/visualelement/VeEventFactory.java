package com.google.android.libraries.visualelement;

import com.google.ag.br;
import com.google.common.logging.directions.Coordinate;
import com.google.common.logging.directions.CoordinateBuilder;
import com.google.common.logging.directions.LoggingEvent;
import com.google.common.logging.directions.LoggingEventBuilder;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Helper class to create the coordinate attached to visual elements sent to the server.
 */
public final class VeEventFactory {
    /**
     * Keeps track of the last timestamp we used so we can guarantee a sequence.
     */
    private static final AtomicLong lastTimestampMicros = new AtomicLong();

    /**
     * Sequence number stored in each created coordinate.
     */
    private static final AtomicInteger idCounter = new AtomicInteger();

    /**
     * Creates the attachment payload based on the current system time.
     */
    public static Coordinate createEvent() {
        CoordinateBuilder message = (CoordinateBuilder) Coordinate.DEFAULT_INSTANCE.a(br.e, null);
        // Each coordinate stores the next value of a process-wide counter in its timestampMillis
        // field.
        int id = idCounter.getAndIncrement();
        message.G();
        Coordinate message2 = (Coordinate) message.b_3;
        message2.bitField0 |= 2;
        message2.timestampMillis = id;
        LoggingEventBuilder latLngMessage = (LoggingEventBuilder) LoggingEvent.DEFAULT_INSTANCE.a(br.e,
                null);
        latLngMessage.G();
        LoggingEvent loggingEvent = (LoggingEvent) latLngMessage.b_3;
        // Sets presence bits 2 and 4 with a zero value and a zero count. Bit 1 is added with the
        // timestamp below.
        loggingEvent.type |= 2;
        loggingEvent.value = 0;
        latLngMessage.G();
        LoggingEvent loggingEvent2 = (LoggingEvent) latLngMessage.b_3;
        loggingEvent2.type |= 4;
        loggingEvent2.count = 0;
        // Strictly increasing timestamp in microseconds, updated with a CAS loop.
        long currentTimestampMicros = System.currentTimeMillis() * 1000L;
        long oldTimestampMicros;
        long newTimestampMicros;
        // Each call gets a value above every earlier one even if the clock stalls or goes back.
        // For example, a last value of 5,000,000 and a current time of 4,999,000 give 5,000,001.
        // The loop retries only when another thread swapped in between.
        do {
            oldTimestampMicros = lastTimestampMicros.get();
            newTimestampMicros = Math.max(1 + oldTimestampMicros, currentTimestampMicros);
        } while (!lastTimestampMicros.compareAndSet(oldTimestampMicros, newTimestampMicros));
        latLngMessage.G();
        LoggingEvent loggingEvent3 = (LoggingEvent) latLngMessage.b_3;
        loggingEvent3.type = 1 | loggingEvent3.type;
        loggingEvent3.timestamp = newTimestampMicros;
        LoggingEvent loggingEvent4 = (LoggingEvent) latLngMessage.L();
        message.G();
        Coordinate message3 = (Coordinate) message.b_3;
        if (loggingEvent4 == null) {
            throw new NullPointerException();
        }
        message3.latLng = loggingEvent4;
        message3.bitField0 |= 1;
        return (Coordinate) message.L();
    }
}
