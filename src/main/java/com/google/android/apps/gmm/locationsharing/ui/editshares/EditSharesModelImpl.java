/*
 * Backs the edit share sheet for one existing share. The constructor turns the share's persistence
 * and stored end time into the state of a DurationSelectorModelImpl, which the view reaches
 * through getShare. That selector is the only state shared between construction and onSave. On
 * save its flags decide the outcome: either the share goes to the listener's removeShare, or a
 * rebuilt entry goes to updateShare. The rebuilt entry has either a fresh end time or no end time
 * and persistent persistence.
 */
package com.google.android.apps.gmm.locationsharing.ui.editshares;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.locationsharing.model.PersonInfo;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.DurationSelectorModel;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.DurationSelectorModelImpl;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.offering.detail.PersistenceType;
import com.google.maps.offering.detail.StorageEntry;
import com.google.maps.offering.detail.StorageEntryBuilder;

import org.b.a.ag;
import org.b.a.n;

/**
 * Implementation of the {@link EditSharesModel}
 */
public final class EditSharesModelImpl implements EditSharesModel {
  private final Context context;
  private final EditSharesListener listener;
  private final SpannableHelper spanFormatter;
  private final DurationSelectorModelImpl shareModel;
  /**
   * The share being edited: it is passed unchanged to removeShare and is the starting point for
   * the entry built in onSave.
   */
  private final StorageEntry locationShare;
  private final PersonInfo userProfile;
  private final Clock clock;

  public EditSharesModelImpl(
      StorageEntry locationShare,
      PersonInfo userProfile,
      Context context,
      Clock clock,
      SpannableHelper spanFormatter,
      DefaultBase defaultBase,
      EditSharesListener listener) {
    this.locationShare = locationShare;
    this.spanFormatter = spanFormatter;
    this.listener = listener;
    this.context = context;
    this.userProfile = userProfile;
    this.clock = clock;
    this.shareModel = new DurationSelectorModelImpl(
            context, clock,
            true,
            defaultBase,
            locationShare.payloadCase_ == 1,
            null);
    DurationSelectorModelImpl shareModel = this.shareModel;
    // A count_ that fromNumber cannot map yields null, which is treated as UNKNOWN_PERSISTENCE and
    // therefore as not persistent.
    PersistenceType persistence = PersistenceType.fromNumber(locationShare.count_);
    shareModel.persistent =
        (persistence == null ? PersistenceType.UNKNOWN_PERSISTENCE : persistence)
            == PersistenceType.PERSISTENT;
    // Only non-persistent shares seed a duration; for a persistent share, selectedIndex keeps
    // whatever the selector set.
    if (!shareModel.persistent) {
      n endTimestamp = n.d(locationShare.timestamp_);
      ag now = n.e(shareModel.clock.getTime());
      // Integer division by 60000 truncates, so a b value of 150000 gives 2; when now is null, the
      // stored end timestamp itself supplies b.
      long durationInMinutes =
          (now != null ? endTimestamp.a(now.b(), -1) : endTimestamp).b / 60000L;
      // selectedIndex becomes the number of leading DURATIONS entries not above the minute count,
      // so it ranges from 0 to DURATIONS.length. For example, with entries 15, 60 and 120 and 70
      // minutes, the loop stops at 120 and picks index 2.
      int index = 0;
      for (int i = 0; i < DurationSelectorModelImpl.DURATIONS.length
              && DurationSelectorModelImpl.DURATIONS[i] <= durationInMinutes; ++i) {
        ++index;
      }
      shareModel.selectedIndex = index;
    }
  }

  @Override
  public final DurationSelectorModel getShare() {
    return shareModel;
  }

