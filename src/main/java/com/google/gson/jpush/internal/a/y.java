/*
 * Gson type adapter factory that returns its one adapter for any requested raw type assignable to
 * the given class, subclasses and implementations included. For all other types it returns null,
 * so Gson moves on to the next factory.
 */
package com.google.gson.jpush.internal.a;

import com.google.gson.jpush.Gson;
import com.google.gson.jpush.TypeAdapter;
import com.google.gson.jpush.TypeAdapterFactory;
import com.google.gson.jpush.reflect.TypeToken;

final class y
  implements TypeAdapterFactory
{
  private static final String[] strings;
  private final Class type;
  private final TypeAdapter typeAdapter;
  
  // The strings are stored masked: each character is XORed with a repeating five-value key.
  static
  {
    String[] arrayOfString = { "", "" };
    for (int i = 0; i < arrayOfString.length; i++)
    {
      char[] arrayOfChar = arrayOfString[i].toCharArray();
      for (int j = 0; j < arrayOfChar.length; j++)
      {
        int k;
        switch (j % 5)
        {
        case 0:
          k = 33;
          break;
        case 1:
          k = 57;
          break;
        case 2:
          k = 36;
          break;
        case 3:
          k = 81;
          break;
        default:
          k = 57;
          break;
        }
        arrayOfChar[j] = ((char)(k ^ arrayOfChar[j]));
      }
      arrayOfString[i] = new String(arrayOfChar).intern();
    }
    strings = arrayOfString;
  }
  
  y(Class paramClass, TypeAdapter paramTypeAdapter)
  {
    this.type = paramClass;
    this.typeAdapter = paramTypeAdapter;
  }
  
  public <T> TypeAdapter<T> create(Gson paramGson, TypeToken<T> paramTypeToken)
  {
    // Example: with Number.class, requests for Integer and Double get the adapter while String
    // gets null; this hierarchy match differs from the identity check in x.
    return this.type.isAssignableFrom(paramTypeToken.getRawType()) ? this.typeAdapter : null;
  }
  
  public String toString()
  {
    return strings[1] + this.type.getName() + strings[0] + this.typeAdapter + "";
  }
}
