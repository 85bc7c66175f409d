/*
 * Builds the text of a place label from a context, an optional special list type, a list name, the
 * contacts saved at the place and a fallback label. formatLabel first resolves the list name from
 * the list type, takes the first contact's display name and counts contacts with distinct saved-at
 * timestamps. Without a list name the label names the contacts: one with its location kind, two by
 * name, or the first plus a count. With a list name it joins the name with the contact count or
 * the fallback label.
 */
package com.google.android.apps.gmm.personalplaces.styling;

import android.content.Context;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.maps.proto.Anchor;
import com.google.maps.proto.Event;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.SavedPlaceType;
import com.google.maps.proto.TransitStep;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/** Helper methods for generating place-label text. */
public class PlaceLabelFormatter {

  /** Returns the appropriate label to use for a place with the supplied attributes. */
  @Nullable
  public static String formatLabel(
      @Nullable Context context,
      @Nullable OptionTypes specialList,
      @Nullable String listName,
      @Nullable List<AddressItem> contacts,
      @Nullable String defaultLabel) {
    // The context resolves every string resource and the contacts drive all counting below, so
    // either being null returns null before any formatting.
    if (context == null || contacts == null) {
      return null;
    }

    // Home and work get their own names, ordinal 4 keeps the given list name, others have none.
    if (specialList != null) {
      // Only the enum ordinal is compared, so the choice of label depends on the order of the
      // OptionTypes constants; a null specialList clears the name too.
      switch (specialList.ordinal()) {
        case 1:
          listName = context.getString(R.string.HOME_LOCATION);
          break;
        case 2:
          listName = context.getString(R.string.WORK_LOCATION);
          break;
        case 4:
          break;
        default:
          listName = null;
          break;
      }
    } else {
      listName = null;
    }

    // placeComment stays null only for an empty contact list, and userName then starts as the
    // empty string.
    AddressItem placeComment = null;
    if (!contacts.isEmpty()) {
      placeComment = contacts.get(0);
    }

    String userName;
    if (placeComment == null) {
      userName = "";
    } else {
      userName = placeComment.getDisplayName(context);
    }

    // Keep one contact per distinct timestamp.
    Set<Long> uniqueContacts = new HashSet<Long>();
    List<AddressItem> uniqueContactList = new ArrayList<AddressItem>();
    for (AddressItem item : contacts) {
      // The timestamp comes from the list item's event details when present, otherwise from the
      // address proto's heading, with the default heading used when it is absent.
      long savedAt;
      if (item.listItem != null) {
        savedAt = item.listItem.details.parseValue(
            (dp) Event.DEFAULT_INSTANCE.a(br.d, null), Event.DEFAULT_INSTANCE).timestampMillis;
      } else {
        TransitStep heading = item.addressProto.parseValue(
            (dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE).heading;
        if (heading == null) {
          heading = TransitStep.DEFAULT_INSTANCE;
        }
        savedAt = heading.timestampMillis;
      }

      // The first contact for each timestamp is kept, so contacts saved at the same millisecond
      // count once; timestamps 5, 5, 9 give a count of 2, keeping the first and third items.
      if (!uniqueContacts.contains(savedAt)) {
        long timestamp;
        if (item.listItem != null) {
          timestamp = item.listItem.details.parseValue(
              (dp) Event.DEFAULT_INSTANCE.a(br.d, null), Event.DEFAULT_INSTANCE).timestampMillis;
        } else {
          TransitStep heading = item.addressProto.parseValue(
              (dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE).heading;
          if (heading == null) {
            heading = TransitStep.DEFAULT_INSTANCE;
          }
          timestamp = heading.timestampMillis;
        }
        uniqueContacts.add(timestamp);
        uniqueContactList.add(item);
      }
    }
    // Each contact adds a timestamp, so this is at least 1 whenever contacts is non-empty and 0
    // only when it is empty.
    int contactCount = uniqueContacts.size();

    if (listName == null) {
      // Without a list name and without contacts the result is null.
      if (!contacts.isEmpty()) {
        switch (contactCount) {
          case 1:
            {
              // The single contact is the first one of the list.
              if (placeComment == null) {
                throw new NullPointerException();
              }

              TransitStep heading = placeComment.addressProto.parseValue(
                  (dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE).heading;
              // The heading's durationSeconds is mapped to a SavedPlaceType, and a number with no
              // matching constant becomes UNKNOWN.
              SavedPlaceType tag = SavedPlaceType.forNumber(
                  (heading == null ? TransitStep.DEFAULT_INSTANCE : heading).durationSeconds);
              if (tag == null) {
                tag = SavedPlaceType.UNKNOWN;
              }

              switch (tag.ordinal()) {
                case 1:
                  {
                    TransitStep customHeading = placeComment.addressProto.parseValue(
                        (dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE)
                        .heading;
                    // The heading's startName is appended only when non-empty; otherwise the bare
                    // display name is kept.
                    if (!Strings.isNullOrEmpty(
                        (customHeading == null ? TransitStep.DEFAULT_INSTANCE : customHeading)
                            .startName)) {
                      TransitStep labelHeading = placeComment.addressProto.parseValue(
                          (dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE)
                          .heading;
                      userName = context.getString(
                          R.string.CONTACT_CUSTOM_LOCATION, userName,
                          (labelHeading == null ? TransitStep.DEFAULT_INSTANCE : labelHeading)
                              .startName);
                    }
                    break;
                  }
                case 2:
                  userName = context.getString(R.string.CONTACT_HOME_LOCATION, userName);
                  break;
                case 3:
                  userName = context.getString(R.string.CONTACT_WORK_LOCATION, userName);
                  break;
                case 4:
                  userName = context.getString(R.string.CONTACT_OTHER_LOCATION, userName);
                  break;
                default:
                  {
                    // Built but not passed to the string below.
                    Object[] tagArgs = new Object[2];
                    TransitStep firstHeading = placeComment.addressProto.parseValue(
                        (dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE)
                        .heading;
                    SavedPlaceType firstTag = SavedPlaceType.forNumber(
                        (firstHeading == null ? TransitStep.DEFAULT_INSTANCE : firstHeading)
                            .durationSeconds);
                    tagArgs[0] = (firstTag == null ? SavedPlaceType.UNKNOWN : firstTag).number;
                    TransitStep secondHeading = placeComment.addressProto.parseValue(
                        (dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE)
                        .heading;
                    SavedPlaceType secondTag = SavedPlaceType.forNumber(
                        (secondHeading == null ? TransitStep.DEFAULT_INSTANCE : secondHeading)
                            .durationSeconds);
                    tagArgs[1] = (secondTag == null ? SavedPlaceType.UNKNOWN : secondTag).name();
                    userName = context.getString(
                        R.string.CONTACT_OTHER_LOCATION, userName);
                    break;
                  }
              }
              break;
            }
          // Two distinct timestamps guarantee two kept items, so get(1) exists; it is the second
          // distinct contact, which need not be contacts.get(1).
          case 2:
            // Format as two contact names.
            userName = context.getString(R.string.TWO_CONTACTS, userName,
                uniqueContactList.get(1).getDisplayName(context));
            break;
          default:
            // Format as contact name with count.
            userName = context.getString(
                R.string.MORE_THAN_TWO_CONTACTS, userName, contactCount - 1);
            break;
        }
      } else {
        userName = null;
      }
    } else {
      // Add count of other contact places.
      switch (contactCount) {
        // Reached only for an empty contact list, where userName is the empty string; the list
        // name replaces it, with defaultLabel added through the custom-location string when
        // non-empty.
        case 0:
          if (!Strings.isNullOrEmpty(defaultLabel)) {
            userName = context.getString(R.string.CONTACT_CUSTOM_LOCATION, listName, defaultLabel);
          } else {
            userName = listName;
          }
          break;
        case 1:
          // A single distinct timestamp joins the list name with the first contact's display name.
          userName = context.getString(R.string.NAME_AND_CONTACT, listName, userName);
          break;
        default:
          // Unlike the branch without a list name, the full distinct count is passed here, not the
          // count minus one.
          userName = context.getString(
              R.string.NAME_AND_MORE_THAN_ONE_CONTACT, listName, Integer.valueOf(contactCount));
          break;
      }
    }

    // Null here only when no list name applies and the contact list is empty.
    return userName;
  }
}
