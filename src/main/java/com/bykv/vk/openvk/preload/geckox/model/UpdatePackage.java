package com.bykv.vk.openvk.preload.geckox.model;

/**
 * A package to fetch for a channel: where it is kept and what its full package should be.
 */
public class UpdatePackage {
    private final String accessKey;
    private final String channel;
    private final long version;
    private final Package fullPackage;

    public UpdatePackage(String accessKey, String channel, long version, Package fullPackage) {
        this.accessKey = accessKey;
        this.channel = channel;
        this.version = version;
        this.fullPackage = fullPackage;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getChannel() {
        return channel;
    }

    public long getVersion() {
        return version;
    }

    public Package getFullPackage() {
        return fullPackage;
    }

    /**
     * The full package's id, expected length and MD5.
     */
    public static class Package {
        private final long id;
        private final long length;
        private final String md5;

        public Package(long id, long length, String md5) {
            this.id = id;
            this.length = length;
            this.md5 = md5;
        }

        public long getId() {
            return id;
        }

        public long getLength() {
            return length;
        }

        public String getMd5() {
            return md5;
        }
    }
}
