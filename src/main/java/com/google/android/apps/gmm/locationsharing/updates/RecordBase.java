package com.google.android.apps.gmm.locationsharing.updates;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.account.AccountId;

/**
 * Record of a completed ACL operation.
 */
public abstract class RecordBase {
  RecordBase() {}

  /** Returns the account of the operation. */
  public abstract AccountId getAccount();
  /** Returns when the operation was completed. */
  public abstract long getCompletionTime();
  /** Returns the person whose ACL was changed. */
  public abstract PersonId getAclChange();
  /** Returns the result of the operation. */
  public abstract int getResult();
}
