/*
 * Lets an interaction event cross Android parcels. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor reads them back in that same order, so both must change
 * together. Each optional value is preceded by a presence byte: 1 when the value follows and 0
 * when it is absent. CREATOR passes incoming parcels to the reading constructor.
 */
package com.google.android.libraries.social.autocomplete;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.c.en;

/**
 * Parcelable form of an interaction event.
 */
public final class ParcelableInteractionEvent
        extends SeriesPoint
        implements Parcelable {

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The type travels as its ordinal, so reordering InteractionType changes the meaning of
        // parcels already written.
        parcel.writeInt(getType().ordinal());
        parcel.writeByte((byte) (getParentId() == null ? 0 : 1));
        if (getParentId() != null) {
            parcel.writeLong(getParentId());
        }
        parcel.writeLong(getStartTime());
        parcel.writeLong(getEndTime());
        parcel.writeInt(getCount());
        parcel.writeByte((byte) (getTargets() == null ? 0 : 1));
        if (getTargets() != null) {
            parcel.writeTypedArray(getTargets().toArray(new ParcelableLoggingEvent[0]), 0);
        }
        parcel.writeByte((byte) (getContactId() == null ? 0 : 1));
        if (getContactId() != null) {
            parcel.writeLong(getContactId());
        }
        // The success flag goes through writeValue, which writes a type tag first, so the reader
        // must use readValue with the class loader.
        parcel.writeValue(isSuccess());
        parcel.writeByte((byte) (getResultIndex() == null ? 0 : 1));
        if (getResultIndex() != null) {
            parcel.writeInt(getResultIndex());
        }
    }

    public static final Parcelable.Creator<ParcelableInteractionEvent> CREATOR =
            new ParcelableInteractionEventCreator();

    private static final ClassLoader classLoader = ParcelableInteractionEvent.class.getClassLoader();

    ParcelableInteractionEvent(InteractionType type, Long parentId, long startTime, long endTime,
            int count, en<InteractionTarget> targets, Long contactId, boolean success,
            Integer resultIndex) {
        super(type, parentId, startTime, endTime, count, targets, contactId, success, resultIndex);
    }

    ParcelableInteractionEvent(Parcel in) {
        // Java evaluates the arguments left to right, which matches the write order, and each
        // presence byte is read before deciding whether to read its value.
        this(InteractionType.values()[in.readInt()],
                (in.readByte() == 1) ? in.readLong()
                        : null,
                in.readLong(),
                in.readLong(),
                in.readInt(),
                (in.readByte() == 1) ? en.a(
                        in.createTypedArray(ParcelableLoggingEvent.CREATOR))
                        : null, (in.readByte() == 1) ? in.readLong()
                        : null, (boolean) in.readValue(classLoader), (in.readByte() == 1) ? in.readInt()
                        : null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
