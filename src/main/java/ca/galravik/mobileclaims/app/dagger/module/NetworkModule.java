/*
 * Assembles the network stack: a Gson with deserializers for DateTime, LocalDate and byte[] feeds
 * a Retrofit builder. That builder, together with a NetworkInterceptor, configures the ApiClient's
 * OkHttp builder, from which the DefaultApi service is created. The module also provides the
 * current language code and binds ApiManager to DefaultApiManager. DefaultApi, the interceptor,
 * the formatter list and ApiManager are app-scoped, while Gson, the Retrofit builder and the
 * language code are rebuilt on every injection.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import android.os.Build;

import ca.galravik.mobileclaims.app.dagger.scope.AppScope;
import ca.galravik.mobileclaims.common.model.LanguageCode;
import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.common.network.DefaultApiManager;
import ca.galravik.mobileclaims.common.network.NetworkInterceptor;
import ca.galravik.mobileclaims.common.network.retrofit.ApiImageByteArrayBase64Deserializer;
import ca.galravik.mobileclaims.common.network.retrofit.DateTimeJsonDeserializer;
import ca.galravik.mobileclaims.common.network.retrofit.LocalDateJsonDeserializer;
import ca.galravik.mobileclaims.common.network.retrofit.StringConverterFactory;
import ca.galravik.mobileclaims.common.utils.BuildVariantUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalrirex.health.api.ApiClient;
import com.dalrirex.health.api.swagger.DefaultApi;

import dagger.Module;
import dagger.Provides;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

    @Provides
    public LanguageCode provideLanguageCode() {
        // Read from Locale.getDefault() on every injection because the binding is unscoped, so a
        // locale change after startup shows up in later injections.
        return LanguageCode.getFromLanguageCode(Locale.getDefault().getLanguage());
    }

    @AppScope
    @Provides
    public List<DateTimeFormatter> provideDateTimeFormatter() {
        // Arrays.asList returns a fixed-size list, so code receiving this shared instance cannot
        // add or remove formats.
        return Arrays.asList(
                ISODateTimeFormat.dateTime(),
                ISODateTimeFormat.dateTimeNoMillis(),
                ISODateTimeFormat.dateHourMinuteSecond(),
                ISODateTimeFormat.dateHourMinuteSecondMillis()
        );
    }

    @Provides
    public Gson provideApiGson(List<DateTimeFormatter> dateTimeFormatterList) {
        // LocalDate is registered both for the exact type and for its type hierarchy, using
        // separate deserializer instances that share the formatter list, so subclasses of
        // LocalDate are handled the same way.
        return new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeJsonDeserializer())
                .registerTypeAdapter(LocalDate.class, new LocalDateJsonDeserializer(dateTimeFormatterList))
                .registerTypeAdapter(byte[].class, new ApiImageByteArrayBase64Deserializer())
                .registerTypeHierarchyAdapter(LocalDate.class, new LocalDateJsonDeserializer(dateTimeFormatterList))
                .create();
    }

    @AppScope
    @Provides
    public DefaultApi provideDefaultApi(NetworkInterceptor networkInterceptor, Retrofit.Builder builder) {
        // The connect, read and write timeouts are each 60 seconds. NetworkInterceptor is added
        // before anything BuildVariantUtils adds to the same OkHttp builder, and OkHttp runs
        // network interceptors in the order they were added.
        ApiClient client = new ApiClient();
        client.getOkBuilder().connectTimeout(60, TimeUnit.SECONDS);
        client.getOkBuilder().readTimeout(60, TimeUnit.SECONDS);
        client.getOkBuilder().writeTimeout(60, TimeUnit.SECONDS);
        client.getOkBuilder().addNetworkInterceptor(networkInterceptor);
        BuildVariantUtils.addNetworkInterceptor(client.getOkBuilder());
        client.setAdapterBuilder(builder);
        return client.createService(DefaultApi.class);
    }

    /**
     * String converter first, so String bodies are handled before Gson claims every type. The
     * system property mobileclaims.apiBaseUrl points the app at another server (a local stand-in).
     */
    @Provides
    public Retrofit.Builder provideRetrofitBuilder(Gson gson) {
        return new Retrofit.Builder()
                .addConverterFactory(StringConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(System.getProperty("mobileclaims.apiBaseUrl", "https://api.service.example/v9/insurance/"));
    }

    @AppScope
    @Provides
    public NetworkInterceptor provideNetworkInterceptor() {
        // App-scoped, so one interceptor, built from fixed app values plus this device's
        // Build.MODEL and Build.VERSION.RELEASE, serves every request.
        return new NetworkInterceptor(
                "2.0.20",
                Build.MODEL,
                Build.VERSION.RELEASE,
                null,
                "bpa.galravik.mobileclaims");
    }

    @AppScope
    @Provides
    protected ApiManager provideApiManager(DefaultApiManager defaultApiManager) {
        return defaultApiManager;
    }
}
