// Stand-in for the network base of the JetpackMvvm-style library (renamed mvvm.framework.core.network, not on Maven Central): the members this app calls, written from its callers.
package mvvm.framework.core.network.interceptor.common;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every API request carries: it asks for JSON in the device language. A header
 * the request already sets is left as it is.
 */
public class CommonInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (request.header("Accept") == null) {
            builder.header("Accept", "application/json");
        }
        if (request.header("Accept-Language") == null) {
            builder.header("Accept-Language", Locale.getDefault().toLanguageTag());
        }
        return chain.proceed(builder.build());
    }
}
