/**
 * Stand-in for MVPArt's http.GlobalHttpHandler: sees every request before it is sent and every
 * response before Retrofit parses it (called from {@link me.jessyan.art.http.log.RequestInterceptor}).
 */
package me.jessyan.art.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {

    /**
     * @param httpResult the response body as text (null when the body is not text, e.g. a file)
     * @return the response to hand on (usually {@code response} itself)
     */
    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    /** @return the request to send instead (usually {@code request} or {@code chain.request()}) */
    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);

    GlobalHttpHandler EMPTY = new GlobalHttpHandler() {
        @Override
        public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
            return response;
        }

        @Override
        public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
            return request;
        }
    };
}
