/*
 * Builder that starts from PingMessage.DEFAULT_INSTANCE through its superclass constructor.
 */
package app.people;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PingBuilder extends bl<PingMessage, PingBuilder> implements dh {
    PingBuilder() {
        super(PingMessage.DEFAULT_INSTANCE);
    }
}
