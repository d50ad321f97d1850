/*
 * Builds Retrofit instances for the server API, taking the base URL from the api.base.url system
 * property when it is set. Each getRetrofit call builds its own OkHttp client with a logging
 * interceptor and 100-second connect and read timeouts, plus a lenient Gson converter and a new
 * Retrofit, which it stores in the static retrofit field and returns.
 */
package c.i.a.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

public class ApiClient {

    private static Retrofit retrofit = null;
    private static OkHttpClient httpClient = null;
    private static Gson converter = null;
    private static Retrofit.Builder retrofitBuilder = null;

    static {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(2, TimeUnit.MINUTES);
        httpClientBuilder.readTimeout(300, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(300, TimeUnit.SECONDS);
        httpClient = httpClientBuilder.build();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        converter = gsonBuilder.create();
        // This local shadows the static field of the same name, which is why the explicit
        // ApiClient.retrofitBuilder assignment follows.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit requires a base URL ending in a slash, so any value set through api.base.url
        // must keep one or building fails.
        retrofitBuilder.baseUrl(System.getProperty("api.base.url", "https://services.fitness.example/AppServices/"));
        ApiClient.retrofitBuilder = retrofitBuilder;
    }

    public static Retrofit getRetrofit() {
        okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();
        // Request and response lines only, so access tokens and passwords stay out of the log
        logging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.addInterceptor(logging);
        httpClientBuilder.connectTimeout(100, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(100, TimeUnit.SECONDS);
        OkHttpClient httpClient = httpClientBuilder.build();
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing accepts JSON that strict Gson rejects, such as unquoted names or
        // single-quoted strings.
        gsonBuilder.setLenient();
        Gson converter = gsonBuilder.create();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(System.getProperty("api.base.url", "https://services.fitness.example/AppServices/"));
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(converter));
        retrofitBuilder.client(httpClient);
        // Replaces the static field on each call, so it holds the most recently built instance.
        retrofit = retrofitBuilder.build();
        return retrofit;
    }
}
