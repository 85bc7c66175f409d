/*
 * Constructor passes QaParams.DEFAULT_INSTANCE to the bl superclass; QaParams request 5 creates
 * these.
 */
package com.google.maps.proto;

public final class QaParamsBuilder extends com.google.ag.bl<QaParams, QaParamsBuilder> implements com.google.ag.dh {
    QaParamsBuilder() {
        super(QaParams.DEFAULT_INSTANCE);
    }
}
