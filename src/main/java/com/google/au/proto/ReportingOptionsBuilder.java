/*
 * Builder for ReportingOptions; its package-private constructor seeds it with
 * ReportingOptions.defaultInstance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReportingOptionsBuilder
 extends  bl<ReportingOptions, ReportingOptionsBuilder> implements dh {

  ReportingOptionsBuilder() {
    super(ReportingOptions.defaultInstance);
  }
}
