/*
 * Builder whose starting state is StatusItem's default instance; its constructor is
 * package-private.
 */
package app.proto.status;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StatusItemBuilder extends bl<StatusItem, StatusItemBuilder> implements dh {

    StatusItemBuilder() {
        super(StatusItem.DEFAULT_INSTANCE);
    }
}
