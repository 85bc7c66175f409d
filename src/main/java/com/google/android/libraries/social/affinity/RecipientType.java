/*
 * Recipient kinds: unspecified, a person, or a group.
 */
package com.google.android.libraries.social.affinity;

public enum RecipientType {
    UNSPECIFIED,
    PERSON,
    GOOGLE_GROUP
}
