/*
 * Extends bl over FactualProposal; the package-private constructor seeds bl with
 * FactualProposal.DEFAULT_INSTANCE.
 */
package com.google.maps.protos;

public final class FactualProposalBuilder extends com.google.ag.bl<FactualProposal, FactualProposalBuilder> implements com.google.ag.dh {
    FactualProposalBuilder() {
        super(FactualProposal.DEFAULT_INSTANCE);
    }
}
