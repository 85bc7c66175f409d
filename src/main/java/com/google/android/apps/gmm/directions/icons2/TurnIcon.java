/*
 * Describes one turn icon: the maneuver type and side it serves, whether the drawing is flipped,
 * and the raw resource id to draw. It travels through a Parcel as four ints, and matches is the
 * base test that the TurnIcons table applies to route steps.
 */
package com.google.android.apps.gmm.directions.icons2;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.nullness.Nullable;
import com.google.maps.routing2.ManeuverType;
import com.google.maps.routing.model.ManeuverSide;

public class TurnIcon implements Parcelable {
    public static final Parcelable.Creator<TurnIcon> CREATOR = new TurnIconCreator();
    @Nullable
    public final ManeuverType maneuver;
    @Nullable
    public final ManeuverSide side;
    public final boolean mirrored;
    public final int resId;

    /**
     * Null maneuver and side, which writeToParcel stores as -1.
     */
    public TurnIcon() {
        this.maneuver = null;
        this.side = null;
        this.mirrored = false;
        this.resId = 0;
    }

    TurnIcon(ManeuverType maneuverType, ManeuverSide side, boolean mirrored, int resId) {
        this.maneuver = maneuverType;
        this.side = side;
        this.mirrored = mirrored;
        this.resId = resId;
    }

    /**
     * Reads the four ints in writeToParcel's order; subclass fields are not written, so a parceled
     * subclass comes back as a plain TurnIcon.
     */
    public TurnIcon(Parcel parcel) {
        this.maneuver = ManeuverType.forNumber(parcel.readInt());
        this.side = ManeuverSide.forNumber(parcel.readInt());
        this.mirrored = parcel.readInt() != 0;
        this.resId = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // -1 marks a null maneuver or side.
        int sideNumber = -1;
        ManeuverType maneuverType = this.maneuver;
        parcel.writeInt(maneuverType != null ? maneuverType.number : -1);
        ManeuverSide maneuverSide = this.side;
        if (maneuverSide != null) {
            sideNumber = maneuverSide.number;
        }
        parcel.writeInt(sideNumber);
        parcel.writeInt(this.mirrored ? 1 : 0);
        parcel.writeInt(this.resId);
    }

    /**
     * Ignores severity and detail; an icon whose side is SIDE_UNSPECIFIED matches any step side,
     * and both values are compared by reference.
     */
    public boolean matches(ManeuverType maneuverType, ManeuverSide side, int turnSeverity, int detail) {
        return this.maneuver == maneuverType && (this.side == ManeuverSide.SIDE_UNSPECIFIED || this.side == side);
    }
}
