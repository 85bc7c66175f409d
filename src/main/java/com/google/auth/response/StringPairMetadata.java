package com.google.auth.response;

import com.google.ag.cx;
import com.google.ag.fq;

/**
 * Built the same way as StringMapMetadata, but used separately by AccountAssociation's a in case
 * 2.
 */
final class StringPairMetadata {
  public static final cx<String, String> METADATA;

  static {
    METADATA = new cx(fq.STRING, "", fq.STRING, "");
  }
}
