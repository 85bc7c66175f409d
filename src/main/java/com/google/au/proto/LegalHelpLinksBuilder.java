/*
 * Builder for LegalHelpLinks, starting from LegalHelpLinks.defaultInstance; its constructor is
 * package-private.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LegalHelpLinksBuilder
 extends  bl<LegalHelpLinks, LegalHelpLinksBuilder> implements dh {

  LegalHelpLinksBuilder() {
    super(LegalHelpLinks.defaultInstance);
  }
}
