/*
 * Indexes a RecipientList for lookups. Each entry with an attachment key and a handled type
 * becomes a Person key. That key is recorded under the attachment key and given a title and a
 * description. firstUnshared treats the title index as the set of known people. A null list leaves
 * all three indexes empty.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import com.google.android.apps.maps.R;
import com.google.android.libraries.social.autocomplete.affinity.PersonType;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.sendkit.core.CountryResolver;
import com.google.android.libraries.social.sendkit.options.Recipient;
import com.google.android.libraries.social.sendkit.options.RecipientEntry;
import com.google.android.libraries.social.sendkit.options.RecipientList;

import java.util.ArrayList;
import java.util.List;

public final class RecipientIndex
{
  private static final int sharedLabelRes = R.string.sendkit_ui_shared;
  private static final int alreadySharedLabelRes = R.string.autocomplete_already_shared;
  /**
   * Maps each attachment key to the Person keys of its entries, in visiting order; the same Person
   * key can appear more than once.
   */
  public android.support.v4.g.a_2<String, List<String>> keyedRecipients;
  public android.support.v4.g.a_2<String, String> titlesByRecipient;
  public android.support.v4.g.a_2<String, String> descriptionsByRecipient = new android.support.v4.g.a_2();

  public RecipientIndex(RecipientList paramRecipientList, Context paramContext)
  {
    this.keyedRecipients = new android.support.v4.g.a_2();
    this.titlesByRecipient = new android.support.v4.g.a_2();
    this.descriptionsByRecipient = new android.support.v4.g.a_2();
    if (paramRecipientList != null)
    {
      for (Recipient localRecipient : paramRecipientList.recipients)
      {
        for (RecipientEntry localRecipientEntry : localRecipient.entries)
        {
          String str1 = localRecipientEntry.attachment.key;
          String str3 = localRecipientEntry.note;
          String str2;
          // Cases follow the type enum's ordinal, so reordering its constants changes which key
          // kind applies. Ordinals 3 and 4 both give phone keys, with the note formatted to E.164
          // for the context's country and kept raw when formatting returns null.
          switch (localRecipientEntry.type.ordinal())
          {
          case 1:
            str2 = Person.keyFor(PersonType.EMAIL, str3);
            break;
          case 2:
            str2 = Person.keyFor(PersonType.PROFILE_ID, str3);
            break;
          case 3:
          {
            String str4 = PhoneNumberUtils.formatNumberToE164(str3, CountryResolver.getCountryCode(paramContext));
            if (str4 != null)
              str3 = str4;
            str2 = Person.keyFor(PersonType.PHONE, str3);
            break;
          }
          case 4:
          {
            String str5 = PhoneNumberUtils.formatNumberToE164(str3, CountryResolver.getCountryCode(paramContext));
            if (str5 != null)
              str3 = str5;
            str2 = Person.keyFor(PersonType.PHONE, str3);
            break;
          }
          default:
            str2 = null;
            break;
          }
          // Entries with no attachment key, or with any other ordinal, are skipped. Later entries
          // that share a Person key overwrite its title and description.
          if ((str1 != null) && (str2 != null))
          {
            if (!this.keyedRecipients.containsKey(str1))
              this.keyedRecipients.put(str1, new ArrayList());
            ((List)this.keyedRecipients.get(str1)).add(str2);
            // The title is the recipient's email field, or the shared label when that is null or
            // empty. The description falls back the same way, from photoUrl to the already-shared
            // label.
            if (TextUtils.isEmpty(localRecipient.email))
              this.titlesByRecipient.put(str2, paramContext.getString(sharedLabelRes));
            else
              this.titlesByRecipient.put(str2, localRecipient.email);
            if (TextUtils.isEmpty(localRecipient.photoUrl))
              this.descriptionsByRecipient.put(str2, paramContext.getString(alreadySharedLabelRes));
            else
              this.descriptionsByRecipient.put(str2, localRecipient.photoUrl);
          }
        }
      }
    }
  }

  public final Person firstUnshared(Person[] paramArrayOfPerson)
  {
    // Example: with people A and C indexed, [A, B, C] yields B. An empty array, or one whose keys
    // are all indexed, yields null.
    int i = paramArrayOfPerson.length;
    for (int j = 0; j < i; j++)
    {
      Person localPerson = paramArrayOfPerson[j];
      if (!this.titlesByRecipient.containsKey(localPerson.getKey()))
        return localPerson;
    }
    return null;
  }
}
