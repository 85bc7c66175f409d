/*
 * Package-private builder whose constructor passes ContributionScope.DEFAULT_INSTANCE to its
 * superclass; ContributionScope's request 5 creates one.
 */
package com.google.common.logging;

public final class ContributionScopeBuilder extends com.google.ag.bl<ContributionScope, ContributionScopeBuilder> implements com.google.ag.dh {
    ContributionScopeBuilder() {
        super(ContributionScope.DEFAULT_INSTANCE);
    }
}
