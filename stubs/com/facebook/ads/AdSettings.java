// Stand-in for Audience Network (an ad service that can't run here): only the members the app calls.
package com.facebook.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdSettings {
  private static final Set<String> testDevices = new LinkedHashSet<>();

  /** Keeps the id: requests from that device would get test ads. */
  public static void addTestDevice(String deviceIdHash) {
    testDevices.add(deviceIdHash);
  }
}
