/*
 * Keeps the state of a step-by-step opening-hours form: which weekdays are picked, the opening and
 * closing times, and the open-24-hours and closed flags. The form moves through days, opening
 * time, closing time and done. The show flags choose which steps exist, onNext advances past steps
 * that are hidden or not needed, and onSkip jumps straight to done. Setters change the fields in
 * place and then call ed.a on the model. Callers learn that the form has ended through
 * completionListener or skipListener. fromItem builds a prefilled model from an existing
 * BusinessHoursItem, and clone and copyFrom duplicate the form state.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import android.content.Context;
import android.text.format.DateFormat;

import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.af.hours.BusinessHoursFormatter;
import com.google.android.apps.gmm.af.hours.DayOfWeek;
import com.google.android.apps.gmm.reportaproblem.common.form.DetailModel;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.gb;
import com.google.common.c.oi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.annotation.Nullable;

public final class OpeningHoursModel
implements DetailModel {
    /**
     * Locale.getLanguage has long reported Hebrew as the older code "iw" while "he" is the current
     * code, so both are checked.
     */
    private static final gb<String> HEBREW_LANGUAGES = gb.a(2, new Object[]{"he", "iw"});
    /**
     * Final and changed in place; getSelectedDays hands out this same set, so changes made by
     * callers show up here.
     */
    public final Set<DayOfWeek> selectedDays = new HashSet();
    public boolean showDaysStep;
    public boolean showOpenTimeStep;
    /**
     * Run by onSkip, not by onNext, after the step jumps to done.
     */
    @Nullable
    public Runnable skipListener;
    /**
     * Hours and minutes default to 8:00 opening and 18:00 closing when no times are given; the
     * setters store them without range checks.
     */
    public int openHour;
    public int openMinute;
    public int closeHour;
    public int closeMinute;
    /**
     * Set true only by fromItem; clone and copyFrom leave it false.
     */
    private boolean prefilled;
    private Context context;
    /**
     * A null step is tolerated by onNext, which then returns without moving or notifying.
     */
    public ck currentStep;
    public boolean open24Hours;
    public boolean showCloseTimeStep;
    /**
     * Kept exclusive of open24Hours by setClosed and setOpen24Hours: setting either one true
     * clears the other.
     */
    public boolean closed;
    /**
     * When true, getOpen24HoursItem returns null and isStarted reports true.
     */
    public boolean editing;
    @Nullable
    private List<BadgeRow> dayItems;
    @Nullable
    private ReportToggleItem open24HoursItem;
    @Nullable
    public Runnable completionListener;

    public OpeningHoursModel(Context context) {
        this(context, false, false, false);
    }

    public OpeningHoursModel(Context context, boolean showDaysStep, boolean showOpenTimeStep, boolean showCloseTimeStep) {
        this(context, showDaysStep, showOpenTimeStep, showCloseTimeStep, 8, 0, 18, 0);
    }

    /**
     * Chooses the first step whose show flag is set, in the order days, opening, closing; with
     * none set the form starts at done. Example: flags (false, true, true) start at the
     * opening-time step.
     */
    public OpeningHoursModel(Context context, boolean showDaysStep, boolean showOpenTimeStep, boolean showCloseTimeStep, int openHour, int openMinute, int closeHour, int closeMinute) {
        this.context = context;
        this.showDaysStep = showDaysStep;
        this.showOpenTimeStep = showOpenTimeStep;
        this.showCloseTimeStep = showCloseTimeStep;
        this.currentStep = showDaysStep ? DetailModel.DAYS_STEP : (showOpenTimeStep ? DetailModel.OPEN_TIME_STEP : (showCloseTimeStep ? DetailModel.CLOSE_TIME_STEP : DetailModel.DONE_STEP));
        HashSet<DayOfWeek> noDays = new HashSet<>();
        this.open24Hours = false;
        // Starts with no days selected and not open 24 hours; closed stays false by default.
        this.selectedDays.clear();
        this.selectedDays.addAll(noDays);
        this.openHour = openHour;
        this.openMinute = openMinute;
        this.closeHour = closeHour;
        this.closeMinute = closeMinute;
    }

    /**
     * Builds a form that never shows the days step and always shows the closing step. A null time
     * range keeps the 8:00 to 18:00 defaults; otherwise the range's start and end become the open
     * and close times. The item's open-24-hours flag is copied and clears closed, and the result
     * is marked prefilled.
     */
    public static OpeningHoursModel fromItem(Context context, BusinessHoursItem businessHoursItem, boolean editing, boolean showOpenTimeStep) {
        OpeningHoursModel openingHoursModel;
        TimeRange timeRange = businessHoursItem.timeRange;
        if (timeRange == null) {
            openingHoursModel = new OpeningHoursModel(context, false, showOpenTimeStep, true);
        } else {
            openingHoursModel = new OpeningHoursModel(context, false, showOpenTimeStep, true, timeRange.getStartHour(), timeRange.getStartMinute(), timeRange.getEndHour(), timeRange.getEndMinute());
        }
        Boolean open24Hours = businessHoursItem.isOpen24Hours();
        openingHoursModel.open24Hours = open24Hours;
        if (open24Hours) {
            openingHoursModel.closed = false;
        }
        ed.a(openingHoursModel);
        openingHoursModel.prefilled = true;
        openingHoursModel.editing = editing;
        return openingHoursModel;
    }

    @Override
    public final Boolean hasSelectedDays() {
        return !this.selectedDays.isEmpty();
    }

    @Override
    public final Boolean isDaysStepShown() {
        return this.showDaysStep;
    }

    @Override
    public final Boolean isOpenTimeStepShown() {
        return this.showOpenTimeStep;
    }

    @Override
    public final Boolean isCloseTimeStepShown() {
        return this.showCloseTimeStep;
    }

    @Override
    public final Boolean isEditing() {
        return this.editing;
    }

    @Override
    public final Object clone() {
        // The copy starts from the one-argument constructor, so every field copyFrom leaves alone
        // keeps its constructor default rather than this model's value; for example, a closed
        // model clones as not closed.
        OpeningHoursModel openingHoursModel = new OpeningHoursModel(this.context);
        openingHoursModel.copyFrom(this);
        return openingHoursModel;
    }

    @Override
    public final Boolean isPrefilled() {
        return this.prefilled;
    }

    @Override
    public final ck getCurrentStep() {
        return this.currentStep;
    }

    @Override
    public final dk onSkip() {
        // Jumps straight to done from any step and runs skipListener instead of
        // completionListener.
        this.currentStep = DetailModel.DONE_STEP;
        Runnable runnable = this.skipListener;
        if (runnable != null) {
            runnable.run();
        }
        return dk.a;
    }

    @Override
    public final dk onNext() {
        if (this.currentStep == null) {
            return dk.a;
        }
        // Days -> opening time -> closing time -> done, skipping steps that are hidden or not needed.
        if (this.currentStep.equals(DetailModel.DAYS_STEP)) {
            // From days, open 24 hours ends the form; otherwise the opening step comes next if it
            // is shown. Example: open24Hours false and showOpenTimeStep true go to the
            // opening-time step.
            this.currentStep = Boolean.valueOf(this.open24Hours).booleanValue() ? DetailModel.DONE_STEP : (Boolean.valueOf(this.showOpenTimeStep).booleanValue() ? DetailModel.OPEN_TIME_STEP : DetailModel.DONE_STEP);
        } else if (this.currentStep.equals(DetailModel.OPEN_TIME_STEP)) {
            // From opening time, the closing step follows only if it is shown and the place is
            // neither open 24 hours nor closed; for example, closed true goes straight to done.
            this.currentStep = !Boolean.valueOf(this.showCloseTimeStep).booleanValue() || Boolean.valueOf(this.open24Hours).booleanValue() || Boolean.valueOf(this.closed).booleanValue() ? DetailModel.DONE_STEP : DetailModel.CLOSE_TIME_STEP;
        } else if (this.currentStep.equals(DetailModel.CLOSE_TIME_STEP)) {
            this.currentStep = DetailModel.DONE_STEP;
        }
        // Reaching done runs completionListener, and any other step calls ed.a on this model
        // instead. Calling onNext again at done leaves the step at done and runs the listener
        // again.
        if (this.currentStep == DetailModel.DONE_STEP) {
            Runnable runnable = this.completionListener;
            if (runnable != null) {
                runnable.run();
            }
        } else {
            ed.a(this);
        }
        return dk.a;
    }

    @Override
    public final Boolean isOpen24Hours() {
        return this.open24Hours;
    }

    @Override
    public final Boolean isClosed() {
        return this.closed;
    }

    @Override
    public final Set<DayOfWeek> getSelectedDays() {
        return this.selectedDays;
    }

    @Override
    public final Boolean isOpenTimeStep() {
        return this.currentStep == DetailModel.OPEN_TIME_STEP;
    }

    @Override
    public final Integer getOpenHour() {
        return this.openHour;
    }

    @Override
    public final Integer getOpenMinute() {
        return this.openMinute;
    }

    @Override
    public final String getOpenTimeText() {
        return TimeFormatter.formatClockTime(this.context, this.openHour, this.openMinute, 0);
    }

    @Override
    public final Boolean isCloseTimeStep() {
        return this.currentStep == DetailModel.CLOSE_TIME_STEP;
    }

    @Override
    public final Integer getCloseHour() {
        return this.closeHour;
    }

    @Override
    public final Integer getCloseMinute() {
        return this.closeMinute;
    }

    @Override
    public final String getCloseTimeText() {
        return TimeFormatter.formatClockTime(this.context, this.closeHour, this.closeMinute, 0);
    }

    @Override
    public final Boolean is24HourFormat() {
        return DateFormat.is24HourFormat(this.context);
    }

    @Override
    public final Integer getTimeTextDirection() {
        // Left-to-right text direction, except for Hebrew where it is inherited.
        return !HEBREW_LANGUAGES.contains(Locale.getDefault().getLanguage()) ? 3 : 0;
    }

    @Override
    public final void setDaySelected(DayOfWeek dayOfWeek, boolean selected) {
        // Adding a day that is already present changes nothing, and removing a day that is absent
        // is skipped; ed.a is called in every case.
        if (selected) {
            this.selectedDays.add(dayOfWeek);
        } else if (this.selectedDays.contains(dayOfWeek)) {
            this.selectedDays.remove(dayOfWeek);
        }
        ed.a(this);
    }

    @Override
    public final void setOpenTime(int hour, int minute) {
        this.openHour = hour;
        this.openMinute = minute;
        ed.a(this);
    }

    @Override
    public final void setCloseTime(int hour, int minute) {
        this.closeHour = hour;
        this.closeMinute = minute;
        ed.a(this);
    }

    @Override
    public final List<BadgeRow> getDayItems() {
        // Built once and cached in Monday-to-Sunday order, with labels read from resources on the
        // first call; each toggle item is given this model.
        if (this.dayItems == null) {
            this.dayItems = new ArrayList<BadgeRow>();
            this.dayItems.add(new DayToggleItem(DayOfWeek.MONDAY, this.context.getString(R.string.MONDAY), this));
            this.dayItems.add(new DayToggleItem(DayOfWeek.TUESDAY, this.context.getString(R.string.TUESDAY), this));
            this.dayItems.add(new DayToggleItem(DayOfWeek.WEDNESDAY, this.context.getString(R.string.WEDNESDAY), this));
            this.dayItems.add(new DayToggleItem(DayOfWeek.THURSDAY, this.context.getString(R.string.THURSDAY), this));
            this.dayItems.add(new DayToggleItem(DayOfWeek.FRIDAY, this.context.getString(R.string.FRIDAY), this));
            this.dayItems.add(new DayToggleItem(DayOfWeek.SATURDAY, this.context.getString(R.string.SATURDAY), this));
            this.dayItems.add(new DayToggleItem(DayOfWeek.SUNDAY, this.context.getString(R.string.SUNDAY), this));
        }
        return this.dayItems;
    }

    @Override
    @Nullable
    public final BadgeRow getOpen24HoursItem() {
        // Returns null while editing; otherwise creates the toggle once and reuses it.
        if (!this.editing) {
            if (this.open24HoursItem == null) {
                this.open24HoursItem = new ReportToggleItem(this, this.context.getString(R.string.OPEN_24_HOURS));
            }
            ReportToggleItem reportToggleItem = this.open24HoursItem;
            return reportToggleItem;
        }
        return null;
    }

    @Override
    public final String getSelectedDaysText() {
        // Formats only the selected days and the open-24-hours flag; the closed flag and the times
        // are not passed to the formatter.
        return new BusinessHoursFormatter(this.context).format(this.selectedDays, null, Boolean.valueOf(this.open24Hours), Boolean.valueOf(false), 2);
    }

    @Override
    public final dk setOpen24Hours(Boolean open24Hours) {
        this.open24Hours = open24Hours;
        if (open24Hours.booleanValue()) {
            this.closed = false;
        }
        ed.a(this);
        return dk.a;
    }

    /**
     * Copies the show flags, current step, selected days, open-24-hours flag and the four time
     * fields from the other model, then returns this; closed, editing, prefilled, the listeners
     * and the cached items keep their current values.
     */
    public final OpeningHoursModel copyFrom(OpeningHoursModel openingHoursModel) {
        this.showDaysStep = Boolean.valueOf(openingHoursModel.showDaysStep);
        this.showOpenTimeStep = Boolean.valueOf(openingHoursModel.showOpenTimeStep);
        this.showCloseTimeStep = Boolean.valueOf(openingHoursModel.showCloseTimeStep);
        this.currentStep = openingHoursModel.currentStep;
        HashSet days = oi.a(openingHoursModel.selectedDays);
        this.open24Hours = Boolean.valueOf(openingHoursModel.open24Hours);
        this.selectedDays.clear();
        this.selectedDays.addAll(days);
        int openHour = openingHoursModel.openHour;
        int openMinute = openingHoursModel.openMinute;
        this.openHour = openHour;
        this.openMinute = openMinute;
        int closeHour = openingHoursModel.closeHour;
        int closeMinute = openingHoursModel.closeMinute;
        this.closeHour = closeHour;
        this.closeMinute = closeMinute;
        return this;
    }

    @Override
    public final Boolean isStarted() {
        // True once the form is past the days step, has any day picked, or is being edited; a
        // fresh model that starts at the days step with no days reports false.
        return this.currentStep != DetailModel.DAYS_STEP || !this.selectedDays.isEmpty() || this.editing;
    }

    @Override
    public final dk setClosed(Boolean closed) {
        this.closed = closed;
        if (closed.booleanValue()) {
            this.open24Hours = false;
        }
        ed.a(this);
        return dk.a;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        // Compares against any DetailModel through its getters. The step is compared by reference,
        // and the days must be sets of equal size that contain each other. closed, editing and
        // prefilled are not compared.
        if (object != null && object instanceof DetailModel) {
            DetailModel detailModel = (DetailModel)object;
            return this.showDaysStep == detailModel.isDaysStepShown().booleanValue() && this.showOpenTimeStep == detailModel.isOpenTimeStepShown().booleanValue() && this.showCloseTimeStep == detailModel.isCloseTimeStepShown().booleanValue() && this.currentStep == detailModel.getCurrentStep() && this.selectedDays.size() == detailModel.getSelectedDays().size() && this.selectedDays.containsAll(detailModel.getSelectedDays()) && this.open24Hours == detailModel.isOpen24Hours().booleanValue() && this.openHour == detailModel.getOpenHour().intValue() && this.openMinute == detailModel.getOpenMinute().intValue() && this.closeHour == detailModel.getCloseHour().intValue() && this.closeMinute == detailModel.getCloseMinute().intValue();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, so two OpeningHoursModel instances that are
        // equal get the same hash.
        Object[] values = new Object[]{Boolean.valueOf(this.showDaysStep), Boolean.valueOf(this.showOpenTimeStep), Boolean.valueOf(this.showCloseTimeStep), this.currentStep, this.selectedDays, Boolean.valueOf(this.open24Hours), this.openHour, this.openMinute, this.closeHour, this.closeMinute};
        return Arrays.hashCode(values);
    }
}
