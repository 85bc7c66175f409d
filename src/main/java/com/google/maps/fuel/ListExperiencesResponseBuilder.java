/*
 * Declares a builder whose package-private constructor passes
 * ListExperiencesResponse.DEFAULT_INSTANCE to the com.google.ag.bl superclass.
 */
package com.google.maps.fuel;

public final class ListExperiencesResponseBuilder extends com.google.ag.bl<ListExperiencesResponse, ListExperiencesResponseBuilder> implements com.google.ag.dh {
    ListExperiencesResponseBuilder() {
        super(ListExperiencesResponse.DEFAULT_INSTANCE);
    }
}
