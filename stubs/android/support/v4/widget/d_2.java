// Stand-in for the support library's auto-size text view interface.
package android.support.v4.widget;

public interface d_2 {
  void setAutoSizeTextTypeUniformWithConfiguration(int minTextSize, int maxTextSize,
      int stepGranularity, int unit);

  void setAutoSizeTextTypeUniformWithPresetSizes(int[] presetSizes, int unit);
}
