// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.widget;

public class AppCompatImageView extends android.widget.ImageView {
  public AppCompatImageView(android.content.Context context) { super(context); }
  public AppCompatImageView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
