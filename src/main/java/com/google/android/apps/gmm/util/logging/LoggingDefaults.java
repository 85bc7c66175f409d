package com.google.android.apps.gmm.util.logging;

import com.google.ag.br;
import com.google.common.logging.directions.ClientLogEvent;
import com.google.common.logging.directions.ClientLogEventBuilder;
import com.google.common.logging.directions.EventStage;

/**
 * Class for default values/bytes associated with event logging.
 */
public class LoggingDefaults {
  /**
   * The default event handed to the counter store.
   */
  public static final ClientLogEvent defaultEvent;

  /**
   * Serialized form of {@link #defaultEvent}.
   */
  public static final byte[] defaultEventBytes;

  static {
    ClientLogEventBuilder builder =
        (ClientLogEventBuilder) ClientLogEvent.DEFAULT_INSTANCE.a(br.e, null);
    int stage = EventStage.DEFAULT_VALUE;
    builder.G();
    ClientLogEvent event = (ClientLogEvent) builder.b_3;
    // A stage of zero is rejected. Any other value is stored minus one; for example, 3 is stored
    // as 2.
    if (stage == 0) {
      throw new NullPointerException();
    }
    event.bitField0 |= 0x10;
    event.eventStage = stage - 1;
    defaultEvent = (ClientLogEvent) builder.L();
    // Serialized once at class load, so the counter store gets the same bytes every time.
    defaultEventBytes = defaultEvent.G();
  }
}
