package com.google.maps.fuel;

/**
 * Companion of ContributeMoreAction; the package-private constructor seeds bl with
 * ContributeMoreAction.DEFAULT_INSTANCE.
 */
public final class ContributeMoreActionBuilder extends com.google.ag.bl<ContributeMoreAction, ContributeMoreActionBuilder> implements com.google.ag.dh {
    ContributeMoreActionBuilder() {
        super(ContributeMoreAction.DEFAULT_INSTANCE);
    }
}
