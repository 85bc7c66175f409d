package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import android.app.Application;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ModeSelection;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.maps.entity.NamedRef;
import javax.inject.Inject;

/** Filters and formats receipts from a list of records. */
public class ReceiptFilter {
  private final boolean includeAll;

  @Inject
  public ReceiptFilter(boolean includeAll) {
    this.includeAll = includeAll;
  }

  /** Selects relevant receipts based on whether {@code includeAll} was requested. */
  public final ImmutableList<ModeSelection> selectReceipts(ActionResponse record) {
    // Collect the receipts of the record that pass the filter.
    ImmutableList.Builder<ModeSelection> result = ImmutableList.builder();
    for (ModeSelection receipt : record.stepsList) {
      // Bit 2 must always be set. Bit 1 is required only when includeAll is false, so includeAll
      // widens the selection.
      if ((receipt.bitField & 2) == 2 && (includeAll || (receipt.bitField & 1) != 0)) {
        result.add(receipt);
      }
    }
    return result.build();
  }

  /** True if the provided receipts and title are determined to be worth showing. */
  public final boolean isDisplayable(ImmutableList<ModeSelection> records, String title) {
    // An empty receipt list is never displayable. The title is checked only when includeAll is
    // set, and then an empty title hides the entry.
    return !records.isEmpty() && (!includeAll || !title.isEmpty());
  }

  /**
   * Formats a summary of the receipts.
   *
   * @param receipts list of receipts to show
   * @param count number of total receipts, used for summarizing if {@code receipts} is empty
   */
  public static String formatSummary(
      Application application, int count, ImmutableList<NamedRef> receipts) {
    // With no receipt details, just list the count.
    if (receipts.isEmpty()) {
      return AndroidResource.formattedQuantityString(
              R.plurals.MAPS_ACTIVITY_RECEIPTS_COUNT, count, count)
          .resolveString(application);
    }
    // If we know the names of the receipts, list them along with a count of extra items.
    ImmutableList.Builder<String> summaries = ImmutableList.builder();
    summaries.add(receipts.get(0).name);
    // Three or more receipts show the first name plus a count of the rest; for example, five give
    // the name and 4. Two show both names, and one shows only its name.
    if (receipts.size() > 2) {
      summaries.add(
          application.getString(R.string.MAPS_ACTIVITY_RECEIPT_X_MORE, receipts.size() - 1));
    } else if (receipts.size() > 1) {
      summaries.add(receipts.get(1).name);
    }
    // Lines are joined with newlines, with no trailing separator.
    return Joiner.on("\n").appendTo(new StringBuilder(), summaries.build().iterator()).toString();
  }
}
