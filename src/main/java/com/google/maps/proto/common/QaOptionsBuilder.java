/*
 * Constructs QaOptions builders seeded with QaOptions.DEFAULT_INSTANCE through the superclass
 * constructor.
 */
package com.google.maps.proto.common;

public final class QaOptionsBuilder extends com.google.ag.bl<QaOptions, QaOptionsBuilder> implements com.google.ag.dh {
    QaOptionsBuilder() {
        super(QaOptions.DEFAULT_INSTANCE);
    }
}
