/*
 * Checks each response's HTTP status after the request runs. For any code other than 200 or 201 it
 * posts one or two Message events on the app-wide RxBus for subscribers to handle. The response
 * itself is returned unchanged in every branch, and the body is read through peekBody so it stays
 * consumable further along the chain. Each message text is the request URL, a comma, and the
 * message field parsed from the JSON error body, or the word null when parsing fails.
 */
package com.dalsato.vending.data;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dalsato.vending.entity.Message;
import com.dalsato.vending.entity.ResponseBodyEntity;

import java.io.IOException;
import java.nio.charset.Charset;

import me.goldze.mvvmhabit.bus.RxBus;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TokenInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        //按返回码通过RxBus发送错误消息，401时同时发送退出登录消息
        if (response.code() > 500) {
            // Only codes 501 and up land here; 500 itself reaches the final else, which posts the
            // same requestError message.
            ResponseBodyEntity errorBodyEntity = (ResponseBodyEntity) JSONTOBean(response.peekBody(Long.MAX_VALUE), ResponseBodyEntity.class);
            RxBus.getDefault().post(new Message("requestError", request.url().url() + ","
                    + (errorBodyEntity == null ? null : errorBodyEntity.message)));
        } else if (response.code() == 401) {//token错误
            // peekBody(Long.MAX_VALUE) copies the whole body without consuming the original, so
            // later readers can still parse the response.
            ResponseBodyEntity errorBodyEntity = (ResponseBodyEntity) JSONTOBean(response.peekBody(Long.MAX_VALUE), ResponseBodyEntity.class);
            RxBus.getDefault().post(new Message("loginTokenError", request.url().url() + ","
                    + (errorBodyEntity == null ? null : errorBodyEntity.message)));
            // A 401 posts two events in order, loginTokenError then login_out, with the same text,
            // so subscribers to either key are notified.
            RxBus.getDefault().post(new Message("login_out", request.url().url() + ","
                    + (errorBodyEntity == null ? null : errorBodyEntity.message)));
        } else if (response.code() == 411) {//用户不存在
            ResponseBodyEntity errorBodyEntity = (ResponseBodyEntity) JSONTOBean(response.peekBody(Long.MAX_VALUE), ResponseBodyEntity.class);
            RxBus.getDefault().post(new Message("userError", request.url().url() + ","
                    + (errorBodyEntity == null ? null : errorBodyEntity.message)));
        } else if (200 == response.code() || 201 == response.code()) {
            // Success codes return at once without reading the body. Any other 2xx, such as 204,
            // takes the final else and is reported as requestError.
            return response;
        } else {
            ResponseBodyEntity errorBodyEntity = (ResponseBodyEntity) JSONTOBean(response.peekBody(Long.MAX_VALUE), ResponseBodyEntity.class);
            RxBus.getDefault().post(new Message("requestError", request.url().url() + ","
                    + (errorBodyEntity == null ? null : errorBodyEntity.message)));
        }
        return response;
    }

    /**
     * Returns null when the body cannot be read or its JSON does not fit clazz, and callers turn
     * that null into the text null. Reading with bytes() consumes the body it is given, which is
     * why callers pass a peeked copy.
     */
    public Object JSONTOBean(ResponseBody body, Class clazz) {
        Object bean = null;
        try {
            String json = new String(body.bytes());  // 获取返回值，byte转换成string
            Gson gson = new Gson();
            bean = gson.fromJson(json, clazz);       // 将json数据解析为clazz类型的对象
        } catch (IOException | JsonSyntaxException e) {
            e.printStackTrace();
        }
        return bean;
    }
}
