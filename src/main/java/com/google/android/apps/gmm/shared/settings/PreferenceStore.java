package com.google.android.apps.gmm.shared.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.google.android.apps.gmm.shared.account.AccountId;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The app's settings, kept in one SharedPreferences file. A setting is stored under its key's
 * name; a per-account setting under the name, "$" and the account's raw id (keyFor), and a
 * setting keyed by account name under the name, "#" and the name (buildKey). Lists are stored as
 * JSON arrays, enums by constant name, bytes in Base64.
 */
public class PreferenceStore implements com.google.android.apps.gmm.shared.prefs.PreferenceStore,
    com.google.android.apps.gmm.shared.preferences.PreferenceStore {
  /** The file of the settings; the settings screens read and write it too. */
  public static final String PREFERENCES_NAME = "settings_preference";

  /** Names of the settings keyed by account name that stay when their keys are synced. */
  public static final Set<String> GLOBAL_KEY_PREFIXES =
      Collections.singleton(SettingKey.appId.toString());

  private static final String ACCOUNT_ID_SEPARATOR = "$";
  private static final String ACCOUNT_NAME_SEPARATOR = "#";

  public final Context context;
  public final SharedPreferences sharedPreferences;
  public final SharedPreferences preferences;
  public final SharedPreferences prefs;

  /** The names stored now; a live view of the file. */
  public final Set<String> keys = new StoredKeys();
  public final Set<String> storedKeys = keys;

  private volatile boolean loaded;

  public PreferenceStore(Context context) {
    this.context = context;
    this.sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    this.preferences = sharedPreferences;
    this.prefs = sharedPreferences;
  }

  /** Waits until the file is read; isLoaded tells when it has been. */
  public final void load() {
    sharedPreferences.contains(PREFERENCES_NAME);
    loaded = true;
  }

  public final void init() {
    load();
  }

  public final boolean isLoaded() {
    return loaded;
  }

  public final boolean isAvailable() {
    return loaded;
  }

  // Keys.

  /** The name of a per-account setting: a signed-out user's is the name with an empty id. */
  public static String keyFor(Object key, @Nullable AccountId account) {
    String id = AccountId.getRawId(account);
    return key + ACCOUNT_ID_SEPARATOR + (id == null ? "" : id);
  }

  public static String getKey(Object key, @Nullable AccountId account) {
    return keyFor(key, account);
  }

  public static String accountKey(Object key, @Nullable AccountId account) {
    return keyFor(key, account);
  }

  public static String accountScopedKey(Object key, @Nullable AccountId account) {
    return keyFor(key, account);
  }

  public static String scopedKey(Object key, @Nullable AccountId account) {
    return keyFor(key, account);
  }

  public static String getAccountKey(Object key, @Nullable AccountId account) {
    return keyFor(key, account);
  }

  public static String key(Object key, @Nullable AccountId account) {
    return keyFor(key, account);
  }

  public static String getKeyName(Object key, @Nullable AccountId account) {
    return keyFor(key, account);
  }

  public static String scoped(Object key, @Nullable AccountId account) {
    return keyFor(key, account);
  }

  /** The name of a setting keyed by an account's name. */
  public static String buildKey(Object key, String accountName) {
    return key + ACCOUNT_NAME_SEPARATOR + accountName;
  }

  /** The setting's own name, without the account part of a per-account name. */
  public static String normalizeKey(String key) {
    int end = key.indexOf(ACCOUNT_ID_SEPARATOR);
    int nameEnd = key.indexOf(ACCOUNT_NAME_SEPARATOR);
    if (end < 0 || (nameEnd >= 0 && nameEnd < end)) {
      end = nameEnd;
    }
    return end < 0 ? key : key.substring(0, end);
  }

  /** Moves a stored value from one name to another, keeping its type. */
  public static void rekeyValue(SharedPreferences.Editor editor, String key, String newKey,
      @Nullable Object value) {
    editor.remove(key);
    if (value instanceof Boolean) {
      editor.putBoolean(newKey, (Boolean) value);
    } else if (value instanceof Integer) {
      editor.putInt(newKey, (Integer) value);
    } else if (value instanceof Long) {
      editor.putLong(newKey, (Long) value);
    } else if (value instanceof Float) {
      editor.putFloat(newKey, (Float) value);
    } else if (value instanceof String) {
      editor.putString(newKey, (String) value);
    } else if (value instanceof Set) {
      @SuppressWarnings("unchecked")
      Set<String> set = (Set<String>) value;
      editor.putStringSet(newKey, set);
    }
  }

  // Enums.

  /** The constant of that name, or the default when the name is null or names none. */
  @Nullable
  public static <E extends Enum<E>> E parseEnum(Class<E> enumClass, @Nullable String name,
      @Nullable E defaultValue) {
    if (name != null) {
      try {
        return Enum.valueOf(enumClass, name);
      } catch (IllegalArgumentException e) {
        // Falls through to the default.
      }
    }
    return defaultValue;
  }

  @Nullable
  public static <E extends Enum<E>> E getEnum(Class<E> enumClass, @Nullable String name,
      @Nullable E defaultValue) {
    return parseEnum(enumClass, name, defaultValue);
  }

  /** The constants named in the set, skipping unknown names; empty for a null set. */
  public static <E extends Enum<E>> EnumSet<E> toEnumSet(@Nullable Set<String> names,
      Class<E> enumClass) {
    EnumSet<E> result = EnumSet.noneOf(enumClass);
    if (names != null) {
      for (String name : names) {
        E value = parseEnum(enumClass, name, null);
        if (value != null) {
          result.add(value);
        }
      }
    }
    return result;
  }

  public static Set<String> toStringSet(Iterable<? extends Enum<?>> values) {
    Set<String> names = new HashSet<>();
    for (Enum<?> value : values) {
      names.add(value.name());
    }
    return names;
  }

  // Reads.

  public final boolean getBoolean(Object key, boolean defaultValue) {
    return sharedPreferences.getBoolean(key.toString(), defaultValue);
  }

  public final boolean getBooleanSetting(Object key, boolean defaultValue) {
    return getBoolean(key, defaultValue);
  }

  public final boolean getScopedBoolean(Object key, boolean defaultValue) {
    return getBoolean(key, defaultValue);
  }

  @Nullable
  public final String getString(Object key, @Nullable String defaultValue) {
    return sharedPreferences.getString(key.toString(), defaultValue);
  }

  @Nullable
  public final String getString(Object key) {
    return getString(key, null);
  }

  @Nullable
  public final String readString(Object key) {
    return getString(key, null);
  }

  public final int getInt(Object key, int defaultValue) {
    return sharedPreferences.getInt(key.toString(), defaultValue);
  }

  public final int getInt(Object key, @Nullable AccountId account, int defaultValue) {
    return getInt(keyFor(key, account), defaultValue);
  }

  public final long getLong(Object key, long defaultValue) {
    return sharedPreferences.getLong(key.toString(), defaultValue);
  }

  @Nullable
  public final Set<String> getStringSet(Object key, @Nullable Set<String> defaultValue) {
    return sharedPreferences.getStringSet(key.toString(), defaultValue);
  }

  /** The stored list, or the default when none is stored or it can't be read. */
  public final List<String> getStringList(Object key, List<String> defaultValue) {
    String stored = sharedPreferences.getString(key.toString(), null);
    if (stored == null) {
      return defaultValue;
    }
    try {
      JSONArray array = new JSONArray(stored);
      List<String> list = new ArrayList<>(array.length());
      for (int i = 0; i < array.length(); i++) {
        list.add(array.getString(i));
      }
      return list;
    } catch (JSONException e) {
      return defaultValue;
    }
  }

  public final List<String> get(Object key, List<String> defaultValue) {
    return getStringList(key, defaultValue);
  }

  /** The stored bytes, or null when none are stored. */
  @Nullable
  public final byte[] getBytes(Object key) {
    String stored = sharedPreferences.getString(key.toString(), null);
    return stored == null ? null : Base64.decode(stored, Base64.DEFAULT);
  }

  @Nullable
  public final byte[] getValue(Object key) {
    return getBytes(key);
  }

  @Nullable
  public final <E extends Enum<E>> E getEnum(Object key, Class<E> enumClass,
      @Nullable E defaultValue) {
    return parseEnum(enumClass, getString(key, null), defaultValue);
  }

  @Nullable
  public final <E extends Enum<E>> E get(Object key, Class<E> enumClass,
      @Nullable E defaultValue) {
    return getEnum(key, enumClass, defaultValue);
  }

  public final SharedPreferences.Editor edit() {
    return sharedPreferences.edit();
  }

  public final Map<String, ?> getAll() {
    return sharedPreferences.getAll();
  }

  /** The user's country: the network's, else the locale's, in upper case. */
  public final String getCountryCode() {
    TelephonyManager telephony =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    String country = telephony != null ? telephony.getNetworkCountryIso() : null;
    if (country == null || country.isEmpty()) {
      country = Locale.getDefault().getCountry();
    }
    return country.toUpperCase(Locale.US);
  }

  public final boolean hasAcceptedTerms() {
    return getBoolean(SettingKey.termsAccepted, false);
  }

  public final boolean areTermsAccepted() {
    return hasAcceptedTerms();
  }

  // Writes. Each is applied at once and written to the file in the background.

  public final void setBoolean(Object key, boolean value) {
    sharedPreferences.edit().putBoolean(key.toString(), value).apply();
  }

  public final void putBoolean(Object key, boolean value) {
    setBoolean(key, value);
  }

  public final void setString(Object key, @Nullable String value) {
    sharedPreferences.edit().putString(key.toString(), value).apply();
  }

  public final void putString(Object key, @Nullable String value) {
    setString(key, value);
  }

  public final void setInt(Object key, @Nullable AccountId account, int value) {
    sharedPreferences.edit().putInt(keyFor(key, account), value).apply();
  }

  public final void putInt(Object key, @Nullable AccountId account, int value) {
    setInt(key, account, value);
  }

  public final void setLong(Object key, long value) {
    sharedPreferences.edit().putLong(key.toString(), value).apply();
  }

  public final void putLong(Object key, long value) {
    setLong(key, value);
  }

  public final void setStringList(Object key, List<String> value) {
    sharedPreferences.edit().putString(key.toString(), new JSONArray(value).toString()).apply();
  }

  public final void putStringList(Object key, List<String> value) {
    setStringList(key, value);
  }

  public final void put(Object key, List<String> value) {
    setStringList(key, value);
  }

  /** The names stored in the file, read through to it. */
  private final class StoredKeys extends AbstractSet<String> {
    @Override
    public boolean contains(Object key) {
      return key instanceof String && sharedPreferences.contains((String) key);
    }

    @Override
    public Iterator<String> iterator() {
      return Collections.unmodifiableSet(sharedPreferences.getAll().keySet()).iterator();
    }

    @Override
    public int size() {
      return sharedPreferences.getAll().size();
    }
  }
}
