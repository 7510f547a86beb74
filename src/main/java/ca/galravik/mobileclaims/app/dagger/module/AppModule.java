/*
 * Supplies the application Context and a main-thread Handler, and as a side effect of construction
 * installs the app-wide default font.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.dagger.scope.AppScope;
import ca.galravik.mobileclaims.common.utils.AppConfigUtil;

import dagger.Module;
import dagger.Provides;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

@Module
public class AppModule {
    private final Application mApplication;


    public AppModule(Application application) {
        mApplication = application;

        // When AppConfigUtil.IsAndroid10Device() is true, the font is installed through ViewPump
        // with the calligraphy3 interceptor; otherwise the older uk.co.chrisjenx Calligraphy
        // default config is set. Both branches use the same font path resource and fontPath
        // attribute, and both are global settings, so constructing AppModule again reinstalls
        // them.
        if (AppConfigUtil.IsAndroid10Device()) {
            ViewPump.init(ViewPump.builder()
                    .addInterceptor(new CalligraphyInterceptor(
                            new CalligraphyConfig.Builder()
                                    .setDefaultFontPath(application.getString(R.string.font_regular_path))
                                    .setFontAttrId(R.attr.fontPath)
                                    .build()))
                    .build());
        } else {

            uk.co.chrisjenx.calligraphy.CalligraphyConfig.initDefault(new uk.co.chrisjenx.calligraphy.CalligraphyConfig.Builder()
                    .setDefaultFontPath(application.getString(R.string.font_regular_path))
                    .setFontAttrId(R.attr.fontPath)
                    .build());


        }
    }


    /**
     * Unscoped, but it returns the stored Application each time, so every injected Context is the
     * application-wide object rather than an Activity.
     */
    @Provides
    public Context provideAppContext() {
        return mApplication;
    }

    /**
     * Scoped so the component holds one Handler, and anything posted to it runs on the main
     * thread.
     */
    @AppScope
    @Provides
    public Handler provideMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
