/*
 * Created by ProposalResponse request 5; the constructor hands the superclass
 * ProposalResponse.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class ProposalResponseBuilder extends com.google.ag.bl<ProposalResponse, ProposalResponseBuilder> implements com.google.ag.dh {
    ProposalResponseBuilder() {
        super(ProposalResponse.DEFAULT_INSTANCE);
    }
}
