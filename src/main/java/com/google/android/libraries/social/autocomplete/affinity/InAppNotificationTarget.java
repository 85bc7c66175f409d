package com.google.android.libraries.social.autocomplete.affinity;

import com.google.android.libraries.social.affinity.Person;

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
}
