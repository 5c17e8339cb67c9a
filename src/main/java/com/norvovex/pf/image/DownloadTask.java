/*
 * Background image fetch tied to one ImageView through a weak reference. doInBackground records
 * the url and downloads through the loader. onPostExecute runs on the main thread, caches the
 * result and sets it on the view only while the view's placeholder still points at this task.
 */
package com.norvovex.pf.image;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * 异步下载任务对象类
 */
class DownloadTask extends AsyncTask<String, Void, Bitmap> {
    /**
     * 下载地址
     */
    String url;

    final ImageLoader loader;

    /**
     * ImageView弱引用，避免造成内存泄漏
     */
    private final WeakReference<ImageView> imageViewReference;

    public DownloadTask(ImageLoader loader, ImageView imageView) {
        this.loader = loader;
        imageViewReference = new WeakReference<ImageView>(imageView);
    }

    protected Bitmap doInBackground(String... params) {
        url = params[0];
        return loader.downloadBitmap(url);
    }

    protected void onPostExecute(Bitmap bitmap) {
        if (isCancelled()) {
            bitmap = null;
        }
        // 将下载完成的bitmap对象存入缓存中
        loader.putBitmap(url, bitmap);
        if (imageViewReference != null) {
            // 获取imageView对象
            ImageView imageView = imageViewReference.get();
            // 获取异步下载对象
            DownloadTask task = ImageLoader.getDownloadTask(imageView);
            // 如果是同一个对象则设置对象，有可能在下载过程中，页面已经改变
            if (this == task) {
                // The identity check drops the result for a view that has since been given another
                // url or a cached bitmap. getDownloadTask returns null for a collected view, so
                // the check also keeps imageView from being null here.
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
