package c.i.a.api;

import c.h.d.q;
import c.h.d.r;

import j.I;

import java.util.concurrent.TimeUnit;

import m.w;

public class ApiClient {

    private static w retrofit = null;
    private static I httpClient = null;
    private static q converter = null;
    private static w.a_2 retrofitBuilder = null;

    static {
        // Runs once when the class loads and sets the static fields before any call to
        // getRetrofit. The timeout values here are 2 minutes and 300 seconds.
        I.a_2 httpClientBuilder = new I.a_2();
        httpClientBuilder.a(2, TimeUnit.MINUTES);
        httpClientBuilder.b(300, TimeUnit.SECONDS);
        httpClientBuilder.c(300, TimeUnit.SECONDS);
        httpClient = httpClientBuilder.a();
        r gsonBuilder = new r();
        gsonBuilder.c();
        converter = gsonBuilder.a();
        w.a_2 retrofitBuilder = new w.a_2();
        retrofitBuilder.a("https://services.fitness.example/AppServices/");
        ApiClient.retrofitBuilder = retrofitBuilder;
    }

    /**
     * Each call builds a new client, converter and builder with 100-second values and overwrites
     * the static retrofit field. Nothing is synchronized, so concurrent callers each get their own
     * instance, and the field ends with whichever finished last.
     */
    public static w getRetrofit() {
        j.b.a_2 logging = new j.b.a_2();
        // Request and response lines only, so access tokens and passwords stay out of the log
        logging.a(j.b.a_2.a_3.BASIC);
        I.a_2 httpClientBuilder = new I.a_2();
        httpClientBuilder.a(logging);
        httpClientBuilder.a(100, TimeUnit.SECONDS);
        httpClientBuilder.b(100, TimeUnit.SECONDS);
        I httpClient = httpClientBuilder.a();
        r gsonBuilder = new r();
        gsonBuilder.b();
        q converter = gsonBuilder.a();
        w.a_2 retrofitBuilder = new w.a_2();
        retrofitBuilder.a("https://services.fitness.example/AppServices/");
        retrofitBuilder.a(m.a.a.a_2.a(converter));
        retrofitBuilder.a(httpClient);
        retrofit = retrofitBuilder.a();
        return retrofit;
    }
}
