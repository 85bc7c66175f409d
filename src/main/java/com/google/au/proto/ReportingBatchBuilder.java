/*
 * Builder for ReportingBatch, seeded with ReportingBatch.DEFAULT_INSTANCE and created by its
 * dispatch for request 5.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class ReportingBatchBuilder extends bl<ReportingBatch, ReportingBatchBuilder>
    implements com.google.ag.dh {
  ReportingBatchBuilder() {
    super(ReportingBatch.DEFAULT_INSTANCE);
  }
}
