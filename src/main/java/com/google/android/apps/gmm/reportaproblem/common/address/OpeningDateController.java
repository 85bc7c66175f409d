/*
 * Backs the opening-date button, whose title starts as a selection prompt. After the user picks a
 * date in a ReportDetailsDialog, OpeningDateListener replaces the title with a formatted summary,
 * reading dateState, the formats and the shared calendar. Clicking hides the keyboard and drops
 * focus from the focused form field. It then creates the dialog and its listeners on the first
 * click only, and shows it.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import android.app.Activity;
import android.text.format.DateFormat;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.views.util.KeyboardUtil;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.reportaproblem.common.dialogs.ReportDetailsDialog;
import com.google.android.apps.gmm.reportaproblem.common.focus.FocusHolder;
import com.google.android.apps.gmm.reportaproblem.common.form.ButtonModel;
import com.google.android.apps.gmm.reportaproblem.common.model.AddressCounters;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Placeholder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.annotation.Nullable;

public class OpeningDateController implements ButtonModel {

	/**
	 * One Calendar is shared by every controller; OpeningDateListener resets its month, year and
	 * day before each format.
	 */
	public static final Calendar calendar;
	public final DefaultBase viewEnvironment;
	public final AddressCounters dateState;
	public final Activity activity;
	public final SimpleDateFormat fullDateFormat;
	public final SimpleDateFormat monthFormat;
	public String summary;
	
	@Nullable
	public ReportDetailsDialog dialog;
	private final FormDependencies dependencies;
	private final Binder2 binder;
	private final FocusHolder formState;
	@Nullable
	private DatePickerCallback dateCallback;
	@Nullable
	private DialogListener dialogListener;

	static {
		OpeningDateController.class.getSimpleName();
		calendar = Calendar.getInstance();
	}
	
	public OpeningDateController(FormDependencies dependencies, DefaultBase viewEnvironment, AddressCounters dateState, Activity activity, Binder2 binder, ViewController viewController, FocusHolder fm) {
		super();
		this.dependencies = dependencies;
		this.viewEnvironment = viewEnvironment;
		this.dateState = dateState;
		this.activity = activity;
		this.binder = binder;
		this.formState = fm;
		// Patterns are chosen once from the default locale at construction, so the field order
		// follows that locale rather than the literal skeleton, and a later locale change isn't
		// picked up.
		this.fullDateFormat = new SimpleDateFormat(DateFormat.getBestDateTimePattern(Locale.getDefault(), "MM/dd/yyyy"));
		this.monthFormat = new SimpleDateFormat(DateFormat.getBestDateTimePattern(Locale.getDefault(), "MM/yyyy"));
		this.summary = activity.getString(R.string.OPENING_DATE_SELECTION_PROMPT);
	}
	
	
	@Override
	public final String getTitle() {
		return this.summary;
	}
	

	@Override
	public final DefaultInstanceHolder getBinding() {
		KeyboardUtil.hideKeyboard(this.activity, null);
		// Take the focus away from the currently focused form field before the dialog opens.
		FocusHolder focusState = this.formState;
		BaseFragment fragment = focusState.fragment;
		// The focus clear is skipped when the fragment's view isn't created or is gone. The
		// focused placeholder is dropped even when its view can't be found.
		if (fragment.viewCreated) {
			View rootView = fragment.getView();
			if (rootView != null) {
				Placeholder focusedPlaceholder = focusState.focusedPlaceholder;
				if (focusedPlaceholder != null) {
					View focusedView = CurvularViews.findView(rootView, focusedPlaceholder);
					if (focusedView != null) {
						focusedView.clearFocus();
					}
					focusState.focusedPlaceholder = null;
				}
			}
		}
		// Built only once and reused, so later clicks reshow the same dialog with its earlier
		// state; the dialog listener also handles cancel.
		if (this.dialog == null) {
			this.dateCallback = new OpeningDateListener(this);
			FormDependencies dependencies = this.dependencies;
			AddressCounters state = this.dateState;
			DatePickerCallback listenerProxy = this.dateCallback;
			Activity activity = this.activity;
			// Each null check carries the argument's 1-based position in the DialogListener
			// constructor. The activity comes both from the dependencies' provider and from this
			// controller.
			this.dialogListener = new DialogListener(FormDependencies.checkNotNullArg(dependencies.activityProvider.get(), 1), FormDependencies.checkNotNullArg(dependencies.viewProvider.get(), 2), FormDependencies.checkNotNullArg(state, 3), FormDependencies.checkNotNullArg(listenerProxy, 4), FormDependencies.checkNotNullArg(activity, 5));
			this.dialog = new ReportDetailsDialog(this.activity, this.binder, this.dialogListener);
			this.dialog.setOnCancelListener(this.dialogListener);
		}
		this.dialog.show();
		return DefaultInstanceHolder.INSTANCE;
	}

}
