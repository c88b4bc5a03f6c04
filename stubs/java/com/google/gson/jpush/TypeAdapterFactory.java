// Stand-in for the push SDK's bundled copy of Gson: thin types handing on to com.google.gson (see README).
package com.google.gson.jpush;

import com.google.gson.jpush.reflect.TypeToken;

public interface TypeAdapterFactory {

    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
