/*
 * Immutable value that holds one visit action plus optional visits, day and time context.
 * Equality, hashing and the string form are all built field by field. Only the action is required;
 * the other three values may be null and are compared and hashed null-safely.
 */
package com.google.android.apps.gmm.base.placedata;

import org.b.a.u;
import org.b.a.w;

/** 
 * Value class implementing {@link VisitsBase}.
 */
public final class VisitsOperation extends VisitsBase {

  private final VisitAction operation;
  private final PlaceVisits visitsWithUser;
  private final w today;
  private final u operationTime;

  public VisitsOperation(
      VisitAction operation,
      @f.a.a_2 PlaceVisits visitsWithUser,
      @f.a.a_2 w today,
      @f.a.a_2 u operationTime) {
    // Only operation is checked; the other three arguments are stored as given, null included.
    if (operation == null) {
      throw new NullPointerException("Null operation");
    }
    this.operation = operation;
    this.visitsWithUser = visitsWithUser;
    this.today = today;
    this.operationTime = operationTime;
  }

  @Override
  VisitAction getOperation() {
    return operation;
  }

  @f.a.a_2
  @Override
  @Deprecated
  PlaceVisits getVisits() {
    return visitsWithUser;
  }

  @f.a.a_2
  @Override
  w getToday() {
    return today;
  }

  @f.a.a_2
  @Override
  u getOperationTime() {
    return operationTime;
  }

  @Override
  public String toString() {
    String valueOf = String.valueOf(operation);
    String valueOf2 = String.valueOf(visitsWithUser);
    String valueOf3 = String.valueOf(today);
    String valueOf4 = String.valueOf(operationTime);
    // 79 is the total length of the fixed labels appended below, so the buffer fits the result
    // without growing.
    StringBuilder sb = new StringBuilder((valueOf.length() + 79 + valueOf2.length() + valueOf3.length())
        + valueOf4.length());
    sb.append("VisitsOperation{operation=");
    sb.append(valueOf);
    sb.append(", visitsWithUserAtThisPlace=");
    sb.append(valueOf2);
    sb.append(", today=");
    sb.append(valueOf3);
    sb.append(", operationTime=");
    sb.append(valueOf4);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any VisitsBase is compared through its getters, so a different subclass holding the same
    // four values counts as equal.
    if (o instanceof VisitsBase) {
      VisitsBase that = (VisitsBase) o;
      return (this.operation.equals(that.getOperation()))
          && (this.visitsWithUser == null ? that.getVisits() == null : this.visitsWithUser.equals(that.getVisits()))
          && (this.today == null ? that.getToday() == null : this.today.equals(that.getToday()))
          && (this.operationTime == null ? that.getOperationTime() == null : this.operationTime.equals(that.getOperationTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.operation.hashCode();
    h *= 1000003;
    // A null field adds 0; each step multiplies by 1000003 before xoring in the next field's hash,
    // which keeps the result consistent with equals.
    h ^= (this.visitsWithUser == null) ? 0 : this.visitsWithUser.hashCode();
    h *= 1000003;
    h ^= (this.today == null) ? 0 : this.today.hashCode();
    h *= 1000003;
    h ^= (this.operationTime == null) ? 0 : this.operationTime.hashCode();
    return h;
  }

}
