package com.mbridge.msdk.foundation.same.net;

import com.mbridge.msdk.tracker.network.NetworkTrack;

import java.util.List;

// A parsed response: the body and the network response it came from (null when none).
public class Response<T> {
    public final T result;
    public final NetworkResponse networkResponse;

    public Response(T result, NetworkResponse networkResponse) {
        this.result = result;
        this.networkResponse = networkResponse;
    }

    public static class NetworkResponse {
        public final int statusCode;
        public final List<NetworkTrack> networkTracks;

        public NetworkResponse(int statusCode, List<NetworkTrack> networkTracks) {
            this.statusCode = statusCode;
            this.networkTracks = networkTracks;
        }
    }
}
