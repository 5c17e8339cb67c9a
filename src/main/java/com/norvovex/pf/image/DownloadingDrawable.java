/*
 * Placeholder shown while an image downloads. It holds a weak link to its DownloadTask, so
 * ImageLoader.getDownloadTask can tell which task owns a view without keeping the task alive.
 */
package com.norvovex.pf.image;

import android.graphics.drawable.BitmapDrawable;

import java.io.InputStream;
import java.lang.ref.WeakReference;

/**
 * 正在下载时显示的drawable对象
 */
class DownloadingDrawable extends BitmapDrawable {

    /**
     * 存放异步下载对象弱引用
     */
    private final WeakReference<DownloadTask> taskRef;
    final ImageLoader loader;

    public DownloadingDrawable(ImageLoader loader, DownloadTask task, InputStream is) {
        super(is);
        this.loader = loader;
        taskRef = new WeakReference<DownloadTask>(task);
    }

    public DownloadTask getTask() {
        return taskRef.get();
    }
}
