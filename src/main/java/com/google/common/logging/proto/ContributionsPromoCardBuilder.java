/*
 * Builds ContributionsPromoCard values; the package-private constructor starts from
 * ContributionsPromoCard's default instance.
 */
package com.google.common.logging.proto;

public final class ContributionsPromoCardBuilder extends com.google.ag.bl<ContributionsPromoCard, ContributionsPromoCardBuilder> implements com.google.ag.dh {
    ContributionsPromoCardBuilder() {
        super(ContributionsPromoCard.DEFAULT_INSTANCE);
    }
}
