/*
 * Sends up to three logging configs to a SendKitView's event sink, one for each non-null event.
 * Added and removed recipients go as level-two listed configs of types eight and three. A change
 * goes as an extended config carrying the view's row count, live permission state, phone-row flag
 * and person count. The ready callback fires afterwards, even when there is no sink.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.config.LevelConstants;
import com.google.android.libraries.social.sendkit.config.EventKinds;
import com.google.android.libraries.social.sendkit.config.ExtendedConfig;
import com.google.android.libraries.social.sendkit.config.ExtendedConfigBuilder;
import com.google.android.libraries.social.sendkit.config.ListedConfig;
import com.google.android.libraries.social.sendkit.config.ListedConfigBuilder;
import com.google.android.libraries.social.sendkit.config.TypeConstants;

final class LogRecipientEventsRunnable implements Runnable
{
  private final SendKitView sendKitView;
  private final com.google.common.a.ck addedEvent;
  private final com.google.common.a.ck removedEvent;
  private final com.google.common.a.ck changedEvent;
  
  @Override
  public final void run()
  {
    SendKitView kitView = sendKitView;
    com.google.common.a.ck addedEvent = this.addedEvent;
    com.google.common.a.ck removedEvent = this.removedEvent;
    com.google.common.a.ck changedEvent = this.changedEvent;

    if (kitView.eventSink != null)
    {
        int kind;
      // The kind is chosen once and shared by every config sent in this run: three when encrypted,
      // two otherwise.
      boolean encrypted = kitView.sendKitConfig.encrypted;
      if (encrypted)
        kind = EventKinds.KIND_THREE;
      else {
	kind = EventKinds.KIND_TWO;
      }
      // Each event is handled on its own. For example, with only removedEvent set, a single listed
      // config of type three is sent.
      if (addedEvent != null) {
        ListedConfigBuilder builder = new ListedConfigBuilder();

	builder.kind = kind;
	builder.level = LevelConstants.levelTwo;
	builder.type = TypeConstants.typeEight;
	builder.event = addedEvent;

        kitView.eventSink.visitListedConfig(new ListedConfig(builder));
      }
      if (removedEvent != null) {
        ListedConfigBuilder builder = new ListedConfigBuilder();
	
	builder.kind = kind;
	builder.level = LevelConstants.levelTwo;
	builder.type = TypeConstants.typeThree;
	builder.event = removedEvent;

	kitView.eventSink.visitListedConfig(new ListedConfig(builder));
      }
      if (changedEvent != null) {
        ExtendedConfigBuilder builder = new ExtendedConfigBuilder();

	builder.kind = kind;
	builder.level = LevelConstants.levelTwo;
	builder.itemCount = kitView.rowCount;
	// Permission is checked against the requester's context at the moment of logging.
	builder.contactsPermissionGranted = ContactsPermissions.isGranted(kitView.permissionRequester.context);
	builder.showPhoneContactsRow = kitView.showPhoneContactsRow;
	builder.event = changedEvent;
	// position is filled from the view's person count, not from a list index.
	builder.position = kitView.personCount;

        kitView.eventSink.visitExtendedConfig(new ExtendedConfig(builder));
      }
    }
    // This runs whether or not there is a sink, so readiness is signalled even when nothing is
    // logged.
    if (kitView.readyCallback != null) {
      kitView.readyCallback.onReady();
    }
  }
  
  LogRecipientEventsRunnable(SendKitView sendKitView, com.google.common.a.ck addedEvent, com.google.common.a.ck removedEvent, com.google.common.a.ck changedEvent)
  {
    this.sendKitView = sendKitView;
    this.addedEvent = addedEvent;
    this.removedEvent = removedEvent;
    this.changedEvent = changedEvent;
  }
}
