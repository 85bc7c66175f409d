/*
 * Declares five binding slots; OfferingsBindingSetImpl returns null for any slot that setStatus
 * left cleared.
 */
package com.google.android.apps.gmm.ugc.offerings.model;

import com.google.android.libraries.curvular.c_2;

public interface OfferingsBindingSet {
    @f.a.a_2 c_2 getEnterBinding();

    @f.a.a_2 c_2 getExitBinding();

    @f.a.a_2 c_2 getLoadingBinding();

    @f.a.a_2 c_2 getErrorBinding();

    @f.a.a_2 c_2 getEmptyBinding();
}
