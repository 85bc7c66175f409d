/*
 * Created by ControlPosition's request 5; its constructor hands ControlPosition.DEFAULT_INSTANCE
 * to the bl superclass.
 */
package com.google.protos.startpage.messages;

public final class ControlPositionBuilder extends com.google.ag.bl<ControlPosition, ControlPositionBuilder> implements com.google.ag.dh {
    ControlPositionBuilder() {
        super(ControlPosition.DEFAULT_INSTANCE);
    }
}
