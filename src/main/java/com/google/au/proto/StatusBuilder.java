/*
 * Constructor passes Status2.DEFAULT_INSTANCE to bl; Status2's a method creates it for code 5.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StatusBuilder extends bl<Status2, StatusBuilder>
    implements dh {
  StatusBuilder() {
    super(Status2.DEFAULT_INSTANCE);
  }
}
