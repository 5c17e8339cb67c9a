/*
 * LinkedHashMap that moves its eldest bitmap into ImageLoader's shared soft cache once it holds
 * more than 10. With access order on, eldest means least recently used.
 */
package com.norvovex.pf.image;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 继承LinkedHashMap并重写removeEldestEntry方法，实现一个带LRU算法的缓存
 */
class LruBitmapCache extends LinkedHashMap<String, Bitmap> {
    final ImageLoader loader;

    LruBitmapCache(ImageLoader loader, int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
        this.loader = loader;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
        // Example: the 11th put brings size to 11, so the eldest entry is copied to the soft map
        // and removed, leaving 10.
        if (size() > 10) {
            // 当LinkedHashMap的长度>10时，存强引用的bitmap存入软引用中
            ImageLoader.softCache.put(eldest.getKey(), new SoftReference<Bitmap>(eldest.getValue()));
            return true;
        } else
            return false;
    }
}
