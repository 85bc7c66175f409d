/*
 * Builder for StorageEntry; its package-private constructor hands StorageEntry.defaultInstance to
 * the bl superclass.
 */
package com.google.maps.offering.detail;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StorageEntryBuilder extends bl<StorageEntry, StorageEntryBuilder> implements dh {

  StorageEntryBuilder() {
    super(StorageEntry.defaultInstance);
  }

}
