/*
 * Holds one recipient for the autocomplete field: a contact, its primary item and all its items,
 * plus display strings, a chip and per-item chip and text maps. Display text, secondary text, the
 * chip and both maps are computed on first request from a Context and cached in fields.
 * Synchronized getters call the matching resolve or build method and then read the field. Items
 * are keyed by keyFor, which ties the chip map, the text map and dedupeItems together. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import com.google.android.libraries.social.autocomplete2.Autocompletion;
import com.google.android.libraries.social.autocomplete.ContributionsPromoCard;
import com.google.android.libraries.social.autocomplete.affinity.InAppNotificationTarget;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.autocomplete.affinity.PersonType;
import com.google.android.libraries.social.sendkit.core.CountryResolver;
import com.google.android.libraries.social.sendkit.proto.SendKind;
import com.google.android.libraries.social.sendkit.reference.ImageReference;
import com.google.android.libraries.social.sendkit.ui.ShareTarget;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RecipientEntry implements Parcelable {
    public static final Parcelable.Creator<RecipientEntry> CREATOR = new RecipientEntryCreator();
    public final Autocompletion contact;
    /**
     * Null until resolveDisplayText fills it, or already filled when the entry is read from a
     * parcel.
     */
    public String displayText;
    public final String initial;
    public final ImageReference avatar;
    private final String inAppNotificationTarget;
    /**
     * Set by refreshLookupKey from the primary item's metadata, or assigned directly by the
     * factory and the name updater; null when none is known.
     */
    public String lookupKey;
    public final String name;
    public String secondaryText;
    /**
     * Built once for the primary item by createChip; stays null when there is no primary item.
     */
    public ShareTarget chip;
    public String subtitle;
    public Person primaryItem;
    /**
     * Every item of the contact, or an empty array when there is none; dedupeItems can shrink it.
     */
    public Person[] items;
    public boolean selectable;
    public boolean restricted;
    /**
     * Starts at SendKind.DEFAULT; the cancel dialog listener sets it to DECLINED.
     */
    public int status = SendKind.DEFAULT;
    /**
     * Null until built. It is written to a parcel as -1 in that case so the reader keeps it null.
     */
    public ImmutableMap<CharSequence, ShareTarget> chipsByKey;
    public ImmutableMap<CharSequence, String> textsByKey;
    /**
     * 1 when the first in-app target's originating field is an email, 2 when it is a phone, 0
     * otherwise; the factory can also set it from a contact method type.
     */
    public int kind;

    public RecipientEntry(Autocompletion autocompletion, String name, Person primaryItem, ImageReference avatar, String inAppNotificationTarget, String initial, boolean restricted) {
        this.contact = autocompletion;
        // A null name becomes an empty string, so name is never null and the emptiness checks in
        // resolveDisplayText work.
        if (name == null) {
            name = "";
        }
        this.name = name;
        this.primaryItem = primaryItem;
        this.avatar = avatar;
        this.inAppNotificationTarget = inAppNotificationTarget;
        this.initial = initial;
        // Without an autocompletion, items is an empty array, which the loops over items rely on.
        this.items = autocompletion != null ? autocompletion.getFields() : new Person[0];
        this.restricted = restricted;
        // Must run after primaryItem is assigned, because it reads that item's metadata.
        refreshLookupKey();
        // Subtitle and kind are derived only when the person data has an in-app target whose first
        // target has an originating field; otherwise subtitle stays null and kind stays 0.
        if (autocompletion != null && autocompletion.getPersonData() != null) {
            ContributionsPromoCard card = autocompletion.getPersonData();
            // inAppTargets is filled lazily from the target list and cached on the card, so each
            // read is preceded by a null check.
            if (card.inAppTargets == null) {
                card.inAppTargets = card.getInAppTargetList().toArray(new InAppNotificationTarget[0]);
            }
            if (card.inAppTargets.length > 0) {
                ContributionsPromoCard card2 = autocompletion.getPersonData();
                if (card2.inAppTargets == null) {
                    card2.inAppTargets = card2.getInAppTargetList().toArray(new InAppNotificationTarget[0]);
                }
                if (card2.inAppTargets[0].getOriginatingFields().size() > 0) {
                    ContributionsPromoCard card3 = autocompletion.getPersonData();
                    if (card3.inAppTargets == null) {
                        card3.inAppTargets = card3.getInAppTargetList().toArray(new InAppNotificationTarget[0]);
                    }
                    // Example: an originating email field makes its value the subtitle and sets
                    // kind to 1.
                    Person origin = (Person) card3.inAppTargets[0].getOriginatingFields().get(0);
                    this.subtitle = origin.getValue().toString();
                    if (origin.getType() == PersonType.EMAIL) {
                        this.kind = 1;
                    } else if (origin.getType() == PersonType.PHONE) {
                        this.kind = 2;
                    } else {
                        this.kind = 0;
                    }
                }
            }
        }
    }

    /**
     * Reads in the same order that writeToParcel writes. A change to one must be mirrored in the
     * other, or every later field is misread.
     */
    RecipientEntry(Parcel parcel) {
        this.contact = (Autocompletion) parcel.readParcelable(Autocompletion.class.getClassLoader());
        this.name = parcel.readString();
        this.displayText = parcel.readString();
        this.primaryItem = (Person) parcel.readParcelable(Person.class.getClassLoader());
        this.secondaryText = parcel.readString();
        this.chip = (ShareTarget) parcel.readParcelable(ShareTarget.class.getClassLoader());
        this.avatar = (ImageReference) parcel.readParcelable(ImageReference.class.getClassLoader());
        this.inAppNotificationTarget = parcel.readString();
        this.initial = parcel.readString();
        int readInt = parcel.readInt();
        this.items = new Person[readInt];
        for (int i = 0; i < readInt; i++) {
            this.items[i] = (Person) parcel.readParcelable(Person.class.getClassLoader());
        }
        int readInt2 = parcel.readInt();
        // -1 marks a map that was null when written, and the field then stays null so it is
        // rebuilt lazily. Any other count is read as that many key and chip pairs.
        if (readInt2 != -1) {
            HashMap hashMap = new HashMap();
            for (int i2 = 0; i2 < readInt2; i2++) {
                hashMap.put(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), (ShareTarget) parcel.readParcelable(ShareTarget.class.getClassLoader()));
            }
            this.chipsByKey = ImmutableMap.copyOf(hashMap);
        }
        int readInt3 = parcel.readInt();
        if (readInt3 != -1) {
            HashMap hashMap2 = new HashMap();
            for (int i3 = 0; i3 < readInt3; i3++) {
                hashMap2.put(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readString());
            }
            this.textsByKey = ImmutableMap.copyOf(hashMap2);
        }
        // Booleans travel as one byte, and any nonzero byte means true.
        this.selectable = parcel.readByte() != 0;
        this.restricted = parcel.readByte() != 0;
        this.subtitle = parcel.readString();
        this.kind = parcel.readInt();
        this.lookupKey = parcel.readString();
    }

    /**
     * Resolves the display text if needed and returns the cached value; the synchronized
     * check-and-fill runs as one step.
     */
    public final synchronized String getDisplayText(Context context) {
        resolveDisplayText(context);
        return this.displayText;
    }

    public final synchronized String getSecondaryText(Context context) {
        resolveSecondaryText(context);
        return this.secondaryText;
    }

    public final synchronized ShareTarget getChip(Context context) {
        createChip(context);
        return this.chip;
    }

    /**
     * Builds the text map once if needed and looks up the person's key. A person that is not among
     * items gets null, because the map covers items only.
     */
    public final synchronized String getTextForItem(Person person, Context context) {
        buildTextMap(context);
        return this.textsByKey.get(keyFor(person));
    }

    /**
     * Makes one entry per item, each with that item as its primary. The constructor runs again, so
     * lazily filled text, the chip, the maps, selectable and status are not carried over.
     */
    public final List<RecipientEntry> splitByItem() {
        ArrayList arrayList = new ArrayList();
        for (Person person : this.items) {
            arrayList.add(new RecipientEntry(this.contact, this.name, person, this.avatar, this.inAppNotificationTarget, this.initial, this.restricted));
        }
        return arrayList;
    }

    public final synchronized Map<CharSequence, ShareTarget> getChipMap(Context context) {
        buildChipMap(context);
        return this.chipsByKey;
    }

    /**
     * True only when all of these hold: a restricted entry's primary item is not recipient type 3
     * or 4 (in-app profile id or phone number targets), the initial is not "#", the secondary text
     * differs from the display text, and the display text is not empty. Example: an entry with no
     * name and no items whose primary item has type ordinal 0 or 1 uses its secondary text as
     * display text, so it fails the third check.
     */
    public final boolean canSend(Context context) {
        return (!this.restricted || (RecipientType.getRecipientType(this.primaryItem) != 3 && RecipientType.getRecipientType(this.primaryItem) != 4)) && !"#".equals(this.initial) && !TextUtils.equals(getSecondaryText(context), getDisplayText(context)) && !TextUtils.isEmpty(getDisplayText(context));
    }

    public final void refreshLookupKey() {
        Person person = this.primaryItem;
        // An empty key in the metadata is stored as null, so callers see either null or a
        // non-empty key.
        if (person == null || person.getMetadata() == null || TextUtils.isEmpty(this.primaryItem.getMetadata().getLookupKey())) {
            this.lookupKey = null;
        } else {
            this.lookupKey = this.primaryItem.getMetadata().getLookupKey();
        }
    }

    /**
     * Keeps the first item for each distinct chip and drops later items whose chip is equal by
     * ShareTarget's equals and hashCode, preserving order. The chip map is built from the items
     * before deduping and is not rebuilt afterwards.
     */
    public final synchronized void dedupeItems(Context context) {
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        for (Person person : this.items) {
            ShareTarget chip = (ShareTarget) getChipMap(context).get(keyFor(person));
            if (!hashSet.contains(chip)) {
                arrayList.add(person);
                hashSet.add(chip);
            }
        }
        this.items = (Person[]) arrayList.toArray(new Person[arrayList.size()]);
    }

    /**
     * Prefers the name. With an empty name, it falls back to the first item's text, or to the
     * primary item's text when there are no items. An empty result is cached as well, because only
     * null triggers a recompute.
     */
    public final synchronized void resolveDisplayText(Context context) {
        if (this.displayText == null) {
            if (!TextUtils.isEmpty(this.name)) {
                this.displayText = this.name;
            } else if (this.items == null || this.items.length <= 0) {
                this.displayText = formatItemText(this.primaryItem, context);
            } else {
                this.displayText = formatItemText(this.items[0], context);
            }
        }
    }

    /**
     * For type ordinals 0 and 1, returns the secondary text when the person is the primary item
     * and the per-item text otherwise. For an in-app target (ordinal 2), returns its first
     * originating field, formatting a phone value for CountryResolver's country code and keeping
     * the raw value if formatting gives null. Every other case returns an empty string.
     */
    private final String formatItemText(Person person, Context context) {
        if (person != null) {
            switch (person.getType().ordinal()) {
                case 0:
                case 1:
                    return person.equals(this.primaryItem) ? getSecondaryText(context) : getTextForItem(person, context);
                case 2: {
                    InAppNotificationTarget target = person instanceof InAppNotificationTarget ? (InAppNotificationTarget) person : null;
                    if (!target.getOriginatingFields().isEmpty()) {
                        Person origin = (Person) target.getOriginatingFields().get(0);
                        if (origin.getType() != PersonType.PHONE) {
                            return origin.getValue().toString();
                        }
                        String formatNumber = PhoneNumberUtils.formatNumber(origin.getValue().toString(), CountryResolver.getCountryCode(context));
                        return formatNumber == null ? origin.getValue().toString() : formatNumber;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return "";
    }

    public final synchronized void createChip(Context context) {
        if (this.chip == null && this.primaryItem != null) {
            this.chip = new ShareTarget(this.primaryItem.getValue().toString(), this.name, RecipientType.getRecipientType(this.primaryItem), context);
        }
    }

    /**
     * Computed only while the field is null, so the first result, including an empty string, is
     * kept.
     */
    public final synchronized void resolveSecondaryText(Context context) {
        if (this.secondaryText == null) {
            this.secondaryText = formatSecondaryText(this.primaryItem, context);
        }
    }

    /**
     * An in-app target shows the inAppNotificationTarget string given at construction rather than
     * its own value. A phone is formatted for the resolved country code, with the raw value as
     * fallback. Other types show their raw value.
     */
    private final String formatSecondaryText(Person person, Context context) {
        if (person == null) {
            return "";
        }
        if (person.getType() == PersonType.IN_APP_NOTIFICATION_TARGET) {
            return this.inAppNotificationTarget;
        }
        if (person.getType() == PersonType.PHONE) {
            String formatNumber = PhoneNumberUtils.formatNumber(person.getValue().toString(), CountryResolver.getCountryCode(context));
            return formatNumber == null ? person.getValue().toString() : formatNumber;
        }
        return person.getValue().toString();
    }

    /**
     * Items with the same value and type share one key, so the later one overwrites the earlier in
     * the HashMap. The immutable copy is what gets cached and parceled.
     */
    public final synchronized void buildChipMap(Context context) {
        if (this.chipsByKey == null) {
            HashMap hashMap = new HashMap();
            for (Person person : this.items) {
                hashMap.put(keyFor(person), new ShareTarget(person.getValue().toString(), this.name, RecipientType.getRecipientType(person), context));
            }
            this.chipsByKey = ImmutableMap.copyOf(hashMap);
        }
    }

    /**
     * Uses the same keys as the chip map, so getTextForItem and getChipMap agree on which items
     * they cover.
     */
    public final synchronized void buildTextMap(Context context) {
        if (this.textsByKey == null) {
            HashMap hashMap = new HashMap();
            for (Person person : this.items) {
                hashMap.put(keyFor(person), formatSecondaryText(person, context));
            }
            this.textsByKey = ImmutableMap.copyOf(hashMap);
        }
    }

    /**
     * Example: value 555 with a type whose string form is PHONE gives "555::PHONE". String.valueOf
     * turns a null value into "null" instead of failing.
     */
    public static String keyFor(Person person) {
        String valueOf = String.valueOf(person.getValue());
        String valueOf2 = String.valueOf(person.getType());
        return new StringBuilder(String.valueOf(valueOf).length() + 2 + String.valueOf(valueOf2).length()).append(valueOf).append("::").append(valueOf2).toString();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append(" ");
        sb.append(this.primaryItem == null ? "" : this.primaryItem.getValue().toString());
        sb.append(" ");
        sb.append(RecipientType.getRecipientType(this.primaryItem));
        sb.append(" ");
        sb.append(this.avatar);
        sb.append(" ");
        sb.append(this.initial);
        sb.append(" ");
        sb.append(this.subtitle);
        sb.append(" ");
        sb.append(this.kind);
        sb.append(" >>>");
        // Item values are run together between ">>>" and "<<<" with no separator.
        for (Person person : this.items) {
            sb.append(person.getValue().toString());
        }
        sb.append("<<<");
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This order defines the parcel format. Lazily computed strings, the chip and the maps are
        // written too, so an entry read back keeps whatever had already been resolved.
        parcel.writeParcelable((Parcelable) this.contact, 0);
        parcel.writeString(this.name);
        parcel.writeString(this.displayText);
        parcel.writeParcelable((Parcelable) this.primaryItem, 0);
        parcel.writeString(this.secondaryText);
        parcel.writeParcelable(this.chip, 0);
        parcel.writeParcelable(this.avatar, 0);
        parcel.writeString(this.inAppNotificationTarget);
        parcel.writeString(this.initial);
        parcel.writeInt(this.items.length);
        for (Person person : this.items) {
            parcel.writeParcelable((Parcelable) person, 0);
        }
        // -1 stands for a map that has not been built yet, which the reader can tell apart from an
        // empty map written with a count of 0.
        if (this.chipsByKey == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(this.chipsByKey.size());
            Iterator it = this.chipsByKey.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                TextUtils.writeToParcel((CharSequence) entry.getKey(), parcel, 0);
                parcel.writeParcelable((Parcelable) entry.getValue(), 0);
            }
        }
        if (this.textsByKey == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(this.textsByKey.size());
            Iterator it2 = this.textsByKey.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it2.next();
                TextUtils.writeToParcel((CharSequence) entry2.getKey(), parcel, 0);
                parcel.writeString((String) entry2.getValue());
            }
        }
        parcel.writeByte(this.selectable ? (byte) 1 : 0);
        parcel.writeByte(this.restricted ? (byte) 1 : 0);
        parcel.writeString(this.subtitle);
        parcel.writeInt(this.kind);
        parcel.writeString(this.lookupKey);
    }
}
