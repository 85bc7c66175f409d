/*
 * Keeps a version number for each pair of notification type and key, stored as a single
 * CurrentStageList proto, Base64-encoded into one preference string. saveStage loads the whole
 * list, finds the entry whose key id and type number match, raises its version or appends a new
 * entry, and writes the whole list back. getStageVersion reads the same list and reports 0 when no
 * entry matches. Reads and writes happen only when the setting key reports itself syncable;
 * otherwise loading yields the default instance and saving does nothing.
 */
package com.google.android.apps.gmm.directions.commute.setup2;

import android.content.SharedPreferences;
import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.android.apps.gmm.directions.commute.api.CommuteNotificationType;
import com.google.android.apps.gmm.directions.commute.api.NotificationStageStore;
import com.google.android.apps.gmm.directions.commute.proto.CurrentStage;
import com.google.android.apps.gmm.directions.commute.proto.CurrentStageBuilder;
import com.google.android.apps.gmm.directions.commute.proto.CurrentStageKey;
import com.google.android.apps.gmm.directions.commute.proto.CurrentStageKeyBuilder;
import com.google.android.apps.gmm.directions.commute.proto.CurrentStageList;
import com.google.android.apps.gmm.directions.commute.proto.CurrentStageListBuilder;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.ErrorLogger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.common.base.Optional;
import com.google.common.c.cp;
import com.google.common.h.c_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Stores state about the current stage for each commute suggestion.
 */
public class CommuteStageStore implements NotificationStageStore {

  private static final c_2 LOGGER =
      c_2.a("com/google/android/apps/gmm/directions/commute/c/v");

  private final PreferenceStore preferences;

  @Inject
  public CommuteStageStore(PreferenceStore preferences) {
    this.preferences = preferences;
  }

