/*
 * Package-private constructor passes this package's PlaceSheetParameters.DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.protos.gmm.data;

public final class PlaceSheetParametersBuilder extends com.google.ag.bl<PlaceSheetParameters, PlaceSheetParametersBuilder> implements com.google.ag.dh {
    PlaceSheetParametersBuilder() {
        super(PlaceSheetParameters.DEFAULT_INSTANCE);
    }
}
