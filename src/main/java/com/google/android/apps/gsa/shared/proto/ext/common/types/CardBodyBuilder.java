/*
 * Builder for CardBody, started from the shared CardBody.DEFAULT_INSTANCE; it adds nothing to bl.
 */
package com.google.android.apps.gsa.shared.proto.ext.common.types;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CardBodyBuilder extends bl<CardBody, CardBodyBuilder> implements dh {
  CardBodyBuilder() {
    super(CardBody.DEFAULT_INSTANCE);
  }
}
