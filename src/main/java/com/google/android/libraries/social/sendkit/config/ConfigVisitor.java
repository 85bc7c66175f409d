package com.google.android.libraries.social.sendkit.config;

import com.google.android.libraries.social.sendkit.options.SendRequest;
import com.google.common.a.ck;

/**
 * Visitor that handles several configs.
 */
public interface ConfigVisitor {
  /**
   * Visitor call for DefaultConfig.
   *
   * @param config the config to visit
   */
  void visitDefaultConfig(DefaultConfig config);

  /**
   * Visitor call for ListedConfig.
   *
   * @param config the config to visit
   */
  void visitListedConfig(ListedConfig config);

  /**
   * Visitor call for ExtendedConfig.
   *
   * @param config the config to visit
   */
  void visitExtendedConfig(ExtendedConfig config);

  /**
   * Visitor call for a SendRequest recipient.
   *
   * @param recipient the recipient to visit
   */
  void visitRecipient(SendRequest recipient);

  /**
   * Getter for candidates.
   *
   * @return the candidates
   */
  ck getCandidates();

}
