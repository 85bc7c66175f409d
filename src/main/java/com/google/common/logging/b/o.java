package com.google.common.logging.b;

import com.google.common.logging.directions.ClientLogEvent;
import com.google.common.logging.directions.ClientLogEventBuilder;

/** The builder of the client log event under its short name; ClientLogEventBuilder extends it. */
public abstract class o extends com.google.ag.bl<ClientLogEvent, ClientLogEventBuilder> {
    protected o(ClientLogEvent defaultInstance) {
        super(defaultInstance);
    }
}
