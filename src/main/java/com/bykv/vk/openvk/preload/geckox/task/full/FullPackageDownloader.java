/*
 * Downloads a full package into cacheDir under access key, channel and version plus a fixed
 * subdirectory, naming the file after the tail of the download URI. init must supply the config
 * and cache root before intercept runs. Both the directory and the final file path are checked to
 * stay inside cacheDir before the network download fills a FileBuffer. The open buffer goes to the
 * next interceptor as a Pair with the UpdatePackage and is closed in a finally. Unlike the diff
 * downloader, an error while closing the buffer is logged rather than propagated.
 */
package com.bykv.vk.openvk.preload.geckox.task.full;

import android.net.Uri;
import android.text.TextUtils;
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

public class FullPackageDownloader extends Interceptor {
    /**
     * Taken from objArr[0] in init; used for check() and for the network that performs the
     * download.
     */
    private GeckoConfig config;

    /**
     * Root directory that every computed path must stay inside; taken from objArr[1] in init.
     */
    private java.io.File cacheDir;

    /**
     * 1. 从下载地址取出文件名;
     * 2. 创建缓存文件夹;
     * 3. 创建BufferOutputStream对象并下载;
     * 4. 交给下一个拦截器处理;
     * 5. 关闭缓存;
     *
     * @param chain   下一个拦截器链, 接收 Pair<Buffer, UpdatePackage>
     * @param request Pair<Uri, UpdatePackage>
     */
    private Object downloadPackage(final Chain<Pair<Buffer, UpdatePackage>> chain, final Pair<Uri, UpdatePackage> request) throws Throwable {
        GeckoLogger.d(UnityPlayerActivity.adjustValue("09150E0A014C0300101B1740150F06"), UnityPlayerActivity.adjustValue("1D040C131A41030A05001C02000A4101101E02501E0800060B0052081901044E020F041C0015015B"), request.second.getChannel());
        UpdatePackage updatePackage = request.second;
        String uri = request.first.toString();
        // The full-package length sizes the FileBuffer and is passed to the network download.
        long length = updatePackage.getFullPackage().getLength();
        // 下载路径
        File targetFile = new File(this.cacheDir, updatePackage.getAccessKey() + File.separator + updatePackage.getChannel() + File.separator + updatePackage.getVersion() + UnityPlayerActivity.adjustValue("43B2B0174600CBAF81AF"));
        // Package fields can contain ".." or separators; a channel of "../../x" would resolve
        // above cacheDir and be rejected here, before mkdirs runs.
        ensureInside(this.cacheDir, targetFile);
        targetFile.mkdirs();
        // 下载文件名
        targetFile = new File(targetFile, UnityPlayerActivity.adjustValue("1C151E") + File.separator + extractFileName(updatePackage, uri));
        ensureInside(this.cacheDir, targetFile);
        // Runs before the buffer exists, so if it throws nothing needs closing.
        config.check();
        // Buffer 缓存
        Buffer bufferStream = FileBuffer.create(targetFile, length);
        try {
            config.getNetwork().downloadFile(uri, length, new BufferOutputStream(bufferStream));
        } catch (Throwable th) {
            bufferStream.close();
            throw new DownloadException(new StringBuilder(UnityPlayerActivity.adjustValue("0A1F1A0F020E0601520805010D4E120E0B1502154D07070D0245140F1901040A40471000024A")).append(uri).append(UnityPlayerActivity.adjustValue("42500E090F0F09001E54")).append(updatePackage.getChannel()).append(UnityPlayerActivity.adjustValue("42501D0A09410E0148")).append(updatePackage.getFullPackage().getId()).append(UnityPlayerActivity.adjustValue("42500E001B120201520C0957")).append(th.getMessage()).toString(), th);
        }
        try {
            // The buffer is handed on still open, so downstream interceptors can read it before it
            // is closed.
            return chain.proceed(new Pair(bufferStream, updatePackage));
        } catch (Exception e) {
            throw e;
        } finally {
            // A failure to close is only logged as a warning, so it never replaces the chain's
            // result or the exception already being thrown.
            try {
                bufferStream.close();
            } catch (Exception closeError) {
                GeckoLogger.w(UnityPlayerActivity.adjustValue("09150E0A014C0300101B1740150F06"), UnityPlayerActivity.adjustValue("2A1F1A0F020E0601341B1C0132070F0009172819010443130209170F03085B"), closeError);
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the comparison. The trailing
     * separator in the prefix keeps /data/cache2/x from passing for base /data/cache, while the
     * base path itself is accepted.
     */
    private static void ensureInside(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!path.equals(basePath) && !path.startsWith(prefix)) {
            throw new IllegalArgumentException("path outside cache dir: " + path);
        }
    }

    /**
     * Returns the substring after the last occurrence of the separator string from adjustValue.
     * For example, if that match is at index 10 of a 15-character uri, characters 11 to 14 are
     * returned. There are three failure cases: an empty uri fails with the channel in the message,
     * and a missing separator or one at the very end fails with the uri in the message.
     */
    public static String extractFileName(UpdatePackage updatePackage, String uri) {
        if (!TextUtils.isEmpty(uri)) {
            int index = uri.lastIndexOf(UnityPlayerActivity.adjustValue("41"));
            if (index != -1) {
                String fileName = uri.substring(index + 1);
                if (!TextUtils.isEmpty(fileName)) {
                    return fileName;
                }
                throw new RuntimeException(new StringBuilder(UnityPlayerActivity.adjustValue("1B0201411E00130D52071C010409000B49521B02015B")).append(uri).toString());
            }
            throw new RuntimeException(new StringBuilder(UnityPlayerActivity.adjustValue("1B0201411E00130D52071C010409000B49521B02015B")).append(uri).toString());
        }
        throw new RuntimeException(new StringBuilder(UnityPlayerActivity.adjustValue("1B0201410B0C17110B42500E090F0F09001E54")).append(updatePackage.getChannel()).toString());
    }

    @Override
    public final Object intercept(Chain chain, Object obj) throws Throwable {
        return downloadPackage(chain, (Pair) obj);
    }

    @Override
    protected final void init(Object... objArr) {
        // Positional arguments: the config first, then the cache directory; a different order
        // fails the casts.
        super.init(objArr);
        this.config = (GeckoConfig) objArr[0];
        this.cacheDir = (File) objArr[1];
    }
}
