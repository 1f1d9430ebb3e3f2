/*
 * Retrofit declarations for GET requests to top-headlines, with each argument sent as a query
 * parameter; the second call leaves out the category.
 */
package switzerland.aym.zr.com.switzerlandpapers.str;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import switzerland.aym.zr.com.switzerlandpapers.model.NewsClass;

public  interface RetroInterface {

    /**
     * For example, country "ch" and category "sports" request
     * top-headlines?country=ch&category=sports plus the key.
     */
    @GET("top-headlines")
    Call<NewsClass> getHeaders(@Query("country") String country,
                               @Query("category") String category,
                               @Query("apiKey") String apiKey);

    @GET("top-headlines")
    Call<NewsClass> getTopHeaders(@Query("country") String county,
                                  @Query("apiKey") String ApiKey);
}
