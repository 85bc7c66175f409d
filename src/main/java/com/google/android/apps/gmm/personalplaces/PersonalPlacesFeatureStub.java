/*
 * Final class with no fields, methods or constructors declared.
 */
package com.google.android.apps.gmm.personalplaces;

public final class PersonalPlacesFeatureStub {}
