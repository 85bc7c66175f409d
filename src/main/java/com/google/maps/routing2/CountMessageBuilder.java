/*
 * Builds CountMessage values, starting from the shared default instance.
 */
package com.google.maps.routing2;

public final class CountMessageBuilder extends com.google.ag.bl<CountMessage, CountMessageBuilder> implements com.google.ag.dh {
    CountMessageBuilder() {
        super(CountMessage.defaultInstance);
    }
}
