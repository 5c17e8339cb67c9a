package com.norvovex.pf.commons;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import cn.jpush.android.api.JPushInterface;

import com.iinmobi.adsdk.AdSdk;
import com.norvovex.pf.data.DataCache;
import com.norvovex.pf.util.AppConfig;

/**
 * Application singleton that holds the shared DataCache. instance and dataCache are set in
 * onCreate, so the static getters return null before that.
 */
public class MyApplication extends Application {

    public static MyApplication instance = null;

    private static DataCache dataCache;

    public static String imei = null;
    public static String userAgent = null;

    /**
     * 获取实例
     *
     * @return
     */
    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * get app resources
     */
    public static Resources getAppResources() {
        // Throws if called before onCreate sets instance.
        return instance.getApplicationContext().getResources();
    }

    /**
     * get the app cache data
     *
     * @return The app cache data.
     */
    public static DataCache getDataCache() {
        return dataCache;
    }

    /**
     * initiate the dataCache
     */
    private void initDataCache() {
        dataCache = new DataCache();
        // set information
        loadDeviceInfo(getInstance());
    }

    /**
     * load device information for later use
     *
     * @param context The context to be used.
     */
    public void loadDeviceInfo(Context context) {
        AppConfig.getInstance(context);
        imei = dataCache.getImei();
        userAgent = dataCache.getUserAgent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // SDK startup failures are ignored, so the app still starts and the cache is still
        // created.
        try {
            JPushInterface.setDebugMode(true);   //设置开启日志
            JPushInterface.init(this);           //初始化 JPush
            AdSdk.getInstance().init(this);
        } catch (Exception e) {

        }
        // Must be set before initDataCache, which passes getInstance() on to loadDeviceInfo.
        instance = this;
        initDataCache();

    }


}
