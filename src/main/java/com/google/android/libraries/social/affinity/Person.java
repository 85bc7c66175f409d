package com.google.android.libraries.social.affinity;

import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneNumberUtils;

import com.google.android.libraries.social.autocomplete.affinity.InAppNotificationTarget;
import com.google.android.libraries.social.autocomplete.affinity.PersonType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One way to reach a person: its kind, its value (the address, number or id), and where it came
 * from. Two fields are the same when their keys are, which ignores case in email addresses and
 * formatting in phone numbers.
 */
public class Person implements Parcelable {
    /** Where a field came from: the key of the device contact that holds it, if any. */
    public static final class Metadata {
        @f.a.a_2 private final String lookupKey;

        public Metadata(@f.a.a_2 String lookupKey) {
            this.lookupKey = lookupKey;
        }

        @f.a.a_2
        public String getLookupKey() {
            return lookupKey;
        }
    }

    private final PersonType type;
    private final CharSequence value;
    @f.a.a_2 private final Metadata metadata;

    public Person(PersonType type, CharSequence value, @f.a.a_2 Metadata metadata) {
        this.type = type;
        this.value = value;
        this.metadata = metadata;
    }

    public final PersonType getType() {
        return type;
    }

    public final CharSequence getValue() {
        return value;
    }

    @f.a.a_2
    public final Metadata getMetadata() {
        return metadata;
    }

    /** The field's key: see {@link #keyFor}. */
    public final String getKey() {
        return keyFor(type, value.toString());
    }

    /**
     * The key of a field of the given kind and value: the kind's prefix, a colon, and the value,
     * lower-cased for an email address and reduced to its dialable characters for a phone number.
     */
    public static String keyFor(PersonType type, String value) {
        String normalized;
        switch (type) {
            case EMAIL:
                normalized = value.trim().toLowerCase(Locale.US);
                break;
            case PHONE:
                normalized = PhoneNumberUtils.normalizeNumber(value);
                break;
            default:
                normalized = value;
                break;
        }
        return type.keyPrefix + ":" + normalized;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Person && ((Person) o).getKey().equals(getKey());
    }

    @Override
    public int hashCode() {
        return getKey().hashCode();
    }

    @Override
    public String toString() {
        return getKey();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the kind, the value, the lookup key and, for an in-app target, its originating fields. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(type.ordinal());
        parcel.writeString(value.toString());
        parcel.writeString(metadata != null ? metadata.getLookupKey() : null);
        parcel.writeInt(metadata != null ? 1 : 0);
        if (this instanceof InAppNotificationTarget) {
            List<Person> fields = ((InAppNotificationTarget) this).getOriginatingFields();
            parcel.writeInt(fields.size());
            for (Person field : fields) {
                field.writeToParcel(parcel, flags);
            }
        } else {
            parcel.writeInt(-1);
        }
    }

    public static final Parcelable.Creator<Person> CREATOR = new Parcelable.Creator<Person>() {
        @Override
        public Person createFromParcel(Parcel parcel) {
            PersonType type = PersonType.values()[parcel.readInt()];
            String value = parcel.readString();
            String lookupKey = parcel.readString();
            Metadata metadata = parcel.readInt() != 0 ? new Metadata(lookupKey) : null;
            int fieldCount = parcel.readInt();
            if (fieldCount < 0) {
                return new Person(type, value, metadata);
            }
            List<Person> fields = new ArrayList<>(fieldCount);
            for (int i = 0; i < fieldCount; i++) {
                fields.add(createFromParcel(parcel));
            }
            return new InAppNotificationTarget(value, metadata, fields);
        }

        @Override
        public Person[] newArray(int size) {
            return new Person[size];
        }
    };
}
