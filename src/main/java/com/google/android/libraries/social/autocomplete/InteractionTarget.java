/*
 * Builds interaction targets from either a Person or a PapiEntry. Both factories start from
 * builder(), which sets empty email and profile ids, mode 0, an UNSPECIFIED source, the CONTACT
 * target type, empty flag sets and both booleans false. fromInteraction and fromPapi then
 * overwrite fields from their input and return the unbuilt builder, so callers can add more before
 * build(). fromInteraction also derives a numeric contact id from the person's icon edges. It then
 * picks USER or CONTACT depending on whether a display name is present.
 */
package com.google.android.libraries.social.autocomplete;

import com.google.android.libraries.social.autocomplete.affinity.EmailPerson;
import com.google.android.libraries.social.affinity.EntityType;
import com.google.android.libraries.social.affinity.IconRef;
import com.google.android.libraries.social.autocomplete.affinity.NotificationTargetPerson;
import com.google.android.libraries.social.autocomplete.affinity.PapiEntry;
import com.google.android.libraries.social.affinity.ParcelableEdge;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.autocomplete.affinity.PhonePerson;
import com.google.android.libraries.social.affinity.ShareFlag;

import java.util.EnumSet;
import java.util.Iterator;

/**
 * Target of an interaction event, built from a {@link Person} or a {@link PapiEntry}.
 */
public abstract class InteractionTarget {

    InteractionTarget() {}

    public static InteractionTargetBuilder builder() {
        // Starts from a new PhotoTakenModule; display name, address, phone number, notification
        // target, numeric id and priority are left unset here.
        return new PhotoTakenModule().setEmailAddress("").setProfileId("").setMode(0)
                .setSourceType(TargetType.UNSPECIFIED).setTargetType(TargetType.CONTACT)
                .setDisabledFlags(EnumSet.noneOf(ShareFlag.class))
                .setEnabledFlags(EnumSet.noneOf(ShareFlag.class)).setResolved(false)
                .setVerified(false);
    }

