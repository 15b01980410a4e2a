// Stand-in for the network base of the JetpackMvvm-style library (renamed mvvm.framework.core.network, not on Maven Central): the members this app calls, written from its callers.
package mvvm.framework.core.network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds Retrofit services. A subclass adds its interceptors, timeouts and converters through the
 * two configure hooks; createService runs them on fresh builders for each service.
 */
public abstract class BaseNetworkApi {

    protected abstract OkHttpClient.Builder configureHttpClient(OkHttpClient.Builder builder);

    protected abstract Retrofit.Builder configureRetrofit(Retrofit.Builder builder);

    public <T> T createService(Class<T> serviceClass, String baseUrl) {
        OkHttpClient client = configureHttpClient(new OkHttpClient.Builder()).build();
        Retrofit.Builder retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client);
        return configureRetrofit(retrofit).build().create(serviceClass);
    }
}
