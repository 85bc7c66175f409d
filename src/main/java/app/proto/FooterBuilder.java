/*
 * Builder for Footer messages, created with Footer's shared default instance.
 */
package app.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FooterBuilder extends
    bl<Footer, FooterBuilder> implements dh {
  FooterBuilder() {
    super(Footer.DEFAULT_INSTANCE);
  }
}
