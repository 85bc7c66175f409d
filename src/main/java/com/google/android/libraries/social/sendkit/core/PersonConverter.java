package com.google.android.libraries.social.sendkit.core;

import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.autocomplete.affinity.PersonType;
import com.google.android.libraries.social.sendkit.options.RecipientEntry;

/** Turns a recipient entry of a send config into the person field it names. */
public final class PersonConverter {
    private PersonConverter() {
    }

    /**
     * The field of the entry's kind holding its note (the address, number or id); null for an
     * entry of unknown kind or without a note.
     */
    @f.a.a_2
    public static Person convert(RecipientEntry entry) {
        if (entry.type == null || entry.note == null) {
            return null;
        }
        PersonType type;
        switch (entry.type) {
            case EMAIL:
            case IN_APP_EMAIL:
                type = PersonType.EMAIL;
                break;
            case SMS:
            case IN_APP_PHONE:
                type = PersonType.PHONE;
                break;
            case IN_APP_GAIA:
                type = PersonType.PROFILE_ID;
                break;
            default:
                return null;
        }
        return new Person(type, entry.note, null);
    }
}
