/*
 * Exposes one autocomplete suggestion, which holds either a person or a group, and flattens the
 * person's attributes, identifiers and fields into one sorted Person array. getFields builds that
 * array on first use and reuses it on every later call. The sorted list is also stored on the
 * ContributionsPromoCard, so suggestions that share a card sort its entries only once.
 */
package com.google.android.libraries.social.autocomplete2;

import com.google.android.libraries.social.autocomplete.affinity.Attribute;
import com.google.android.libraries.social.autocomplete.affinity.Field;
import com.google.android.libraries.social.autocomplete.affinity.Identifier;
import com.google.android.libraries.social.affinity.Person;
import com.google.common.c.en;
import com.google.android.libraries.social.autocomplete.GroupData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Autocompletion {
    Autocompletion() {
    }

    @f.meta.RuntimeMarker
    public abstract GroupData getGroupData();

    @f.meta.RuntimeMarker
    public abstract ContributionsPromoCard getPersonData();

    public abstract AutocompletionType getType();

    public abstract en<Person> getFieldList();

    /**
     * Nothing in this class reads or writes fieldArray; getFields fills only cachedFields.
     */
    public Person[] fieldArray = null;
    /**
     * Stays null until the first getFields call. After that it holds the same array instance for
     * the life of the object.
     */
    private Person[] cachedFields = null;

    /**
     * The array returned here is the cached instance itself, so every caller sees the same array
     * object.
     */
    public final Person[] getFields() {
        if (this.cachedFields == null) {
            Person[] selectAvailableFields;
            // A non-PERSON type, such as GROUP, skips getPersonData and gets an empty array.
            if (getType() == AutocompletionType.PERSON) {
                ContributionsPromoCard personData = getPersonData();
                // The card keeps its sorted list once it is built, so later suggestions that share
                // the card skip the merge and sort.
                if (personData.sortedFields == null) {
                    en<Attribute> attributes = personData.getAttributes();
                    en<Identifier> identifiers = personData.getIdentifiers();
                    en<Field> fields = personData.getFields();
                    // The list is sized to the total entry count. For example, 2 attributes, 1
                    // identifier and 3 fields give a capacity of 6.
                    List<Person> arrayList = new ArrayList(((attributes.size() + identifiers.size()) + fields.size()));
                    arrayList.addAll(attributes);
                    arrayList.addAll(identifiers);
                    arrayList.addAll(fields);
                    // Sorts the merged entries by their natural Person order, so attributes,
                    // identifiers and fields end up interleaved rather than grouped by kind.
                    Collections.sort(arrayList);
                    personData.sortedFields = en.a(arrayList);
                }
                selectAvailableFields = (Person[]) personData.sortedFields.toArray(new Person[0]);
            } else {
                selectAvailableFields = new Person[0];
            }
            this.cachedFields = selectAvailableFields;
        }
        return this.cachedFields;
    }
}
