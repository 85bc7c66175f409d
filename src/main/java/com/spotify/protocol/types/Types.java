package com.spotify.protocol.types;

/** The numeric ids of the WAMP protocol, kept apart by type. */
public final class Types {
  private Types() {}

  /** Numbers one request; replies carry it back. */
  public static final class RequestId {
    private final int raw;

    private RequestId(int raw) {
      this.raw = raw;
    }

    public static RequestId from(int raw) {
      return new RequestId(raw);
    }

    public int getRaw() {
      return raw;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof RequestId && ((RequestId) o).raw == raw;
    }

    @Override
    public int hashCode() {
      return raw;
    }

    @Override
    public String toString() {
      return "RequestId{" + raw + "}";
    }
  }

  /** Numbers a subscription, as the other side gives it; events carry it. */
  public static final class SubscriptionId {
    private final int raw;

    private SubscriptionId(int raw) {
      this.raw = raw;
    }

    public static SubscriptionId from(int raw) {
      return new SubscriptionId(raw);
    }

    public int getRaw() {
      return raw;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof SubscriptionId && ((SubscriptionId) o).raw == raw;
    }

    @Override
    public int hashCode() {
      return raw;
    }

    @Override
    public String toString() {
      return "SubscriptionId{" + raw + "}";
    }
  }
}
