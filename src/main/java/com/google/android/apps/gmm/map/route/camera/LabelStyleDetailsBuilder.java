/*
 * Builds LabelStyleDetails messages from the shared default instance; made by that class's request
 * 5.
 */
package com.google.android.apps.gmm.map.route.camera;

public final class LabelStyleDetailsBuilder extends com.google.ag.bl<LabelStyleDetails, LabelStyleDetailsBuilder> implements com.google.ag.dh {
    LabelStyleDetailsBuilder() {
        super(LabelStyleDetails.DEFAULT_INSTANCE);
    }
}
