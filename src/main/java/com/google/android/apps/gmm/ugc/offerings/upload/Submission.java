/*
 * Holds one offering contribution with its photos, a thanks-page flag and an origin, exposed
 * through the OfferingRequest getters, whose names differ from the fields they return. Equality,
 * hashing and toString read all four fields. equals and hashCode dereference contribution,
 * associatedMedia and origin, so those three must not be null.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.ugc.offerings.data.Offering;
import com.google.maps.offering.OfferingOrigin;

import java.util.List;

final class Submission extends OfferingRequest {
    private final List<Photo> associatedMedia;
    private final Offering contribution;
    private final OfferingOrigin origin;
    private final boolean requestThanksPage;

    @Override // com.google.android.apps.gmm.ugc.offerings.upload.OfferingRequest
    public final Offering getOfferingType() {
        return this.contribution;
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.upload.OfferingRequest
    public final List<Photo> getPhotos() {
        return this.associatedMedia;
    }

    /**
     * Returns the stored thanks-page flag; nothing is computed here.
     */
    @Override // com.google.android.apps.gmm.ugc.offerings.upload.OfferingRequest
    public final boolean isComplete() {
        return this.requestThanksPage;
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.upload.OfferingRequest
    public final OfferingOrigin getOfferingKind() {
        return this.origin;
    }

    Submission(Offering contribution2, List<Photo> associatedMedia2, boolean requestThanksPage2, OfferingOrigin origin2) {
        this.contribution = contribution2;
        this.associatedMedia = associatedMedia2;
        this.requestThanksPage = requestThanksPage2;
        this.origin = origin2;
    }

    public final String toString() {
        String valueOf = String.valueOf(this.contribution);
        String valueOf2 = String.valueOf(this.associatedMedia);
        boolean z = this.requestThanksPage;
        String valueOf3 = String.valueOf(this.origin);
        // 77 is the fixed text length: 24+18+20+9+1 = 72 literal characters, plus 5 for "false",
        // the longer boolean.
        StringBuilder sb = new StringBuilder(valueOf.length() + 77 + valueOf2.length() + valueOf3.length());
        sb.append("Submission{contribution=");
        sb.append(valueOf);
        sb.append(", associatedMedia=");
        sb.append(valueOf2);
        sb.append(", requestThanksPage=");
        sb.append(z);
        sb.append(", origin=");
        sb.append(valueOf3);
        sb.append("}");
        return sb.toString();
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any OfferingRequest, not just Submission, and compares through its getters, so
        // another implementation holding equal values counts as equal here.
        if (!(o instanceof OfferingRequest)) {
            return false;
        }
        OfferingRequest that = (OfferingRequest) o;
        if (!this.contribution.equals(that.getOfferingType()) || !this.associatedMedia.equals(that.getPhotos()) || this.requestThanksPage != that.isComplete() || !this.origin.equals(that.getOfferingKind())) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the fields with the 1000003 multiplier, and int overflow simply wraps. 1231 and
        // 1237 are the values Boolean.hashCode gives for true and false.
        return ((((((this.contribution.hashCode() ^ 1000003) * 1000003) ^ this.associatedMedia.hashCode()) * 1000003) ^ (!this.requestThanksPage ? 1237 : 1231)) * 1000003) ^ this.origin.hashCode();
    }
}
