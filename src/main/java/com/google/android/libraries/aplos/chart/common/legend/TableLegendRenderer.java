/*
 * Lays out legend rows in a TableLayout, adding each legend row's views to a table row with
 * padding converted from 5 dp. setRows clears the table and refills it, and getView also clears
 * the table before returning it, so calling getView after setRows discards the rows. The
 * constructor fixes the entry cap at none and the entries per table row at one.
 */
package com.google.android.libraries.aplos.chart.common.legend;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.google.android.libraries.aplos.chart.common.DisplayDensity;
import com.google.android.libraries.aplos.util.EmptyArrays;

import java.util.List;

public final class TableLegendRenderer<T, D> implements LegendContainer<T, D> {
  private final int entriesPerRow;
  private final int horizontalPadding;
  private final int maxEntries;
  private final TableLayout table;
  private final int verticalPadding;

  public TableLegendRenderer(Context context) {
    // -1 means no cap on the number of entries placed by setRows.
    this.maxEntries = -1;
    this.entriesPerRow = 1;
    this.table = new TableLayout(context);
    this.table.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    // Unit 1 is dp, so this stores pixels per dp into the shared static ratio before it is read;
    // with a null context the last stored ratio is used.
    if (context != null) {
      DisplayDensity.densityRatio =
          TypedValue.applyDimension(1, 1.0f, context.getResources().getDisplayMetrics());
    }
    // 5 dp, truncated to whole pixels; e.g. ratio 2.0 gives 10 px above and below each table row.
    this.verticalPadding = (int) (DisplayDensity.densityRatio * 5.0f);
    if (context != null) {
      DisplayDensity.densityRatio =
          TypedValue.applyDimension(1, 1.0f, context.getResources().getDisplayMetrics());
    }
    this.horizontalPadding = (int) (DisplayDensity.densityRatio * 5.0f);
  }

  @Override
  public final View getView() {
    this.table.removeAllViews();
    return this.table;
  }

  @Override
  public final void setRows(List<LegendRow<T, D>> rows) {
    this.table.removeAllViews();
    // Number of entries to place: every row, or at most maxEntries when a cap is set.
    int nbCols = this.maxEntries == -1 ? rows.size() : Math.min(this.maxEntries, rows.size());
    TableRow currentRow = createRow();
    int colNumber = 0;
    int rowNumber = 0;
    // Ends after nbCols table rows have been added; each pass either places one entry or closes
    // the current table row, and an empty list adds none.
    while (rowNumber < nbCols) {
      boolean rowFull;
      // Entries are taken column by column: table row r, column c holds entry c * nbCols + r, so
      // with one entry per row, 3 entries give table rows holding entries 0, 1 and 2.
      int currentIndex = (colNumber * nbCols) + rowNumber;
      if (currentIndex < rows.size()) {
        List<View> rowViews = rows.get(currentIndex).views;
        // An entry with no views still uses up a column.
        if (!rowViews.isEmpty()) {
          ViewGroup.MarginLayoutParams param;
          View view;
          // A lone view gets at least horizontalPadding on both sides; with several views only the
          // first gets the start margin and only the last the end margin, and the middle ones keep
          // theirs.
          if (rowViews.size() == 1) {
            View globalRowView = rowViews.get(0);
            param = getRowLayoutParams(globalRowView);
            if (param == null) {
              throw new NullPointerException(
                  String.format(String.valueOf((Object) null), EmptyArrays.EMPTY));
            }
            // Math.max keeps a larger margin the view already has.
            param.setMarginStart(Math.max(this.horizontalPadding, param.getMarginStart()));
            param.setMarginEnd(Math.max(this.horizontalPadding, param.getMarginEnd()));
            currentRow.addView(globalRowView);
          } else {
            view = rowViews.get(0);
            param = getRowLayoutParams(view);
            if (param == null) {
              throw new NullPointerException(
                  String.format(String.valueOf((Object) null), EmptyArrays.EMPTY));
            }
            param.setMarginStart(Math.max(this.horizontalPadding, param.getMarginStart()));
            currentRow.addView(view);
            for (int i = 1; i < rowViews.size() - 1; i++) {
              currentRow.addView(rowViews.get(i));
            }
            view = rowViews.get(rowViews.size() - 1);
            param = getRowLayoutParams(view);
            if (param == null) {
              throw new NullPointerException(
                  String.format(String.valueOf((Object) null), EmptyArrays.EMPTY));
            }
            param.setMarginEnd(Math.max(this.horizontalPadding, param.getMarginEnd()));
            currentRow.addView(view);
          }
        }
        colNumber++;
        // -1 means no limit of entries per row
        rowFull = this.entriesPerRow != -1 && colNumber >= this.entriesPerRow;
      } else {
        // Past the end of the list the row is closed anyway, so the loop still advances.
        rowFull = true;
      }
      if (rowFull) {
        this.table.addView(currentRow);
        currentRow = createRow();
        rowNumber++;
        colNumber = 0;
      }
    }
  }

  /**
   * Returns the TableRow.LayoutParams that are attached to the view, installing defaults or
   * converting foreign params first, so margins set on the result take effect inside a TableRow.
   */
  private static TableRow.LayoutParams getRowLayoutParams(View view) {
    TableRow.LayoutParams rowlp;
    if (view.getLayoutParams() == null) {
      rowlp = new TableRow.LayoutParams();
      view.setLayoutParams(rowlp);
    } else if (view.getLayoutParams() instanceof TableRow.LayoutParams) {
      rowlp = (TableRow.LayoutParams) view.getLayoutParams();
    } else {
      rowlp = new TableRow.LayoutParams(view.getLayoutParams());
      view.setLayoutParams(rowlp);
    }
    return rowlp;
  }

  /**
   * Each table row gets verticalPadding as top and bottom margins, spacing the legend lines apart.
   */
  private final TableRow createRow() {
    TableRow row = new TableRow(this.table.getContext());
    TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams();
    layoutParams.setMargins(0, this.verticalPadding, 0, this.verticalPadding);
    row.setLayoutParams(layoutParams);
    return row;
  }
}
