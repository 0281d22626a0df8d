/*
 * Plain ArrayList of Lesson, used as the app's lesson collection type.
 */
package com.draterex.learnhtmlgraphic.data;

import com.draterex.learnhtmlgraphic.model.Lesson;

import java.util.ArrayList;

public class LessonsList extends ArrayList<Lesson> {}
