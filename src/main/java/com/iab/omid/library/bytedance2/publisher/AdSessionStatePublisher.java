package com.iab.omid.library.bytedance2.publisher;

/** Holds the two values a session may publish once; null until set. */
public class AdSessionStatePublisher {
  private Object c;
  private Object d;

  public Object c() {
    return c;
  }

  public void c(Object value) {
    c = value;
  }

  public Object d() {
    return d;
  }

  public void d(Object value) {
    d = value;
  }
}
