/*
 * Makes the event data held by LoggingEventBase transferable through Android Parcels.
 * writeToParcel writes the fifteen constructor values in constructor order, and the Parcel
 * constructor reads them back in that same order. Each nullable flag set and the numeric id is
 * preceded by a presence byte. Enums travel as ordinals and booleans as boxed values. CREATOR
 * hands reading to ParcelableEventCreator, which calls the Parcel constructor.
 */
package com.google.android.libraries.social.autocomplete;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.affinity.ShareFlag;

import java.util.EnumSet;

public final class ParcelableLoggingEvent extends LoggingEventBase implements Parcelable {
    public static final Parcelable.Creator<ParcelableLoggingEvent> CREATOR = new ParcelableEventCreator();
    /**
     * Used by readValue to resolve the boxed Boolean values written by writeValue.
     */
    private static final ClassLoader CLASS_LOADER = ParcelableLoggingEvent.class.getClassLoader();

    ParcelableLoggingEvent(EnumSet<ShareFlag> enabledFlags, EnumSet<ShareFlag> disabledFlags, String displayName, String address, int mode, int priority, String phoneNumber, String emailAddress, String profileId, String notificationTarget, Long numericId, TargetType sourceType, TargetType targetType, boolean resolved, boolean verified) {
        super(enabledFlags, disabledFlags, displayName, address, mode, priority, phoneNumber, emailAddress, profileId, notificationTarget, numericId, sourceType, targetType, resolved, verified);
    }

    /**
     * Java evaluates arguments left to right, so the reads happen in the exact order writeToParcel
     * wrote them. Any added, removed or reordered write must be mirrored here.
     */
    ParcelableLoggingEvent(Parcel parcel) {
        // A presence byte of 1 means a value follows, and any other byte yields null without
        // reading further. Type ordinals index TargetType.values(), so an ordinal beyond the
        // current constants throws.
        this(parcel.readByte() == 1 ? (EnumSet) parcel.readSerializable() : null,
                parcel.readByte() == 1 ? (EnumSet) parcel.readSerializable() : null, parcel.readString(),
                parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readByte() == 1 ? Long.valueOf(parcel.readLong()) : null, TargetType.values()[parcel.readInt()],
                TargetType.values()[parcel.readInt()], ((Boolean) parcel.readValue(CLASS_LOADER)).booleanValue(),
                ((Boolean) parcel.readValue(CLASS_LOADER)).booleanValue());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes 1 and then the serialized set when flags exist, or 0 and nothing else when the
        // set is null.
        parcel.writeByte(((byte) (this.getEnabledFlags() == null ? 0 : 1)));
        if (this.getEnabledFlags() != null) {
            parcel.writeSerializable(this.getEnabledFlags());
        }

        parcel.writeByte(((byte) (this.getDisabledFlags() == null ? 0 : 1)));
        if (this.getDisabledFlags() != null) {
            parcel.writeSerializable(this.getDisabledFlags());
        }

        parcel.writeString(this.getDisplayName());
        parcel.writeString(this.getAddress());
        parcel.writeInt(this.getMode());
        parcel.writeInt(this.getPriority());
        parcel.writeString(this.getPhoneNumber());
        parcel.writeString(this.getEmailAddress());
        parcel.writeString(this.getProfileId());
        parcel.writeString(this.getNotificationTarget());
        // Uses the same presence-byte scheme, so a null numeric id round-trips as null rather than
        // as 0.
        parcel.writeByte(this.getNumericId() != null ? (byte) 1 : (byte) 0);
        if (this.getNumericId() != null) {
            parcel.writeLong(this.getNumericId());
        }

        // Written as ordinals, so a null type throws here. Reordering TargetType changes the
        // meaning of parcels that were already written.
        parcel.writeInt(this.getSourceType().ordinal());
        parcel.writeInt(this.getTargetType().ordinal());
        // Boxed with writeValue so that the constructor's readValue and Boolean cast match them.
        parcel.writeValue(Boolean.valueOf(this.isResolved()));
        parcel.writeValue(Boolean.valueOf(this.isVerified()));
    }
}
