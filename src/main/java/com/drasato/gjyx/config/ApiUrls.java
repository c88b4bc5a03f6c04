/*
 * Holds the server host, the study tour API base URL, the sample video address and the path names
 * appended to them. The fields are public, static and not final, so any code can reassign them,
 * and getStudyTourBaseUrl returns whatever studyTourBaseUrl holds at call time.
 */
package com.drasato.gjyx.config;

/**
 * 接口地址
 */
public class ApiUrls {
    
    public static String appHostUrl = "http://app.studytour.example";
    public static String loginPath =  "Login";
    public static String sampleVideoUrl = "http://media.studytour.example/sp/v.mp4";
    
    public static String studyTourBaseUrl =  "http://api.studytour.example/maven/studytour/";
    public static  String noticePath = "Notice";
    public static  String studyTourTaskPath = "StudyTourTask";
    public static  String taskParticularsPath =  "TaskParticulars";
    public static  String eveFeedbackPath =  "EveFeedback";
    public static  String taskSubmitPath =  "TaskSubmit";
    public static  String opinionPath =  "Opinion";
    public static String groupPushPath = "GroupPush";
    public static String getDateTimePath = "GetDateTime";
    
    public static String getStudyTourBaseUrl(){
    	return studyTourBaseUrl;
    	
    }
}
