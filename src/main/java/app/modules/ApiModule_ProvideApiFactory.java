package app.modules;

import app.network.ApiService;
import app.network.ConnectivityInterceptor;
import app.network.HeaderInterceptor;
import app.prefs.AppPreferences;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the ApiService: Retrofit with Gson over OkHttp, against the address the preferences
 * hold. Every request passes the connectivity check and carries the app's headers.
 */
public final class ApiModule_ProvideApiFactory {
  public static ApiService provideApi(AppPreferences preferences) {
    final OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(new ConnectivityInterceptor())
        .addInterceptor(new HeaderInterceptor(preferences.getContext()))
        .build();
    return new Retrofit.Builder()
        .baseUrl(preferences.getApiBaseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService.class);
  }
}
