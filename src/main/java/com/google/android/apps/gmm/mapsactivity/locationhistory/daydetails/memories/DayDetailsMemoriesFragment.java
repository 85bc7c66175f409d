/*
 * Shows an editor for the title and notes of one day's memory, built from an ActivityHistoryData
 * passed in the argument bundle under "day-details". b() reads that data, takes the stored memory,
 * builds a label for the day and creates the MemoryEditorImpl. a() reuses or inflates the
 * DayDetailsMemoriesLayout view and binds that editor to it. e() shows the view through
 * cardPresenter and may open the soft keyboard, and g() unbinds the editor. On back,
 * onBackPressed() compares the editor's text with the stored memory and sends only the changed
 * fields to notesSaver.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.memories;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.views.keyboard.KeyboardUtil;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mapsactivity.date.TimelineContext;
import com.google.android.apps.gmm.mapsactivity.locationhistory.curvular.LocationHistoryViewFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.au.proto.rc;
import com.google.au.proto.so;
import com.google.common.base.Optional;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.maps.proto.apb;
import com.google.maps.proto.apc;
import com.google.maps.proto.ck;

import java.io.IOException;
import java.io.Serializable;

import org.b.a.j_2;
import org.b.a.w;

public class DayDetailsMemoriesFragment extends BaseFragment {

    @f.b.a_2
    public TimelineContext dayContext;

    @f.b.a_2
    public ClockProvider bundleHelper;

    @f.b.a_2
    public LocationHistoryViewFactory binder;

    @f.b.a_2
    public PopupLifecycleListener cardPresenter;

    @f.b.a_2
    public MapsActivityManager notesSaver;
    private ActivityHistoryData dayDetails;
    private MemoryEditorImpl memoriesModel;
    private dg<MemoryEditor> viewHolder;

    public static DayDetailsMemoriesFragment newInstance(ClockProvider bundleHelper, ActivityHistoryData activityHistoryData) {
        Bundle bundle = new Bundle();
        // The key must match the one b() reads from this.k, or b() gets null and throws.
        bundleHelper.putSerializable(bundle, "day-details", activityHistoryData);
        DayDetailsMemoriesFragment dayDetailsMemoriesFragment = new DayDetailsMemoriesFragment();
        dayDetailsMemoriesFragment.f(bundle);
        return dayDetailsMemoriesFragment;
    }

    @Override
    public final void b(@f.a.a_2 Bundle bundle) {
        super.b(bundle);
        // readSerializable turns an IOException into null, so a missing or unreadable entry ends
        // in the NullPointerException below.
        ActivityHistoryData dayDetails = readSerializable(ActivityHistoryData.class, this.k, "day-details");
        if (dayDetails == null) {
            throw new NullPointerException();
        }
        this.dayDetails = dayDetails;
        y host = this.z_3;
        s activity = host != null ? (s) host.a : null;
        // The memory is parsed from the payload. When field f is unset, so.a is used in its place,
        // so the editor always gets an object.
        so storedMemory = this.dayDetails.payload.parseValue((dp) rc.a.a(br.d, null), rc.a).f;
        so memory = storedMemory == null ? so.a : storedMemory;
        TimelineContext timelineContext = this.dayContext;
        ActivityHistoryData data = this.dayDetails;
        // data.day caches the parsed date on the ActivityHistoryData, so the date is parsed from
        // the payload only once. onBackPressed() repeats these steps and reuses the cache.
        if (data.day == null) {
            ck dateProto = data.payload.parseValue((dp) rc.a.a(br.d, null), rc.a).d;
            data.day = CivilDate.fromProto(dateProto == null ? ck.a : dateProto);
        }
        CivilDate civilDate = data.day;
        if (civilDate == null) {
            throw new NullPointerException();
        }
        int year = civilDate.getYear();
        // getMonth() is raised by one before w is built; for example, a getMonth() of 0 is passed
        // as month 1.
        int month = civilDate.getMonth() + 1;
        int day = civilDate.getDay();
        w date = new w(year, month, day);
        w today = timelineContext.timeZoneProvider.today();
        Optional label;
        if (date.equals(today)) {
            String string = timelineContext.application.getString(com.google.android.apps.maps.R.string.TODAY);
            if (string == null) {
                throw new NullPointerException();
            }
            label = Optional.of(string);
        } else if (date.equals(today.a(today.a.s().a(today.b(), -1)))) {
            String string = timelineContext.application.getString(com.google.android.apps.maps.R.string.YESTERDAY);
            if (string == null) {
                throw new NullPointerException();
            }
            label = Optional.of(string);
        } else {
            label = Optional.absent();
        }
        // Falls back to the weekday, date and year with an abbreviated weekday.
        String dateText = label.isPresent() ? (String) label.get() : DateUtils.formatDateTime(timelineContext.application, date.a((j_2) null).b, 32790);
        // memoriesModel is set only here. a() and onBackPressed() read it, so this must have run
        // first.
        this.memoriesModel = new MemoryEditorImpl(activity, memory, dateText);
    }

    @Override
    public final View a(LayoutInflater inflater, @f.a.a_2 ViewGroup container, @f.a.a_2 Bundle savedInstanceState) {
        com.google.android.libraries.curvular.bb viewFactory = this.binder;
        if (viewFactory.d == null) {
            viewFactory.d = viewFactory.d();
        }
        dh viewCreator = viewFactory.d;
        DayDetailsMemoriesLayout layout = new DayDetailsMemoriesLayout();
        // Reuse a cached view when one exists, otherwise inflate a new one.
        dg holder = viewCreator.d.a(layout);
        // When viewCreator.d returns a cached holder for this layout, its view is attached to
        // container. A new view is built only when it returns null.
        if (holder != null) {
            viewCreator.c.a(container, holder.a.g, true);
        }
        if (holder == null) {
            cy view = viewCreator.b.a(layout, container, true, true, null);
            holder = new dg<>(view);
            view.a(holder);
        }
        this.viewHolder = holder;
        // g() later binds null to release this editor.
        this.viewHolder.a(this.memoriesModel);
        return this.viewHolder.a.g;
    }

    @Override
    public final void e() {
        super.e();
        PopupLifecycleListener presenter = this.cardPresenter;
        PageBuilder pageBuilder = new PageBuilder();
        // headerContentSet stays false while footerContentSet is true, so the header is left unset
        // and the footer is explicitly null. hasContentView is raised only when q() returned a
        // view.
        pageBuilder.state.displayMode = 1;
        BottomSheetState headerState = pageBuilder.state;
        headerState.headerContent = null;
        headerState.headerContentSet = false;
        View view = q();
        BottomSheetState contentState = pageBuilder.state;
        contentState.contentView = view;
        contentState.contentViewSet = true;
        if (view != null) {
            contentState.hasContentView = true;
        }
        MapViewOptions mapViewOptions = MapViewOptions.createNoLocation();
        BottomSheetState mapState = pageBuilder.state;
        mapState.mapViewOptions = mapViewOptions;
        mapState.footerContent = null;
        mapState.footerContentSet = true;
        presenter.applyState(pageBuilder.build());
        y host = this.z_3;
        Activity activity;
        if (host != null) {
            activity = (s) host.a;
        } else {
            activity = null;
        }
        // Open the soft keyboard when no hardware keyboard is in use and the stored memory has no text in field e.
        if ((activity.getResources().getConfiguration().hardKeyboardHidden == 2
                && !KeyboardUtil.shouldSkipSoftKeyboard(activity) ? 0 : 1) == 0) {
            // This reads the title stored in the payload, not the one being edited. The keyboard
            // therefore opens only for a memory that had no saved title.
            so storedMemory = this.dayDetails.payload.parseValue((dp) rc.a.a(br.d, null), rc.a).f;
            if ((storedMemory == null ? so.a : storedMemory).e.isEmpty()) {
                // The keyboard is toggled with the InputMethodManager flags SHOW_FORCED (2) and
                // HIDE_IMPLICIT_ONLY (1).
                y currentHost = this.z_3;
                ((InputMethodManager) (currentHost != null ? (s) currentHost.a : null).getSystemService("input_method"))
                        .toggleSoftInput(2, 1);
            }
        }
    }

    @Override
    public final void f() {
        y host = this.z_3;
        // Hides the keyboard before the base class runs its own handling.
        KeyboardUtil.hideKeyboard(host != null ? (s) host.a : null, null);
        super.f();
    }

    @Override
    public final void g() {
        dg<MemoryEditor> viewHolder = this.viewHolder;
        if (viewHolder != null) {
            // Binding null detaches memoriesModel from the view. The null check covers a fragment
            // whose view was never created.
            viewHolder.a((MemoryEditor) null);
        }
        super.g();
    }

    @Override
    public final boolean onBackPressed() {
        MemoryEditorImpl memoryEditorImpl = this.memoriesModel;
        // The builder starts empty and gets only the fields whose text differs from savedMemory,
        // so an untouched field is not sent.
        apc builder = (apc) (bl) apb.a.a(br.e, null);
        if (!memoryEditorImpl.savedMemory.e.equals(memoryEditorImpl.title)) {
            String str = memoryEditorImpl.title;
            builder.G();
            apb update = (apb) builder.b_3;
            if (str == null) {
                throw new NullPointerException();
            }
            // Presence bit 1 marks the title in e, and the notes below use bit 2 and d. For
            // example, editing only the notes leaves b at 2.
            update.b |= 1;
            update.e = str;
        }
        if (!memoryEditorImpl.savedMemory.d.equals(memoryEditorImpl.notes)) {
            String str2 = memoryEditorImpl.notes;
            builder.G();
            apb update = (apb) builder.b_3;
            if (str2 == null) {
                throw new NullPointerException();
            }
            update.b |= 2;
            update.d = str2;
        }
        bk built = (apb) (bk) builder.L();
        Optional changes;
        // With no edits, the built message equals the default apb.a and nothing is sent. Any
        // change makes it differ, and it is passed to updateMemory with the day's date.
        if (!built.equals(apb.a)) {
            if (built == null) {
                throw new NullPointerException();
            }
            changes = Optional.of(built);
        } else {
            changes = Optional.absent();
        }
        if (changes.isPresent()) {
            MapsActivityManager manager = this.notesSaver;
            ActivityHistoryData data = this.dayDetails;
            if (data.day == null) {
                ck dateProto = data.payload.parseValue((dp) rc.a.a(br.d, null), rc.a).d;
                data.day = CivilDate.fromProto(dateProto == null ? ck.a : dateProto);
            }
            CivilDate civilDate = data.day;
            if (civilDate == null) {
                throw new NullPointerException();
            }
            manager.updateMemory(civilDate, (apb) changes.get());
        }
        // The base handling runs whether or not an update was sent.
        return super.onBackPressed();
    }

    @Override
    public final aq getUiType() {
        return aq.apI;
    }

    @f.a.a_2
    private final <T extends Serializable> T readSerializable(Class<T> type, Bundle bundle, String key) {
        Serializable serializable = null;
        try {
            if (false) {
                throw (IOException) null;
            }
            // An IOException from getSerializable is swallowed and null is returned; b() treats
            // that null as missing data.
            serializable = this.bundleHelper.getSerializable(type, bundle, key);
        } catch (IOException e) {}
        return (T) serializable;
    }

    @Override
    public final dk getVisualElementType() {
        return getUiType();
    }
}
