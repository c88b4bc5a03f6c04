/*
 * Gson type adapter factory that returns one fixed adapter when the requested raw type is
 * identical to either of two given classes. For any other type it returns null, so Gson tries the
 * next factory. Subclasses do not match, because class objects are compared by identity. toString
 * joins the stored strings with both class names and the adapter.
 */
package com.google.gson.jpush.internal.a;

import com.google.gson.jpush.Gson;
import com.google.gson.jpush.TypeAdapter;
import com.google.gson.jpush.TypeAdapterFactory;
import com.google.gson.jpush.reflect.TypeToken;

final class x
  implements TypeAdapterFactory
{
  private static final String[] strings;
  private final Class exactType;
  private final Class rawType;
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
          k = 63;
          break;
        case 1:
          k = 3;
          break;
        case 2:
          k = 78;
          break;
        case 3:
          k = 112;
          break;
        default:
          k = 115;
          break;
        }
        arrayOfChar[j] = ((char)(k ^ arrayOfChar[j]));
      }
      // Interned so that equal texts share one String instance.
      arrayOfString[i] = new String(arrayOfChar).intern();
    }
    strings = arrayOfString;
  }
  
  x(Class paramClass1, Class paramClass2, TypeAdapter paramTypeAdapter)
  {
    this.exactType = paramClass1;
    this.rawType = paramClass2;
    this.typeAdapter = paramTypeAdapter;
  }
  
  public <T> TypeAdapter<T> create(Gson paramGson, TypeToken<T> paramTypeToken)
  {
    Class localClass = paramTypeToken.getRawType();
    // Example: built with Integer.class and int.class, it answers both boxed and primitive
    // requests but returns null for Number.
    return (localClass == this.exactType) || (localClass == this.rawType) ? this.typeAdapter : null;
  }
  
  public String toString()
  {
    return strings[1] + this.exactType.getName() + "" + this.rawType.getName() + strings[0] + this.typeAdapter + "";
  }
}
