/*
 * Declares a builder whose package-private constructor passes
 * ListUserFactualEditsResponse.DEFAULT_INSTANCE to the com.google.ag.bl superclass.
 */
package com.google.maps.fuel;

public final class ListUserFactualEditsResponseBuilder extends com.google.ag.bl<ListUserFactualEditsResponse, ListUserFactualEditsResponseBuilder> implements com.google.ag.dh {
    ListUserFactualEditsResponseBuilder() {
        super(ListUserFactualEditsResponse.DEFAULT_INSTANCE);
    }
}
