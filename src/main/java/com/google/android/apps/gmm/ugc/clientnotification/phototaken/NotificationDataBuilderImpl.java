/*
 * Accumulates the twelve properties of a PhotoTakenPayload through chained setters and assembles a
 * PhotoTakenPayloadImpl in build(). Each setter stores its argument in one field and returns the
 * same builder so calls can chain, and most reject null at once. A builder starts empty or seeded
 * from an existing payload, after which setters overwrite single values. build() requires every
 * property except extraText and reports all missing ones together in one exception.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.net.Uri;

import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.base.Optional;

import java.util.List;

/** Builder implementation for {@link PhotoTakenPayload}. */
final class NotificationDataBuilderImpl extends PhotoTakenPayloadBuilder {
  /**
   * Stays absent unless setTag is called or a payload is copied in; build() accepts it absent,
   * unlike every other property.
   */
  private Optional<String> extraText;
  /**
   * The Boolean wrappers use null to mean the flag was never set, which lets build() tell a
   * missing flag from a false one.
   */
  private Boolean isServerTriggered;
  private IAmHereState iAmHereState;
  private List<InlinePhotoSelection> inlinePhotoSelections;
  private FeatureId featureId;
  /**
   * setPhotoUris stores this without a null check, so a null here is only caught by build().
   */
  private List<Uri> nonInlinePhotoUris;
  private String accountName;
  private Boolean shouldLoadLargeIcon;
  private String title;
  private String subtitle;
  private Boolean shouldSelectNonInlinePhotosInApp;
  private String placeName;

  /**
   * Every required property starts unset, so build() fails until all eleven are supplied.
   */
  NotificationDataBuilderImpl() {
    this.extraText = (Optional<String>) (Optional) Optional.absent();
  }

  /**
   * Copies each payload getter into the field its matching setter writes, for example getPhotoId
   * into title and getLatLng into featureId. Nothing is null-checked here, so a null from payload
   * only surfaces in build().
   */
  NotificationDataBuilderImpl(PhotoTakenPayload payload) {
    this.extraText = (Optional<String>) (Optional) Optional.absent();
    this.title = payload.getPhotoId();
    this.subtitle = payload.getPhotoName();
    this.accountName = payload.getPhotoPath();
    this.placeName = payload.getCaption();
    this.featureId = payload.getLatLng();
    // Primitive getters are boxed so the flag fields count as set.
    this.isServerTriggered = Boolean.valueOf(payload.isValidForNotification());
    this.inlinePhotoSelections = payload.getItems();
    this.nonInlinePhotoUris = payload.getPhotoUris();
    this.shouldSelectNonInlinePhotosInApp = Boolean.valueOf(payload.wasShownInNotification());
    // Replaces the absent default assigned above with the payload's own Optional.
    this.extraText = payload.getTags();
    this.shouldLoadLargeIcon = Boolean.valueOf(payload.wasUploaded());
    this.iAmHereState = payload.getLocation();
  }

