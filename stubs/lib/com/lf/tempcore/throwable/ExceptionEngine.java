package com.lf.tempcore.throwable;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit.HttpException;

/**
 * Stand-in for com.lf.tempcore's error mapping: any failure of a remote call becomes an
 * ApiException whose message can be shown to the user.
 */
public class ExceptionEngine {

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            return new ApiException(e, "网络错误(" + ((HttpException) e).code() + ")");
        }
        if (e instanceof IOException) {
            return new ApiException(e, "网络连接失败");
        }
        if (e instanceof JsonParseException) {
            return new ApiException(e, "数据解析错误");
        }
        return new ApiException(e, "未知错误");
    }

    public static class ApiException extends Throwable {
        public String message;

        public ApiException(Throwable cause, String message) {
            super(message, cause);
            this.message = message;
        }
    }
}
