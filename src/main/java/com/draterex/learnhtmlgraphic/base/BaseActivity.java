/*
 * AppCompatActivity subclass that LessonsListActivity extends; it declares no members.
 */
package com.draterex.learnhtmlgraphic.base;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
