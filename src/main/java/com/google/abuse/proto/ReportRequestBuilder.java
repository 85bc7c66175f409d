/*
 * ReportRequest builder; bl's constructor gets ReportRequest.DEFAULT_INSTANCE, and only this
 * package may construct it.
 */
package com.google.abuse.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReportRequestBuilder extends bl<ReportRequest, ReportRequestBuilder> implements dh {
  ReportRequestBuilder() {
    super(ReportRequest.DEFAULT_INSTANCE);
  }
}
