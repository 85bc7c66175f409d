/*
 * Callers set the public place, placeName and uploadInfo fields, and optionally the prompt mode
 * and extras, then call createIntent to get a VIEW intent aimed at the Maps activity. The place
 * URI always carries the add-photo parameter encoded once in the static block. The prompt mode
 * decides whether the place name also goes into the query.
 */
package com.google.android.apps.gmm.ugc.clientnotification.content;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.google.ag.br;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.photo.media.PhotoPromptMode;
import com.google.au.proto2.SessionRecord;
import com.google.au.proto2.SessionRecordBuilder;
import com.google.au.proto.api.client.UploadEntryPoint;
import com.google.common.base.Optional;
import com.google.common.a.ct;
import com.google.common.a.dc;
import com.google.maps.impact.ImpactEntry;
import com.google.maps.impact.ImpactEntryBuilder;
import com.google.maps.impact.IntPair;
import com.google.maps.impact.IntPairBuilder;
import com.google.maps.impact.SectionType;

import javax.annotation.Nullable;

/**
 * Builds the intent that opens a place in Maps with the add-photo parameters.
 */
public final class SubscriberChain {

  /**
   * Required by createIntent; only its low part goes into the URI.
   */
  @Nullable
  public FeatureId place;

  /**
   * Required; it is sent as an extra and, unless the mode is AUTO_SHOW, also as the q query
   * parameter.
   */
  @Nullable
  public String placeName;

  /**
   * Required; its value is sent as the upload_entry_point extra.
   */
  @Nullable
  public UploadEntryPoint uploadInfo;

  
  /**
   * Defaults to DISABLE, which keeps the q parameter; its value is also sent as an extra.
   */
  public PhotoPromptMode disambiguationUiOption = PhotoPromptMode.DISABLE;

  
  /**
   * When present, these extras are merged after the built-in ones, so matching keys replace them.
   */
  public Optional<Bundle> extras = (Optional<Bundle>) (Optional) Optional.absent();

  private static final String encodedPhotoParams;

  static {
    // Builds a nested record whose innermost pair gets the ADD_PHOTO value, then stores its Base64
    // form once when the class loads; every intent reuses this string as the gmm parameter.
    SessionRecordBuilder recordBuilder =
        (SessionRecordBuilder) SessionRecord.DEFAULT_INSTANCE.a(br.e, null);
    ImpactEntryBuilder entryBuilder = (ImpactEntryBuilder) ImpactEntry.defaultInstance.a(br.e, null);
    IntPairBuilder pairBuilder = (IntPairBuilder) IntPair.DEFAULT_INSTANCE.a(br.e, null);
    pairBuilder.G();
    IntPair pair = (IntPair) pairBuilder.b_3;
    SectionType value = SectionType.ADD_PHOTO;
    if (value == null) {
      throw new NullPointerException();
    }
    pair.start |= 1;
    pair.end = value.value;
    entryBuilder.G();
    ImpactEntry entry = (ImpactEntry) entryBuilder.b_3;
    entry.detail = (IntPair) pairBuilder.L();
    entry.kind |= 1;
    recordBuilder.G();
    SessionRecord record = (SessionRecord) recordBuilder.b_3;
    record.device = (ImpactEntry) entryBuilder.L();
    record.flags |= 1;
    encodedPhotoParams =
        Base64.encodeToString(((SessionRecord) recordBuilder.L()).G(), 11);
  }

  private final Context context;

  public SubscriberChain(Context context) {
    this.context = context;
  }

  /**
   * Produces an http place URI whose cid parameter is the decimal low part of the id; for example,
   * low 42 gives cid=42. The high part is not used.
   */
  private static Uri buildPlaceUri(FeatureId cid) {
    return new Uri.Builder()
        .scheme("http")
        .authority("maps.google.com")
        .appendPath("maps")
        .appendQueryParameter("cid", Long.toString(cid.low))
        .build();
  }

  /**
   * Throws if place, placeName or uploadInfo is null, checked in that order, before anything is
   * built.
   */
  public final Intent createIntent() {
    FeatureId place = this.place;
    if (place == null) {
      throw new dc(ct.a("expected a non-null reference", new Object[0]));
    }
    String placeName = this.placeName;
    if (placeName == null) {
      throw new dc(ct.a("expected a non-null reference", new Object[0]));
    }
    UploadEntryPoint uploadInfo = this.uploadInfo;
    if (uploadInfo == null) {
      throw new dc(ct.a("expected a non-null reference", new Object[0]));
    }
    Uri uri;

    // AUTO_SHOW leaves the q parameter out; every other mode, including the default DISABLE, adds
    // it.
    if (disambiguationUiOption == PhotoPromptMode.AUTO_SHOW) {
      uri = buildPlaceUri(place).buildUpon()
          .appendQueryParameter("gmm", encodedPhotoParams)
          .build();
    } else {
      uri = buildPlaceUri(place).buildUpon()
          .appendQueryParameter("gmm", encodedPhotoParams)
          .appendQueryParameter("q", placeName)
          .build();
    }

    Intent intent = new Intent("android.intent.action.VIEW", uri);
    // Sets an explicit activity class in the given context's package, so the intent does not go
    // through resolution by action.
    intent.setClassName(context, "com.google.android.maps.MapsActivity");
    intent
        .putExtra("upload_entry_point", uploadInfo.value)
        .putExtra("place_name", placeName)
        .putExtra("photoPlaceDisambiguationUiOption", disambiguationUiOption.value);
    if (extras.isPresent()) {
      intent.putExtras(extras.get());
    }
    return intent;
  }
}
