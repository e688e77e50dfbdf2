/*
 * Sets up process-wide services when the app starts: a static weak handle to the application, the
 * reader engine, the library started through startVita, the pretty logger and the shared OkHttp
 * client. onCreate runs these in a fixed order, with the context handle first. The logger and the
 * HTTP logging level both follow Switch.INSTANCE.isLoggable(). The application is also a
 * ViewModelStoreOwner and keeps one store for its lifetime.
 */
package com.pridalio.client.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.lanvarix.http.client.library.OKClient;
import com.lanvarix.vita.library.ExtKt;

import java.lang.ref.WeakReference;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.geometerplus.android.fbreader.SunReader;

public class ConchApplication extends Application implements ViewModelStoreOwner {

    /**
     * Weak, so the static does not hold the Application; it stays null until initAppContext runs.
     */
    private static WeakReference<ConchApplication> mApp;

    /**
     * Application-scoped store; ViewModels kept here live as long as the process.
     */
    private final ViewModelStore mViewModelStore = new ViewModelStore();

    @Override
    public void onCreate() {
        super.onCreate();

        // Must come first: getAppContext throws NullPointerException until mApp is set, and
        // DataDBHelper.getInstance depends on it.
        initAppContext();
        initReadModels();
        initViewModels();
        initViewLogger();
        initHttpClient();
    }

    public static Context getAppContext() {
        return mApp.get();
    }

    private void initMournModes() {
        final Paint mPaint = new Paint();
        final ColorMatrix cMatrix = new ColorMatrix();
        cMatrix.setSaturation(0f);//饱和度为0,表示黑白电视
        mPaint.setColorFilter(new ColorMatrixColorFilter(cMatrix));
        // The desaturated paint becomes the hardware-layer paint of each activity's decor view, so
        // whole windows draw in grayscale; this affects only activities created after
        // registration.
        registerActivityLifecycleCallbacks(new ActivityMonitor() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activity.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, mPaint);
            }
        });
    }

    private void initAppContext() {
        mApp = new WeakReference<>(this);
    }

    private void initReadModels() {
        SunReader.init(this);
    }

    private void initViewModels() {
        ExtKt.startVita(this);
    }

    private void initViewLogger() {
        PrettyFormatStrategy strategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .methodCount(3)
                .methodOffset(0)
                .tag("ZSBK")
                .build();
        // Clearing the adapters first keeps output from appearing twice if adapters were already
        // added.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter(strategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Checked on every log call, so a change to Switch takes effect at once.
                return Switch.INSTANCE.isLoggable();
            }
        });
    }

    private void initHttpClient() {
        // Cookies are held in memory and persisted to SharedPreferences, so sessions survive
        // restarts.
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(this));
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Unlike the logger, this level is fixed once at build time; BODY logs full request and
        // response bodies.
        HttpLoggingInterceptor.Level level = Switch.INSTANCE.isLoggable() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
        logging.level(level);
        // Sets 40 s connect, read and write timeouts, and NO_PROXY ignores any system proxy
        // setting.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(40000, TimeUnit.MILLISECONDS)
                .readTimeout(40000, TimeUnit.MILLISECONDS)
                .writeTimeout(40000, TimeUnit.MILLISECONDS)
                .proxy(Proxy.NO_PROXY)
                .cookieJar(cookieJar);
        // Hands the finished client to OKClient.initClient.
        OKClient.initClient(builder
                .build());
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return mViewModelStore;
    }

}
