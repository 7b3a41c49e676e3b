/*
 * Builds a Retrofit proxy for a given service interface and base URL, which one system property
 * can redirect to another server. The constructor passes the base URL through serverUrl and
 * attaches an OkHttp client with 30-second connect, read and write limits and Gson bodies; callers
 * cast the proxy from getNetworkService to their interface.
 */
package com.zenlevio.dto.objects;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds one Retrofit service from a base URL, on OkHttp with Gson bodies.
 */
public class RetrofitAPICall {
    /**
     * The one server setting: when set (e.g. "http://127.0.0.1:8080"), every server address the
     * code names goes to that scheme, host and port, its path kept. Unset, the addresses stand.
     */
    public static final String SERVER_PROPERTY = "medcare.server";

    private final Object networkService;

    public RetrofitAPICall(String baseUrl, Class<?> service) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // The property is read only here, so setting it later leaves this service on its old
        // address.
        networkService = new Retrofit.Builder()
                .baseUrl(serverUrl(baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }

    public Object getNetworkService() {
        return networkService;
    }

    /** The address to call for url under the server setting. */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        // With no port given, the scheme's default port is used.
        HttpUrl to = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder()
                .scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }
}
