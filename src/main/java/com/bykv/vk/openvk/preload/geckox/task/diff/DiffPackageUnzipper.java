/*
 * Unpacks the archive held in a Buffer into the directory that contains the archive's file, then
 * renames the extracted channel directory to a fixed name. The buffer is rewound before it is
 * read. The archive is extracted under the channel name, and any existing target with the fixed
 * name is deleted before the rename. The next interceptor receives a Pair of the archive's File
 * and the UpdatePackage. The class keeps no state of its own.
 */
package com.bykv.vk.openvk.preload.geckox.task.diff;

import android.util.Pair;

import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.buffer.stream.BufferInputStream;
import com.bykv.vk.openvk.preload.geckox.logger.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.utils.FileUtils;
import com.bykv.vk.openvk.preload.geckox.utils.ZipUtils;
import com.bykv.vk.openvk.preload.pipeline.Chain;
import com.bykv.vk.openvk.preload.pipeline.Interceptor;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;

public class DiffPackageUnzipper extends Interceptor {
    private static Object unzipAndRename(Chain<Pair<File, UpdatePackage>> chain, Pair<Buffer, UpdatePackage> request) throws Throwable {
        GeckoLogger.d(UnityPlayerActivity.adjustValue("09150E0A014C0300101B1740150F06"), UnityPlayerActivity.adjustValue("1D040C131A41120B0807004D071B0D0B450807004D07070D0249520D180C0F00040B5F"), request.second.getChannel());
        Buffer stream = request.first;
        // Rewinds the buffer because the step that wrote or read it leaves the position past the
        // data, which would leave nothing to unzip.
        stream.position(0L);
        UpdatePackage updatePackage = request.second;
        // 解压目录
        File zipOutputFile = stream.getFile().getParentFile();

        try {
            // The channel name goes to ZipUtils.unzip, and the rename below expects a directory of
            // that name under zipOutputFile. Any exception is rethrown as a RuntimeException with
            // the channel, package id, target directory and cause message.
            ZipUtils.unzip(new BufferInputStream(stream), zipOutputFile.getAbsolutePath(), updatePackage.getChannel());
            stream.flush();
        } catch (Exception e) {
            throw new RuntimeException(new StringBuilder(UnityPlayerActivity.adjustValue("1B1E17081E4101101E025017081E41010C1E0B500B00070D02015E4E130500000F020948")).append(updatePackage.getChannel()).append(UnityPlayerActivity.adjustValue("42501D0A09410E0148")).append(updatePackage.getFullPackage().getId()).append(UnityPlayerActivity.adjustValue("425009081C5B")).append(zipOutputFile.getAbsolutePath()).append(UnityPlayerActivity.adjustValue("42500E001B120201520C0957")).append(e.getMessage()).toString(), e);
        }

        // 压缩包内重命名
        File fullPackage = new File(zipOutputFile, UnityPlayerActivity.adjustValue("1C151E"));
        // Removes any earlier result with the fixed name first, since File.renameTo generally
        // fails when the target already exists.
        FileUtils.delete(fullPackage);
        // renameTo reports failure by returning false rather than throwing, so that case is turned
        // into an exception that reports both paths and whether the target exists.
        if (!new File(zipOutputFile, updatePackage.getChannel()).renameTo(fullPackage)) {
            throw new RuntimeException(new StringBuilder(UnityPlayerActivity.adjustValue("1C150300030447101C14191D040A4101101E025017081E41010C1E0B500B00070D020148")).append(zipOutputFile.getAbsolutePath()).append(UnityPlayerActivity.adjustValue("425009041D155D")).append(fullPackage.getAbsolutePath()).append(UnityPlayerActivity.adjustValue("425008190712135A")).append(fullPackage.exists()).toString());
        }
        // Forwards the archive file, not the extracted directory; the buffer is not closed in this
        // class.
        return chain.proceed(new Pair(stream.getFile(), updatePackage));
    }

    @Override
    public final Object intercept(Chain chain, Object obj) throws Throwable {
        return unzipAndRename(chain, (Pair) obj);
    }
}
