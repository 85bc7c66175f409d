/*
 * Created by ZoomCondition's request 5; its constructor hands ZoomCondition.DEFAULT_INSTANCE to
 * the bl superclass.
 */
package com.google.protos.startpage.api;

public final class ZoomConditionBuilder extends com.google.ag.bl<ZoomCondition, ZoomConditionBuilder> implements com.google.ag.dh {
    ZoomConditionBuilder() {
        super(ZoomCondition.DEFAULT_INSTANCE);
    }
}
