/*
 * Created by ProposalOption request 5; the constructor hands the superclass
 * ProposalOption.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class ProposalOptionBuilder extends com.google.ag.bl<ProposalOption, ProposalOptionBuilder> implements com.google.ag.dh {
    ProposalOptionBuilder() {
        super(ProposalOption.DEFAULT_INSTANCE);
    }
}
