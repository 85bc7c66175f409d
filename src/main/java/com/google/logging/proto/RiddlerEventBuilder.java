/*
 * Seeds bl with RiddlerEvent.DEFAULT_INSTANCE; only this package can call its constructor.
 */
package com.google.logging.proto;

public final class RiddlerEventBuilder extends com.google.ag.bl<RiddlerEvent, RiddlerEventBuilder> implements com.google.ag.dh {
    RiddlerEventBuilder() {
        super(RiddlerEvent.DEFAULT_INSTANCE);
    }
}
