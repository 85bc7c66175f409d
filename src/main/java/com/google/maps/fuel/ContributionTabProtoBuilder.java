/*
 * Starts a builder from ContributionTabProto.DEFAULT_INSTANCE; the message's a method creates one
 * on request 5.
 */
package com.google.maps.fuel;

public final class ContributionTabProtoBuilder extends com.google.ag.bl<ContributionTabProto, ContributionTabProtoBuilder> implements com.google.ag.dh {
    ContributionTabProtoBuilder() {
        super(ContributionTabProto.DEFAULT_INSTANCE);
    }
}
