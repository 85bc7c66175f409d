/*
 * Builds IssueDetails values, starting from IssueDetails.DEFAULT_INSTANCE handed to the
 * superclass.
 */
package com.google.maps.proto;

public final class IssueDetailsBuilder extends com.google.ag.bl<IssueDetails, IssueDetailsBuilder> implements com.google.ag.dh {
    IssueDetailsBuilder() {
        super(IssueDetails.DEFAULT_INSTANCE);
    }
}
