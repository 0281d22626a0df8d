/*
 * Shows the lesson catalogue as a vertical list and opens a lesson when a row is tapped. onCreate
 * parses the lesson metadata through LessonsDb, with every lesson's HTML loaded. It hands the
 * result to LessonsListAdapter and registers this activity as the adapter's click callback. That
 * callback shows an interstitial ad when one is ready, then starts LessonViewActivity with the
 * chosen lesson.
 */
package com.draterex.learnhtmlgraphic.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.draterex.learnhtmlgraphic.R;
import com.draterex.learnhtmlgraphic.adapters.LessonsListAdapter;
import com.draterex.learnhtmlgraphic.base.BaseActivity;
import com.draterex.learnhtmlgraphic.data.LessonsDb;
import com.draterex.learnhtmlgraphic.data.LessonsList;
import com.draterex.learnhtmlgraphic.model.Lesson;

public class LessonsListActivity extends BaseActivity implements LessonsListAdapter.OnLessonClick {
    //-------------------------------------------------------------Properties----------------------------------------------------------------------------
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;

    private LessonsListAdapter mListAdapter;
    private LessonsDb mLessonsDb;

    private InterstitialAd mInterstitialAd;

    //----------------------------------------------------------------Framework Events-----------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lessons_list);

        // The ads SDK is initialised with the app id before the first interstitial is requested at
        // the end of this method.
        MobileAds.initialize(this, getResources().getString(R.string.app_id));

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        LessonsList lessonsList = null;

        // The XML parse and every lesson's HTML read both happen here during onCreate. Any failure
        // is shown as a long toast, and the activity is asked to finish.
        try {
            mLessonsDb = new LessonsDb(this);
            lessonsList = mLessonsDb.getAllLessons(true);
        } catch (Exception ex) {
            Toast.makeText(this, ex.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            finish();
        }

        mListAdapter = new LessonsListAdapter(this, lessonsList, this);

        mRecyclerView.setAdapter(mListAdapter);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    //------------------------------------------------------------------Interface Events--------------------------------------------------------------
    @Override
    public void OnLessonClick(Lesson lesson) {
        // A shown interstitial is not reused: a new one is created and starts loading right away,
        // so a later tap can show it. When nothing has loaded yet, the tap goes on without an ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_id));
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        Intent intent = new Intent(this, LessonViewActivity.class);
        // The extra carries the whole Lesson object under this key, not only its id.
        intent.putExtra("extra-lesson-id", lesson);
        startActivity(intent);
    }
}
