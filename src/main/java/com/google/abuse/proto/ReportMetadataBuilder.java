/*
 * ReportMetadata builder; bl's constructor gets ReportMetadata.DEFAULT_INSTANCE, and only this
 * package may construct it.
 */
package com.google.abuse.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReportMetadataBuilder extends bl<ReportMetadata, ReportMetadataBuilder> implements dh {
  ReportMetadataBuilder() {
    super(ReportMetadata.DEFAULT_INSTANCE);
  }
}
