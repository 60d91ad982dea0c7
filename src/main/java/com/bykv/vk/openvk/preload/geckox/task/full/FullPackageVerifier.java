/*
 * Verifies the full package buffer against the MD5 in the package's full-package entry. On success
 * it flushes the buffer and passes the buffer's File, rather than the Buffer, to the next
 * interceptor. The buffer is rewound before hashing, and any failure becomes a ChecksumException.
 * The class holds no state and does not close the buffer.
 */
package com.bykv.vk.openvk.preload.geckox.task.full;

import android.util.Pair;

import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.BufferInputStream;
import com.bykv.vk.openvk.preload.geckox.exception.ChecksumException;
import com.bykv.vk.openvk.preload.geckox.logger.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.utils.Md5Utils;
import com.bykv.vk.openvk.preload.pipeline.Chain;
import com.bykv.vk.openvk.preload.pipeline.Interceptor;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;

public class FullPackageVerifier extends Interceptor {
    /**
     * 1. 计算文件 md5;
     * 2. 比较计算结果;
     *
     * @param chain   下一个拦截器链, 接收 Pair<File, UpdatePackage>
     * @param request Pair<Buffer, UpdatePackage>
     */
    private static Object verifyPackage(final Chain<Pair<File, UpdatePackage>> chain, final Pair<Buffer, UpdatePackage> request) throws Throwable {
        GeckoLogger.d(UnityPlayerActivity.adjustValue("09150E0A014C0300101B1740150F06"), UnityPlayerActivity.adjustValue("1D040C131A41040D170D1B4D071B0D0B4501071E0A0D0B41010C1E0B500E090F0F09001E54"), request.second.getChannel());
        Buffer stream = request.first;
        UpdatePackage updatePackage = request.second;
        // Rewinds because the download leaves the position at the end of the written data.
        stream.position(0L);
        try {
            // A mismatch or a read error alike ends in the catch below, which wraps it with the
            // channel, package id and cause message.
            Md5Utils.check(new BufferInputStream(stream), updatePackage.getFullPackage().getMd5());
            // Flushes only after a successful check, so the data is written out before the next
            // step uses the file by path.
            stream.flush();
        } catch (Throwable e) {
            throw new ChecksumException(new StringBuilder(UnityPlayerActivity.adjustValue("0D180802054101101E02501E0800060B0052081901044E07060C1E0B1441410D09060B1C0B1C57")).append(updatePackage.getChannel()).append(UnityPlayerActivity.adjustValue("42501D0A09410E0148")).append(updatePackage.getFullPackage().getId()).append(UnityPlayerActivity.adjustValue("42500E001B120201520C0957")).append(e.getMessage()).toString(), e);
        }
        // The next interceptor gets the File while the buffer stays open; in the shown code,
        // FullPackageDownloader closes it in its finally after its own proceed returns.
        return chain.proceed(new Pair(stream.getFile(), updatePackage));
    }

    @Override
    public final Object intercept(Chain chain, Object obj) throws Throwable {
        return verifyPackage(chain, (Pair) obj);
    }
}
