/*
 * Holds the state of one datepicker dialog and serves as its model. The selected date, the
 * optional check-in and check-out bounds, the callback and the logging builder are public fields
 * that the arrow button models and the bridge listener read and write directly. setTitle stores
 * the title, then builds and shows a new TitledDialog with a spinner layout set to selectedDate,
 * bound to a new DatepickerViewModelImpl whose results come back through
 * DatepickerControllerBridge. Date changes from the platform date-set listener, the arrows or the
 * dialog reach the client through callback.onDateChanged.
 */
package com.google.android.apps.gmm.hotels.datepicker.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.format.DateUtils;
import android.widget.DatePicker;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.hotels.datepicker.config.DatepickerConfig;
import com.google.android.apps.gmm.hotels.datepicker.layout.SpinnerDatePickerLayout;
import com.google.android.apps.gmm.hotels.datepicker.model.DatepickerButtonModel;
import com.google.android.apps.gmm.hotels.datepicker.model.DatepickerDialogModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

import org.b.a.w;

/**
 * A {@link DatepickerDialogModel} that shows a date picker layout in a dialog.
 */
public final class DatepickerDialogController implements
    DatePickerDialog.OnDateSetListener, DatepickerDialogModel {

  public final Activity activity;
  public final int dateFormatFlags;
  @Nullable public final StringSpec checkInFormatSpec;
  @Nullable public final StringSpec checkOutFormatSpec;

  private final Binder2 binder;
  public final EventCode nextArrowVeType;
  public final EventCode prevArrowVeType;
  public final EventCode veType;
  private final StringSpec labelSpec;
  /**
   * Created once with this instance, so every dialog that showDialog shows reports back to this
   * controller.
   */
  private final DatepickerViewModelListener listener = new DatepickerControllerBridge(this);

  @Nullable public w checkInDate;
  @Nullable public w checkOutDate;
  @Nullable public DatepickerCallback callback;

  @Nullable public ParamsBuilder2 paramsBuilder;

  /**
   * The constructor sets this to new w(), so it is never null unless a caller assigns null.
   */
  public w selectedDate;

  public TitledDialog dialog;
  @Nullable public String title;

  /**
   * Each button is created on first request and then cached, so repeated calls return the same
   * instance.
   */
  private @Nullable DatepickerButtonModel prevButton;
  private @Nullable DatepickerButtonModel nextButton;

  public DatepickerDialogController(
      Activity activity,
      Binder2 binder,
      StringSpec labelSpec,
      DatepickerConfig config,
      @Nullable StringSpec checkInFormatSpec,
      @Nullable StringSpec checkOutFormatSpec,
      int dateFormatFlags) {
    super();
    this.activity = activity;
    this.binder = binder;
    this.labelSpec = labelSpec;
    veType = config.getVeType();
    nextArrowVeType = config.getNextArrowVeType();
    prevArrowVeType = config.getPrevArrowVeType();
    this.checkInFormatSpec = checkInFormatSpec;
    this.checkOutFormatSpec = checkOutFormatSpec;
    this.dateFormatFlags = dateFormatFlags;
    selectedDate = new w();
  }

  @Override
  public String getFormattedDate() {
    return DateUtils.formatDateTime(activity, selectedDate.d().getTime(), dateFormatFlags);
  }

  @Override
  public DefaultInstanceHolder setTitle(@Nullable String title) {
    this.title = title;
    // Each call builds and shows a new dialog, so calling setTitle twice shows two dialogs.
    showDialog();

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int day) {
    // The platform passes a 0-based month, so 1 is added; for example, month 0 becomes 1 and month
    // 11 becomes 12.
    selectedDate = new w(year, month + 1, day);
    DatepickerCallback callback = this.callback;
    if (callback != null) {
      callback.onDateChanged(DatepickerFieldIds.CHECK_IN, selectedDate);
    }
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    ParamsBuilder2 builder = paramsBuilder;
    Ue3LoggingParams params;
    if (builder != null) {
      // Sets clientLeafVe on the shared builder itself, so the dialog's code stays there until
      // another caller overwrites it. Without a builder, a fresh one carries only veType.
      builder.clientLeafVe = veType;
      params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
    } else {
      ParamsBuilder2 newBuilder = Ue3LoggingParams.builder();
      newBuilder.clientLeafVe = veType;
      params = newBuilder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
    }
    return params;
  }

  @Override
  public DatepickerButtonModel getPrevButton() {
    if (prevButton == null) {
      prevButton = new DatepickerArrowButtonModel(this, DatepickerField.CHECK_IN);
    }
    return prevButton;
  }

  @Override
  public DatepickerButtonModel getNextButton() {
    if (nextButton == null) {
      nextButton = new DatepickerArrowButtonModel(this, DatepickerField.CHECK_OUT);
    }
    return nextButton;
  }

  public void showDialog() {
    DatepickerViewModel viewModel =
        new DatepickerViewModelImpl(
            labelSpec.resolveString(activity), listener, checkInDate, checkOutDate);

    dialog = new TitledDialog(activity, android.R.style.Theme_DeviceDefault_Light_Dialog);

    // The middle layout value is lowered by 1 so that it matches the 0-based months used by
    // onDateSet and setDate.
    w date = selectedDate;
    SpinnerDatePickerLayout layout = new SpinnerDatePickerLayout(
        date.a.E().a(date.b()),
        date.a.C().a(date.b()) - 1 /* months are 0-indexed */,
        date.a.u().a(date.b()));

    // Reuse a cached view for this layout if there is one, else create a new one.
    ViewModelHolder holder = binder.viewCache.get(layout);
    // A cached view is detached from its current parent before reuse, because it is then set as
    // the new dialog's content.
    if (holder != null) {
      binder.viewDetacher.detach(null, holder.properties.view, true);
    }
    // On a cache miss, a view is created and linked to a new holder so that the bind below reaches
    // it.
    if (holder == null) {
      ViewProperties properties = binder.viewFactory.create(layout, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.setHolder(holder);
    }
    // Each show binds a new view model built from the current label and bounds, so bounds changed
    // since the last show take effect.
    holder.bind(viewModel);
    dialog.setContentView(holder.properties.view);
    dialog.show();
  }
}
