package com.mbridge.msdk.tracker.network;

// Trace of one network attempt of a request.
public class NetworkTrack {
}
