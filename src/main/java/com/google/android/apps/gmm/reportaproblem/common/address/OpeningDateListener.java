/*
 * Date-picker callback bound to one OpeningDateController. On selection it formats the chosen date
 * into the controller's title, closes the dialog, marks the date as set and unbinds the controller
 * so its title is redrawn.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.android.apps.gmm.reportaproblem.common.dialogs.ReportDetailsDialog;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

final class OpeningDateListener
implements DatePickerCallback {
	private final OpeningDateController outer;

	OpeningDateListener(OpeningDateController outer) {
		this.outer = outer;
	}

	@Override
	public final void dismissDialog() {
		ReportDetailsDialog dialogView = outer.dialog;
		if (dialogView != null && dialogView.isShowing()) {
			outer.dialog.dismiss();
		}
	}

	@Override
	public final void onDateSelected() {
		// Field constants 2, 1 and 5 are Calendar's MONTH, YEAR and DAY_OF_MONTH; months are
		// zero-based, so month value 12 becomes 11.
		OpeningDateController.calendar.set(2, outer.dateState.month.value - 1);
		OpeningDateController.calendar.set(1, outer.dateState.year.value);
		// Resetting the day to 1 stops a leftover day such as 31 from rolling a 30-day month into
		// the next one when only month and year are known.
		OpeningDateController.calendar.set(5, 1);
		if (outer.dateState.daySet) {
			OpeningDateController.calendar.set(5, outer.dateState.day.value);
			outer.summary = outer.activity.getString(R.string.OPENING_DATE_SUMMARY, outer.fullDateFormat.format(OpeningDateController.calendar.getTime()));
		} else {
			outer.summary = outer.activity.getString(R.string.OPENING_DATE_SUMMARY, outer.monthFormat.format(OpeningDateController.calendar.getTime()));
		}
		ReportDetailsDialog dialogView = this.outer.dialog;
		if (dialogView != null && dialogView.isShowing()) {
			this.outer.dialog.dismiss();
		}
		this.outer.dateState.dateSet = true;
		DefaultBase viewEnvironment = this.outer.viewEnvironment;
		CurvularViews.unbind(this.outer);
	}
}
