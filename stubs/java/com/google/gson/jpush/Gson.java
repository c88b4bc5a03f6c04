// Stand-in for the push SDK's bundled copy of Gson: thin types handing on to com.google.gson (see README).
package com.google.gson.jpush;

/** Only used as a parameter type of TypeAdapterFactory.create; the work is done by com.google.gson. */
public final class Gson {
}
