/*
 * Builder for ValueMessage, created with ValueMessage's shared default instance.
 */
package app.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class BundleBuilder extends
    bl<ValueMessage, BundleBuilder> implements dh {
  BundleBuilder() {
    super(ValueMessage.DEFAULT_INSTANCE);
  }
}
