/*
 * Backs the picker panel of the place editor, reading and writing fields of its
 * PlaceEditorFragment. Title and subtitle text come from the MapPointController's picker state,
 * the cached geocoded string and the current AliasState, which TransitUpdateListener refreshes
 * when transit is enabled. Clicking the address either opens an AliasFragment or hands the address
 * text to the parent suggest section as a query. bindSubtitle saves the selected point as an alias
 * through the AliasSaver, reports a PointPickerResult to the fragment and removes the parent's
 * mode fragments. bindTitle clears the alias setting when a factory is present.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.header2.ToolbarConfigBuilder;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mappointpicker.MapPointController;
import com.google.android.apps.gmm.mappointpicker.PickerPanel;
import com.google.android.apps.gmm.mappointpicker.PickerState;
import com.google.android.apps.gmm.mappointpicker.PickerStatus;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.mappointpicker.api.PointPickerResult;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import com.google.android.apps.gmm.personalplaces.aliassetting.callback.AliasSettingDelegate;
import com.google.android.apps.gmm.personalplaces.api.AliasSaveCallback;
import com.google.android.apps.gmm.personalplaces.api.AliasState;
import com.google.android.apps.gmm.suggest.parent.ParentFragmentFactory;
import com.google.android.apps.gmm.suggest.parent.ParentFragmentHost;
import com.google.android.apps.gmm.suggest.parent.SuggestMode;
import com.google.android.apps.gmm.suggest.parent.impl.ParentFragment;
import com.google.android.apps.gmm.suggest.parent.impl.ParentFragmentPresenter;
import com.google.android.apps.gmm.transit.go.screenstate.Callback2;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.apps.gmm.transit.go.screenstate.WeakCallback;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.util.ViewModelFactory;
import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;

import javax.annotation.Nullable;

/**
 * This presenter backs the map point picker used to place the point of an alias.
 */
public final class PlaceEditorPresenter extends PickerPanel {
  public final PlaceEditorFragment fragment3;
  /**
   * Starts as AliasState.DEFAULT and is replaced from the AliasStateSource only when transit is
   * enabled.
   */
  public AliasState alias = AliasState.DEFAULT;

  /**
   * Kept in a field so the listener lives as long as this presenter; transitState is passed along
   * with it at registration.
   */
  private final Callback2 transitListener = new TransitUpdateListener(this);
  private final CancelableList transitState = new CancelableList();

  PlaceEditorPresenter(
      PlaceEditorFragment fragment,
      PickerArgs pickerArgs) {
    super(fragment, pickerArgs);
    this.fragment3 = fragment;
    // Registration and the initial state load happen only when transit is enabled, so
    // fragment.transitEnabled and aliasStateProvider must be set before construction.
    if (fragment.transitEnabled) {
      WeakCallback
          .register(transitListener, fragment.aliasStateProvider.get(), transitState,
              fragment.executor);
      this.alias = fragment.aliasStateProvider.get().getState();
    }
  }

  /**
   * Gets the address to display to the user, based on the state of the point picker.
   */
  private String getAddressText() {
    final MapPointController pointPicker = fragment3.pointPicker;
    // Never returns null. It gives the geocoded address while the picker shows one, otherwise the
    // cached last good string, and an empty string when that value is null or no controller
    // exists.
    if (pointPicker != null) {
      final PickerState state = pointPicker.state;
      if (state.getState() == PickerStatus.SHOW_ADDRESS) {
        String geocodedAddress = state.getAddress();
        return (geocodedAddress == null) ? "" : geocodedAddress;
      } else {
        return (fragment3.lastGoodGeocoderString == null) ? "" :
            fragment3.lastGoodGeocoderString;
      }
    }
    return "";
  }

  @Override
  public ToolbarConfig getView() {
    android.support.v4.app.y host = fragment3.z_3;
    ToolbarConfig config = ToolbarConfig.create(
        host != null ? (android.support.v4.app.s) host.a : null, args.getTitle());
    ToolbarConfigBuilder builder = new ToolbarConfigBuilder(config);
    // The toolbar is drawn without elevation; every other setting comes from the config built
    // above.
    builder.elevated = false;
    return new ToolbarConfig(builder);
  }

