/*
 * Loads network images into ImageViews through a two-level memory cache. displayImage looks a url
 * up first in an access-ordered strong map of up to 10 bitmaps, then in a shared soft-reference
 * map that the first one spills into. On a miss it puts in a placeholder linked to a new
 * DownloadTask and starts the task. Each display call resets a timer that clears both caches 10
 * seconds after the last call. Views find their task through the placeholder, so a view reused for
 * another url cancels its old download.
 */
package com.norvovex.pf.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.http.AndroidHttpClient;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.norvovex.pf.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

public class ImageLoader {

    /**
     * 软引用缓存对象
     */
    static final ConcurrentHashMap<String, SoftReference<Bitmap>> softCache =
            new ConcurrentHashMap<String, SoftReference<Bitmap>>(5);

    /**
     * 使用最少使用原则（LRU，least recentlyused）,开辟LinkedHashMap可以按访问顺序排列， 当长度超过10时，将最早未使用的结点放入软引用缓存
     */
    private final HashMap<String, Bitmap> lruCache = new LruBitmapCache(this, 5, 0.75f, true);

    /**
     * 用于定时清除缓存
     */
    private final Handler handler = new Handler();

    /**
     * 清空缓存任务
     */
    private final Runnable clearCacheTask = new ClearCacheTask(this);

