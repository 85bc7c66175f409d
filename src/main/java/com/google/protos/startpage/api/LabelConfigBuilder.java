/*
 * Created by LabelConfig's request 5; its constructor hands LabelConfig.DEFAULT_INSTANCE to bl.
 */
package com.google.protos.startpage.api;

public final class LabelConfigBuilder extends com.google.ag.bl<LabelConfig, LabelConfigBuilder> implements com.google.ag.dh {
    LabelConfigBuilder() {
        super(LabelConfig.DEFAULT_INSTANCE);
    }
}
