/*
 * Holds one task's details as strings plus a map: question text, choice options, correct answer,
 * analysis, given answer, image URL, type, state and topic id. Because it is Serializable, it can
 * be written out with standard Java serialization.
 */
package com.drasato.gjyx.entry;

import java.io.Serializable;
import java.util.Map;

/**
 * Serializable requires every field to be serializable as well. taskA is typed only as Map, so
 * whatever map is assigned must also implement Serializable for serialization to succeed.
 */
public class TaskDetailsListInfo implements Serializable{
    private String answer;
    private String imageUrl;
    private Map<String,String> taskA;//选择题目
    private String taskAnalysis;
    private String taskCorrectA;
    private String taskQ;//问答题目
    private String taskType;//问答题类型
    /**
     * Kept as a string, so checks must compare against "0" and "1" rather than numbers.
     */
    private String taskState;//0：做错 1：做对
    private String topicId;

    public String getAnswer() {
        return answer;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Map<String, String> getTaskA() {
        return taskA;
    }

    public String getTaskAnalysis() {
        return taskAnalysis;
    }

    public String getTaskCorrectA() {
        return taskCorrectA;
    }

    public String getTaskQ() {
        return taskQ;
    }

    public String getTaskState() {
        return taskState;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTaskA(Map<String, String> taskA) {
        this.taskA = taskA;
    }

    public void setTaskAnalysis(String taskAnalysis) {
        this.taskAnalysis = taskAnalysis;
    }

    public void setTaskCorrectA(String taskCorrectA) {
        this.taskCorrectA = taskCorrectA;
    }

    public void setTaskQ(String taskQ) {
        this.taskQ = taskQ;
    }

    public void setTaskState(String taskState) {
        this.taskState = taskState;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
