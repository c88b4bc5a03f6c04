/*
 * Plain holder for one quiz question: a title, the expected answer and an explanation. Each field
 * can be set and read with no checks, and unset fields stay null.
 */
package com.drasato.gjyx.entry;

/**
 * One quiz question read by PullQuestionParser from a dict element. answer is compared as text
 * with the tapped option's tag.
 */
public class Question {
    private String title;
    private String answer;
    private String explain;

    public String getTitle() {
        return title;
    }

    public String getAnswer() {
        return answer;
    }

    public String getExplain() {
        return explain;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
