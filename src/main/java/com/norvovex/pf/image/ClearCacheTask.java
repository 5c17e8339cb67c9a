/*
 * Runnable that empties both bitmap caches of one ImageLoader when the loader's handler runs it.
 */
package com.norvovex.pf.image;

class ClearCacheTask implements Runnable {
    final ImageLoader loader;

    ClearCacheTask(ImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.clearCache();
    }
}
