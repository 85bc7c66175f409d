// Stand-in for the support library's SwitchCompat, on the framework Switch: the thumb and track
// tints that callers set under the short names go to the framework's tint calls.
package android.support.v7.widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class SwitchCompat extends android.widget.Switch {
  public SwitchCompat(android.content.Context context) { super(context); }
  public SwitchCompat(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  /** Whether h is to be applied. */
  public boolean a;
  /** Whether i is to be applied. */
  public boolean b;
  /** Whether j is to be applied. */
  public boolean c;
  /** Whether k is to be applied. */
  public boolean d;
  /** The thumb tint. */
  public ColorStateList h;
  /** The thumb tint mode. */
  public PorterDuff.Mode i;
  /** The track tint. */
  public ColorStateList j;
  /** The track tint mode. */
  public PorterDuff.Mode k;

  /** Applies the track tint. */
  public void a() {
    if (c) {
      setTrackTintList(j);
    }
    if (d) {
      setTrackTintMode(k);
    }
  }

  /** Applies the thumb tint. */
  public void b() {
    if (a) {
      setThumbTintList(h);
    }
    if (b) {
      setThumbTintMode(i);
    }
  }
}
