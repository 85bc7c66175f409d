/*
 * Builds the subtitle text shown for a place list. When the list record's settings are marked
 * visible, the text is a tinted sharing icon with its label and the place count; otherwise it is
 * the author name and the place count. Either form may end with a follower count, which is added
 * only for shared or published lists with at least one follower. The static helpers read the list
 * record from the place list and substitute default instances for any missing nested message, so
 * the formatting code never reads a null message.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.format;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.constellations.sharing.common.SharingActivityContext;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.util.time.DrawableSpan;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.maps.proto.ExternalRef;
import com.google.maps.proto.ListOwner;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListSettings;
import com.google.maps.proto.TileUpdate;
import com.google.maps.sharing.SharingState;

/**
 * Formats list details as text.
 */
public final class ListTextFormatter {

  public final Activity activity;
  /**
   * Wraps the same activity; its activity creates the tinted sharing icon and supplies the sharing
   * label text.
   */
  private final SharingActivityContext sharingIcons;
  public final android.support.v4.f.a_2 bidiFormatter;

  @f.b.a_2
  public ListTextFormatter(Activity activity) {
    this.activity = activity;
    sharingIcons = new SharingActivityContext(activity);
    bidiFormatter = android.support.v4.f.a_2.a();
  }

  /**
   * Formats the subtitle of the list, optionally followed by its follower count.
   */
  public final CharSequence formatSubtitle(
      PlaceList2 placeList, ColorValue2 color, boolean followers) {
    // A sharing state number with no matching enum value makes forNumber return null; both null
    // and UNKNOWN_SHARING_STATE are then treated as PRIVATE, so an unset or unrecognised state
    // shows the private label.
    if (getSettings(placeList).isVisible) {
      SharingState sharing = SharingState.forNumber(getExternalId(placeList).source);
      if (sharing == null) {
        sharing = SharingState.UNKNOWN_SHARING_STATE;
      }
      if (sharing == SharingState.UNKNOWN_SHARING_STATE) {
        sharing = SharingState.PRIVATE;
      }
      int placesCount = placeList.countEntries();
      // Example: a shared list of 4 entries with followers requested gives the shared icon and
      // label, the plural text for 4, then the follower part only if hasPublicFollowers holds.
      return new SpannableStringBuilder()
          .append(formatSharingLabel(sharing, color, placesCount))
          .append(followers ? formatFollowerCount(placeList) : "");
    }

    // Compose the text as "<Author name> . <Number of places>."
    String authorName;
    // The default author string is used when the owner has no display name; otherwise the name is
    // filled into the LIST_AUTHOR_NAME format.
    if (getSettings(placeList).isVisible
        || getOwner(placeList).displayName.isEmpty()) {
      authorName = activity.getString(R.string.LIST_DEFAULT_AUTHOR_NAME);
    } else {
      authorName =
          activity.getString(R.string.LIST_AUTHOR_NAME, getOwner(placeList).displayName);
    }
    int placesCount = placeList.countEntries();
    String placesNumberString =
        activity.getResources()
            .getQuantityString(R.plurals.LIST_COUNT_PLACES, placesCount, placesCount);

    // The author name goes through bidiFormatter with the isolate flag set before the " · "
    // separator and the plural place-count text are appended.
    return new SpannableStringBuilder()
        .append(bidiFormatter.a(authorName, bidiFormatter.b, true /* isolate */).toString())
        .append(" \u00B7 ")
        .append(placesNumberString)
        .append(followers ? formatFollowerCount(placeList) : "");
  }

