/*
 * Builds RecipientEntry objects from four sources: an autocompletion result, a profile card with a
 * chosen item, a previously selected recipient, or a typed address. Each method picks a display
 * name, a primary item, a photo URL and an initial, then calls the public RecipientEntry
 * constructor. For the first two sources, restricted comes from isProfileSuggestion. For the last
 * two it starts false, and fromSendRequest may override it from the request flags.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Patterns;

import com.google.android.apps.maps.R;
import com.google.android.libraries.social.autocomplete2.Autocompletion;
import com.google.android.libraries.social.autocomplete.AutocompletionType;
import com.google.android.libraries.social.autocomplete.ContributionsPromoCard;
import com.google.android.libraries.social.autocomplete.affinity.Email;
import com.google.android.libraries.social.autocomplete.affinity.GroupDetails;
import com.google.android.libraries.social.autocomplete.affinity.InAppNotificationTarget;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.autocomplete.affinity.Phone;
import com.google.android.libraries.social.autocomplete.affinity.SourceInfo;
import com.google.android.libraries.social.autocomplete.affinity.SourceType;
import com.google.android.libraries.social.affinity.TargetType;
import com.google.android.libraries.social.sendkit.core.CountryResolver;
import com.google.android.libraries.social.sendkit.proto.ContactInfo;
import com.google.android.libraries.social.sendkit.options.ContactMethodType;
import com.google.android.libraries.social.sendkit.proto.SendRequest;
import com.google.android.libraries.social.sendkit.options.model.SelectedRecipient;
import com.google.android.libraries.social.sendkit.reference.ImageReference;

import java.util.Iterator;

public final class RecipientEntryFactory {
    static {
        new RecipientEntryFactory();
    }

    private RecipientEntryFactory() {
    }

    /**
     * True only when the card's first name has a profile source. A null card, or a card with no
     * names, gives false.
     */
    public static boolean isProfileSuggestion(ContributionsPromoCard contributionsPromoCard) {
        boolean profile = false;
        if (contributionsPromoCard != null && contributionsPromoCard.getNames().length > 0) {
            SourceInfo sourceInfo = contributionsPromoCard.getNames()[0].getMetadata().getSourceInfo();
            profile = SourceType.PROFILE.equals(sourceInfo.sourceType);
        }
        return profile;
    }

    /**
     * For a group, the first details entry with a name or a photo supplies both. Its display name
     * is used when present, otherwise the family or generic group string chosen by the group type;
     * its photo is used if it has one. When no entry qualifies, the name stays null. For a person,
     * the first photo and first name are used, with an empty name when there are no names. Other
     * types get a null name and no photo.
     */
    public static RecipientEntry fromContact(Autocompletion autocompletion, Resources resources, String inAppNotificationTarget) {
        String displayName;
        Person person = null;
        String photoUrl = null;
        if (autocompletion.getType() == AutocompletionType.GROUP) {
            Iterator it = autocompletion.getGroup().getDetailsList().iterator();
            while (true) {
                if (!it.hasNext()) {
                    displayName = null;
                    break;
                }
                GroupDetails details = (GroupDetails) it.next();
                if (details.getName() != null || details.getPhoto() != null) {
                    displayName = details.getName() != null ? details.getName().getDisplayName().toString() : "FAMILY".equals(details.getGroupType()) ? resources.getString(R.string.sendkit_ui_family_group) : resources.getString(R.string.sendkit_ui_generic_group);
                    if (details.getPhoto() != null) {
                        photoUrl = details.getPhoto().getUrl();
                    }
                    break;
                }
            }
        } else if (autocompletion.getType() == AutocompletionType.PERSON) {
            ContributionsPromoCard c = autocompletion.getPersonData();
            if (c.getPhotos().length > 0) {
                photoUrl = c.getPhotos()[0].getUrl();
            }
            ContributionsPromoCard c2 = autocompletion.getPersonData();
            if (c2 == null || c2.getNames().length <= 0) {
                displayName = "";
            } else {
                displayName = c2.getNames()[0].getDisplayName().toString();
            }
        } else {
            displayName = null;
        }
        // fieldArray is cached on the autocompletion from its field list, and its first field
        // becomes the primary item.
        if (autocompletion.fieldArray == null) {
            autocompletion.fieldArray = (Person[]) autocompletion.getFieldList().toArray(new Person[0]);
        }
        if (autocompletion.fieldArray.length > 0) {
            if (autocompletion.fieldArray == null) {
                autocompletion.fieldArray = (Person[]) autocompletion.getFieldList().toArray(new Person[0]);
            }
            person = autocompletion.fieldArray[0];
        } else if (autocompletion.getType() == AutocompletionType.PERSON && autocompletion.getFields().length > 0) {
            person = autocompletion.getFields()[0];
        }
        // The initial is the first character of the name, or an empty string. A profile suggestion
        // is marked restricted, which makes canSend refuse in-app profile id and phone number
        // targets.
        return new RecipientEntry(autocompletion, displayName, person, ImageReference.fromUrl(photoUrl), inAppNotificationTarget, !TextUtils.isEmpty(displayName) ? displayName.substring(0, 1) : "", isProfileSuggestion(autocompletion.getPersonData()));
    }

    /**
     * There is no autocompletion, so the entry has no items and subtitle and kind keep their
     * defaults; the caller chooses the primary item.
     */
    public static RecipientEntry fromProfile(ContributionsPromoCard contributionsPromoCard, Person person, String inAppNotificationTarget) {
        String displayName;
        String photoUrl = null;
        if (contributionsPromoCard.getNames().length > 0) {
            displayName = contributionsPromoCard.getNames()[0].getDisplayName().toString();
        } else {
            displayName = null;
        }
        if (contributionsPromoCard.getPhotos().length > 0) {
            photoUrl = contributionsPromoCard.getPhotos()[0].getUrl();
        }
        return new RecipientEntry(null, displayName, person, ImageReference.fromUrl(photoUrl), inAppNotificationTarget, !TextUtils.isEmpty(displayName) ? displayName.substring(0, 1) : "", isProfileSuggestion(contributionsPromoCard));
    }

    public static RecipientEntry fromSendRequest(SelectedRecipient selectedRecipient, String inAppNotificationTarget) {
        Person person;
        String initial;
        // The type ordinal chooses the item rebuilt from the note: 1 is an email, 2 an in-app
        // target with PROFILE_ID, 3 an in-app target with TargetType.PHONE, and 4 a phone. Any
        // other ordinal leaves the primary item null.
        switch (selectedRecipient.type.ordinal()) {
            case 1:
                person = (Email) Email.newBuilder().setValue(selectedRecipient.note).build();
                break;
            case 2:
                person = (InAppNotificationTarget) InAppNotificationTarget.newBuilder().setTargetType(TargetType.PROFILE_ID).setValue(selectedRecipient.note).build();
                break;
            case 3:
                person = (InAppNotificationTarget) InAppNotificationTarget.newBuilder().setTargetType(TargetType.PHONE).setValue(selectedRecipient.note).build();
                break;
            case 4:
                person = (Phone) Phone.newBuilder().setValue(selectedRecipient.note).build();
                break;
            default:
                person = null;
                break;
        }
        ContactInfo contactInfo = selectedRecipient.contact;
        // The initial is the contact label when it is non-empty. Otherwise it is the first
        // character of the attachment title, or the empty label when the title is empty too.
        String label = contactInfo == null ? "" : contactInfo.label;
        if (TextUtils.isEmpty(label)) {
            initial = !TextUtils.isEmpty(selectedRecipient.attachment.title) ? selectedRecipient.attachment.title.substring(0, 1) : label;
        } else {
            initial = label;
        }
        RecipientEntry recipientEntry = new RecipientEntry(null, selectedRecipient.attachment.title, person, ImageReference.fromUrl(selectedRecipient.attachment.extra), inAppNotificationTarget, initial, false);
        SendRequest sendRequest = selectedRecipient.attachment;
        if (sendRequest != null) {
            String url = sendRequest.url;
            // The URL becomes the lookup key only for entries that have a primary item.
            if (recipientEntry.primaryItem != null) {
                recipientEntry.lookupKey = url;
            }
            int flags = sendRequest.flags;
            // Bit value 8 in flags gates copying enabled into restricted, and bit value 16 gates
            // the subtitle and kind. When neither bit is set, the constructor's values remain.
            if ((flags & 8) == 8) {
                recipientEntry.restricted = sendRequest.enabled;
            }
            if ((flags & 16) == 16) {
                recipientEntry.subtitle = sendRequest.summary;
                ContactMethodType methodType = ContactMethodType.forNumber(sendRequest.sourceType);
                // A source type unknown to ContactMethodType is treated as UNKNOWN_TYPE. Ordinal 1
                // gives kind 1, ordinal 4 gives kind 2, and any other ordinal gives kind 0.
                switch ((methodType == null ? ContactMethodType.UNKNOWN_TYPE : methodType).ordinal()) {
                    case 1:
                        recipientEntry.kind = 1;
                        break;
                    case 4:
                        recipientEntry.kind = 2;
                        break;
                    default:
                        recipientEntry.kind = 0;
                        break;
                }
            }
        }
        return recipientEntry;
    }

    public static RecipientEntry fromAddress(String address, Context context, String inAppNotificationTarget) {
        Person person;
        if (Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
            person = (Email) Email.newBuilder().setValue(address).build();
        } else if (PhoneNumberUtils.formatNumberToE164(address, CountryResolver.getCountryCode(context)) != null) {
            person = (Phone) Phone.newBuilder().setValue(address).build();
        } else {
            person = null;
        }
        return new RecipientEntry(null, null, person, null, inAppNotificationTarget, !TextUtils.isEmpty(address) ? address.substring(0, 1) : "", false);
    }
}
