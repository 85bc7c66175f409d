/*
 * ReportContext builder; bl's constructor gets ReportContext.DEFAULT_INSTANCE, and only this
 * package may construct it.
 */
package com.google.abuse.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReportContextBuilder extends bl<ReportContext, ReportContextBuilder> implements dh {
  ReportContextBuilder() {
    super(ReportContext.DEFAULT_INSTANCE);
  }
}