  @Override
  public DefaultInstanceHolder onAddressClicked() {
    ParentFragment mainSection = AliasEditFragment2.headerSection(fragment3);
    // With no header section, opens a new AliasFragment seeded with the current address text and
    // clears the fragment's mapPoint. Otherwise the address text becomes the query of the existing
    // parent section.
    if (mainSection == null) {
      BaseFragmentActivity baseActivity = fragment3.baseActivity;
      if (baseActivity == null) {
        // An absent activity makes the click throw NullPointerException.
        throw new NullPointerException();
      }
      ClockProvider clock = fragment3.clientProvider.get();
      EventCode loggingContext;
      String addressText;
      addressText = getAddressText();
      loggingContext = fragment3.args.getLoggingContext();
      AliasFragment sectionA =
          AliasFragment.newInstance(
              baseActivity,
              clock,
              fragment3.aliasType,
              addressText, loggingContext,
              fragment3.address,
              fragment3.aliasSetting);
      fragment3.startFragment(sectionA);
      fragment3.mapPoint = null;
    } else {
      String searchString = getAddressText();
      ParentFragmentPresenter presenter = mainSection.presenter;
      // withQuery returns a new factory. It is therefore stored on the presenter and also written
      // with putSerializable under "ParentFragment_factory" in the host fragment's bundle.
      ParentFragmentFactory factory = presenter.factory = presenter.factory.withQuery(searchString);
      presenter.hostFragment.h().putSerializable("ParentFragment_factory", factory);
      // Switches the parent section to SUGGEST_MODE after its factory carries the new query.
      mainSection.presenter.setMode(SuggestMode.SUGGEST_MODE);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Builds a header containing the place address, as well as the alias text if set.
   */
  @Override
  public String getSubtitle2() {
    @Nullable String titleString = super.getSubtitle2();

    // Appends non-empty alias text on a new line. For example, subtitle "A" with alias "B" gives
    // "A\nB", an empty subtitle gives "B", and an empty alias leaves the subtitle unchanged.
    if (alias != null && !TextUtils.isEmpty(alias.getText())) {
      if (TextUtils.isEmpty(titleString)) {
        titleString = alias.getText();
      } else {
        String aliasString = alias.getText();
        // The capacity is both lengths plus one for the newline.
        titleString = new StringBuilder(String.valueOf(titleString).length() + 1
                + String.valueOf(aliasString).length())
            .append(titleString)
            .append("\n")
            .append(aliasString)
            .toString();
      }
    }

    return titleString;
  }

  @Override
  public Boolean isTitleClickable() {
    return true;
  }

  /**
   * Gets the title text for the current state of the point picker.
   */
  @Override
  public String getTitleText() {
    MapPointController controller = fragment3.pointPicker;
    final String addressText;
    if (controller != null) {
      PickerState state = controller.state;
      // Chooses by enum ordinal and has side effects: ordinal 2 caches the address and ordinal 3
      // clears geocodeNeeded. The text returned by later calls therefore depends on the states
      // seen earlier.
      switch (state.getState().ordinal()) {
        case 0:
          // The cached address is shown only while geocodeNeeded is true; otherwise this case
          // shows the enter-address label.
          if (fragment3.geocodeNeeded && fragment3.lastGoodGeocoderString != null) {
            addressText = fragment3.lastGoodGeocoderString;
            break;
          }
          addressText = fragment3.i().getString(R.string.ENTER_AN_ADDRESS_LINK_LABEL);
          break;
        case 2:
          // Save the current address for future reference.
          fragment3.lastGoodGeocoderString = state.getAddress();
          // Once geocodeNeeded is cleared, a later ordinal-0 state shows the enter-address label
          // instead of this cached string, until r sets the flag again.
          fragment3.geocodeNeeded = false;
          addressText = fragment3.lastGoodGeocoderString;
          break;
        case 3:
          fragment3.geocodeNeeded = false;
          addressText = fragment3.i().getString(R.string.LOADING_REVERSE_GEOCODED_ADDRESS_TEXT);
          break;
        default:
          addressText = fragment3.i().getString(R.string.ENTER_AN_ADDRESS_LINK_LABEL);
      }
    } else {
      addressText = fragment3.i().getString(R.string.ENTER_AN_ADDRESS_LINK_LABEL);
    }
    return addressText;
  }

  /**
   * Saves the alias at the selected point, reports the result to the host fragment and removes
   * the mode fragments of the parent.
   */
  @Override
  public DefaultInstanceHolder bindSubtitle(@Nullable String title) {
    LatLng2 selectedPoint = getSelectedPoint();

    // With no selected point nothing is saved, but the parent's mode fragments are still removed
    // below.
    if (selectedPoint != null) {
      boolean finished = fragment3.finished;
      // With showLabel set, a call before the user moves only starts currentBehavior; the save
      // happens on a call after userMoved is true, right after the behavior finishes. Without
      // showLabel the point is saved at once.
      if (fragment3.showLabel) {
        if (!fragment3.userMoved) {
          fragment3.currentBehavior.start();
        } else {
          fragment3.currentBehavior.finish();

          // Points for UNKNOWN_ALIAS_TYPE are neither saved nor reported.
          if(fragment3.aliasType != OptionTypes.UNKNOWN_ALIAS_TYPE) {
            PlaceMarkBuilder placeBuilder = new PlaceMarkBuilder();
            placeBuilder.aliasType = fragment3.aliasType;
            placeBuilder.builder.setLocation(selectedPoint);
            Place place = placeBuilder.build();

            // When the save completes, this callback records the pinned flag on the presenter.
            AliasSaveCallback listener = new AliasSaveListener2(fragment3);

            AliasSettingListenerFactory factory = fragment3.aliasSetting;
            AliasSettingDelegate myListener = null;
            // The delegate exists only when an alias-setting factory was supplied; otherwise
            // saveAlias receives null for it.
            if (factory != null) {
              android.support.v4.app.y host = fragment3.z_3;
              AliasSettingListener sliderListener = factory.createListener(
                  host != null ? (android.support.v4.app.s) host.a : null);
              myListener = new AliasSettingDelegate(sliderListener);
            }

            fragment3.aliasSaverProvider.get()
                .saveAlias(fragment3.aliasType, listener, myListener, fragment3.editable, null, null,
                    fragment3.args.getLoggingContext(), fragment3.address, place);

            final String placeId = ViewModelFactory.generateId();
            // A fresh id from ViewModelFactory.generateId goes with the point in the result sent
            // to the fragment, before returnTo(null).
            fragment3.onResult(new PointPickerResult(selectedPoint, placeId));

            fragment3.returnTo(null);
          }
        }
      } else {
        // Runs the same save sequence as the branch above, without going through currentBehavior.
        if (fragment3.aliasType != OptionTypes.UNKNOWN_ALIAS_TYPE) {
          PlaceMarkBuilder placeBuilder = new PlaceMarkBuilder();
          placeBuilder.aliasType = fragment3.aliasType;
          placeBuilder.builder.setLocation(selectedPoint);
          Place place = placeBuilder.build();

          AliasSaveCallback listener = new AliasSaveListener2(fragment3);

          AliasSettingListenerFactory factory = fragment3.aliasSetting;
          AliasSettingDelegate myListener = null;
          if (factory != null) {
            android.support.v4.app.y host = fragment3.z_3;
            AliasSettingListener sliderListener = factory.createListener(
                host != null ? (android.support.v4.app.s) host.a : null);
            myListener = new AliasSettingDelegate(sliderListener);
          }

          fragment3.aliasSaverProvider.get()
              .saveAlias(fragment3.aliasType, listener, myListener, fragment3.editable, null, null,
                  fragment3.args.getLoggingContext(), fragment3.address, place);

          final String placeId = ViewModelFactory.generateId();
          fragment3.onResult(new PointPickerResult(selectedPoint, placeId));

          fragment3.returnTo(null);
        }
      }
    }
    android.support.v4.app.k_2 parent = fragment3.I;
    // Mode fragments are removed only when the parent implements ParentFragmentHost.
    ParentFragmentHost baseFragmentHost =
        parent instanceof ParentFragmentHost ? (ParentFragmentHost) parent : null;
    if (baseFragmentHost != null) {
      baseFragmentHost.removeModeFragments();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public String getSecondaryText() {
    // Shows the alias text until currentBehavior finishes, and the superclass text after that.
    if (!fragment3.currentBehavior.isFinished()) {
      return this.alias.getText();
    } else {
      return super.getSecondaryText();
    }
  }

  @Override
  public DefaultInstanceHolder bindTitle(@Nullable String title) {
    AliasSettingListenerFactory factory = fragment3.aliasSetting;
    // With an alias-setting factory, a click clears the alias through a new listener and skips the
    // superclass handling.
    if (factory != null) {
      android.support.v4.app.y host = fragment3.z_3;
      AliasSettingListener listener = factory.createListener(
          host != null ? (android.support.v4.app.s) host.a : null);
      listener.onAliasCleared();
      return DefaultInstanceHolder.INSTANCE;
    } else {
      return super.bindTitle(title);
    }
  }
}
