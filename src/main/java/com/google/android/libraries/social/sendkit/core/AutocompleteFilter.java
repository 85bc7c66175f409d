/*
 * Narrows autocomplete suggestions for the recipient picker. filterSuggestions indexes the
 * configured RecipientList, drops suggestions whose values are already recipients, and caps what
 * remains. countContactSuggestions tallies entries by the RecipientType of their primary item. The
 * cap comes from maxResults unless the SendOptions headline flag is set.
 */
package com.google.android.libraries.social.sendkit.core;

import android.content.Context;

import com.google.android.libraries.social.autocomplete.ContributionsPromoCard;
import com.google.android.libraries.social.autocomplete.affinity.IdHolder;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.sendkit.options.RecipientList;
import com.google.android.libraries.social.sendkit.options.SendOptions;
import com.google.android.libraries.social.sendkit.ui.RecipientIndex;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientType;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters autocomplete results against the current recipient list.
 */
public final class AutocompleteFilter {
  public final Context context;
  /**
   * Cap on returned suggestions, replaced by a fixed 12 when settings.headline is true.
   */
  private final int maxResults;
  private final SendOptions settings;
  public final String accountName;
  /**
   * May be null, in which case filterSuggestions only caps the input.
   */
  private final RecipientList recipientList;

  public AutocompleteFilter(Context context, String accountName, int maxResults,
      SendOptions settings, RecipientList recipientList) {
    this.context = context;
    this.accountName = accountName;
    this.maxResults = maxResults;
    this.settings = settings;
    this.recipientList = recipientList;
  }

  /**
   * Removes entries that are already in the recipient list and caps the number of results.
   * @param entries the collection of autocomplete suggestions.
   * @return the filtered list of entries.
   */
  public List<RecipientEntry> filterSuggestions(List<RecipientEntry> entries) {
    // With headline set, the cap is 12 whatever maxResults is; e.g. maxResults 5 and 8 surviving
    // entries gives 8 with headline and 5 without.
    int modifiedMaxResults = settings.headline.booleanValue() ? 12 : maxResults;

    // The index is rebuilt on each call, so recipients added since the last call are taken into
    // account.
    RecipientIndex recipientIndex = new RecipientIndex(recipientList, context);
    List<RecipientEntry> filteredResultList;
    // With nothing to compare against, the input list itself is used, so the returned sublist is a
    // view of the caller's list.
    if (recipientList == null || recipientIndex.keyedRecipients.size() == 0) {
      filteredResultList = entries;
    } else {
      filteredResultList = new ArrayList<>();
      for (RecipientEntry entry : entries) {
        // An entry is an exact duplicate when one of its fields is already listed
        // under one of its card's ids.
        boolean exactDupe = false;
        ContributionsPromoCard cardData = entry.contact.getPersonData();
        if (cardData != null) {
          IdHolder[] holders = cardData.getIdHolders();
          Person[] fields = entry.contact.getFields();
          for (IdHolder holder : holders) {
            String key = holder.getId().toString();
            if (recipientIndex.keyedRecipients.containsKey(key)) {
              List<String> recipientValues = recipientIndex.keyedRecipients.get(key);
              for (Person field : fields) {
                if (recipientValues.contains(field.getValue())) {
                  exactDupe = true;
                  break;
                }
              }
              if (exactDupe) {
                break;
              }
            }
          }
        }
        // Only entries that pass the id check reach the field check, so a match of either kind
        // drops the entry.
        if (!exactDupe) {
          // Drop entries whose fields are all already recipients.
          boolean fieldsMatch = false;
          Person[] fields = entry.contact.getFields();
          // An entry with no fields is kept, since fieldsMatch stays false.
          if (fields.length != 0) {
            fieldsMatch = true;
            for (Person field : fields) {
              if (!recipientIndex.titlesByRecipient.containsKey(field.getValue())) {
                fieldsMatch = false;
                break;
              }
            }
          }
          if (!fieldsMatch) {
            filteredResultList.add(entry);
          }
        }
      }
    }

    // subList returns a view backed by filteredResultList rather than a copy; min guards against
    // fewer entries than the cap.
    return filteredResultList.subList(0,
        Math.min(modifiedMaxResults, filteredResultList.size()));
  }

  public static int countContactSuggestions(List<RecipientEntry> entries) {
    int count = 0;
    for (RecipientEntry entry : entries) {
      // Only types 3, 4 and 5 are counted; every other type is skipped.
      int type = RecipientType.getRecipientType(entry.primaryItem);
      if (type == 3 ||
          type == 4 ||
          type == 5) {
        count++;
      }
    }
    return count;
  }
}
