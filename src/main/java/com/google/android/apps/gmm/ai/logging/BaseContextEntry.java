/*
 * Immutable value holding a name with an optional namespace, label and payload. The three public
 * constructors fill the parts they lack with null through the one private constructor, and
 * equality and hashing compare all four fields.
 */
package com.google.android.apps.gmm.ai.logging;

import com.google.common.a.ba;

import java.util.Arrays;

public class BaseContextEntry implements ContextEntry {

  @f.a.a_2
  public final String namespace;
  public final String name;
  @f.a.a_2
  public final String label;
  /**
   * Transient, so Java serialization skips it and a deserialized entry has a null payload.
   */
  @f.a.a_2 private final transient ContextPayload payload;

  public BaseContextEntry(String name) {
    this(name, null, null, null);
  }

  public BaseContextEntry(String name, @f.a.a_2 ContextPayload payload) {
    this(name, null, null, payload);
  }

  public BaseContextEntry(String name, @f.a.a_2 String namespace,
      @f.a.a_2 String label) {
    this(name, namespace, label, null);
  }

  private BaseContextEntry(String name, @f.a.a_2 String namespace,
      @f.a.a_2 String label,
      @f.a.a_2 ContextPayload payload) {
    this.name = name;
    this.namespace = namespace;
    this.label = label;
    this.payload = payload;
  }

  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  @f.a.a_2
  public final String getNamespace() {
    return this.namespace;
  }

  @Override
  @f.a.a_2
  public final String getLabel() {
    return this.label;
  }

  @Override
  @f.a.a_2
  public final ContextPayload getPayload() {
    return this.payload;
  }

  @Override
  public String toString() {
    return String.format("ContextEntry(%s, %s, %s, %s)", this.name, this.namespace,
        this.label,
        this.payload);
  }

  /**
   * Accepts any BaseContextEntry subclass, so an ExternalContextEntry equals a BaseContextEntry
   * with the same four fields; because the method is final, subclasses cannot change this.
   */
  @Override
  public final boolean equals(@f.a.a_2 Object o) {
    if (o instanceof BaseContextEntry) {
      BaseContextEntry other = (BaseContextEntry) o;
      return ba.a(this.name, other.name)
          && ba.a(this.namespace, other.namespace)
          && ba.a(this.label, other.label)
          && ba.a(this.payload, other.payload);
    }
    return false;
  }

  /**
   * Hashes the same four fields that equals compares, so equal entries get equal hash codes.
   */
  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {
        this.name,
        this.namespace,
        this.label,
        this.payload});
  }
}
