/*
 * Retrofit asks each registered factory for a converter per response type, and this one claims
 * only String.
 */
package ca.galravik.mobileclaims.common.network.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands a String response its raw body text (such as a URL or a CSV export), which the Gson
 * converter would try to read as JSON. Returns null for every other type, so Retrofit moves on to
 * the next factory.
 */
public class StringConverterFactory extends Converter.Factory {

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This is an identity check on the Class, so only a plain String return type matches, not
        // CharSequence or a generic type.
        if (type == String.class) {
            // string() reads the whole body into memory and decodes it as text.
            return (Converter<ResponseBody, String>) ResponseBody::string;
        }
        return null;
    }
}
