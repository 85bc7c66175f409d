package com.google.android.apps.gmm.cloudmessage.model;

/**
 * Default notification data implementation.
 */
public final class GunsNotification extends GunsNotificationData {
  /**
   * The obfuscated Gaia id of the account owning this notification.
   */
  private final String obfuscatedGaiaId;
  /**
   * Key of the notification.
   */
  private final String key;
  /**
   * Version of the notification.
   */
  private final long version;

  public GunsNotification(String obfuscatedGaiaId, String key, long version) {
    if (obfuscatedGaiaId == null) {
      throw new NullPointerException("Null obfuscatedGaiaId");
    }
    this.obfuscatedGaiaId = obfuscatedGaiaId;
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    this.version = version;
  }

  @Override
  public final String getObfuscatedGaiaId() {
    return obfuscatedGaiaId;
  }

  @Override
  public final String getKey() {
    return key;
  }

  @Override
  public final long getVersion() {
    return version;
  }

  @Override
  public final String toString() {
    String str = obfuscatedGaiaId;
    String str2 = key;
    long j = version;
    // Capacity hint: the literal text totals 51 characters, and 20 more covers the longest long,
    // such as -9223372036854775808; the builder still grows if needed.
    StringBuilder sb =
        new StringBuilder(
            String.valueOf(str).length() + 71 + String.valueOf(str2).length());
    sb.append("GunsNotification{obfuscatedGaiaId=").append(str);
    sb.append(", key=").append(str2);
    sb.append(", version=").append(j);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any GunsNotificationData with the same three values counts as equal, not only this class.
    if (obj instanceof GunsNotificationData) {
      GunsNotificationData that = (GunsNotificationData) obj;
      return this.obfuscatedGaiaId.equals(that.getObfuscatedGaiaId())
          && this.key.equals(that.getKey())
          && this.version == that.getVersion();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and then XORs a field in, so the order of the fields changes
    // the result.
    h *= 1000003;
    h ^= obfuscatedGaiaId.hashCode();
    h *= 1000003;
    h ^= key.hashCode();
    h *= 1000003;
    // The compound assignment keeps the low 32 bits of the folded long; for example, version
    // 1L<<32 folds to 1.
    h ^= (version >>> 32) ^ version;
    return h;
  }
}
