/** Stand-in for MVPArt's http.log.FormatPrinter: what {@link RequestInterceptor} logs requests and responses through. */
package me.jessyan.art.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

public interface FormatPrinter {

    /** A request whose body is text (json, form, plain…); bodyString is that text. */
    void printJsonRequest(@NonNull Request request, @NonNull String bodyString);

    /** A request without a text body (no body, multipart, binary). */
    void printFileRequest(@NonNull Request request);

    /** A response whose body is text. segments is the url's path segments. */
    void printJsonResponse(long chainMs, boolean isSuccessful, int code, @NonNull String headers, @Nullable MediaType contentType,
                           @Nullable String bodyString, @NonNull List<String> segments, @NonNull String message, @NonNull String responseUrl);

    /** A response whose body is not text. */
    void printFileResponse(long chainMs, boolean isSuccessful, int code, @NonNull String headers,
                           @NonNull List<String> segments, @NonNull String message, @NonNull String responseUrl);
}
