/**
 * Stand-in for MVPArt's http.log.RequestInterceptor: the one application interceptor of the app's
 * OkHttpClient. It lets the {@link GlobalHttpHandler} rewrite the request, logs the request and
 * the response through the {@link FormatPrinter} at the configured {@link Level}, and hands the
 * response body text to {@link GlobalHttpHandler#onHttpResultResponse}.
 */
package me.jessyan.art.http.log;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.http.GlobalHttpHandler;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

public class RequestInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Level {
        /** Logs nothing. */
        NONE,
        /** Logs requests only. */
        REQUEST,
        /** Logs responses only. */
        RESPONSE,
        /** Logs requests and responses. */
        ALL
    }

    private final GlobalHttpHandler mHandler;
    private final FormatPrinter mPrinter;
    private final Level printLevel;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, FormatPrinter printer, Level level) {
        this.mHandler = handler;
        this.mPrinter = printer != null ? printer : new DefaultFormatPrinter();
        this.printLevel = level != null ? level : Level.ALL;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            Request changed = mHandler.onHttpRequestBefore(chain, request);
            if (changed != null) request = changed;
        }

        boolean logRequest = printLevel == Level.ALL || printLevel == Level.REQUEST;
        if (logRequest) {
            String body = requestBodyText(request);
            if (body != null) {
                mPrinter.printJsonRequest(request, body);
            } else {
                mPrinter.printFileRequest(request);
            }
        }

        long t0 = System.nanoTime();
        Response response = chain.proceed(request);
        long chainMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t0);

        ResponseBody responseBody = response.body();
        String bodyString = null;
        MediaType contentType = responseBody != null ? responseBody.contentType() : null;
        if (responseBody != null && isText(contentType)) {
            bodyString = peekBody(response, responseBody);
        }

        boolean logResponse = printLevel == Level.ALL || printLevel == Level.RESPONSE;
        if (logResponse) {
            String headers = response.headers().toString();
            String url = response.request().url().toString();
            if (responseBody != null && isText(contentType)) {
                mPrinter.printJsonResponse(chainMs, response.isSuccessful(), response.code(), headers, contentType,
                        bodyString, response.request().url().encodedPathSegments(), response.message(), url);
            } else {
                mPrinter.printFileResponse(chainMs, response.isSuccessful(), response.code(), headers,
                        response.request().url().encodedPathSegments(), response.message(), url);
            }
        }

        if (mHandler != null) {
            Response changed = mHandler.onHttpResultResponse(bodyString, chain, response);
            if (changed != null) return changed;
        }
        return response;
    }

    /** The body text of a request with a text body; "" for a bodiless request is not text (null). */
    @Nullable
    static String requestBodyText(Request request) {
        RequestBody body = request.body();
        if (body == null) return null;
        try {
            if (body instanceof FormBody || isText(body.contentType())) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                Charset charset = UTF8;
                MediaType type = body.contentType();
                if (type != null && type.charset() != null) charset = type.charset();
                String text = buffer.readString(charset);
                if (body instanceof FormBody) {
                    try {
                        text = java.net.URLDecoder.decode(text, charset.name());
                    } catch (IllegalArgumentException ignored) {
                        // keep the encoded form
                    }
                }
                return text;
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    private static String peekBody(Response response, ResponseBody body) throws IOException {
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer().clone();
        // This stub decompresses only gzip bodies. Any other Content-Encoding, such as deflate, is
        // decoded as raw bytes in the charset, whereas MVPArt also decompresses deflate (zlib)
        // bodies.
        if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
            try (BufferedSource gz = Okio.buffer(new GzipSource(buffer))) {
                return gz.readString(charsetOf(body.contentType()));
            }
        }
        return buffer.readString(charsetOf(body.contentType()));
    }

    private static Charset charsetOf(MediaType type) {
        Charset c = type != null ? type.charset(UTF8) : UTF8;
        return c != null ? c : UTF8;
    }

    /** json, xml, html, plain text and form bodies count as text. */
    public static boolean isText(@Nullable MediaType type) {
        if (type == null) return false;
        String t = type.type() == null ? "" : type.type().toLowerCase();
        String s = type.subtype() == null ? "" : type.subtype().toLowerCase();
        return t.equals("text") || s.contains("json") || s.contains("xml") || s.contains("html")
                || s.contains("plain") || s.contains("x-www-form-urlencoded");
    }
}
