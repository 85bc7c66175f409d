/*
 * Holds twelve final fields that are set once in the constructor and read back through final
 * accessors. Every reference field is null-checked at construction, so the accessors, equals,
 * hashCode and toString dereference them without further checks. Equality accepts any
 * PhotoTakenPayload and compares it field by field through the other object's accessors. hashCode
 * folds all twelve fields into one chained value. toBuilder hands this instance to a builder so
 * that changed copies can be made.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.net.Uri;

import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.base.Optional;

import java.util.List;

/** Value implementation of {@link PhotoTakenPayload}. */
abstract class InlinePtnModel extends PhotoTakenPayload {
  private final String title;
  private final String subtitle;
  private final String accountName;
  private final String placeName;
  private final FeatureId featureId;
  private final boolean isServerTriggered;
  private final List<InlinePhotoSelection> inlinePhotoSelections;
  private final List<Uri> nonInlinePhotoUris;
  private final boolean shouldSelectNonInlinePhotosInApp;
  /**
   * Absence is expressed as an absent Optional; a null Optional is rejected by the constructor.
   */
  private final Optional<String> placeCoverImageUri;
  private final boolean shouldLoadLargeIcon;
  private final IAmHereState iAmHereState;

  /**
   * Checks each reference argument in parameter order and throws NullPointerException naming the
   * first null one. The three booleans need no check. Both lists are stored by reference, so later
   * changes a caller makes to them show through this model.
   */
  InlinePtnModel(
      String title,
      String subtitle,
      String accountName,
      String placeName,
      FeatureId featureId,
      boolean isServerTriggered,
      List<InlinePhotoSelection> inlinePhotoSelections,
      List<Uri> nonInlinePhotoUris,
      boolean shouldSelectNonInlinePhotosInApp,
      Optional<String> placeCoverImageUri,
      boolean shouldLoadLargeIcon,
      IAmHereState iAmHereState) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }
    this.subtitle = subtitle;
    if (accountName == null) {
      throw new NullPointerException("Null accountName");
    }
    this.accountName = accountName;
    if (placeName == null) {
      throw new NullPointerException("Null placeName");
    }
    this.placeName = placeName;
    if (featureId == null) {
      throw new NullPointerException("Null featureId");
    }
    this.featureId = featureId;
    this.isServerTriggered = isServerTriggered;
    if (inlinePhotoSelections == null) {
      throw new NullPointerException("Null inlinePhotoSelections");
    }
    this.inlinePhotoSelections = inlinePhotoSelections;
    if (nonInlinePhotoUris == null) {
      throw new NullPointerException("Null nonInlinePhotoUris");
    }
    this.nonInlinePhotoUris = nonInlinePhotoUris;
    this.shouldSelectNonInlinePhotosInApp = shouldSelectNonInlinePhotosInApp;
    if (placeCoverImageUri == null) {
      throw new NullPointerException("Null placeCoverImageUri");
    }
    this.placeCoverImageUri = placeCoverImageUri;
    this.shouldLoadLargeIcon = shouldLoadLargeIcon;
    if (iAmHereState == null) {
      throw new NullPointerException("Null iAmHereState");
    }
    this.iAmHereState = iAmHereState;
  }

  @Override
  public final String title() {
    return title;
  }

  @Override
  public final String subtitle() {
    return subtitle;
  }

  @Override
  public final String accountName() {
    return accountName;
  }

  @Override
  public final String placeName() {
    return placeName;
  }

  @Override
  public final FeatureId featureId() {
    return featureId;
  }

  @Override
  public final boolean isServerTriggered() {
    return isServerTriggered;
  }

  @Override
  public final List<InlinePhotoSelection> inlinePhotoSelections() {
    return inlinePhotoSelections;
  }

  @Override
  public final List<Uri> nonInlinePhotoUris() {
    return nonInlinePhotoUris;
  }

  @Override
  public final boolean shouldSelectNonInlinePhotosInApp() {
    return shouldSelectNonInlinePhotosInApp;
  }

  @Override
  public final Optional<String> placeCoverImageUri() {
    return placeCoverImageUri;
  }

  @Override
  public final boolean shouldLoadLargeIcon() {
    return shouldLoadLargeIcon;
  }

  @Override
  public final IAmHereState iAmHereState() {
    return iAmHereState;
  }

  @Override
  public final String toString() {
    // Fields are copied to locals first, then the builder is pre-sized from a fixed 244 plus the
    // length of each string-valued part. The capacity is only a starting size, and StringBuilder
    // grows past it if needed, so the estimate affects allocation, not output.
    String titleText = title;
    String subtitleText = subtitle;
    String accountText = accountName;
    String placeText = placeName;
    String featureIdText = String.valueOf(featureId);
    boolean serverTriggered = isServerTriggered;
    String selectionsText = String.valueOf(inlinePhotoSelections);
    String nonInlineText = String.valueOf(nonInlinePhotoUris);
    boolean selectInApp = shouldSelectNonInlinePhotosInApp;
    String coverText = String.valueOf(placeCoverImageUri);
    boolean loadLargeIcon = shouldLoadLargeIcon;
    String stateText = String.valueOf(iAmHereState);
    int titleLength = String.valueOf(titleText).length();
    int subtitleLength = String.valueOf(subtitleText).length();
    int accountLength = String.valueOf(accountText).length();
    int placeLength = String.valueOf(placeText).length();
    int featureIdLength = String.valueOf(featureIdText).length();
    int selectionsLength = String.valueOf(selectionsText).length();
    int nonInlineLength = String.valueOf(nonInlineText).length();
    int coverLength = String.valueOf(coverText).length();
    int stateLength = String.valueOf(stateText).length();
    StringBuilder builder = new StringBuilder(titleLength + 244 + subtitleLength + accountLength
        + placeLength + featureIdLength + selectionsLength + nonInlineLength + coverLength
        + stateLength);
    // Output has the form InlinePtnModel{title=T, subtitle=S, ..., iAmHereState=X}, with the
    // booleans printed as true or false.
    builder.append("InlinePtnModel{title=");
    builder.append(titleText);
    builder.append(", subtitle=");
    builder.append(subtitleText);
    builder.append(", accountName=");
    builder.append(accountText);
    builder.append(", placeName=");
    builder.append(placeText);
    builder.append(", featureId=");
    builder.append(featureIdText);
    builder.append(", isServerTriggered=");
    builder.append(serverTriggered);
    builder.append(", inlinePhotoSelections=");
    builder.append(selectionsText);
    builder.append(", nonInlinePhotoUris=");
    builder.append(nonInlineText);
    builder.append(", shouldSelectNonInlinePhotosInApp=");
    builder.append(selectInApp);
    builder.append(", placeCoverImageUri=");
    builder.append(coverText);
    builder.append(", shouldLoadLargeIcon=");
    builder.append(loadLargeIcon);
    builder.append(", iAmHereState=");
    builder.append(stateText);
    builder.append("}");
    return builder.toString();
  }

  @Override
  public final boolean equals(Object o) {
    // Starts as equal, and only a mismatch flips it. The same reference returns true at once, and
    // a non-PhotoTakenPayload returns false.
    boolean equal = true;
    if (o != this) {
      if (o instanceof PhotoTakenPayload) {
        PhotoTakenPayload other = (PhotoTakenPayload) o;
        // Reference fields use equals and booleans use !=. The || chain stops at the first
        // differing field, so a title mismatch skips all the later comparisons.
        if (!title.equals(other.title())
            || !subtitle.equals(other.subtitle())
            || !accountName.equals(other.accountName())
            || !placeName.equals(other.placeName())
            || !featureId.equals(other.featureId())
            || isServerTriggered != other.isServerTriggered()
            || !inlinePhotoSelections.equals(other.inlinePhotoSelections())
            || !nonInlinePhotoUris.equals(other.nonInlinePhotoUris())
            || shouldSelectNonInlinePhotosInApp != other.shouldSelectNonInlinePhotosInApp()
            || !placeCoverImageUri.equals(other.placeCoverImageUri())
            || shouldLoadLargeIcon != other.shouldLoadLargeIcon()
            || !iAmHereState.equals(other.iAmHereState())) {
          equal = false;
        }
      } else {
        equal = false;
      }
    }
    return equal;
  }

  @Override
  public final int hashCode() {
    // Starts from title's hash XOR 0xf4243. For each later field, the running value is multiplied
    // by 1000003 and that field's hash is XORed in, and int overflow simply wraps. For example,
    // after two fields the value is ((hash(title) ^ 0xf4243) * 1000003) ^ hash(subtitle).
    int firstHash = (((((title.hashCode() ^ 0xf4243) * 1000003 ^ subtitle.hashCode()) * 1000003
        ^ accountName.hashCode()) * 1000003 ^ placeName.hashCode()) * 1000003
        ^ featureId.hashCode()) * 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    // XOR is commutative, so putting this term before firstHash keeps the chain identical to one
    // unbroken expression.
    int secondHash = ((((!isServerTriggered ? 1237 : 1231) ^ firstHash) * 1000003
        ^ inlinePhotoSelections.hashCode()) * 1000003 ^ nonInlinePhotoUris.hashCode()) * 1000003;
    // The last field, iAmHereState, is XORed in without a trailing multiply. Equal payloads give
    // equal results here because every field in equals is also used in the hash.
    return ((((!shouldSelectNonInlinePhotosInApp ? 1237 : 1231) ^ secondHash) * 1000003
        ^ placeCoverImageUri.hashCode()) * 1000003 ^ (shouldLoadLargeIcon ? 1231 : 1237))
        * 1000003 ^ iAmHereState.hashCode();
  }

  @Override
  public final PhotoTakenPayloadBuilder toBuilder() {
    // Passes this instance to the builder, so callers make a changed payload instead of mutating
    // this one.
    return new InlinePtnModelBuilder(this);
  }
}
