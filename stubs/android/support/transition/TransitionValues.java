// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.transition;

public class TransitionValues {
  public TransitionValues() {}
  public java.lang.Object values;
  public android.view.View view;
}
