package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.common.a.ao;
import com.google.maps.proto.entity.CollaboratorEntity;

/** Function that returns the account id of a given participant. */
final class IdFunction implements ao {
  /**
   * The private constructor keeps this the only instance.
   */
  public static final ao ID_FUNCTION = new IdFunction();

  @Override
  public Object a(Object entity) {
    // Any input that is not a CollaboratorEntity throws ClassCastException.
    return ((CollaboratorEntity) entity).accountId;
  }

  private IdFunction() {}
}
