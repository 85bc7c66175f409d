/*
 * Created by LatencySample's selector 5; passes LatencySample.defaultInstance to the bl
 * constructor.
 */
package app.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LatencySampleBuilder extends bl<LatencySample, LatencySampleBuilder> implements dh {
    LatencySampleBuilder() {
        super(LatencySample.defaultInstance);
    }
}