  @Override
  public synchronized void saveStage(CommuteNotificationType triggerType, String key, int version) {
    // The load, change and save sequence runs under this instance's lock, so two concurrent
    // saveStage calls cannot overwrite each other's entries.
    CurrentStageList currentStage = loadState();

    Optional<Integer> index = findStageIndex(currentStage, triggerType, key);

    CurrentStageList newStage;
    if (index.isPresent()) {
      CurrentStage stage = currentStage.stages.get(index.get());
      // The version only moves upward; for example, a stored 3 with a requested 2 keeps 3, and so
      // does a requested 3.
      if (stage.version < version) {

        // A replacement stage is built from the stored one, so that only its version field
        // changes.
        bl stageBuilder = (bl) stage.a(br.e, null);
        stageBuilder.G();
        bk message = stageBuilder.b_3;
        ds.a.a(message.getClass()).b(message, stage);

        CurrentStageBuilder typedStageBuilder = (CurrentStageBuilder) stageBuilder;
        typedStageBuilder.G();
        CurrentStage mutableStage = (CurrentStage) typedStageBuilder.b_3;
        // Bit value 2 marks the version as present; bit value 1 is the key bit that findStageIndex
        // requires.
        mutableStage.bitField0 |= 2;
        mutableStage.version = version;

        stage = (CurrentStage) ((bk) typedStageBuilder.L());
      }

      // Update existing entry
      bl stageListBuilder2 = (bl) currentStage.a(br.e, null);
      stageListBuilder2.G();
      bk stageListBuilder = stageListBuilder2.b_3;
      ds.a.a(stageListBuilder.getClass()).b(stageListBuilder, currentStage);

      CurrentStageListBuilder stageListBuilderCasted = (CurrentStageListBuilder) stageListBuilder2;
      int intValue = index.get();
      stageListBuilderCasted.G();
      CurrentStageList stageListBuilderCasted2 = (CurrentStageList) stageListBuilderCasted.b_3;
      if (!stageListBuilderCasted2.stages.a()) {
        stageListBuilderCasted2.stages = bk.a(stageListBuilderCasted2.stages);
      }
      // The matched entry is removed and the possibly updated stage is appended, so it always
      // moves to the end; for example [A, B, C] with A matched becomes [B, C, A], even when the
      // version was not raised.
      stageListBuilderCasted2.stages.remove(intValue);

      stageListBuilderCasted.G();
      CurrentStageList stageListBuilderCasted3 = (CurrentStageList) stageListBuilderCasted.b_3;
      // The stage is null-checked before it is appended, so the list never holds a null element.
      if (stage == null) {
        throw new NullPointerException();
      }
      if (!stageListBuilderCasted3.stages.a()) {
        stageListBuilderCasted3.stages = bk.a(stageListBuilderCasted3.stages);
      }
      stageListBuilderCasted3.stages.add(stage);

      newStage = (CurrentStageList) ((bk) stageListBuilderCasted.L());
    } else {
      // Insert new entry
      cp<CurrentStage> newList =
          new cp<>(25);
      // The new list starts with all existing stages, so the new entry is appended after them.
      newList.addAll(currentStage.stages);

      CurrentStageBuilder stageBuilder =
          (CurrentStageBuilder) (bl) CurrentStage.DEFAULT_INSTANCE.a(br.e, null);
      CurrentStageKeyBuilder keyBuilder =
          (CurrentStageKeyBuilder) (bl) CurrentStageKey.DEFAULT_INSTANCE.a(br.e, null);

      keyBuilder.G();
      CurrentStageKey keyBuilderCasted = (CurrentStageKey) keyBuilder.b_3;
      // A null key is rejected here before it is stored; with a non-empty list, findStageIndex has
      // already thrown on it.
      if (key == null) {
        throw new NullPointerException();
      }
      // Bit 1 marks the id and bit 2 the type on the key message.
      keyBuilderCasted.bitField0 |= 1;
      keyBuilderCasted.id = key;
      keyBuilder.G();
      CurrentStageKey keyBuilderCasted2 = (CurrentStageKey) keyBuilder.b_3;
      keyBuilderCasted2.bitField0 |= 2;
      // The type's number is stored, which is the field findStageIndex compares against.
      keyBuilderCasted2.type = triggerType.number;
      CurrentStageKey builtKey = (CurrentStageKey) ((bk) keyBuilder.L());
      stageBuilder.G();
      CurrentStage stageBuilderCasted = (CurrentStage) stageBuilder.b_3;
      if (builtKey == null) {
        throw new NullPointerException();
      }
      stageBuilderCasted.key = builtKey;
      // Setting bit 1 is required for lookup; without it findStageIndex would log the entry as
      // missing its key and never match it.
      stageBuilderCasted.bitField0 |= 1;

      stageBuilder.G();
      CurrentStage stageBuilderCasted2 = (CurrentStage) stageBuilder.b_3;
      stageBuilderCasted2.bitField0 |= 2;
      stageBuilderCasted2.version = version;
      CurrentStage built = (CurrentStage) ((bk) stageBuilder.L());
      newList.add(built);

      bl stageListBuilder2 = (bl) currentStage.a(br.e, null);
      stageListBuilder2.G();
      bk stageListBuilder = stageListBuilder2.b_3;
      ds.a.a(stageListBuilder.getClass()).b(stageListBuilder, currentStage);

      CurrentStageListBuilder stageListBuilderCasted = (CurrentStageListBuilder) stageListBuilder2;
      stageListBuilderCasted.G();
      CurrentStageList stageListBuilderCasted2 = (CurrentStageList) stageListBuilderCasted.b_3;
      cp<CurrentStage> elementsCasted = newList;
      // The stages field is reset before refilling, because newList already holds every old entry
      // plus the new one; without the reset the old entries would appear twice.
      stageListBuilderCasted2.stages = CurrentStageList.O();

      stageListBuilderCasted.G();
      CurrentStageList stageListBuilderCasted3 = (CurrentStageList) stageListBuilderCasted.b_3;
      if (!stageListBuilderCasted3.stages.a()) {
        stageListBuilderCasted3.stages = bk.a(stageListBuilderCasted3.stages);
      }
      List<CurrentStage> list = stageListBuilderCasted3.stages;
      bt.a(elementsCasted);
      // In this branch each value is appended according to its runtime type.
      if ((Object) elementsCasted instanceof cn) {
        List<?> lazyValues = ((cn) (Object) elementsCasted).c();
        cn list2 = (cn) list;
        int initialListSize = list.size();
        for (Object value : lazyValues) {
          int size;
          // On a null element everything this call added is removed and NullPointerException is
          // thrown with its offset; for example, with two values added before a null, the size
          // minus the starting size gives "Element at index 2 is null."
          if (value == null) {
            size = list2.size();
            StringBuilder sb = new StringBuilder(37);
            sb.append("Element at index ");
            sb.append(size - initialListSize);
            sb.append(" is null.");
            String failurePathMessage = sb.toString();
            // Removal runs from the end back to the starting size, leaving the list as it was
            // before the call.
            for (int i = list2.size() - 1; i >= initialListSize; i--) {
              list2.remove(i);
            }
            throw new NullPointerException(failurePathMessage);
          } else if (value instanceof com.google.ag.q) {
            list2.a((com.google.ag.q) value);
          } else {
            list2.add((String) value);
          }
        }
      } else if ((Object) elementsCasted instanceof dq) {
        list.addAll(elementsCasted);
      } else {
        if ((list instanceof ArrayList)) {
          ArrayList arrayList = (ArrayList) list;

          int initialListSize2 = list.size();
          // Reserves room for all incoming elements at once before the loop appends them one by
          // one.
          arrayList.ensureCapacity(initialListSize2 + elementsCasted.size());
        }
        int initialListSize3 = list.size();
        // Uses the same null and rollback rules as the branch above, for plain CurrentStage
        // elements.
        for (CurrentStage value2 : elementsCasted) {
          int size2;
          if (value2 == null) {
            size2 = list.size();
            StringBuilder sb2 = new StringBuilder(37);
            sb2.append("Element at index ");
            sb2.append(size2 - initialListSize3);
            sb2.append(" is null.");
            String failurePathMessage2 = sb2.toString();
            for (int i2 = list.size() - 1; i2 >= initialListSize3; i2--) {
              list.remove(i2);
            }
            throw new NullPointerException(failurePathMessage2);
          } else {
            list.add(value2);
          }
        }
      }

      newStage = (CurrentStageList) ((bk) stageListBuilderCasted.L());
    }

    // The entire list is written as one value, replacing what was stored before.
    saveState(newStage);
  }

