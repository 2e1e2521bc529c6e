package com.norlano.micafaculty.utility.networking;

import retrofit2.Retrofit;

/**
 * Hands out the one SOService that every screen posts its tasks through.
 */
public class ApiUtils {
    /**
     * The backend's base URL, ending in "/" (the service paths are relative). It points at the
     * stand-in server on this machine; the system property "mica.base_url" sets another one.
     */
    public static String BASE_URL = System.getProperty("mica.base_url", "http://localhost:8080/");

    private static SOService service;
    private static String serviceUrl;

    public static synchronized SOService getInstance() {
        if (service == null || !BASE_URL.equals(serviceUrl)) {
            serviceUrl = BASE_URL;
            service = new Retrofit.Builder()
                    .baseUrl(serviceUrl)
                    .build()
                    .create(SOService.class);
        }
        return service;
    }
}
