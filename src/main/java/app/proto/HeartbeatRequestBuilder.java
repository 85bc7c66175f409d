/*
 * Seeds its bl base with HeartbeatRequest.DEFAULT_INSTANCE; package-private, so made within
 * app.proto, as HeartbeatRequest.a does.
 */
package app.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class HeartbeatRequestBuilder extends bl<HeartbeatRequest, HeartbeatRequestBuilder> implements dh {
    HeartbeatRequestBuilder() {
        super(HeartbeatRequest.DEFAULT_INSTANCE);
    }
}
