// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.card;

public class MaterialCardView extends android.support.v7.widget.CardView {
  public MaterialCardView(android.content.Context context) { super(context); }
  public MaterialCardView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  private int strokeColor;
  private int strokeWidth;
  public void setStrokeColor(int color) { strokeColor = color; invalidate(); }
  public void setStrokeWidth(int width) { strokeWidth = width; requestLayout(); invalidate(); }
}
