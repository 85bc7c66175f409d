/*
 * Created by CounterSnapshot's selector 5; passes CounterSnapshot.defaultInstance to the bl
 * constructor.
 */
package app.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CounterSnapshotBuilder extends bl<CounterSnapshot, CounterSnapshotBuilder> implements dh {
    CounterSnapshotBuilder() {
        super(CounterSnapshot.defaultInstance);
    }
}
