/*
 * Maps a person item to an integer recipient type used by chips and send checks. Ordinal 0 gives 1
 * and ordinal 1 gives 2. An in-app target (ordinal 2) gives 4 for a phone number target, 3 for a
 * profile id and 5 for an email target. A null person, any other type, or any other target type
 * gives 0.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import com.google.android.libraries.social.autocomplete.affinity.InAppNotificationTarget;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.affinity.TargetType;

public final class RecipientType {
    public static int getRecipientType(Person person) {
        int type = 0;
        if (person != null) {
            switch (person.getType().ordinal()) {
                case 0:
                    type = 1;
                    break;
                case 1:
                    type = 2;
                    break;
                case 2: {
                    TargetType targetType = (person instanceof InAppNotificationTarget ? (InAppNotificationTarget) person : null).getTargetType();
                    if (targetType == TargetType.PHONE_NUMBER) {
                        type = 4;
                    } else if (targetType == TargetType.PROFILE_ID) {
                        type = 3;
                    } else if (targetType == TargetType.EMAIL) {
                        type = 5;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return type;
    }
}
