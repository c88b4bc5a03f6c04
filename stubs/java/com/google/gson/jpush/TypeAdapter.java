// Stand-in for the push SDK's bundled copy of Gson: thin types handing on to com.google.gson (see README).
package com.google.gson.jpush;

public abstract class TypeAdapter<T> extends com.google.gson.TypeAdapter<T> {
}
