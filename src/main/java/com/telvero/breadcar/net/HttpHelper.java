/*
 * Lazily builds one shared Retrofit base with Gson conversion and RxJava2 call adapters. Each api
 * call then derives a Retrofit whose OkHttp client carries either the JSON-signing or the file
 * interceptor, and creates the Api proxy from it. getInstance must run first, because the
 * constructor is what sets the static base.
 */
package com.telvero.breadcar.net;

import android.content.Context;

import java.io.File;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpHelper {


    private static Retrofit mRetrofit;
    private static volatile HttpHelper INSTANCE;


    /**
     * baseUrl is BASE_URL cut just before its first "HttpService", so the default address yields a
     * base ending in "/http/". A BASE_URL without that word makes indexOf return -1, and substring
     * throws.
     */
    private HttpHelper() {
        //指定为JSON
        mRetrofit = new Retrofit.Builder()
                .baseUrl(HttpURL.BASE_URL.substring(0, HttpURL.BASE_URL.indexOf("HttpService")))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }


    public static HttpHelper getInstance() {
        //双重检查锁
        if (INSTANCE == null) {
            synchronized (HttpHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpHelper();

                }
            }

        }
        return INSTANCE;
    }

    /**
     * 带有签名的请求
     */
    public Api api(String json, Context context) {

        return mRetrofit.newBuilder()
                .client(new OkHttpClient.Builder().addInterceptor(new JsonInterceptor(json, context)).build())
                .build().create(Api.class);
    }

    public Api api(File mFile, String action, String pic_type, Context mContext) {

        return mRetrofit.newBuilder()
                .client(new OkHttpClient.Builder().addInterceptor(new FileInterceptor(mFile, action, pic_type, mContext)).build())
                .build().create(Api.class);
    }
}
