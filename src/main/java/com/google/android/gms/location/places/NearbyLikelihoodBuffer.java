/*
 * Rebuilds nearby-likelihood results from an Intent into a DataHolder-backed buffer with a named
 * status, a transition value and joined attributions. The static a(Intent) reads three extras and
 * turns the entity list into one row per entity through createHolder. It then hands the holder to
 * the private constructor. The constructor names the status code, decides whether to keep the
 * transition and reads the attribution string back out of the holder extras. Items are read
 * lazily: a(int) wraps the inherited field a and a position on each call.
 */
package com.google.android.gms.location.places;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.ai;
import com.google.android.gms.internal.dh;
import com.google.android.gms.location.places.internal.NearbyLikelihoodEntity;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class NearbyLikelihoodBuffer extends com.google.android.gms.common.data.a_2 implements com.google.android.gms.common.api.z {
    public final Status status;
    /**
     * Holds the transition from the intent only when status.f is zero or less; otherwise it is 0.
     */
    public final int b;
    /**
     * Comma-joined attributions read from the holder extras, or null when no entity had any.
     */
    private final String attributions;

    /**
     * Returns null unless the intent is non-null, carries all three extras and its place list
     * parses to a non-null list; a missing or unparsable status does not fail the parse.
     */
    public static NearbyLikelihoodBuffer a(Intent intent) {
        NearbyLikelihoodBuffer buffer = null;
        if (intent != null && intent.hasExtra("com.google.android.gms.location.places.NearbyLikelihoodBuffer.PLACE_LIST_EXTRA_KEY") && intent.hasExtra(
                "com.google.android.gms.location.places.NearbyLikelihoodBuffer.STATUS_EXTRA_KEY") && intent.hasExtra(
                "com.google.android.gms.location.places.NearbyLikelihoodBuffer.TRANSITION_EXTRA_KEY")) {
            List<NearbyLikelihoodEntity> nearbyLikelihoods = dh.a(intent,
                    "com.google.android.gms.location.places.NearbyLikelihoodBuffer.PLACE_LIST_EXTRA_KEY",
                    NearbyLikelihoodEntity.CREATOR);
            if (nearbyLikelihoods != null) {
                Parcelable.Creator creator = Status.CREATOR;
                byte[] statusBytes = intent.getByteArrayExtra("com.google.android.gms.location.places.NearbyLikelihoodBuffer.STATUS_EXTRA_KEY");
                Status parsedStatus = statusBytes == null ? null : (Status) dh.a(statusBytes, creator);
                Status resultStatus = parsedStatus;
                // A status extra that is absent or decodes to null is replaced by Status.c, so
                // there is always a status to take a code from.
                if (parsedStatus == null) {
                    resultStatus = Status.c;
                }
                // The default 0 is only reached if the extra holds no int, since the check above
                // already required the key.
                int transition = intent.getIntExtra("com.google.android.gms.location.places.NearbyLikelihoodBuffer.TRANSITION_EXTRA_KEY", 0);
                // Only the code field f of the status goes into the buffer; the constructor
                // rebuilds a Status with a name from that code.
                buffer = new NearbyLikelihoodBuffer(resultStatus.f, nearbyLikelihoods, transition);
            }
        }
        return buffer;
    }

    private NearbyLikelihoodBuffer(int statusCode, List<NearbyLikelihoodEntity> likelihoods, int transition) {
        this(createHolder(statusCode, likelihoods), transition);
    }

    // One row per likelihood; the attributions of all places are joined into the holder's extras.
    private static DataHolder createHolder(int statusCode, List<NearbyLikelihoodEntity> likelihoods) {
        // Rows follow the column set internal.u.b; each entity's values come from e() on its
        // place, with place_likelihood added.
        com.google.android.gms.common.data.c_2 builder = DataHolder.a(com.google.android.gms.location.places.internal.u.b);
        // LinkedHashSet keeps first-seen order and drops repeats: entities with attributions [A,
        // B] and [B, C] join to "A, B, C".
        Set attributionSet = new LinkedHashSet();
        if (likelihoods != null) {
            Iterator iterator = likelihoods.iterator();

            while (iterator.hasNext()) {
                NearbyLikelihoodEntity entity = (NearbyLikelihoodEntity) iterator.next();
                ContentValues values = entity.a.e();
                values.put("place_likelihood", entity.b);
                builder.a(values);
                attributionSet.addAll(entity.a.a);
            }
        }

        String joinedAttributions = null;
        if (!attributionSet.isEmpty()) {
            joinedAttributions = TextUtils.join(", ", attributionSet);
        }

        Bundle extras = new Bundle();
        // With no attributions the key is not written at all, and the constructor's getString then
        // yields null.
        if (!TextUtils.isEmpty(joinedAttributions)) {
            extras.putString("com.google.android.gms.location.places.NearbyLikelihoodBuffer.ATTRIBUTIONS_EXTRA_KEY",
                    joinedAttributions);
        }

        // The status code rides in the holder and is read back as holder.c in the constructor.
        return new DataHolder(builder, statusCode, extras, -1);
    }

    private NearbyLikelihoodBuffer(DataHolder holder, int transition) {
        super(holder);
        int statusCode = holder.c;
        String statusName;
        // Places-specific codes get their own names, the rest come from the common table.
        switch (statusCode) {
            case 9000:
                statusName = "PLACES_API_QUOTA_FAILED";
                break;
            case 9001:
                statusName = "PLACES_API_USAGE_LIMIT_EXCEEDED";
                break;
            case 9002:
                statusName = "PLACES_API_KEY_INVALID";
                break;
            case 9003:
                statusName = "PLACES_API_ACCESS_NOT_CONFIGURED";
                break;
            case 9004:
                statusName = "PLACES_API_INVALID_ARGUMENT";
                break;
            case 9005:
                statusName = "PLACES_API_RATE_LIMIT_EXCEEDED";
                break;
            case 9006:
                statusName = "PLACES_API_DEVICE_RATE_LIMIT_EXCEEDED";
                break;
            case 9007:
                statusName = "PLACES_API_KEY_EXPIRED";
                break;
            case 9008:
                statusName = "PLACES_API_INVALID_APP";
                break;
            // The default sits among the cases but still catches only codes no label matches; for
            // example 9050 goes to m.a, while 9051 gets its own name.
            default:
                statusName = com.google.android.gms.common.api.m.a(statusCode);
                break;
            case 9051:
                statusName = "PLACE_ALIAS_NOT_FOUND";
                break;
            case 9101:
                statusName = "PLACE_PROXIMITY_UNKNOWN";
                break;
            case 9102:
                statusName = "NEARBY_ALERTS_NOT_AVAILABLE";
                break;
            case 9150:
                statusName = "PLACEFENCING_NOT_AVAILABLE";
                break;
            case 9201:
                statusName = "PLACES_API_PERSONALIZED_DATA_ACCESS_APPROVED";
                break;
            case 9202:
                statusName = "PLACES_API_PERSONALIZED_DATA_ACCESS_REJECTED";
        }

        // Every labelled case assigns a literal, so only a null from m.a for an unlisted code can
        // reach this throw.
        if (statusName == null) {
            throw new NullPointerException("null reference");
        } else {
            this.status = new Status(statusCode, statusName);
            // Example: a status code of 0 with transition 2 stores 2, while code 9000 stores 0
            // whatever the intent sent.
            if (this.status.f <= 0) {
                this.b = transition;
            } else {
                this.b = 0;
            }

            // A null holder or a null extras bundle leaves attributions null.
            String storedAttributions = null;
            if (holder != null) {
                Bundle extras = holder.d;
                if (extras != null) {
                    storedAttributions = extras.getString("com.google.android.gms.location.places" +
                            ".NearbyLikelihoodBuffer.ATTRIBUTIONS_EXTRA_KEY");
                }
            }

            this.attributions = storedAttributions;
        }
    }

    @Override
    public final Status a() {
        return this.status;
    }

    @Override
    public final String toString() {
        // Prints status and attributions only; the transition b and the rows are left out.
        return (new ai(this)).a("status", this.status).a("attributions", this.attributions).toString();
    }

    @Override
    public final Object a(int position) {
        // Creates a fresh f_2 over field a at the position on each call, so two calls for one
        // position give two distinct objects.
        return new com.google.android.gms.location.places.internal.f_2(this.a, position);
    }
}
