package com.google.android.apps.gmm.navigation.service.state;

/**
 * Describes that navigation tried to load something but failed.
 */
public abstract class LoadErrorState extends BaseNavigationEvent {
  /**
   * The severity of the error, one of the {@link SeverityLevels} values.
   */
  public int severity;
  
  /**
   * true gives SEVERE (1) and false gives MINOR (3); MODERATE is never chosen here. severity stays
   * writable afterward.
   */
  protected LoadErrorState(boolean block) {
    this.severity = block ? SeverityLevels.SEVERE : SeverityLevels.MINOR;
  }
  
  /**
   * @return An {@link ErrorInfo} describing the error encountered.
   */
  public abstract ErrorInfo getErrorInfo();
}
