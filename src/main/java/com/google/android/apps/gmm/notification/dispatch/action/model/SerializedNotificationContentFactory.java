/*
 * Turns serialized bytes back into NotificationContent. The bytes are parsed as a CompositeRecord
 * and a Marker is read out of that record's header. The pair then goes through the inherited
 * createNotificationContent. An IOException while parsing, or a header that yields no marker,
 * gives an absent result instead of an exception.
 */
package com.google.android.apps.gmm.notification.dispatch.action.model;

import android.app.Application;

import com.google.ag.a_2;
import com.google.ag.ae;
import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.notification.api.data.IntentFactory;
import com.google.android.apps.gmm.notification.delivery.filter.NotificationIconMapper;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.common.base.Optional;
import com.google.maps.gmm.proto2.Marker;
import com.google.d.b.records.CompositeRecord;
import com.google.notifications.backend.common.data.proto.records.RecordHeader;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Provider;

public class SerializedNotificationContentFactory extends NotificationContentFactory {

  @Inject
  public SerializedNotificationContentFactory(Provider<Application> provider, Provider<PreferenceStore> provider2, Provider<NotificationIconMapper> provider3, Provider<IntentFactory> provider4) {
    super(provider, provider2, provider3, provider4);
  }

  public final Optional<NotificationContent> parseNotificationContent(byte[] bArr) {
    Marker marker = null;
    try {
      CompositeRecord compositeRecord = bk.b(CompositeRecord.DEFAULT_INSTANCE, bArr);
      a_2 header = compositeRecord.header;
      // A missing header is replaced by RecordHeader's default instance before being read again as
      // a Marker.
      byte[] headerBytes = (header == null ? RecordHeader.DEFAULT_INSTANCE : header).G();
      ae input = ae.a(headerBytes, 0, headerBytes.length, false);
      // An empty header carries no marker.
      if (input.a() != 0) {
        marker = (Marker) input.a((dp) Marker.defaultInstance.a(br.d, null), com.google.ag.ay.b());
      }
      if (marker != null) {
        // Runtime exceptions such as the NullPointerException from createNotificationContent's
        // checks are not caught here; only IOException is.
        NotificationContent notificationContent = createNotificationContent(compositeRecord, marker);
        if (notificationContent == null) {
          throw new NullPointerException();
        }
        return Optional.of(notificationContent);
      }
    } catch (IOException e) {
    }
    // Reached when no marker was read or when parsing threw IOException.
    return (Optional<NotificationContent>) (Optional) Optional.absent();
  }
}
