/*
 * Builds a Retrofit instance for the fixed base URL, using an OkHttp client with five-minute
 * connect, read and write timeouts and Gson for converting bodies.
 */
package ir.belroto.habib.Util.Retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    /**
     * Each call builds a new OkHttp client and a new Retrofit instance.
     */
    public static Retrofit getClient() {
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .build();


        return new Retrofit.Builder()
                .baseUrl("http://api.mobile-service.example/api/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
