/*
 * Queries the device contacts Data table and turns the rows into RecipientEntry objects, one per
 * contact, each holding that contact's usable email or phone rows plus, when one is found, a
 * Person resolved through the Backend. d() runs the query, walks the sorted cursor while tracking
 * address-book index sections, groups rows by contact id and sends the collected methods through
 * lookupContactMethods. It returns starred contacts followed by all contacts, and leaves section
 * titles and counts in sectionResult and the resolved count in contactCount.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.google.android.apps.maps.R;
import com.google.android.libraries.social.affinity.ResultDetail;
import com.google.android.libraries.social.autocomplete2.ResultFilter;
import com.google.android.libraries.social.affinity.model.ContactMethodType;
import com.google.android.libraries.social.affinity.model.EmailAddress;
import com.google.android.libraries.social.affinity.model.EmailAddressBuilder;
import com.google.android.libraries.social.affinity.IconRef;
import com.google.android.libraries.social.affinity.model.IconRefBuilder;
import com.google.android.libraries.social.affinity.IdKind;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.affinity.PersonIdBuilder;
import com.google.android.libraries.social.affinity.PersonIdBuilderBase;
import com.google.android.libraries.social.affinity.model.PhoneNumber;
import com.google.android.libraries.social.affinity.model.PhoneNumberBuilder;
import com.google.android.libraries.social.affinity.ShareFlag;
import com.google.android.libraries.social.sendkit.options.SendRequest;
import com.google.android.libraries.social.sendkit.core.Backend;
import com.google.android.libraries.social.sendkit.core.BackendRegistry;
import com.google.android.libraries.social.sendkit.core.PeopleKitFlags;
import com.google.android.libraries.social.sendkit.reference.ImageReference;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A loader that queries the device contacts matching the criteria specified by
 * {@link QueryFilter} and returns them in the form of a list of {@link RecipientEntry} objects.
 */
public final class ContactsLoader extends android.support.v4.a.a_2 {

  /**
   * Used by lookupContactMethods to resolve the collected contact methods into Person results.
   */
  private final Backend contactsRequest;
  private final Context context;
  private final String accountName;
  private final QueryFilter queryFilter;
  private final int sourceType;
  private final boolean gmailOnly;
  /**
   * d() closes it and resets it to null before returning, so every call queries afresh.
   */
  private Cursor cursor;
  private List<RecipientEntry> suggestions;

  public SectionIndexHelper sectionResult;
  /**
   * Size of the map returned by lookupContactMethods during the last load, not the number of
   * contacts.
   */
  public int contactCount;

  private static final String TAG = ContactsLoader.class.getSimpleName();

  /**
   * sourceType, accountName and gmailOnly come from request.timeoutMs, request.note and
   * request.scheduled, and the QueryFilter takes request.muted as phones and request.cancelled as
   * emails.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ContactsLoader(Context context, SendRequest request) {
    super(context);
    this.context = context;

    this.contactsRequest = BackendRegistry.getBackend(context, request.summary,
        request.label, request.timeoutMs, request.note);

    this.sourceType = request.timeoutMs;
    this.sectionResult = null;
    this.queryFilter = new QueryFilter(context, request.muted, request.cancelled);
    this.accountName = request.note;
    this.gmailOnly = request.scheduled;
  }

  /**
   * Builds one person id per pending contact, EMAIL for ordinal 0 of its method type and
   * PHONE_NUMBER for ordinal 1, and stores it in that contact's extra field. It then sends the
   * de-duplicated ids in insertion order with a full-detail filter. Both maps are handed to
   * ContactResolver, and what they hold afterwards comes from that callback. Any other method type
   * throws IllegalArgumentException before the try, so it escapes to d().
   */
  private Map<String, Person> lookupContactMethods(
      List<PendingContact> pendingEntries, Map<CharSequence, Boolean> rawDestinations) {
    Set pendingRequests = new LinkedHashSet<>();

    for (PendingContact pending : pendingEntries) {
      PersonIdBuilderBase builder = new PersonIdBuilder();
      IdKind kind;
      switch (pending.secondary.getType().ordinal()) {
        case 0:
          kind = IdKind.EMAIL;
          break;
        case 1:
          kind = IdKind.PHONE_NUMBER;
          break;
        default:
          throw new IllegalArgumentException("contactMethodType can only be either email or phone.");
      }

      pendingRequests.add(pending.extra = builder.setPersonType(kind)
          .setPersonId(pending.secondary.getValue().toString()).build());
    }

    Map<String, Person> resultsMap = new HashMap<>();

    // An exception from send is swallowed, so the caller gets whatever resultsMap holds at that
    // point, possibly nothing.
    try {
      contactsRequest.send(new ArrayList(pendingRequests), ResultFilter.builder().setEnabled(true)
          .setDetail(ResultDetail.FULL).build(),
          new ContactResolver(this, pendingEntries, resultsMap, rawDestinations));
    } catch (Exception e) {
      // Failures are ignored; whatever was collected so far is returned.
    }

    return resultsMap;
  }

