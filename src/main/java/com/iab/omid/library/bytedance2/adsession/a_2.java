/*
 * Tracks one ad session: owners fixed at construction, start and finish flags that only ever go
 * from false to true, and a state publisher made with the session. h and i test the owners against
 * NATIVE, while g and j read the flags.
 */
package com.iab.omid.library.bytedance2.adsession;

import com.iab.omid.library.bytedance2.publisher.AdSessionStatePublisher;

/** An ad session: its owners, whether it has started or finished, and its state publisher. */
public class a_2 {
  private final Owner impressionOwner;
  private final Owner mediaEventsOwner;
  private final AdSessionStatePublisher publisher = new AdSessionStatePublisher();
  private boolean started;
  private boolean finished;

  public a_2(Owner impressionOwner, Owner mediaEventsOwner) {
    this.impressionOwner = impressionOwner;
    this.mediaEventsOwner = mediaEventsOwner;
  }

  public void start() {
    started = true;
  }

  public void finish() {
    finished = true;
  }

  public boolean g() {
    return finished;
  }

  /**
   * NONE and a null owner both give false here, and so does i for the media events owner.
   */
  public boolean h() {
    return impressionOwner == Owner.NATIVE;
  }

  public boolean i() {
    return mediaEventsOwner == Owner.NATIVE;
  }

  public boolean j() {
    return started;
  }

  public AdSessionStatePublisher getAdSessionStatePublisher() {
    return publisher;
  }
}
