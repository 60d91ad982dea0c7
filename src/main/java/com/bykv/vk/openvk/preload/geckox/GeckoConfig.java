package com.bykv.vk.openvk.preload.geckox;

import com.bykv.vk.openvk.preload.geckox.net.Network;

/**
 * Settings the download steps need: the network that fetches packages.
 */
public class GeckoConfig {
    private final Network network;

    public GeckoConfig(Network network) {
        this.network = network;
    }

    /**
     * Throws when the config cannot be used for a download.
     */
    public void check() {
        if (network == null) {
            throw new IllegalArgumentException("network == null");
        }
    }

    public Network getNetwork() {
        return network;
    }
}