    /**
     * 上下文
     */
    private Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    /**
     * 获取异步下载对象
     */
    static DownloadTask getDownloadTask(ImageView imageView) {
        // The task is returned only while the view still shows a DownloadingDrawable. Once a real
        // bitmap is set, or the task has been collected, the result is null.
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof DownloadingDrawable) {
                return ((DownloadingDrawable) drawable).getTask();
            }
        }
        return null;
    }

    /**
     * 将bitmap对象放入Map中
     */
    void putBitmap(String url, Bitmap bitmap) {
        // Null bitmaps from failed downloads are not cached. The lock is needed because the
        // LinkedHashMap is not thread-safe and getBitmap also reorders it.
        if (bitmap != null) {
            synchronized (lruCache) {
                lruCache.put(url, bitmap);
            }
        }
    }

    /**
     * 1、先从LinkedHashMap中获取bitmap对象。如果获取到则将对象放入头部后直接返回bitmap对象。 2、如果没有则再从软应用对象中获取。
     * 3、如果软引用对象中也没有，则返回空，需要下载图片。
     */
    private Bitmap getBitmap(String url) {
        // 先从内存缓存中获取
        synchronized (lruCache) {
            final Bitmap bitmap = lruCache.get(url);
            if (bitmap != null) {
                // 如果找到的话，把元素移到LinkedHashMap的最前面，从而保证在LRU算法中是最后被删除
                lruCache.remove(url);
                lruCache.put(url, bitmap);
                return bitmap;
            }
        }
        // 如果内存缓存中没有则从软引用中获取
        SoftReference<Bitmap> bitmapReference = softCache.get(url);
        // A soft entry whose bitmap was collected is removed so dead references do not pile up. A
        // soft hit is returned but is not moved back into the strong map.
        if (bitmapReference != null) {
            final Bitmap bitmap = bitmapReference.get();
            if (bitmap != null) {
                // 返回软引用中保存的bitmap对象
                return bitmap;
            } else {
                // 当软引用被回收之后，删除该条应用键值对
                softCache.remove(url);
            }
        }
        return null;
    }

    /**
     * 下载图片方法
     */
    private void startDownload(String url, ImageView imageView) {
        // displayImage checks for an empty url first, so a null here only comes from other
        // callers; it clears the view.
        if (url == null) {
            imageView.setImageDrawable(null);
        } else if (shouldDownload(url, imageView)) {
            DownloadTask task = new DownloadTask(this, imageView);
            // The placeholder image is decoded from the default_img resource stream.
            InputStream inputStream = context.getResources().openRawResource(R.drawable.default_img);
            DownloadingDrawable downloadingDrawable = new DownloadingDrawable(this, task, inputStream);
            // The placeholder is decoded by now, so its stream is done with.
            try {
                inputStream.close();
            } catch (IOException e) {
            }
            imageView.setImageDrawable(downloadingDrawable);
            imageView.setMinimumHeight(156);
            // 异步下载对象，当下载完成后回调DownloadTask类中的onPostExecute方法
            task.execute(url);
        }
    }

    /**
     * 清空缓存定时任务
     */
    private void scheduleCacheClear() {
        // 移除清空缓存任务
        handler.removeCallbacks(clearCacheTask);
        // 延迟10S执行clearCacheTask任务
        handler.postDelayed(clearCacheTask, 10000);
    }

    /**
     * 判断图片是否正在下载，比较url，如果url相同并且正在下载则不下载，否则取消旧的下载
     */
    private static boolean shouldDownload(String url, ImageView imageView) {
        // Example: a view showing the placeholder for url A that is asked for url B cancels A's
        // task and returns true. Asked for A again, it returns false and the running task keeps
        // the view. A view without a placeholder returns true.
        boolean dowload = true;
        // 获取异步下载对象是否正在下载
        DownloadTask oldDownloadTask = getDownloadTask(imageView);
        // 如果是正在下载的则判断是否是同一个url
        if (oldDownloadTask != null) {
            String oldUrl = oldDownloadTask.url;
            if (oldUrl == null || !oldUrl.equals(url)) {
                // 如果不是同一个url则取消下载
                oldDownloadTask.cancel(true);
            } else {
                // 如果是同一个url则不需要下载，等待下载完成
                dowload = false;
            }
        }
        return dowload;
    }

    /**
     * 从指定url下载图片
     */
    Bitmap downloadBitmap(String url) {
        // Runs on the AsyncTask worker thread, and each call opens its own AndroidHttpClient. A
        // status other than 200, a missing entity or any exception yields null, which putBitmap
        // does not cache.
        Log.i("ImageDownloader", url);
        final HttpClient client = AndroidHttpClient.newInstance("Android");
        final HttpGet getRequest = new HttpGet(url);
        try {
            HttpResponse response = client.execute(getRequest);
            final int statusCode = response.getStatusLine().getStatusCode();
            // 判断是否请求成功
            if (statusCode != HttpStatus.SC_OK) {
                Log.w("ImageDownloader", "Error " + statusCode + " while retrieving bitmap from " + url);
                return null;
            }
            // 获取服务器返回内容实体
            final HttpEntity entity = response.getEntity();
            // Decoding reads through SkippingInputStream, so skips the decoder asks for always
            // pass the requested bytes unless the stream ends.
            if (entity != null) {
                InputStream inputStream = null;
                try {
                    // 获取内容流
                    inputStream = entity.getContent();
                    // 通过decodeStream方法解析输入流
                    return BitmapFactory.decodeStream(new SkippingInputStream(inputStream));
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    // Because this is in finally, consumeContent releases the entity even when
                    // decoding throws.
                    entity.consumeContent();
                }
            }
        } catch (IOException e) {
            getRequest.abort();
            Log.w("ImageDownloader", "I/O error while retrieving bitmap from " + url + " " + e.getMessage());
        } catch (IllegalStateException e) {
            getRequest.abort();
            Log.w("ImageDownloader", "Incorrect URL: " + url);
        } catch (Exception e) {
            getRequest.abort();
            Log.w("ImageDownloader", "Error while retrieving bitmap from " + url + " " + e.getMessage());
        } finally {
            // The outer finally closes the client on every path, including the early null return
            // for a bad status.
            if (client instanceof AndroidHttpClient) {
                ((AndroidHttpClient) client).close();
            }
        }
        return null;
    }

    public void clearCache() {
        // Runs from ClearCacheTask 10 seconds after the last displayImage call and drops strong
        // and soft entries alike.
        lruCache.clear();
        softCache.clear();
    }

    /**
     * 加载网络图片，同时显示不同的缓存，网络的，LRU的，或者是没有强引用的
     */
    public void displayImage(String url, ImageView imageView) {
        // An empty or null url shows the default image and touches neither the timer nor the
        // caches.
        if (!TextUtils.isEmpty(url)) {
            // 延迟10秒后执行清除缓存任务
            scheduleCacheClear();
            Bitmap bitmap = getBitmap(url);
            // On a cache hit, shouldDownload is still called and its result ignored: a task
            // loading another url for this view is cancelled. A task for the same url keeps
            // running, but once the bitmap replaces the placeholder its onPostExecute no longer
            // matches the view.
            if (bitmap == null) {
                // 下载图片
                startDownload(url, imageView);
            } else {
                // 不需要下载图片
                shouldDownload(url, imageView);
                // 设置bitmap对象
                imageView.setImageBitmap(bitmap);
            }
        } else
            imageView.setImageResource(R.drawable.default_img);
    }

}