  /**
   * Formats the sharing state of a list with its icon, followed by the number of places. Throws
   * {@link IllegalArgumentException} for a state other than private, shared or published.
   */
  public final CharSequence formatSharingLabel(
      SharingState sharing, ColorValue2 color, int placesCount) {
    // Both switches below must stay in step: each accepts only PRIVATE, SHARED and PUBLISHED, and
    // any other value throws before the spannable text is built.
    String placesNumberString =
        activity.getResources().getQuantityString(R.plurals.LIST_COUNT_PLACES, placesCount, placesCount);

    int iconId;
    switch (sharing) {
      case PRIVATE:
        iconId = R.drawable.quantum_ic_lock_black_24;
        break;
      case SHARED:
        iconId = R.drawable.quantum_ic_link_black_24;
        break;
      case PUBLISHED:
        iconId = R.drawable.quantum_ic_public_black_24;
        break;
      default:
        throw new IllegalArgumentException("Illegal sharing state - " + sharing);
    }
    int labelId;
    switch (sharing) {
      case PRIVATE:
        labelId = R.string.LIST_PRIVATE;
        break;
      case SHARED:
        labelId = R.string.LIST_SHARED;
        break;
      case PUBLISHED:
        labelId = R.string.LIST_PUBLIC;
        break;
      default:
        throw new IllegalArgumentException("Illegal sharing state - " + sharing);
    }
    // The icon is tinted with the caller's color and drawn by a DrawableSpan over a single
    // non-breaking space, followed by another non-breaking space, so no line break can fall
    // between the icon and the label.
    Drawable icon = AndroidResource.tintedDrawable(iconId, color).createDrawable(sharingIcons.activity);

    return new SpannableStringBuilder()
        .append(
            new SpannableStringBuilder()
                .append(SpannableHelper.createSpannable(new DrawableSpan(icon, 0.9F), "\u00A0"))
                .append("\u00A0")
                .append(sharingIcons.activity.getResources().getText(labelId)))
        .append(" \u00B7 ")
        .append(placesNumberString);
  }

  /**
   * Formats the follower count, or returns an empty string if the list has no followers to show.
   */
  private CharSequence formatFollowerCount(PlaceList2 placeList) {
    // Returns empty for private or unset states and for a missing or zero count; for 5 followers
    // the result is " · " followed by the plural text for 5.
    if (!hasPublicFollowers(placeList)) {
      return "";
    }

    Long followersCount = placeList.followerCount == null
        ? 0L
        : placeList.followerCount;
    String followers = activity.getResources().getQuantityString(
        R.plurals.LIST_COUNT_FOLLOWERS, followersCount.intValue(), followersCount.intValue());
    return new SpannableStringBuilder()
        .append(" \u00B7 ")
        .append(followers);
  }

  /**
   * Whether the list is shared or published and has at least one follower.
   */
  public static boolean hasPublicFollowers(PlaceList2 placeList) {
    // Uses the same normalisation as formatSubtitle: null or unknown states become PRIVATE and
    // therefore return false.
    SharingState sharing =
        SharingState.forNumber(getExternalId(placeList).source);
    if (sharing == null) {
      sharing = SharingState.UNKNOWN_SHARING_STATE;
    }
    if (sharing == SharingState.UNKNOWN_SHARING_STATE) {
      sharing = SharingState.PRIVATE;
    }
    if ((sharing != SharingState.SHARED) && (sharing != SharingState.PUBLISHED)) {
      return false;
    }

    Long followerCount = placeList.followerCount;
    return (followerCount != null) && (followerCount > 0L);
  }

  /** The list record of the place list, or its default instance if it is not set. */
  private static ListRecord getRecord(PlaceList2 placeList) {
    // Parses the list's stored value as a TileUpdate on each call and takes its metadata, falling
    // back to the default record when none is set.
    ListRecord record =
        placeList.mapHolder.parseValue(
            (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
    return record == null ? ListRecord.DEFAULT_INSTANCE : record;
  }

  /**
   * Each getter below returns a default instance for a missing submessage, so reads of settings,
   * owner and external id never hit null.
   */
  private static ListSettings getSettings(PlaceList2 placeList) {
    ListSettings settings = getRecord(placeList).settings;
    return settings == null ? ListSettings.DEFAULT_INSTANCE : settings;
  }

  private static ListOwner getOwner(PlaceList2 placeList) {
    ListOwner owner = getRecord(placeList).owner;
    return owner == null ? ListOwner.DEFAULT_INSTANCE : owner;
  }

  private static ExternalRef getExternalId(PlaceList2 placeList) {
    ExternalRef externalId = getRecord(placeList).externalId;
    return externalId == null ? ExternalRef.DEFAULT_INSTANCE : externalId;
  }
}
