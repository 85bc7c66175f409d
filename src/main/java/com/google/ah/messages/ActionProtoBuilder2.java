/*
 * Bound to ActionProto, whose a method returns a new one for code 5.
 */
package com.google.ah.messages;

public final class ActionProtoBuilder2 extends com.google.ag.bl<ActionProto, ActionProtoBuilder2> implements com.google.ag.dh {
    ActionProtoBuilder2() {
        super(ActionProto.DEFAULT_INSTANCE);
    }
}
