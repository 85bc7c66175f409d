// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.transition;

public class TransitionValues {
  public TransitionValues() {}
  public java.lang.Object values;
  public android.view.View view;
}