    public static InteractionTargetBuilder fromInteraction(Person person, @f.a.a_2 String displayName) {
        Long parseLongOrNull = null;
        IconRef iconRef = person.getIconRef();
        // The person's icon ref is read here without a null check, so the person must carry one.
        InteractionTargetBuilder targetBuilder = builder().setProfileId(iconRef.profileId).setEmailAddress(iconRef.emailAddress).setVerified(iconRef.verified);
        targetBuilder.setMode(iconRef.mode.getNumber());
        // The display name is set before the switch because the target-type choice at the end
        // reads it back from the builder.
        targetBuilder.setDisplayName(displayName);
        // Branches on the person type's ordinal: 0 stores an email address, 1 a phone number, and
        // 2 a notification target whose own kind picks the field. Other ordinals set no address
        // field and keep the UNSPECIFIED source.
        switch (person.getPersonType().ordinal()) {
            case 0:
                targetBuilder.setAddress(
                        (person instanceof EmailPerson ? (EmailPerson) person : null).getEmail().toString());
                targetBuilder.setSourceType(TargetType.EMAIL);
                break;
            case 1:
                targetBuilder.setPhoneNumber(
                        (person instanceof PhonePerson ? (PhonePerson) person : null).getPhone().toString());
                targetBuilder.setSourceType(TargetType.PHONE);
                break;
            case 2:
                NotificationTargetPerson notificationPerson = person instanceof NotificationTargetPerson ? (NotificationTargetPerson) person : null;
                // Kind 0 keeps UNSPECIFIED. Kinds 1, 2 and 3 store the target string as phone
                // number, notification target or address, each with its matching notification
                // source type.
                switch (notificationPerson.getTargetKind().ordinal()) {
                    case 0:
                        targetBuilder.setSourceType(TargetType.UNSPECIFIED);
                        break;
                    case 1:
                        targetBuilder.setPhoneNumber(
                                (person instanceof NotificationTargetPerson ? (NotificationTargetPerson) person : null).getTarget().toString());
                        targetBuilder.setSourceType(TargetType.PHONE_BASED_NOTIFICATION_TARGET);
                        break;
                    case 2:
                        targetBuilder.setNotificationTarget(
                                (person instanceof NotificationTargetPerson ? (NotificationTargetPerson) person : null).getTarget()
                                        .toString());
                        targetBuilder.setSourceType(TargetType.PROFILE_BASED_NOTIFICATION_TARGET);
                        break;
                    case 3:
                        targetBuilder.setAddress(
                                (person instanceof NotificationTargetPerson ? (NotificationTargetPerson) person : null).getTarget().toString());
                        targetBuilder.setSourceType(TargetType.EMAIL_BASED_NOTIFICATION_TARGET);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        // Runs for every person type and replaces any notification target set in the switch with
        // the icon ref's value.
        targetBuilder.setNotificationTarget(person.getIconRef().getNotificationTarget());
        IconRef contactIcon = person.getIconRef();
        // The numeric id stays null when there is no icon ref, no edge list, or no contact id that
        // parses as a long.
        if (!(contactIcon == null || contactIcon.edges == null)) {
            boolean contactEdgeFound = false;
            Iterator it = contactIcon.edges.iterator();
            while (it.hasNext()) {
                ParcelableEdge parcelableEdge = (ParcelableEdge) it.next();
                // Only the first CONTACT edge is used: its id is parsed, even if that yields null,
                // and the loop stops.
                if (parcelableEdge.getType() == EntityType.CONTACT) {
                    parseLongOrNull = decodeLong(parcelableEdge.getId());
                    contactEdgeFound = true;
                    break;
                }
            }
            // Without a contact edge, the icon's own entity is used when it is a contact.
            if (!contactEdgeFound && contactIcon.getEntityType() == EntityType.CONTACT) {
                parseLongOrNull = decodeLong(contactIcon.getEntityId());
            }
        }
        targetBuilder.setNumericId(parseLongOrNull);
        // A display name makes the target USER; without one it stays CONTACT, the same as the
        // builder default.
        if (targetBuilder.getDisplayName() != null) {
            targetBuilder.setTargetType(TargetType.USER);
        } else {
            targetBuilder.setTargetType(TargetType.CONTACT);
        }
        return targetBuilder;
    }

    /**
     * Uses Long.decode, so decimal, 0x or # hex, and leading-zero octal forms are accepted; for
     * example "0x1F" gives 31. Non-numeric text yields null instead of throwing.
     */
    private static Long decodeLong(String value) {
        Long decoded = null;
        try {
            decoded = Long.decode(value);
        } catch (NumberFormatException e) {
            // Not a numeric id.
        }
        return decoded;
    }

    /**
     * A PAPI target keeps the default address fields and source type and gets PAPI_TOPN as its
     * only disabled flag.
     */
    public static InteractionTargetBuilder fromPapi(PapiEntry papiEntry, @f.a.a_2 String displayName) {
        return builder().setProfileId(papiEntry.getProfileId())
                .setDisabledFlags(EnumSet.of(ShareFlag.PAPI_TOPN))
                .setMode(papiEntry.getMode().getNumber())
                .setDisplayName(displayName);
    }

    public abstract String getAddress();

    public abstract TargetType getSourceType();

    public abstract TargetType getTargetType();

    @f.a.a_2
    public abstract Long getNumericId();

    @f.a.a_2
    public abstract String getProfileId();

    @f.a.a_2
    public abstract String getEmailAddress();

    @f.a.a_2
    public abstract String getPhoneNumber();

    @f.a.a_2
    public abstract String getNotificationTarget();

    @f.a.a_2
    public abstract String getDisplayName();

    public abstract boolean isResolved();

    public abstract boolean isVerified();

    public abstract int getMode();

    public abstract int getPriority();

    public abstract EnumSet<ShareFlag> getDisabledFlags();

    public abstract EnumSet<ShareFlag> getEnabledFlags();

    public abstract InteractionTargetBuilder toBuilder();
}
