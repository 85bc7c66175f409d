// Stand-in for the Android support library's PercentLayoutInfo under its short name: the percent
// sizes and margins of one child, as fractions of the parent; a negative value is unset.
package android.support.percent;

public class b_2 {
  /** Aspect ratio, width over height. */
  public float a = -1f;
  /** Bottom, end margin, height, left margin. */
  public float b = -1f;
  public float c = -1f;
  public float d = -1f;
  public float e = -1f;
  /** Right, start and top margins, width. */
  public float g = -1f;
  public float h = -1f;
  public float i = -1f;
  public float j = -1f;
}
