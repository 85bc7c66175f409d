// Stand-in for the Android support library class of this name (the custom-tabs intent builder), with the members its callers use.
package android.support.c;

public class j_2 {
  public j_2() {}
  public j_2(android.support.c.m a0) {}
  /** Whether instant apps may open the link; written as an extra by callers. */
  public boolean a = true;
  /** The view intent that the tab is launched with; callers add their extras to it. */
  public android.content.Intent b = new android.content.Intent(android.content.Intent.ACTION_VIEW);
}
