package com.google.android.libraries.social.autocomplete.affinity;

import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.affinity.TargetType;

import java.util.Collections;
import java.util.List;

/**
 * A person reached by a notification in the app: its value is the target's id, and it keeps the
 * fields (email addresses, phone numbers) that it was found through.
 */
public final class InAppNotificationTarget extends Person {
    private final List<Person> originatingFields;

    public InAppNotificationTarget(CharSequence value, @f.a.a_2 Metadata metadata, List<Person> originatingFields) {
        super(PersonType.IN_APP_NOTIFICATION_TARGET, value, metadata);
        this.originatingFields = Collections.unmodifiableList(originatingFields);
    }

    public List<Person> getOriginatingFields() {
        return originatingFields;
    }

    /**
     * How the target is addressed: by the email address or phone number it was found through,
     * else by its profile id.
     */
    public TargetType getTargetType() {
        if (!originatingFields.isEmpty()) {
            PersonType origin = originatingFields.get(0).getType();
            if (origin == PersonType.EMAIL) {
                return TargetType.EMAIL;
            }
            if (origin == PersonType.PHONE) {
                return TargetType.PHONE_NUMBER;
            }
        }
        return TargetType.PROFILE_ID;
    }
}
