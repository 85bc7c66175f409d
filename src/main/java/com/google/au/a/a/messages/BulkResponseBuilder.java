/*
 * BulkResponse builder; only this package can construct one, seeded with
 * BulkResponse.DEFAULT_INSTANCE.
 */
package com.google.au.a.a.messages;

public final class BulkResponseBuilder extends com.google.ag.bl<BulkResponse, BulkResponseBuilder> implements com.google.ag.dh {
  BulkResponseBuilder() {
    super(BulkResponse.DEFAULT_INSTANCE);
  }
}
