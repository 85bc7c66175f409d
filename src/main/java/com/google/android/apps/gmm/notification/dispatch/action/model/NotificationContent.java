/*
 * Wraps one parsed CompositeRecord and its Marker to supply a notification's title, description
 * and intent. getTitle and getDescription read the record's event action parameter, substituting
 * default instances for missing levels. getIntent combines the marker's request and title through
 * the IntentFactory. The constructor resolves the request once, so getIntent never sees a null
 * request.
 */
package com.google.android.apps.gmm.notification.dispatch.action.model;

import android.app.Application;
import android.content.Intent;

import com.google.android.apps.gmm.notification.api.data.IntentFactory;
import com.google.android.apps.gmm.notification.delivery.filter.NotificationIconMapper;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.maps.gmm.proto2.Marker;
import com.google.maps.gmm.proto2.Request;
import com.google.maps.proto.DataProvider;
import com.google.d.b.records.CompositeRecord;
import com.google.d.b.records.LabeledValue;
import com.google.d.b.records.RecordEvent;
import com.google.ac.proto.Profile;

import javax.annotation.Nullable;

public class NotificationContent {
  public final Application application;
  private final IntentFactory notificationBuilder;
  /**
   * Marked nullable and checked in both text getters, which return an empty string when it is
   * null.
   */
  @Nullable
  public final CompositeRecord notificationProto;
  /**
   * The constructor always sets this to null.
   */
  @Nullable
  private final Profile trackingInfo;
  public final Marker actionProto;
  public final Request intentProto;

  /**
   * marker must be non-null, since its request is read here and a null marker throws
   * NullPointerException.
   */
  public NotificationContent(Application application2, PreferenceStore preferenceStore, NotificationIconMapper notificationIconMapper, IntentFactory intentFactory, CompositeRecord compositeRecord, Marker marker) {
    this.application = application2;
    this.notificationBuilder = intentFactory;
    this.notificationProto = compositeRecord;
    this.trackingInfo = null;
    this.actionProto = marker;
    Request request = marker.request;
    // A marker without a request falls back to Request.defaultInstance, so intentProto is never
    // null.
    if (request == null) {
      request = Request.defaultInstance;
    }
    this.intentProto = request;
  }

  public final CharSequence getTitle() {
    String str;
    CompositeRecord compositeRecord = this.notificationProto;
    if (compositeRecord == null) {
      str = "";
    } else {
      // Each missing level falls back to its DEFAULT_INSTANCE, so a record with no event or no
      // action parameter yields that default's title instead of throwing.
      RecordEvent recordEvent = compositeRecord.event;
      if (recordEvent == null) {
        recordEvent = RecordEvent.DEFAULT_INSTANCE;
      }
      LabeledValue labeledValue = recordEvent.actionParameter;
      if (labeledValue == null) {
        labeledValue = LabeledValue.DEFAULT_INSTANCE;
      }
      str = labeledValue.title;
    }
    return str;
  }

  public final CharSequence getDescription() {
    String str;
    CompositeRecord compositeRecord = this.notificationProto;
    if (compositeRecord == null) {
      str = "";
    } else {
      // Follows the same fallback chain as getTitle but reads the description field.
      RecordEvent recordEvent = compositeRecord.event;
      if (recordEvent == null) {
        recordEvent = RecordEvent.DEFAULT_INSTANCE;
      }
      LabeledValue labeledValue = recordEvent.actionParameter;
      if (labeledValue == null) {
        labeledValue = LabeledValue.DEFAULT_INSTANCE;
      }
      str = labeledValue.description;
    }
    return str;
  }

  public final Intent getIntent() {
    IntentFactory intentFactory = this.notificationBuilder;
    Request request = this.intentProto;
    // The data provider is only passed on when its presence bit is set.
    int hasDataProvider = request.bitField0 & 0x2000;
    DataProvider dataProvider = request.dataProvider;
    DataProvider dataProviderOrDefault = dataProvider == null ? DataProvider.defaultInstance : dataProvider;
    // 0x2000 is 8192, so the provider is passed only when that bit is set and null otherwise. The
    // marker's title and the request's items are passed along as they are.
    return intentFactory.createIntent(hasDataProvider != 8192 ? null : dataProviderOrDefault, this.actionProto.title, this.intentProto.items);
  }
}
