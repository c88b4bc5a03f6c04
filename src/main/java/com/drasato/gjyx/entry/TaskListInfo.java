/*
 * Holds a task's id, title and state as text. With no setters, the fields are set only by
 * deserialization.
 */
package com.drasato.gjyx.entry;

/**
 * One entry in TaskResInfo's tasks list, filled by Gson.
 */
public class TaskListInfo {
    private String taskId;
    private String taskTitle;
    private String taskState;//1：已完成

    public String getTaskId() {
        return taskId;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTaskState() {
        return taskState;
    }
}
