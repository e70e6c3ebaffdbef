package com.cyberia.test.model;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Runs the server's requests off the main thread and answers the observer on it.
 */
public class ApiModel {
    /**
     * The server's base URL, the one setting that points the app at its server.
     */
    public static String baseUrl = "http://localhost:8080/";
    public static Api api;
    public static String apiUrl;

    public static synchronized Api api() {
        if (api == null || !baseUrl.equals(apiUrl)) {
            api = new Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api.class);
            apiUrl = baseUrl;
        }
        return api;
    }

    public static <T> void request(Observable<T> observable, DisposableObserver<T> observer) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Form fields from a map or from key, value pairs; null values are left out.
     */
    public static Map<String, String> fields(Map<String, String> map, String... pairs) {
        Map<String, String> all = new HashMap<>();
        if (map != null) {
            all.putAll(map);
        }
        for (int i = 0; i < pairs.length; i += 2) {
            all.put(pairs[i], pairs[i + 1]);
        }
        Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, String> entry : all.entrySet()) {
            if (entry.getValue() != null) {
                fields.put(entry.getKey(), entry.getValue());
            }
        }
        return fields;
    }
}
