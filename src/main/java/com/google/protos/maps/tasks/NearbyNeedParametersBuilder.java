/*
 * Starts from NearbyNeedParameters.DEFAULT_INSTANCE, passed to bl; only code in the same package
 * can call the constructor.
 */
package com.google.protos.maps.tasks;

public final class NearbyNeedParametersBuilder extends com.google.ag.bl<NearbyNeedParameters, NearbyNeedParametersBuilder> implements com.google.ag.dh {
    NearbyNeedParametersBuilder() {
        super(NearbyNeedParameters.DEFAULT_INSTANCE);
    }
}
