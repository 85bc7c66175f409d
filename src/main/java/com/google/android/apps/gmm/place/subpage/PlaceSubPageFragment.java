/*
 * Base fragment for place sub pages. buildArguments stores the place callback in a Bundle under
 * "placemark". b reads it back and, if createHeaderModel returns a config, builds a QuHeaderView.
 * e fetches the Place, has the subclass build its view with buildContentView, wraps that view in
 * the header and shows it through pageController. Subclasses must override createHeaderModel to
 * return non-null, because e throws when no header view exists.
 */
package com.google.android.apps.gmm.place.subpage;

import android.os.Bundle;
import android.support.v4.app.s;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header2.AbstractHeaderView;
import com.google.android.apps.gmm.base.views.header2.QuHeaderView;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;

import java.io.IOException;

public abstract class PlaceSubPageFragment extends BaseFragment {
    @f.b.a_2
    public ClockProvider argumentReader;
    private ViewHolderItem headerModel;
    private AbstractHeaderView headerView;

    @f.b.a_2
    public PopupLifecycleListener pageController;

    @f.a.a_2
    public ResultCallback<Place> placemark;

    public AbstractHeaderView getHeaderView() {
        return this.headerView;
    }

    public static Bundle buildArguments(ClockProvider writer, ResultCallback<Place> callback) {
        Bundle args = new Bundle();
        // The key must match the "placemark" key that b reads back from the arguments.
        writer.put(args, "placemark", callback);
        return args;
    }

    @Override
    public void b(@f.a.a_2 Bundle bundle) {
        try {
            // A missing placemark throws NullPointerException. An IOException while reading it is
            // rethrown as a RuntimeException.
            ResultCallback callback = this.argumentReader.get(Place.class, this.k, "placemark");
            if (callback == null) {
                throw new NullPointerException();
            }
            this.placemark = callback;
            ToolbarConfig toolBarView = createHeaderModel();
            if (toolBarView != null) {
                // The header model is a lambda that returns the captured ToolbarConfig.
                this.headerModel = () -> toolBarView;
                this.headerView = new QuHeaderView(this.z_3 != null ? (s) this.z_3.a : null, this.headerModel);
            }
            // super.b runs only after placemark and header are set.
            super.b(bundle);
        } catch (IOException e) {
            throw new RuntimeException("PlacePageSubPageFragment cannot be created without a placemark", e);
        }
    }

    @Override
    public void e() {
        super.e();
        if (this.placemark == null) {
            throw new NullPointerException();
        }
        ResultCallback<Place> callback = this.placemark;
        Place cardModel = callback.get();
        // A callback that yields no Place fails here, before any view is built.
        if (cardModel == null) {
            throw new NullPointerException();
        } else if (cardModel == null) {
            throw new NullPointerException();
        } else {
            View cardView = buildContentView(cardModel);
            AbstractHeaderView headerView = getHeaderView();
            if (headerView == null) {
                throw new NullPointerException();
            }
            // The content view is wrapped by the header view and passed as the state overlay, with
            // no status bar view.
            this.pageController.showPage(new PageBuilder(this).setStateOverlay(headerView.wrapView(cardView)).setStatusBarView(null).build());
        }
    }

    @f.a.a_2
    public ToolbarConfig createHeaderModel() {
        // The default null leaves headerView unset, which makes e throw.
        return null;
    }

    public abstract View buildContentView(Place cardModel);
}
