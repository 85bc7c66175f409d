/*
 * ReportItem builder; bl's constructor receives ReportItem.DEFAULT_INSTANCE; package-private
 * construction.
 */
package com.google.abuse.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReportItemBuilder extends bl<ReportItem, ReportItemBuilder> implements dh {
  ReportItemBuilder() {
    super(ReportItem.DEFAULT_INSTANCE);
  }
}
