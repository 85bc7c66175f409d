/*
 * Turns an Intent carrying place-likelihood entities into a DataHolder-backed buffer ordered from
 * most to least likely. b(Intent) drops entities without a likelihood and sorts the rest with
 * comparator c. It then marshals each entity into a row with its likelihood and parcel bytes,
 * collects attributions and decodes the status. The holder and a source code go to the private
 * constructor. The constructor names the status code, rejects any source outside 100 to 108 and
 * reads attributions back from the holder extras. Item access through a(int) wraps the inherited
 * field a.
 */
package com.google.android.gms.location.places;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.ai;
import com.google.android.gms.internal.dh;
import com.google.android.gms.location.places.internal.PlaceEntity;
import com.google.android.gms.location.places.internal.zzax;
import com.google.android.gms.location.places.internal.zzv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PlaceLikelihoodBuffer extends com.google.android.gms.common.data.a_2 implements com.google.android.gms.common.api.z {
    /**
     * Shared comparator r, which negates Float.compare on b to sort by descending likelihood.
     */
    private static final Comparator<zzax> c = new r();

    public final Status status;
    /**
     * Read back from the holder extras; null when no row had attributions or the holder has no
     * extras.
     */
    private final String attributions;

    /**
     * Deprecated alias that forwards to b(Intent) unchanged.
     */
    @Deprecated
    public static PlaceLikelihoodBuffer a(Intent intent) {
        return b(intent);
    }

    /**
     * Returns null when the intent is null, lacks any of the three extras or its list parses to
     * null. It throws NullPointerException for a kept entity with no place, and
     * IllegalArgumentException when the source is not 100 to 108.
     */
    public static PlaceLikelihoodBuffer b(Intent intent) {
        PlaceLikelihoodBuffer buffer = null;
        if (intent != null
                && intent.hasExtra("com.google.android.gms.location.places.PlaceLikelihoodBuffer.PLACE_LIST_EXTRA_KEY")
                && intent.hasExtra("com.google.android.gms.location.places.PlaceLikelihoodBuffer.STATUS_EXTRA_KEY")
                && intent.hasExtra("com.google.android.gms.location.places.PlaceLikelihoodBuffer.SOURCE_EXTRA_KEY")) {
            List<zzv> entities = dh.a(intent,
                    "com.google.android.gms.location.places.PlaceLikelihoodBuffer.PLACE_LIST_EXTRA_KEY",
                    zzv.CREATOR);
            if (entities != null) {
                List<zzax> likelihoods = new ArrayList();
                int entityCount = entities.size();

                // Entries without a likelihood (-1) are skipped.
                for (int i = 0; i < entityCount; ++i) {
                    zzv entity = (zzv) entities.get(i);
                    float likelihood = entity.b;
                    // Example: entities with likelihoods 0.4, -1.0 and 0.6 yield two kept entries,
                    // and the null-place check runs only for those kept.
                    if (likelihood != -1.0F) {
                        PlaceEntity place = entity.a;
                        if (place == null) {
                            throw new NullPointerException("null reference");
                        }

                        zzax placeLikelihood = new zzax(place, likelihood);
                        likelihoods.add(placeLikelihood);
                    }
                }

                // Sorting happens before rows are built, so row order is the final order:
                // likelihoods 0.4 and 0.6 become rows 0.6 then 0.4.
                Collections.sort(likelihoods, c);
                Parcelable.Creator creator = Status.CREATOR;
                byte[] statusBytes = intent.getByteArrayExtra("com.google.android.gms.location.places.PlaceLikelihoodBuffer" +
                        ".STATUS_EXTRA_KEY");
                Status resultStatus = null;
                if (statusBytes != null) {
                    resultStatus = (Status) dh.a(statusBytes, creator);
                }

                // A missing or undecodable status falls back to Status.c instead of failing the
                // whole parse.
                if (resultStatus == null) {
                    resultStatus = Status.c;
                }

                String joinedAttributions = null;
                // The -1 default is itself outside 100 to 108, so an extra that holds no int makes
                // the constructor throw.
                int source = intent.getIntExtra("com.google.android.gms.location.places.PlaceLikelihoodBuffer" +
                        ".SOURCE_EXTRA_KEY", -1);
                com.google.android.gms.common.data.c_2 builder = DataHolder.a(com.google.android.gms.location.places.internal.u.b);
                Set attributionSet = new LinkedHashSet();
                int likelihoodCount = likelihoods.size();

                for (int i = 0; i < likelihoodCount; ++i) {
                    zzax placeLikelihood = (zzax) likelihoods.get(i);
                    // Each row gets its place's e() values, the likelihood and, under data, the
                    // full marshalled zzax, so a row carries the whole entry as bytes.
                    ContentValues values = placeLikelihood.a.e();
                    values.put("place_likelihood", placeLikelihood.b);
                    Parcel parcel = Parcel.obtain();
                    placeLikelihood.writeToParcel(parcel, 0);
                    byte[] marshalled = parcel.marshall();
                    // The parcel is recycled only after marshall has copied its contents into the
                    // array.
                    parcel.recycle();
                    values.put("data", marshalled);
                    builder.a(values);
                    // LinkedHashSet keeps first-seen order without repeats, so [A, B] then [B, C]
                    // joins to "A, B, C".
                    attributionSet.addAll(placeLikelihood.a.a);
                }

                if (!attributionSet.isEmpty()) {
                    joinedAttributions = TextUtils.join(", ", attributionSet);
                }

                Bundle extras = new Bundle();
                // No attributions means no key at all, which the constructor reads back as null.
                if (!TextUtils.isEmpty(joinedAttributions)) {
                    extras.putString("com.google.android.gms.location.places.PlaceLikelihoodBuffer" +
                            ".ATTRIBUTIONS_EXTRA_KEY", joinedAttributions);
                }

                intent.getBooleanExtra("com.google.android.gms.location.places.PlaceLikelihoodBuffer" +
                        ".MOCK_PROVIDER_EXTRA_KEY", false);
                // The byte argument only selects this private constructor; its value is never
                // read.
                buffer = new PlaceLikelihoodBuffer(new DataHolder(builder, resultStatus.f, extras, -1), source, (byte) 0);
            }
        }

        return buffer;
    }

    /**
     * The holder must be non-null, since holder.c is read first.
     */
    private PlaceLikelihoodBuffer(DataHolder holder, int source, byte marker) {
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

        if (statusName == null) {
            throw new NullPointerException("null reference");
        } else {
            this.status = new Status(statusCode, statusName);
            // Sources 100 through 108 share one path; for example 104 keeps the attributions,
            // while 99 or -1 throws.
            switch (source) {
                case 100:
                case 101:
                case 102:
                case 103:
                case 104:
                case 105:
                case 106:
                case 107:
                case 108:
                    Bundle extras;
                    if (holder != null) {
                        extras = holder.d;
                        if (extras != null) {
                            this.attributions = extras.getString("com.google.android.gms.location.places" +
                                    ".PlaceLikelihoodBuffer.ATTRIBUTIONS_EXTRA_KEY");
                            return;
                        }
                    }

                    this.attributions = null;
                    return;
                default:
                    // Capacity 27 covers the 16-character prefix plus up to 11 characters for an
                    // int such as -2147483648.
                    StringBuilder message = new StringBuilder(27);
                    message.append("invalid source: ").append(source);
                    throw new IllegalArgumentException(message.toString());
            }
        }
    }

    @Override
    public final Status a() {
        return this.status;
    }

    @Override
    public final String toString() {
        return (new ai(this)).a("status", this.status).a("attributions", this.attributions).toString();
    }

    @Override
    public final Object a(int position) {
        // Each call makes a new q over field a at the given position.
        return new com.google.android.gms.location.places.internal.q(this.a, position);
    }
}
