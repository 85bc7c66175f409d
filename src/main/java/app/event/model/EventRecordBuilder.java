/*
 * Builder for DataProvider, started from its shared default instance, with no members of its own.
 */
package app.event.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventRecordBuilder extends bl<DataProvider, EventRecordBuilder> implements dh {
    EventRecordBuilder() {
        super(DataProvider.defaultInstance);
    }
}
