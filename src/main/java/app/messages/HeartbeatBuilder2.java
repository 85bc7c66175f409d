/*
 * Created by Heartbeat2's selector 5; passes Heartbeat2.defaultInstance to the bl constructor.
 */
package app.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class HeartbeatBuilder2 extends bl<Heartbeat2, HeartbeatBuilder2> implements dh {
    HeartbeatBuilder2() {
        super(Heartbeat2.defaultInstance);
    }
}
