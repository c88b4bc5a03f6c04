/*
 * Collects the key names used to store and send user data, an empty value and two request codes.
 * cardIdKey is the settings key LoginActivity reads to pre-fill the card ID, and, as in ApiUrls,
 * every field is a mutable static.
 */
package com.drasato.gjyx.config;

public class RequestKeys {
    
    public static String userIdKey = "userId";
    
    public static String emptyValue = "";

    public static String cardIdKey = "cardId";
    
    public static String dayKey = "day";
    
    public static String countryKey = "country";
    
    public static String startDateKey =  "start_date";
    
    public static String tokenIdKey = "tokenId";
    
    public static String groupKey = "group";
    
    public static String userAccountKey = "user_account";
    
    public static String leaderListKey = "leader_list";
    
    public static String questionHoldListKey = "question_holdList";
    
    public static int requestCodeFirst = 101;

    public static int requestCodeSecond = 102;
}
