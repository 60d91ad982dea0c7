/*
 * Downloads a package into a per-version directory under the cache root and hands the resulting
 * file-backed Buffer to the next interceptor in the pipeline. init must run before intercept
 * because downloadPackage reads the config and cache root that init stores. The path is built from
 * the package's access key, channel and version, checked to stay inside cacheDir, then filled
 * through the config's network. The next interceptor receives a Pair of the open Buffer and the
 * same UpdatePackage, and the buffer is closed once that call returns or throws.
 */
package com.bykv.vk.openvk.preload.geckox.task.diff;

import android.net.Uri;
import android.util.Pair;

import com.bykv.vk.openvk.preload.geckox.GeckoConfig;
import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.buffer.impl.FileBuffer;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.BufferOutputStream;
import com.bykv.vk.openvk.preload.geckox.exception.DownloadException;
import com.bykv.vk.openvk.preload.geckox.logger.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.pipeline.Chain;
import com.bykv.vk.openvk.preload.pipeline.Interceptor;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;
import java.io.IOException;

public class DiffPackageDownloader extends Interceptor {
    /**
     * Taken from objArr[0] in init; downloadPackage calls check() on it and uses its network to do
     * the download.
     */
    private GeckoConfig config;
    /**
     * Root that every download path must resolve inside; taken from objArr[1] in init.
     */
    private java.io.File cacheDir;

    /**
     * 1. 创建缓存文件夹;
     * 2. 创建BufferOutputStream对象并下载;
     * 3. 交给下一个拦截器处理;
     * 4. 关闭缓存;
     *
     * @param chain   下一个拦截器链, 接收 Pair<Buffer, UpdatePackage>
     * @param request Pair<Uri, UpdatePackage>
     */
    private Object downloadPackage(final Chain<Pair<Buffer, UpdatePackage>> chain, final Pair<Uri, UpdatePackage> request) throws Throwable {
        GeckoLogger.d(UnityPlayerActivity.adjustValue("09150E0A014C0300101B1740150F06"), UnityPlayerActivity.adjustValue("1D040C131A41030A05001C02000A4101101E025017081E41010C1E0B5C4D020600090B17024A"), request.second.getChannel());
        UpdatePackage updatePackage = request.second;
        String uri = request.first.toString();
        // The length of the package's full-package entry sizes the FileBuffer and is also handed
        // to the network download.
        long length = updatePackage.getFullPackage().getLength();
        // 下载路径
        File targetFile = new File(this.cacheDir, updatePackage.getAccessKey() + File.separator + updatePackage.getChannel() + File.separator + updatePackage.getVersion() + UnityPlayerActivity.adjustValue("43B2B0174600CBAF81AF"));
        // Access key, channel and version come from the package and are joined with separators. A
        // channel such as "../../x" would resolve above cacheDir and throw
        // IllegalArgumentException here, before mkdirs creates anything.
        ensureInside(this.cacheDir, targetFile);
        // The version directory is created before the file name is appended, so the buffer's file
        // has an existing parent; the boolean result is not checked.
        targetFile.mkdirs();
        // 下载文件名
        targetFile = new File(targetFile, UnityPlayerActivity.adjustValue("1C151E4F140817"));
        // The final file path gets the same containment check as its directory.
        ensureInside(this.cacheDir, targetFile);
        // Runs before the buffer is created, so if it throws there is no open buffer to close.
        config.check();
        Buffer bufferStream = FileBuffer.create(targetFile, length);
        try {
            config.getNetwork().downloadFile(uri, length, new BufferOutputStream(bufferStream));
        } catch (Throwable th) {
            bufferStream.close();
            throw new DownloadException(new StringBuilder(UnityPlayerActivity.adjustValue("0A1F1A0F020E0601520805010D4E1B0E1552081901044E07060C1E0B1441411B130B5F")).append(uri).append(UnityPlayerActivity.adjustValue("42500E090F0F09001E54")).append(updatePackage.getChannel()).append(UnityPlayerActivity.adjustValue("42501D0A09410E0148")).append(updatePackage.getFullPackage().getId()).append(UnityPlayerActivity.adjustValue("42500E001B120201520C0957")).append(th.getMessage()).toString(), th);
        }
        try {
            // The buffer is passed on still open so later interceptors can read it; the finally
            // closes it whether proceed returns or throws.
            return chain.proceed(new Pair(bufferStream, updatePackage));
        } finally {
            bufferStream.close();
        }
    }

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved first. The separator added
     * to the prefix stops a sibling from matching: with base /data/cache, the file /data/cache2/x
     * does not start with "/data/cache/" and is rejected. The base itself is allowed through the
     * equals test.
     */
    private static void ensureInside(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!path.equals(basePath) && !path.startsWith(prefix)) {
            throw new IllegalArgumentException("path outside cache dir: " + path);
        }
    }

    @Override
    public final Object intercept(Chain chain, Object obj) throws Throwable {
        return downloadPackage(chain, (Pair) obj);
    }

    @Override
    protected final void init(Object... objArr) {
        // Arguments are positional: the config must come first and the cache directory second, or
        // the casts fail.
        super.init(objArr);
        this.config = (GeckoConfig) objArr[0];
        this.cacheDir = (File) objArr[1];
    }
}
