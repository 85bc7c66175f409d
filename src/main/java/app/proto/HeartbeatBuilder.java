/*
 * Builder for Heartbeat messages, created with the Heartbeat class's shared default instance.
 */
package app.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class HeartbeatBuilder extends
    bl<Heartbeat, HeartbeatBuilder> implements dh {
  HeartbeatBuilder() {
    super(Heartbeat.DEFAULT_INSTANCE);
  }
}
