/*
 * Stateless class whose only member is a public annotated no-argument constructor.
 */
package com.google.android.apps.gmm.personalplaces.constellations.promo.b;

public final class PromoFactory {
    @f.b.a_2
    public PromoFactory() {
    }
}
