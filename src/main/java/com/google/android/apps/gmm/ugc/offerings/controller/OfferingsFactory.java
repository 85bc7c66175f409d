/*
 * Injectable class with no fields or methods beyond its constructor.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import javax.inject.Inject;

public final class OfferingsFactory {
    @Inject
    public OfferingsFactory() {
    }
}
