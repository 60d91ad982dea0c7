// Stand-in for the store service's reply to a command (outside code): the data it answered.
package com.amazon.d.a;

import java.util.Map;

public final class j {
  private final Map<String, Object> a;

  j(Map<String, Object> data) {
    a = data;
  }

  public Map<String, Object> b() {
    return a;
  }
}
