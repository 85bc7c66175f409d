/*
 * Collects a feature id string and a place name and builds a PlaceIdentityParcel only when both
 * are set. Setters reject null at once, and build() reports every missing property together.
 */
package com.google.android.apps.gmm.ugc.intent;

public final class PlaceIdentityBuilder extends PlaceIdentityBuilderBase {
    private String featureIdString;
    private String placeName;

    @Override
    public final PlaceIdentityBuilderBase featureIdString(String featureIdString) {
        if (featureIdString == null) {
            throw new NullPointerException("Null featureIdString");
        }
        this.featureIdString = featureIdString;
        return this;
    }

    @Override
    public final PlaceIdentityBuilderBase placeName(String placeName) {
        if (placeName == null) {
            throw new NullPointerException("Null placeName");
        }
        this.placeName = placeName;
        return this;
    }

    @Override
    public final PlaceIdentityValue build() {
        // Each missing property appends its name with a leading space. With neither set, str
        // becomes " featureIdString placeName" and the exception message is "Missing required
        // properties: featureIdString placeName".
        String str = "";
        if (this.featureIdString == null) {
            str = String.valueOf(str).concat(" featureIdString");
        }
        if (this.placeName == null) {
            str = String.valueOf(str).concat(" placeName");
        }
        if (str.isEmpty()) {
            return new PlaceIdentityParcel(this.featureIdString, this.placeName);
        }
        String str2 = "Missing required properties:";
        String valueOf = String.valueOf(str);
        throw new IllegalStateException(valueOf.length() != 0 ? str2.concat(valueOf) : new String(str2));
    }
}
