/*
 * Builder for ResultListMessage whose package-private constructor starts it from
 * ResultListMessage.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class ResultListMessageBuilder extends com.google.ag.bl<ResultListMessage, ResultListMessageBuilder> implements com.google.ag.dh {
    ResultListMessageBuilder() {
        super(ResultListMessage.DEFAULT_INSTANCE);
    }
}
