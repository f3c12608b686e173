/*
 * Runs every method declared on both API interfaces by reflection. For each method it builds
 * arguments from the parameter types, collects the field, query and part names from the parameter
 * annotations, and runs the returned Observable to its first item. It then compares the server's
 * JSON record with the HTTP method, host, path, action, parameter names and answer type the method
 * declares. Each method's call must reach the server, because seen() takes one record per call, in
 * order.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevio.dgc.entity.Constants;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Calls every method of both interfaces, with arguments made from their types, and checks what
 * reached the server and what came back.
 */
public class ApiCallsTest extends ServerTestBase {

    @Test
    public void everyShareBbsApiCallReachesTheServer() throws Exception {
        walk(ShareBbsApi.class, app.getShareBbsApi());
    }

    @Test
    public void everyShareBbsApi2CallReachesTheServer() throws Exception {
        walk(ShareBbsApi2.class, app.getShareBbsApi2());
    }

    /**
     * A method that carries neither GET nor POST throws a NullPointerException at the annotation
     * lookup and stops the walk.
     */
    private void walk(Class<?> api, Object service) throws Exception {
        for (Method method : api.getDeclaredMethods()) {
            String name = method.getName();
            GET get = method.getAnnotation(GET.class);
            String target = get != null ? get.value() : method.getAnnotation(POST.class).value();
            List<String> params = new ArrayList<>();
            List<String> parts = new ArrayList<>();
            Object[] args = new Object[method.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                args[i] = argument(method.getParameterTypes()[i]);
                for (Annotation a : method.getParameterAnnotations()[i]) {
                    if (a instanceof Field) {
                        params.add(((Field) a).value());
                    } else if (a instanceof Query) {
                        params.add(((Query) a).value());
                    } else if (a instanceof Part) {
                        // A Part with an empty name is expected under "file", the form field name
                        // that argument() gives every MultipartBody.Part.
                        parts.add(((Part) a).value().isEmpty() ? "file" : ((Part) a).value());
                    } else if (a instanceof Url) {
                        // For an @Url parameter the test passes its own absolute target, e.g.
                        // method foo goes to BASE_URL plus "to/foo". Host and path are then
                        // checked against that target.
                        target = Constants.BASE_URL + "to/" + name;
                        args[i] = target;
                    }
                }
            }
            // A streamed body is read before the call ends.
            Object result = ((Observable<?>) method.invoke(service, args)).map(ApiCallsTest::readStream).toBlocking().first();
            JsonObject seen = seen();
            // Resolving against BASE_URL handles both relative annotation paths and the absolute
            // @Url target.
            URI uri = URI.create(Constants.BASE_URL).resolve(target);
            // Takes the action value only when action is the first query parameter, e.g.
            // "action=c/x&y=1" gives "c/x". A query that does not start with action= is kept
            // whole.
            String action = uri.getQuery() == null ? null : uri.getQuery().replaceAll("^action=([^&]*).*", "$1");
            assertEquals(name, get != null ? "GET" : "POST", seen.get("method").getAsString());
            assertEquals(name, uri.getHost(), seen.get("host").getAsString());
            assertEquals(name, uri.getPath(), seen.get("path").getAsString());
            JsonElement seenAction = seen.get("action");
            assertEquals(name, action, seenAction.isJsonNull() ? null : seenAction.getAsString());
            // Every parameter name the server saw, including any added on the way, must consist of
            // word characters only.
            for (Map.Entry<String, JsonElement> param : seen.getAsJsonObject("params").entrySet()) {
                assertTrue(name + " sends '" + param.getKey() + "'", param.getKey().matches("\\w+"));
            }
            for (String param : params) {
                assertTrue(name + " sends " + param, seen.getAsJsonObject("params").has(param));
            }
            for (String part : parts) {
                assertTrue(name + " sends part " + part, seen.getAsJsonObject("parts").has(part));
            }
            // The Observable's type argument. For a generic answer such as CommonResult<T>, only
            // the raw class is checked.
            Type answer = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            Class<?> answerClass = (Class<?>) (answer instanceof ParameterizedType ? ((ParameterizedType) answer).getRawType() : answer);
            if (answerClass == ResponseBody.class) {
                // A ResponseBody answer must equal the server's JSON record as text.
                assertEquals(name, seen.toString(), result);
            } else {
                assertTrue(name, answerClass.isInstance(result));
            }
        }
    }

    /**
     * Reads a ResponseBody fully inside map, before toBlocking returns; other answers pass through
     * unchanged. The IOException is wrapped unchecked because the map function cannot throw
     * checked exceptions.
     */
    private static Object readStream(Object answer) {
        try {
            return answer instanceof ResponseBody ? ((ResponseBody) answer).string() : answer;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns one fixed value per parameter type: 1 for int, 2 for long or Long, true for boolean,
     * small text or image bodies for RequestBody and MultipartBody.Part, and "v" for anything
     * else.
     */
    private static Object argument(Class<?> type) {
        if (type == int.class) {
            return 1;
        } else if (type == long.class || type == Long.class) {
            return 2L;
        } else if (type == boolean.class) {
            return true;
        } else if (type == RequestBody.class) {
            return RequestBody.create(MediaType.parse("text/plain"), "v");
        } else if (type == MultipartBody.Part.class) {
            return MultipartBody.Part.createFormData("file", "f.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}));
        }
        return "v";
    }
}