  /**
   * Maps the Person's type ordinal to a rank: 0 gives 1, 1 gives 2, anything else 0.
   */
  static int rankOf(Person person) {
    switch (person.getType().ordinal()) {
      case 0:
        return 1;
      case 1:
        return 2;
      default:
        return 0;
    }
  }

  private final Person readEntry(Cursor cursor) {
    IconRefBuilder iconBuilder = IconRef.builder().setEnabled(true);
    iconBuilder.flags.remove(ShareFlag.PAPI_TOPN);
    iconBuilder.flags.add(ShareFlag.DEVICE);
    IconRef stubIcon = iconBuilder.build();
    String entryType = cursor.getString(
        ContactProjection.COLUMN_INDEX.get(ContactsContract.Contacts.Data.MIMETYPE));

    if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(entryType)) {
      String emailAddress = cursor.getString(
          ContactProjection.COLUMN_INDEX.get(ContactsContract.Data.DATA1));
      if (TextUtils.isEmpty(emailAddress)) {
        return null;
      }

      // With gmailOnly set, only gmail addresses are returned.
      if (gmailOnly && !emailAddress.toLowerCase(Locale.US).endsWith("@gmail.com")) {
        return null;
      }

      EmailAddressBuilder result =
          (EmailAddressBuilder) EmailAddress.builder().setValue(emailAddress).setIconRef(stubIcon);
      return (EmailAddress) result.build();
    }
    if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(entryType)) {
      String gaia = null;
      // With the flag on, the normalized number is preferred; otherwise, or when that is empty,
      // the raw number in the DATA column is used.
      if (PeopleKitFlags.returnNonProfileNameGaiasFlag.get()) {
        gaia = cursor.getString(ContactProjection.COLUMN_INDEX
            .get(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER));
      }

      String number = "";
      if (!TextUtils.isEmpty(gaia)) {
        number = gaia;
      } else {
        number = cursor.getString(ContactProjection.COLUMN_INDEX
            .get(ContactsContract.CommonDataKinds.Phone.NUMBER));
      }
      if (TextUtils.isEmpty(number)) {
        return null;
      }

      return (PhoneNumber) ((PhoneNumberBuilder) PhoneNumber.builder().setValue(number)
          .setIconRef(stubIcon)).build();
    }
    return null;
  }

  /**
   * Returns a List of RecipientEntry; an empty cursor still sets sectionResult to a single empty
   * section with count 0.
   */
  @Override
  public final Object d() {
    SystemClock.elapsedRealtime();
    if (cursor == null) {
      QueryFilter filter = queryFilter;
      List cursors = new ArrayList<>();
      Uri uri = ContactsContract.Data.CONTENT_URI;
      // On API 21 and above this query parameter makes the provider attach index titles and counts
      // to the cursor extras, which IndexedMergeCursor exposes as all_titles and all_counts.
      Uri queryUri = Build.VERSION.SDK_INT >= 21
          ? uri.buildUpon()
              .appendQueryParameter("android.provider.extra.ADDRESS_BOOK_INDEX", "true").build()
          : uri;
      boolean phones = filter.phones;
      // Both flags pick the combined selection, one flag picks its own selection, and neither
      // picks NO_SELECTION.
      String selection = phones && filter.emails ? ContactProjection.EMAIL_AND_PHONE_SELECTION
          : filter.emails ? ContactProjection.EMAIL_SELECTION
          : phones ? ContactProjection.PHONE_SELECTION
          : ContactProjection.NO_SELECTION;
      Cursor contactsCursor = filter.context.getContentResolver().query(queryUri,
          ContactProjection.PROJECTION, selection, null, "sort_key ASC");
      cursors.add(contactsCursor);
      cursor = new IndexedMergeCursor(
          (Cursor[]) cursors.toArray(new Cursor[cursors.size()]), contactsCursor);
    }
    List<RecipientEntry> entries;
    if (cursor.getCount() == 0) {
      sectionResult = new SectionIndexHelper(new String[] { "" }, new int[] { 0 });
      cursor.close();
      cursor = null;
      entries = new ArrayList<>();
    } else {
      // Number of leading sections added before the address book index sections.
      int margin = 0;

      String[] titles;
      int[] counts;
      // Below API 21 there are no index extras, so all rows fall into one untitled section.
      if (Build.VERSION.SDK_INT >= 21) {
        margin = 2;
        titles = cursor.getExtras().getStringArray("all_titles");
        counts = cursor.getExtras().getIntArray("all_counts");
      } else {
        titles = new String[] { "" };
        counts = new int[] { cursor.getCount() };
      }

      // On API 21 and above, two leading slots precede the index sections: slot 0 is an empty
      // title with count 0, and slot 1 is the star title for favorites. Example: titles A, B with
      // counts 3, 2 give titles "", star, A, B and counts 0, 0, 3, 2.
      String[] copy = new String[titles.length + margin];
      int[] objects = new int[counts.length + margin];

      if (margin == 2) {
        copy[1] = context.getResources().getString(R.string.sendkit_ui_star_sign);
        objects[1] = 0;
      }
      copy[0] = "";
      objects[0] = 0;
      for (int l = 0; l < titles.length; l++) {
        copy[l + margin] = titles[l];
        objects[l + margin] = counts[l];
      }

      // Per-section number of distinct contacts, filled during the walk; slot 1 is overwritten
      // with the favorites count at the end.
      int[] viewCounts = new int[objects.length];
      List<RecipientEntry> favorites = new ArrayList<>();
      suggestions = new ArrayList<>();
      Map<String, Set<Person>> methods = new HashMap<>();
      List<PendingContact> pendingContacts = new ArrayList<>();
      new HashMap<>();
      // Keyed by contact id in cursor order, so the final list keeps the sort-key order of each
      // contact's first usable row.
      Map<String, RecipientEntry> seenIds = new LinkedHashMap<>();

      // Steps onto the first row to read its name, then back before it so the loop below starts
      // there; the cursor is known to be non-empty here.
      cursor.moveToNext();

      // Display name of the current row; the loop reads the next row's name ahead.
      String contactId = NameSourceChecker.isPrimaryNameSource(cursor, ContactProjection.COLUMN_INDEX)
              ? cursor.getString(
                  ContactProjection.COLUMN_INDEX.get(ContactsContract.Data.DISPLAY_NAME_PRIMARY))
              : "";
      cursor.moveToPrevious();

      int sectionOffset = margin;
      int i = 0;
      while (cursor.moveToNext()) {
        i++;

        // i counts rows in the current index section and moves to the next section once it passes
        // that section's row count. Example with counts 0, 0, 3, 2 and margin 2: rows 1 to 3 stay
        // in slot 2, then row 4 gives i = 4 > 3, so sectionOffset becomes 3 and i restarts at 1.
        // The bound stops sectionOffset at the last slot.
        if (i > objects[sectionOffset] && sectionOffset < viewCounts.length - 1) {
          sectionOffset++;
          i = 1;
        }

        String id = cursor.getString(ContactProjection.COLUMN_INDEX.get("contact_id"));
        String primaryName = "";
        // Peeks at the next row's name so it can become contactId for the following iteration; on
        // the last row it stays empty. Every continue and the end of the loop copy primaryName
        // into contactId for the same reason.
        if (!cursor.isLast()) {
          cursor.moveToNext();
          primaryName = NameSourceChecker.isPrimaryNameSource(cursor, ContactProjection.COLUMN_INDEX) ? cursor.getString
              (ContactProjection.COLUMN_INDEX.get(ContactsContract.Data.DISPLAY_NAME_PRIMARY)) : "";
          cursor.moveToPrevious();
        }

        // The first usable row of a contact creates its RecipientEntry, and later rows of the same
        // id only add methods. A row that readEntry rejects creates nothing, so a later row can
        // still be that contact's first.
        if (!methods.containsKey(id)) {
          Person item = readEntry(cursor);
          if (null == item) {
            contactId = primaryName;
            continue;
          } else if (TextUtils.isEmpty(item.getValue())) {
            contactId = primaryName;
            continue;
          }

          Object imageReference = cursor.getString(ContactProjection.COLUMN_INDEX
              .get(ContactsContract.Data.PHOTO_THUMBNAIL_URI));

          // Only an ASCII letter becomes the first letter; digits, other scripts or a name from a
          // non-primary source leave it empty.
          String firstLetter = "";
          if (!TextUtils.isEmpty(contactId)) {
            char c = contactId.charAt(0);
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
              firstLetter = String.valueOf(c);
            }
          }

          RecipientEntry recipient = new RecipientEntry(null, contactId, null,
              ImageReference.fromUrl((String) imageReference), accountName, firstLetter, false);

          seenIds.put(id, recipient);

          // Favorites are collected only on API 21 and above, where the star section exists;
          // STARRED holds "1" for starred contacts.
          if (margin == 2 && cursor.getString(ContactProjection.COLUMN_INDEX.get
              (ContactsContract.Data.STARRED)).equals("1")) {
            favorites.add(recipient);
          }

          viewCounts[sectionOffset]++;

          Set<Person> fields = new LinkedHashSet<>();

          // With a sourceType of 14 no PendingContact is made, so lookupContactMethods gets an
          // empty list and no Person is resolved.
          if (sourceType != 14) {
            String destinationSortKey;
            PendingContact contact;

            if (ContactMethodType.PHONE.equals(item.getType()) && (destinationSortKey = cursor.getString
                (ContactProjection.COLUMN_INDEX.get(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER))) != null) {
              contact = new PendingContact(item, (PhoneNumber) PhoneNumber.builder()
                  .setValue(destinationSortKey).build(), id, recipient);
            } else {
              contact = new PendingContact(item, id, recipient);
            }

            pendingContacts.add(contact);
          }

          fields.add(item);
          methods.put(id, fields);
        } else {
          Person entry = readEntry(cursor);
          if (entry == null) {
            contactId = primaryName;
            continue;
          }
          if (!TextUtils.isEmpty(entry.getValue())) {
            methods.get(id).add(entry);
          } else {
            contactId = primaryName;
            continue;
          }

          RecipientEntry contactName = seenIds.get(id);
          PendingContact contact;
          if (sourceType != 14) {
            String sortKey;
            if (ContactMethodType.PHONE.equals(entry.getType()) && (sortKey = cursor.getString
                (ContactProjection.COLUMN_INDEX.get(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER))) != null) {
              contact = new PendingContact(entry, (PhoneNumber) PhoneNumber.builder()
                  .setValue(sortKey).build(), id, contactName);
            } else {
              contact = new PendingContact(entry, id, contactName);
            }

            pendingContacts.add(contact);
          }
        }

        contactId = primaryName;
      }

      Map<CharSequence, Boolean> destinations = new HashMap<>();
      Map<String, Person> contactMethods = lookupContactMethods(pendingContacts, destinations);

      contactCount = contactMethods.size();

      // Each contact's items hold the resolved Person first, when one exists for its id, followed
      // by its device methods in cursor order. restricted comes from destinations for that
      // Person's value, defaults to false, and stays untouched when no Person was resolved.
      for (Map.Entry<String, Set<Person>> entry : methods.entrySet()) {
        String profileId = entry.getKey();
        RecipientEntry matchEntry = seenIds.get(profileId);

        List<Person> allEntries = new ArrayList<>(entry.getValue().size() + 1);

        if (contactMethods.containsKey(profileId)) {
          Person foundContact = contactMethods.get(profileId);
          allEntries.add(foundContact);
          if (destinations.containsKey(foundContact.getValue())) {
            matchEntry.restricted = destinations.get(foundContact.getValue());
          } else {
            matchEntry.restricted = false;
          }
        }
        allEntries.addAll(entry.getValue());

        Person[] output = allEntries.toArray(new Person[allEntries.size()]);
        matchEntry.items = output;
        matchEntry.flatIconUrl = null;
        matchEntry.displayNames = null;
        matchEntry.title = null;
      }

      // Starred contacts go first in the returned list and appear again among all contacts, since
      // seenIds holds every contact.
      if (margin == 2) {
        suggestions.addAll(favorites);
        viewCounts[1] = favorites.size();
      }

      sectionResult = new SectionIndexHelper(copy, viewCounts);
      suggestions.addAll(seenIds.values());
      cursor.close();
      cursor = null;
      entries = suggestions;
    }

    return entries;
  }
}
