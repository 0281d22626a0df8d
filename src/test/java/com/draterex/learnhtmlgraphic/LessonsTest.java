/*
 * Robolectric tests of the lesson flow. The app's launch intent must open the list, and the list
 * must show the bundled lessons in order. Tapping a row must start the viewer carrying that Lesson
 * with its HTML, and LessonsDb must find lessons by id. They depend on the packaged assets, so
 * changing lesson titles or pages means updating TITLES and the content checks.
 */
package com.draterex.learnhtmlgraphic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.draterex.learnhtmlgraphic.activities.LessonViewActivity;
import com.draterex.learnhtmlgraphic.activities.LessonsListActivity;
import com.draterex.learnhtmlgraphic.data.LessonsDb;
import com.draterex.learnhtmlgraphic.model.Lesson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {
    /**
     * Expected titles in list order; index i is lesson id i + 1, as the tap and lookup tests
     * assume.
     */
    private static final String[] TITLES = {
            "Canvas: drawing a rectangle", "SVG: a circle", "CSS: colours and borders"};

    private RecyclerView launchList() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LessonsListActivity.class.getName(), launch.getComponent().getClassName());
        LessonsListActivity activity = Robolectric.buildActivity(LessonsListActivity.class, launch).setup().get();
        // Runs queued main-thread work so any posted loading or layout finishes before rows are
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.recyclerView);
    }

    @Test
    public void launcherListsEveryLessonInOrder() {
        RecyclerView list = launchList();
        // getChildCount counts only attached rows, so this holds only while all three rows fit on
        // screen.
        assertEquals(TITLES.length, list.getChildCount());
        for (int i = 0; i < TITLES.length; i++)
            assertEquals(TITLES[i], ((TextView) list.getChildAt(i).findViewById(R.id.item_title)).getText().toString());
    }

    @Test
    public void tappingARowOpensThatLesson() {
        RecyclerView list = launchList();
        // Row 1 is the second lesson, so the intent it starts must carry id 2.
        list.getChildAt(1).performClick();
        Intent started = shadowOf((LessonsListActivity) list.getContext()).getNextStartedActivity();
        assertEquals(LessonViewActivity.class.getName(), started.getComponent().getClassName());
        Lesson lesson = (Lesson) started.getSerializableExtra("extra-lesson-id");
        assertEquals(2, lesson.id);

        // Builds the viewer from the very intent the list produced, so the Lesson extra is checked
        // after it passes from one activity to the other.
        LessonViewActivity view = Robolectric.buildActivity(LessonViewActivity.class, started).setup().get();
        assertEquals(TITLES[1], view.getTitle().toString());
        WebView webView = view.findViewById(R.id.webView);
        assertEquals("file:///android_asset/", shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("<circle"));
    }

    @Test
    public void getLessonFindsByIdOrGivesNull() throws Exception {
        LessonsDb db = new LessonsDb(RuntimeEnvironment.getApplication());
        Lesson lesson = db.getLesson(3);
        assertEquals(TITLES[2], lesson.title);
        assertTrue(lesson.getHtmlContent().contains("rounded corners – no image"));
        // Id 4 is past the last lesson, and lookup must give null rather than throw.
        assertNull(db.getLesson(4));
    }
}
