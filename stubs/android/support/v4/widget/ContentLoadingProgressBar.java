// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v4.widget;

public class ContentLoadingProgressBar extends android.widget.ProgressBar {
  public ContentLoadingProgressBar(android.content.Context context) { super(context); }
  public ContentLoadingProgressBar(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public <R> R a() { return null; }
  public void dismiss() {}
}
