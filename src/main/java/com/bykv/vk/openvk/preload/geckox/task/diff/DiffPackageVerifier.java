/*
 * Checks the downloaded buffer's content against the MD5 recorded in the package's full-package
 * entry before the pipeline continues. The buffer is rewound and streamed through Md5Utils.check.
 * Any failure becomes a ChecksumException. On success the original request Pair is forwarded
 * unchanged, so the next interceptor still receives the same open Buffer. The class holds no
 * state.
 */
package com.bykv.vk.openvk.preload.geckox.task.diff;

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

public class DiffPackageVerifier extends Interceptor {
    /**
     * 1. 计算文件 md5;
     * 2. 比较计算结果;
     *
     * @param chain   下一个拦截器链, 接收 Pair<Buffer, UpdatePackage>
     * @param request Pair<Buffer, UpdatePackage>
     */
    private static Object verifyPackage(final Chain<Pair<Buffer, UpdatePackage>> chain, final Pair<Buffer, UpdatePackage> request) throws Throwable {
        GeckoLogger.d(UnityPlayerActivity.adjustValue("09150E0A014C0300101B1740150F06"), UnityPlayerActivity.adjustValue("1D040C131A41040D170D1B4D071B0D0B450807004D07070D0249520D180C0F00040B5F"), request.second.getChannel());
        Buffer stream = request.first;
        UpdatePackage updatePackage = request.second;
        // Rewinds because the download leaves the write position at the end of the data; hashing
        // from there would cover nothing.
        stream.position(0L);
        try {
            // Any throwable from the check, whether a mismatch or a read error, is caught below
            // and turned into a ChecksumException with the channel, package id and cause message.
            Md5Utils.check(new BufferInputStream(stream), updatePackage.getFullPackage().getMd5());
        } catch (Throwable e) {
            throw new ChecksumException(new StringBuilder(UnityPlayerActivity.adjustValue("0D180802054101101E025017081E41010C1E0B500B00070D02015E4E130500000F020948")).append(updatePackage.getChannel()).append(UnityPlayerActivity.adjustValue("42501D0A09410E0148")).append(updatePackage.getFullPackage().getId()).append(UnityPlayerActivity.adjustValue("42500E001B120201520C0957")).append(e.getMessage()).toString(), e);
        }
        // The buffer's position is left where hashing stopped, so the next reader must rewind it,
        // as DiffPackageUnzipper does.
        return chain.proceed(request);
    }

    @Override
    public final Object intercept(Chain chain, Object obj) throws Throwable {
        return verifyPackage(chain, (Pair) obj);
    }
}
