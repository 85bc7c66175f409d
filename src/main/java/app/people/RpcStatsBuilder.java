/*
 * Builder for RpcStatsMessage that starts from RpcStatsMessage.DEFAULT_INSTANCE.
 */
package app.people;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RpcStatsBuilder extends bl<RpcStatsMessage, RpcStatsBuilder> implements dh {
    RpcStatsBuilder() {
        super(RpcStatsMessage.DEFAULT_INSTANCE);
    }
}
