// Stand-in for the push SDK's bundled copy of Gson: thin types handing on to com.google.gson (see README).
package com.google.gson.jpush.reflect;

public final class TypeToken<T> {

    private final com.google.gson.reflect.TypeToken<T> token;

    public TypeToken(com.google.gson.reflect.TypeToken<T> token) {
        this.token = token;
    }

    public Class<? super T> getRawType() {
        return token.getRawType();
    }
}
