/*
 * Package-private builder for ContactSyncList that passes ContactSyncList.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

public final class ContactSyncListBuilder extends com.google.ag.bl<ContactSyncList, ContactSyncListBuilder>
  implements com.google.ag.dh {
  ContactSyncListBuilder() {
    super(ContactSyncList.DEFAULT_INSTANCE);
  }
}
