/*
 * Constructor passes ResponseHeader2.DEFAULT_INSTANCE to bl; ResponseHeader2's a method creates it
 * for code 5.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ResponseHeaderBuilder2 extends
    bl<ResponseHeader2, ResponseHeaderBuilder2> implements dh {
  ResponseHeaderBuilder2() {
    super(ResponseHeader2.DEFAULT_INSTANCE);
  }
}
