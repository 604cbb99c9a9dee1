/*
 * Serializable list entry that is either a header with a title and isMore flag or an item holding
 * value t; subclasses fix the item type.
 */
package com.frame.adapter.entity;

import java.io.Serializable;

public abstract class SectionEntity<T> implements Serializable {
  public boolean isHeader;
  public String header;
  public T t;
  public boolean isMore;

  public SectionEntity(boolean isHeader, String header, boolean isMore) {
    this.isHeader = isHeader;
    this.header = header;
    this.t = null;
    this.isMore = isMore;
  }

  /**
   * Leaves isMore false.
   */
  public SectionEntity(boolean isHeader, String header) {
    this.isHeader = isHeader;
    this.header = header;
    this.t = null;
  }

  public SectionEntity(T t) {
    this.isHeader = false;
    this.header = null;
    this.t = t;
  }
}
