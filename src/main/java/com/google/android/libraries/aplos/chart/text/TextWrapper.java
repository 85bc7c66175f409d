package com.google.android.libraries.aplos.chart.text;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Inserts "\n" so each line measures within maxWidth, splitting any word wider than a whole line
 * across several lines.
 */
public final class TextWrapper {
  private final float[] widthBuffer = new float[1];
  private final TextRenderer renderer;

  public TextWrapper(TextRenderer renderer) {
    this.renderer = renderer;
  }

  public final String wrapText(String text, int maxWidth, TextPaint paint) {
    // Only the unrotated width matters. Text narrower than maxWidth is returned untouched,
    // existing newlines included.
    TextMetrics metrics = renderer.layout(text, paint, Paint.Align.RIGHT, Placement.END, 0);
    int spanWidth = metrics.getSpanWidth();
    if (spanWidth < maxWidth) {
      return text;
    }
    // Existing newlines become ordinary separators, and adjacent separators yield empty words.
    String[] words = text.split("[\n ]"); // matches \n or a space

    StringBuilder newText = new StringBuilder();

    int currentLineWidth = 0;

    metrics = renderer.layout(" ", paint, Paint.Align.RIGHT, Placement.END, 0);
    int spaceWidth = metrics.getSpanWidth();

    for (String word : words) {
      metrics = renderer.layout(word, paint, Paint.Align.RIGHT, Placement.END, 0);
      int wordWidth = metrics.getSpanWidth();

      if (wordWidth > maxWidth) { // word won't fit on a line at all
        if (currentLineWidth > 0) {
          currentLineWidth = currentLineWidth + spaceWidth;
          if (currentLineWidth > maxWidth) { // need to force a newline (since there's not a space)
            newText.append("\n");
            currentLineWidth = 0;
          } else {  // add a space before starting on the word
            newText.append(" ");
          }
        }
        int index = 0;
        while (index < word.length()) {
          if (index != 0) { // need to carriage return in-between breakTexts
            currentLineWidth = 0;
            newText.append("\n");
          }
          // widthBuffer[0] receives the measured width of the c characters taken.
          int c = paint.breakText(word, index, word.length(), true, maxWidth - currentLineWidth, widthBuffer);

          // When nothing fits on an empty line, one character is taken anyway so the loop always
          // advances.
          if (currentLineWidth == 0 && c == 0) {
            c = 1; // At least write a character
          }
          if (c != 0) {
            newText.append(word, index, index + c);
            currentLineWidth = (int) (currentLineWidth + widthBuffer[0]);
            index = index + c; // Advance the word index
          } else {
            // When nothing fits after earlier text, a new line starts, where the next pass takes
            // at least one character.
            newText.append("\n");
            currentLineWidth = 0;
          }
        }
      } else {  // word will fit on a line

        // word won't fit on the current line
        if (currentLineWidth != 0 && currentLineWidth + wordWidth + spaceWidth > maxWidth) {
          currentLineWidth = wordWidth;
          newText.append("\n");
          newText.append(word);
        } else {
          if (currentLineWidth != 0) {
            newText.append(" ");
            currentLineWidth = currentLineWidth + spaceWidth;
          }
          currentLineWidth = currentLineWidth + wordWidth;

          newText.append(word);
        }
      }
    }
    return newText.toString();
  }
}
