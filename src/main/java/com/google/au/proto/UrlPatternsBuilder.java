/*
 * Builder for UrlPatterns, starting from UrlPatterns.defaultInstance; its constructor is
 * package-private.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class UrlPatternsBuilder
 extends  bl<UrlPatterns, UrlPatternsBuilder> implements dh {

  UrlPatternsBuilder() {
    super(UrlPatterns.defaultInstance);
  }
}
