/*
 * A serializable data holder, so a lesson can travel between screens as an Intent extra. The HTML
 * is not part of either constructor, so getHtmlContent returns null until setHtmlContent is
 * called.
 */
package com.draterex.learnhtmlgraphic.model;

import java.io.Serializable;

/**
 * One lesson of lessons_meta: its id, title, the asset file of its page and, once read, that page's HTML.
 */
public class Lesson implements Serializable {
    public int id;
    public String title;
    public String htmlFileName;
    private String htmlContent;

    public Lesson(int id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Copies every field. Sharing the String references is harmless because strings are immutable.
     */
    public Lesson(Lesson other) {
        this(other.id, other.title);
        htmlFileName = other.htmlFileName;
        htmlContent = other.htmlContent;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }
}
