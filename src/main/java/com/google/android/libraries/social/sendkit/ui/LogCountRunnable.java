/*
 * Sends one extended config to a SendKitView's event sink, describing an event with the item count
 * and position given at construction. Nothing is sent when the sink or the event is null.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.config.EventKinds;
import com.google.android.libraries.social.sendkit.config.ExtendedConfig;
import com.google.android.libraries.social.sendkit.config.ExtendedConfigBuilder;
import com.google.android.libraries.social.sendkit.config.LevelConstants;

import java.util.List;

final class LogCountRunnable implements Runnable
{
  private final SendKitView sendKitView;
  private final com.google.common.a.ck event;
  private final List items;
  private final int position;
  
  @Override
  public final void run()
  {
    SendKitView kitView = sendKitView;
    com.google.common.a.ck event = this.event;
    List items = this.items;
    int position = this.position;

    if ((kitView.eventSink != null) && (event != null))
    {
        int kind;
      // Encrypted configs use kind three and others use kind two, the same rule as in
      // LogRecipientEventsRunnable.
      boolean encrypted = kitView.sendKitConfig.encrypted.booleanValue();
      if (encrypted)
        kind = EventKinds.KIND_THREE;
      else {
	kind = EventKinds.KIND_TWO;
      }
      ExtendedConfigBuilder builder = new ExtendedConfigBuilder();

      builder.kind = kind;
      builder.level = LevelConstants.levelFour;
      // items must be non-null whenever both the sink and the event are set, since its size is
      // read here.
      builder.itemCount = items.size();
	  // Permission granted and the phone-contacts row are fixed to true and false here, rather
	  // than read from the view.
	  builder.contactsPermissionGranted = true;
	  builder.showPhoneContactsRow = false;
	  builder.event = event;
	  builder.position = position;

      kitView.eventSink.visitExtendedConfig(new ExtendedConfig(builder));
    }
  }
  
  LogCountRunnable(SendKitView sendKitView, com.google.common.a.ck event, List items, int position)
  {
    this.sendKitView = sendKitView;
    this.event = event;
    this.items = items;
    this.position = position;
  }
}
