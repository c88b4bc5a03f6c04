/*
 * Pairs a result string and an error string with a list of TaskDetailsListInfo entries. The list
 * is stored and returned by reference, with no copy or null check.
 */
package com.drasato.gjyx.entry;

import java.util.List;

public class TaskDetailsResInfo {

    private String error;
    private String result;
    private List<TaskDetailsListInfo> tasks;

    public String getError() {
        return error;
    }

    public String getResult() {
        return result;
    }

    public List<TaskDetailsListInfo> getTasks() {
        return tasks;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTasks(List<TaskDetailsListInfo> tasks) {
        this.tasks = tasks;
    }
}
