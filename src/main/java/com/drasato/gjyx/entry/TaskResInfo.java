/*
 * Holds a task listing: result and error strings, a card id, a route category id and name, and a
 * list of TaskListInfo entries.
 */
package com.drasato.gjyx.entry;

import java.util.List;

public class TaskResInfo {

    private String error;
    private String result;
    private String cardId;
    private String routeCategoryID;
    private String routeCategoryName;
    /**
     * The list passes by reference through setTasks and getTasks, so a caller that edits the
     * returned list also changes this object's contents.
     */
    private List<TaskListInfo> tasks;

    public String getError() {
        return error;
    }

    public String getResult() {
        return result;
    }

    public List<TaskListInfo> getTasks() {
        return tasks;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTasks(List<TaskListInfo> tasks) {
        this.tasks = tasks;
    }

    public String getCardId() {
        return cardId;
    }

    public String getRouteCategoryID() {
        return routeCategoryID;
    }

    public String getRouteCategoryName() {
        return routeCategoryName;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setRouteCategoryID(String routeCategoryID) {
        this.routeCategoryID = routeCategoryID;
    }

    public void setRouteCategoryName(String routeCategoryName) {
        this.routeCategoryName = routeCategoryName;
    }
}
