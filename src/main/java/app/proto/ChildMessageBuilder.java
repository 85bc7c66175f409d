/*
 * Builder whose base class receives ChildMessage.DEFAULT_INSTANCE; reading it loads ChildMessage
 * first.
 */
package app.proto;

public final class ChildMessageBuilder extends com.google.ag.bl<ChildMessage, ChildMessageBuilder> implements com.google.ag.dh {
    ChildMessageBuilder() {
        super(ChildMessage.DEFAULT_INSTANCE);
    }
}