  @Override
  public final PhotoTakenPayloadBuilder setPhotoId(String title) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    return this;
  }

  @Override
  public final PhotoTakenPayloadBuilder setPhotoName(String subtitle) {
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }
    this.subtitle = subtitle;
    return this;
  }

  @Override
  public final PhotoTakenPayloadBuilder setPhotoPath(String accountName) {
    if (accountName == null) {
      throw new NullPointerException("Null accountName");
    }
    this.accountName = accountName;
    return this;
  }

  @Override
  public final PhotoTakenPayloadBuilder setCaption(String placeName) {
    if (placeName == null) {
      throw new NullPointerException("Null placeName");
    }
    this.placeName = placeName;
    return this;
  }

  @Override
  public final PhotoTakenPayloadBuilder setLatLng(FeatureId featureId) {
    if (featureId == null) {
      throw new NullPointerException("Null featureId");
    }
    this.featureId = featureId;
    return this;
  }

  @Override
  public final PhotoTakenPayloadBuilder setValidForNotification(boolean isServerTriggered) {
    // Boolean setters take primitives, so once called they always leave the flag set.
    this.isServerTriggered = Boolean.valueOf(isServerTriggered);
    return this;
  }

  @Override
  public final PhotoTakenPayloadBuilder setItems(List<InlinePhotoSelection> inlinePhotoSelections) {
    if (inlinePhotoSelections == null) {
      throw new NullPointerException("Null inlinePhotoSelections");
    }
    this.inlinePhotoSelections = inlinePhotoSelections;
    return this;
  }

  @Override
  public final PhotoTakenPayloadBuilder setPhotoUris(List<Uri> nonInlinePhotoUris) {
    this.nonInlinePhotoUris = nonInlinePhotoUris;
    return this;
  }

  @Override
  public final PhotoTakenPayloadBuilder setWasShownInNotification(boolean shouldSelectNonInlinePhotosInApp) {
    this.shouldSelectNonInlinePhotosInApp = Boolean.valueOf(shouldSelectNonInlinePhotosInApp);
    return this;
  }

  @Override
  public final PhotoTakenPayloadBuilder setTag(String extraText) {
    // Unlike the other reference setters, this throws with no message; a non-null value always
    // makes extraText present.
    if (extraText == null) {
      throw new NullPointerException();
    }
    this.extraText = Optional.of(extraText);
    return this;
  }

  @Override
  public final PhotoTakenPayloadBuilder setWasUploaded(boolean shouldLoadLargeIcon) {
    this.shouldLoadLargeIcon = Boolean.valueOf(shouldLoadLargeIcon);
    return this;
  }

  @Override
  public final PhotoTakenPayloadBuilder setLocation(IAmHereState iAmHereState) {
    if (iAmHereState == null) {
      throw new NullPointerException("Null iAmHereState");
    }
    this.iAmHereState = iAmHereState;
    return this;
  }

  @Override
  final PhotoTakenPayload build() {
    // Each unset property adds its name with a leading space. With only title and featureId unset,
    // str becomes " title featureId" and the message reads "Missing required properties: title
    // featureId".
    String str = "";
    if (this.title == null) {
      str = String.valueOf(str).concat(" title");
    }
    if (this.subtitle == null) {
      str = String.valueOf(str).concat(" subtitle");
    }
    if (this.accountName == null) {
      str = String.valueOf(str).concat(" accountName");
    }
    if (this.placeName == null) {
      str = String.valueOf(str).concat(" placeName");
    }
    if (this.featureId == null) {
      str = String.valueOf(str).concat(" featureId");
    }
    if (this.isServerTriggered == null) {
      str = String.valueOf(str).concat(" isServerTriggered");
    }
    if (this.inlinePhotoSelections == null) {
      str = String.valueOf(str).concat(" inlinePhotoSelections");
    }
    if (this.nonInlinePhotoUris == null) {
      str = String.valueOf(str).concat(" nonInlinePhotoUris");
    }
    if (this.shouldSelectNonInlinePhotosInApp == null) {
      str = String.valueOf(str).concat(" shouldSelectNonInlinePhotosInApp");
    }
    if (this.shouldLoadLargeIcon == null) {
      str = String.valueOf(str).concat(" shouldLoadLargeIcon");
    }
    if (this.iAmHereState == null) {
      str = String.valueOf(str).concat(" iAmHereState");
    }
    // Throwing before construction keeps the booleanValue() calls below from hitting a null
    // Boolean.
    if (!str.isEmpty()) {
      throw new IllegalStateException(String.valueOf("Missing required properties:").concat(
          String.valueOf(str)));
    }
    // The three Boolean fields are unboxed here, and extraText is passed as its Optional, absent
    // or present.
    return new PhotoTakenPayloadImpl(
        this.title,
        this.subtitle,
        this.accountName,
        this.placeName,
        this.featureId,
        this.isServerTriggered.booleanValue(),
        this.inlinePhotoSelections,
        this.nonInlinePhotoUris,
        this.shouldSelectNonInlinePhotosInApp.booleanValue(),
        this.extraText,
        this.shouldLoadLargeIcon.booleanValue(),
        this.iAmHereState);
  }
}
