/*
 * Displays one lesson: onCreate takes the Lesson from the intent, shows its title and loads its
 * HTML into the WebView. Nothing here reads the asset file, so the Lesson must arrive with its
 * HTML content already set; otherwise the WebView is given null data.
 */
package com.draterex.learnhtmlgraphic.activities;

import android.os.Bundle;
import android.webkit.WebView;

import com.draterex.learnhtmlgraphic.R;
import com.draterex.learnhtmlgraphic.base.BaseActivity;
import com.draterex.learnhtmlgraphic.model.Lesson;

/**
 * Shows the lesson passed in the extra "extra-lesson-id": its title as the screen's title and its
 * HTML page in a WebView.
 */
public class LessonViewActivity extends BaseActivity {
    //-------------------------------------------------------------Properties----------------------------------------------------------------------------
    private WebView mWebView;

    //----------------------------------------------------------------Framework Events-----------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_view);

        // Despite its key, the extra holds a whole serialized Lesson, so no lookup is needed. It
        // must be present, because lesson is used below without a null check.
        Lesson lesson = (Lesson) getIntent().getSerializableExtra("extra-lesson-id");
        setTitle(lesson.title);

        mWebView = (WebView) findViewById(R.id.webView);
        // The asset base URL lets a page refer to other assets by relative paths.
        mWebView.loadDataWithBaseURL("file:///android_asset/", lesson.getHtmlContent(), "text/html", "UTF-8", null);
    }
}