  @Override
  @f.a.a_2
  public final CharSequence getSubtitle() {
    // Null unless getName().a() is true; when getEmail().a() is false only the name fills the
    // plain string, otherwise the styled email becomes a second argument of the email variant.
    if (userProfile.getName().a()) {
      if (!userProfile.getEmail().a()) {
        return context.getResources().getString(
                R.string.CREATE_SHARE_SHEET_SUBTITLE, userProfile.getName().b());
      } else {
        SpanBuilder emailBuilder = new SpanBuilder(spanFormatter, userProfile.getEmail().b());
        SpanStyles styles = emailBuilder.styles;
        // 2 = italic
        styles.spans.add(new StyleSpan(2));
        emailBuilder.styles = styles;
        SpannableStringBuilder email = emailBuilder.build("%s");
        return new SpanFormatter(spanFormatter,
                context.getResources().getString(
                        R.string.CREATE_SHARE_SHEET_SUBTITLE_WITH_EMAIL))
                .formatArgument(userProfile.getName().b(), email)
                .format("%s");
      }
    }
    return null;
  }

  @Override
  public final DefaultInstanceHolder onSave() {
    StorageEntry newShare;
    DurationSelectorModelImpl shareModel = this.shareModel;
    // Both selector flags true means stop sharing was chosen, so the share is removed whatever
    // duration is selected.
    boolean stopShareClicked =
        Boolean.valueOf(shareModel.editable && shareModel.stopSharingVisible);
    if (stopShareClicked) {
      listener.removeShare(locationShare);
      return DefaultInstanceHolder.INSTANCE;
    }
    EditSharesListener listener = this.listener;
    // Temporary branch: the end time is now plus the selected DURATIONS entry, stored with bit 8
    // of bitField0_ set, and persistence is forced to TEMPORAL.
    if (!Boolean.valueOf(this.shareModel.persistent)) {
      n now = n.e(clock.getTime());
      ag selectedDuration =
          n.c(DurationSelectorModelImpl.DURATIONS[this.shareModel.selectedIndex]);
      long endTimestampMs = (selectedDuration != null ? now.a(selectedDuration.b(), 1) : now).b;
      bk original = locationShare;
      bl builder = (bl) original.a(br.e, null);
      builder.G();
      bk copy = builder.b_3;
      ds.a.a(copy.getClass()).b(copy, original);
      StorageEntryBuilder updatedLocationShare = (StorageEntryBuilder) builder;
      updatedLocationShare.G();
      StorageEntry instance = (StorageEntry) updatedLocationShare.b_3;
      instance.bitField0_ |= 8;
      // Integer division drops the remainder, so 90500 becomes 90.
      instance.timestamp_ = endTimestampMs / 1000L;
      PersistenceType persistence = PersistenceType.TEMPORAL;
      updatedLocationShare.G();
      StorageEntry persistenceInstance = (StorageEntry) updatedLocationShare.b_3;
      if (persistence == null) {
        throw new NullPointerException();
      }
      // Bit 4 of bitField0_ accompanies count_ and is set in both branches.
      persistenceInstance.bitField0_ |= 4;
      persistenceInstance.count_ = persistence.number;
      newShare = (StorageEntry) updatedLocationShare.L();
    } else {
      bk original = locationShare;
      bl builder = (bl) original.a(br.e, null);
      builder.G();
      bk copy = builder.b_3;
      ds.a.a(copy.getClass()).b(copy, original);
      StorageEntryBuilder updatedLocationShare = (StorageEntryBuilder) builder;
      updatedLocationShare.G();
      StorageEntry instance = (StorageEntry) updatedLocationShare.b_3;
      // Persistent branch: clearing bit 8 and zeroing timestamp_ leaves no end time, then
      // persistence becomes PERSISTENT.
      instance.bitField0_ &= ~8;
      instance.timestamp_ = 0L;
      PersistenceType persistence = PersistenceType.PERSISTENT;
      updatedLocationShare.G();
      StorageEntry persistenceInstance = (StorageEntry) updatedLocationShare.b_3;
      if (persistence == null) {
        throw new NullPointerException();
      }
      persistenceInstance.bitField0_ |= 4;
      persistenceInstance.count_ = persistence.number;
      newShare = (StorageEntry) updatedLocationShare.L();
    }

    // Reached only when stop sharing was not chosen, so each save calls exactly one listener
    // method.
    listener.updateShare(newShare);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final boolean isDismissable() {
    // Always false; the dialog calls this before its default back handling and ignores the result.
    return false;
  }
}
