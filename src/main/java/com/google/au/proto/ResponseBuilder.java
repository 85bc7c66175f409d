/*
 * Builder for SettingsBundle messages, seeded with SettingsBundle.defaultInstance in its
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ResponseBuilder extends bl<SettingsBundle, ResponseBuilder>
	implements dh {

  ResponseBuilder() {
    super(SettingsBundle.defaultInstance);
  }
}
