/*
 * Builder for ContributionItems, seeded through its superclass constructor with
 * ContributionItems.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class ContributionItemsBuilder extends com.google.ag.bl<ContributionItems, ContributionItemsBuilder> implements com.google.ag.dh {
    ContributionItemsBuilder() {
        super(ContributionItems.DEFAULT_INSTANCE);
    }
}