  @Override
  public int getStageVersion(CommuteNotificationType triggerType, String key) {
    CurrentStageList stages = loadState();
    Optional<Integer> index = findStageIndex(stages, triggerType, key);
    CurrentStage stage = index.isPresent() ? stages.stages.get(index.get()) : null;

    // A missing entry and a stored version of 0 both return 0, so callers cannot tell them apart.
    return stage != null ? stage.version : 0;
  }

  /**
   * Reads the stored stage list from preferences, falling back to the default instance.
   */
  private synchronized CurrentStageList loadState() {
    PreferenceStore preferenceStore = preferences;
    SettingKey settingKey = SettingKey.commuteNotificationCurrentStageList;
    dp parser = (dp) CurrentStageList.DEFAULT_INSTANCE.a(br.d, null);
    CurrentStageList defaultInstance = CurrentStageList.DEFAULT_INSTANCE;

    df message;
    // When the key is not syncable, any stored value is ignored and the default instance is
    // returned.
    if (settingKey.isSyncable()) {
      String nonSyncString = preferenceStore.getString(settingKey.toString());
      df parsedDf = ProtoParsers.parseBytesOrNull(nonSyncString, parser);
      // A null parse result, from an absent or unparsable string, falls back to the default
      // instance instead of failing.
      message = parsedDf != null ? parsedDf : defaultInstance;
    } else {
      message = defaultInstance;
    }
    return (CurrentStageList) message;
  }

  /**
   * Writes the stage list to preferences.
   */
  private synchronized void saveState(CurrentStageList newState) {
    PreferenceStore preferenceStore = preferences;
    SettingKey settingKey = SettingKey.commuteNotificationCurrentStageList;
    if (settingKey.isSyncable()) {
      String prefKey = settingKey.toString();
      // A null state, or null bytes, stores a null string under the key.
      byte[] bytes = newState != null ? newState.G() : null;
      // Flag 0 is Base64.DEFAULT, the encoding loadState's parser input is expected to match.
      String nonSyncString = bytes != null ? Base64.encodeToString(bytes, 0) : null;
      SharedPreferences nonSyncPreferences = preferenceStore.sharedPreferences;
      SharedPreferences.Editor edit = nonSyncPreferences.edit();
      // apply() commits to the in-memory preferences at once and writes to disk asynchronously, so
      // an immediate loadState sees the new value.
      edit.putString(prefKey, nonSyncString).apply();
    }
  }

  /**
   * Scans in list order and returns the first entry whose id and type number both match, or absent
   * when none does.
   */
  private static Optional<Integer> findStageIndex(
      CurrentStageList state, CommuteNotificationType commuteType, String key) {
    for (int i = 0; i < state.stages.size(); i++) {
      CurrentStage stage = state.stages.get(i);
      // Entries without the key bit are logged and skipped instead of throwing, so one malformed
      // entry does not block lookups of the others.
      if ((stage.bitField0 & 1) != 0) {
        CurrentStageKey stageKey = stage.key == null ? CurrentStageKey.DEFAULT_INSTANCE : stage.key;
        // key.equals is called on the argument, so a null key throws NullPointerException once any
        // keyed entry exists.
        if (key.equals(stageKey.id) && commuteType.number == stageKey.type) {
          return Optional.of(i);
        }
      } else {
        ErrorLogger.logError("CurrentStage is missing key.");
      }
    }

    return (Optional<Integer>) (Optional) Optional.absent();
  }
}
