/*
 * Builder for IdentityLink, seeded with IdentityLink.defaultInstance through a package-private
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class IdentityLinkBuilder
 extends  bl<IdentityLink, IdentityLinkBuilder> implements dh {

  IdentityLinkBuilder() {
    super(IdentityLink.defaultInstance);
  }
}
